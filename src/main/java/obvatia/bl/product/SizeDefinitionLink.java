package obvatia.bl.product;

import obvatia.bl.PersistentObject;

/**
 * The size a unique item or line is linked to, by ID.
 */
public class SizeDefinitionLink extends PersistentObject
{
  private static final long serialVersionUID = 1L;

  private String code;
  private java.util.ArrayList<obvatia.bl.DescriptionObject> allDescriptions;

  public SizeDefinitionLink()
  {
    this(-1);
  }

  public SizeDefinitionLink(long id)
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
   * The size as far as the link knows it: its ID (the caller adds code and descriptions).
   */
  public SizeDefinition getSizeDefinition()
  {
    return new SizeDefinition(getID());
  }
}
