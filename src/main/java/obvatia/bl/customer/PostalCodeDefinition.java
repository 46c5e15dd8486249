package obvatia.bl.customer;

import obvatia.bl.PersistentObject;

/**
 * The definition of the postal codes (zip codes) used in a country.
 */
public class PostalCodeDefinition extends PersistentObject
{
  private static final long serialVersionUID = 1L;

  public PostalCodeDefinition()
  {
    this(-1);
  }

  public PostalCodeDefinition(long id)
  {
    super(id);
  }

  @Override
  public void fillDefaultValues()
  {
    // no attributes of its own besides the ID
  }
}
