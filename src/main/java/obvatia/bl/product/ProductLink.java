package obvatia.bl.product;

import obvatia.bl.PersistentObject;

/**
 * The product a unique item or line is linked to, by ID.
 */
public class ProductLink extends PersistentObject
{
  private static final long serialVersionUID = 1L;

  private String code;
  private java.util.ArrayList<obvatia.bl.DescriptionObject> allDescriptions;

  public ProductLink()
  {
    this(-1);
  }

  public ProductLink(long id)
  {
    super(id);
  }

  @Override
  public void fillDefaultValues()
  {
  }

  public String getCode()
  {
    return code;
  }

  public java.util.ArrayList<obvatia.bl.DescriptionObject> getAllDescriptions()
  {
    return allDescriptions;
  }

  /**
   * The product as far as the link knows it: its ID (the caller adds code and descriptions).
   */
  public Product getProduct()
  {
    return new Product(getID());
  }
}
