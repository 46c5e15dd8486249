package obvatia.bl.plant;

import obvatia.bl.PersistentObject;
import obvatia.bl.customer.Address;

/**
 * A plant (laundry site) where the linen is processed.
 */
public class Plant extends PersistentObject
{
  private static final long serialVersionUID = 1L;

  private String code;
  private String description;

  public Plant()
  {
    this(-1);
  }

  public Plant(long id)
  {
    super(id);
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
   * The description of the plant; a plant has one description for all languages.
   */
  public String getDescription(obvatia.bl.customer.Language language)
  {
    return description;
  }

  @Override
  public void fillDefaultValues()
  {
    code = "";
    description = "";
  }

  // name, address and phone numbers of the plant, printed on its documents
  private String name;
  private Address address;
  private String phoneNo;
  private String faxNo;
  // language of the texts printed for the plant
  private obvatia.bl.customer.Language language;

  public obvatia.bl.customer.Language getLanguage()
  {
    return language;
  }

  public String getName()
  {
    return name;
  }

  public Address getAddress()
  {
    return address;
  }

  public String getPhoneNo()
  {
    return phoneNo;
  }

  public void setPhoneNo(String phoneNo)
  {
    this.phoneNo = phoneNo;
  }

  public String getFaxNo()
  {
    return faxNo;
  }

  public void setFaxNo(String faxNo)
  {
    this.faxNo = faxNo;
  }

  // the country the plant is in; its default currency is the currency of the plant
  private obvatia.bl.customer.Country country;

  public obvatia.bl.customer.Country getCountry()
  {
    return country;
  }
}
