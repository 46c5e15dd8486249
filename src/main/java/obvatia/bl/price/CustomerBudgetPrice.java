package obvatia.bl.price;

/**
 * A budget price of a customer, valid from its start date.
 */
public class CustomerBudgetPrice extends GenericPrice
{
  private static final long serialVersionUID = 1L;

  public CustomerBudgetPrice()
  {
    this(-1);
  }

  public CustomerBudgetPrice(long id)
  {
    super(id);
  }
}
