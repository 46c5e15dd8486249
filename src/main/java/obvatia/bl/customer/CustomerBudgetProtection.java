package obvatia.bl.customer;

/**
 * The budget protection agreed with a customer.
 */
public class CustomerBudgetProtection extends BudgetProtection
{
  private static final long serialVersionUID = 1L;

  public CustomerBudgetProtection()
  {
    this(-1);
  }

  public CustomerBudgetProtection(long id)
  {
    super(id);
  }
}
