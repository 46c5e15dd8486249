package obvatia.bl.customer;

import obvatia.bl.PersistentObject;

/**
 * Postal information of a country.
 */
public class CountryPostalInfo extends PersistentObject
{
  private static final long serialVersionUID = 1L;

  public CountryPostalInfo()
  {
    this(-1);
  }

  public CountryPostalInfo(long id)
  {
    super(id);
  }

  @Override
  public void fillDefaultValues()
  {
    // no attributes of its own besides the ID
  }
}
