package obvatia.bl.customer.serviceevent;

/**
 * The price of a service event for one customer.
 */
public class CustomerServiceEventPrice extends GenericServiceEventPrice
{
  private static final long serialVersionUID = 1L;

  public CustomerServiceEventPrice()
  {
    this(-1);
  }

  public CustomerServiceEventPrice(long id)
  {
    super(id);
  }
}
