/*
 * Persistent state or province with a code, a name and its country. Its tax groups are not held
 * here; they are reached through the TaxDefinition objects whose states field points to it.
 */
package obvatia.bl.billing;

import obvatia.bl.PersistentObject;
import obvatia.bl.customer.Country;

/**
 * A state (or province) of a country, with its own tax groups.
 */
public class States extends PersistentObject
{
  private static final long serialVersionUID = 1L;

  private String code;
  private String name;
  /**
   * Country has a getter but no setter, so code and name can change here while the country stays
   * as it was.
   */
  private Country country;

  public States()
  {
    this(-1);
  }

  public States(long id)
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

  public String getName()
  {
    return name;
  }

  public void setName(String name)
  {
    this.name = name;
  }

  public Country getCountry()
  {
    return country;
  }
}
