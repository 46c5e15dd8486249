package obvatia.bl.price;

/**
 * The insurance price of a product for a customer.
 */
public class CustomerInsurancePrice extends GenericPrice
{
  private static final long serialVersionUID = 1L;

  public CustomerInsurancePrice()
  {
    this(-1);
  }

  public CustomerInsurancePrice(long id)
  {
    super(id);
  }
}
