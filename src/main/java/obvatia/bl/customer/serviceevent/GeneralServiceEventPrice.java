package obvatia.bl.customer.serviceevent;

/**
 * The general price of a service event.
 */
public class GeneralServiceEventPrice extends GenericServiceEventPrice
{
  private static final long serialVersionUID = 1L;

  public GeneralServiceEventPrice()
  {
    this(-1);
  }

  public GeneralServiceEventPrice(long id)
  {
    super(id);
  }
}
