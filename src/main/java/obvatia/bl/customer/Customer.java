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
  // the delivery notes of the customer are not printed
  private boolean suppressPrintDelNote;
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

  public void setNumber(long number)
  {
    this.number = number;
  }

  public String getName()
  {
    return name;
  }

  public void setName(String name)
  {
    this.name = name;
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

  // the currency the customer is invoiced in
  private Currency currency;

  public Currency getCurrency()
  {
    return currency;
  }

  public void setCurrency(Currency currency)
  {
    this.currency = currency;
  }

  /**
   * @return whether the customer is shown as inactive: not active, or no longer served today
   */
  public boolean isDisplayInactive()
  {
    return !active || (dateInactive != null
        && obvatia.util.ABSDateUtils.compareSQLDates(dateInactive, new Date(System.currentTimeMillis())) < 0);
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

  public int getOwnedContainer()
  {
    return ownedContainer;
  }

  // printing of its delivery notes (suppressed singly or in batches), direct invoicing and its frequency, and the
  // export of delivery note information
  private int printLoadOptimizerDocument;
  private boolean suppressPrintDelNoteBatch;
  private boolean directInvDeliveries;
  private boolean directInvAllServices;
  private obvatia.bl.billing.InvoiceFrequency invoiceFrequency;
  private boolean exportDelNoteInfo;

  public int getPrintLoadOptimizerDocument()
  {
    return printLoadOptimizerDocument;
  }

  public boolean isSuppressPrintDelNote()
  {
    return suppressPrintDelNote;
  }

  public boolean isSuppressPrintDelNoteBatch()
  {
    return suppressPrintDelNoteBatch;
  }

  public boolean isDirectInvDeliveries()
  {
    return directInvDeliveries;
  }

  public boolean isDirectInvAllServices()
  {
    return directInvAllServices;
  }

  public obvatia.bl.billing.InvoiceFrequency getInvoiceFrequency()
  {
    return invoiceFrequency;
  }

  public boolean isExportDelNoteInfo()
  {
    return exportDelNoteInfo;
  }
}
