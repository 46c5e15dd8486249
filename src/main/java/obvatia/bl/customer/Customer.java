package obvatia.bl.customer;

import obvatia.bl.PersistentObject;
import obvatia.bl.plant.BusinessUnit;

import java.sql.Date;

/**
 * A customer of the laundry.
 */
public class Customer extends PersistentObject
{
  private static final long serialVersionUID = 1L;

  private long number;
  private String name;
  private String searchName;
  private Date dateActive;
  private Date dateInactive;
  private boolean active;
  // the business unit that processes the customer's linen
  private BusinessUnit processedBusinessUnit;
  private int variableServices;
  private Language language;
  // the customer's main address
  private Address address;
  // the customer that pays the invoices of this one (itself when it pays its own)
  private Customer debtor;
  // how the customer gets its statements
  private CustomerBillingInfo customerBillingInfo;

  public Customer()
  {
    this(-1);
  }

  public Customer(long id)
  {
    super(id);
  }

  public CustomerBillingInfo getCustomerBillingInfo()
  {
    return customerBillingInfo;
  }

  public BusinessUnit getProcessedBusinessUnit()
  {
    return processedBusinessUnit;
  }

  public Customer getDebtor()
  {
    return debtor;
  }

  public long getNumber()
  {
    return number;
  }

  public String getName()
  {
    return name;
  }

  public String getSearchName()
  {
    return searchName;
  }

  /**
   * @return the first day the customer is served
   */
  public Date getDateActive()
  {
    return dateActive;
  }

  /**
   * @return the last day the customer is served
   */
  public Date getDateInactive()
  {
    return dateInactive;
  }

  /**
   * @return the customer's main address, or null when it is not known
   */
  public Address getAddress()
  {
    return address;
  }

  public void setAddress(Address address)
  {
    this.address = address;
  }

  @Override
  public void fillDefaultValues()
  {
    number = 0;
    name = "";
    searchName = "";
    dateActive = new Date(System.currentTimeMillis());
    dateInactive = null;
    active = true;
    processedBusinessUnit = null;
    variableServices = 0;
    language = null;
  }

  // consignment notes are e-mailed; the customer this one is related to (it may use its containers); how it orders
  private boolean consignmentnoteToEmail;
  private Customer relatedCustomer;
  private CommunicationMethod communicationMethod;

  public boolean isConsignmentnoteToEmail()
  {
    return consignmentnoteToEmail;
  }

  public Customer getRelatedCustomer()
  {
    return relatedCustomer;
  }

  public CommunicationMethod getCommunicationMethod()
  {
    return communicationMethod;
  }

  // the residential linen settings of the customer; the number of its clients (residents) with an own container
  private obvatia.bl.pwb.CustomerResidentialSettings customerResidentialSettings;
  private int ownedContainer;

  public obvatia.bl.pwb.CustomerResidentialSettings getCustomerResidentialSettings()
  {
    return customerResidentialSettings;
  }

  public void setCustomerResidentialSettings(obvatia.bl.pwb.CustomerResidentialSettings customerResidentialSettings)
  {
    this.customerResidentialSettings = customerResidentialSettings;
  }

  public int getOwnedContainer()
  {
    return ownedContainer;
  }

  public void setOwnedContainer(int ownedContainer)
  {
    this.ownedContainer = ownedContainer;
  }
}
