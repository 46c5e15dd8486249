package obvatia.bl.product;

import obvatia.bl.PersistentObject;

/**
 * A group of products (workwear, flat linen, mats, ...).
 */
public class ProductGroup extends PersistentObject
{
  private static final long serialVersionUID = 1L;

  private String code;
  private String description;

  public ProductGroup()
  {
    this(-1);
  }

  public ProductGroup(long id)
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

  public String getDescription()
  {
    return description;
  }

  /**
   * @return the description as a description object of the given language, or null when there is none
   */
  public obvatia.bl.DescriptionObject getDescription(obvatia.bl.customer.Language language)
  {
    return description == null ? null : new obvatia.bl.DescriptionObject('X', language, description);
  }
}
