package obvatia.bl.product;

import obvatia.bl.PersistentObject;

/**
 * A size (S, M, L, 52, ...) that products come in.
 */
public class SizeDefinition extends PersistentObject
{
  private static final long serialVersionUID = 1L;

  private String code;
  private String description;

  public SizeDefinition()
  {
    this(-1);
  }

  public SizeDefinition(long id)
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

  public void setCode(String code)
  {
    this.code = code;
  }

  public String getDescription()
  {
    return description;
  }

  /**
   * Takes the description from the description objects; a size keeps one description, that of the first object.
   */
  public void setAllDescriptions(java.util.Collection<obvatia.bl.DescriptionObject> descriptions)
  {
    description = descriptions == null || descriptions.isEmpty() ? null
        : descriptions.iterator().next().getDescription();
  }

  /**
   * @return the description as a description object of the given language, or null when there is none
   */
  public obvatia.bl.DescriptionObject getDescription(obvatia.bl.customer.Language language)
  {
    return description == null ? null : new obvatia.bl.DescriptionObject('X', language, description);
  }
}
