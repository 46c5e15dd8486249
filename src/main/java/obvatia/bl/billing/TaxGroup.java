/*
 * Persistent tax group with a code and the country it belongs to; TaxDefinition objects tie it to
 * individual states.
 */
package obvatia.bl.billing;

import obvatia.bl.PersistentObjectDesc;
import obvatia.bl.customer.Country;

/**
 * A group of taxes that applies to invoice lines, per country.
 */
public class TaxGroup extends PersistentObjectDesc
{
  private static final long serialVersionUID = 1L;

  private String code;
  /**
   * Country has a getter only, while the code can be changed through setCode.
   */
  private Country country;

  public TaxGroup()
  {
    this(-1);
  }

  public TaxGroup(long id)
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

  public Country getCountry()
  {
    return country;
  }
}
