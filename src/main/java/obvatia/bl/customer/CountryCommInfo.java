package obvatia.bl.customer;

import obvatia.bl.PersistentObject;

/**
 * Communication information of a country.
 */
public class CountryCommInfo extends PersistentObject
{
  private static final long serialVersionUID = 1L;

  public CountryCommInfo()
  {
    this(-1);
  }

  public CountryCommInfo(long id)
  {
    super(id);
  }

  @Override
  public void fillDefaultValues()
  {
    // no attributes of its own besides the ID
  }
}
