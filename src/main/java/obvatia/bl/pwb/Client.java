/*
 * Holds one residential-linen client as a persistent object: names, numbers, dates, contact data,
 * its customer, category, billing info, flag and flexible field values. ClientResident and
 * ClientPrivatePerson extend it, and ClientSRCTableRowHelper reads its getters to build a client
 * search row, checking for those subclasses to add the room and department. Only some fields have
 * setters here, and fillDefaultValues gives a default to name alone.
 */
package obvatia.bl.pwb;

import obvatia.bl.PersistentObject;
import obvatia.bl.applicationaccess.DialogFlexFields;
import obvatia.bl.applicationaccess.IFlexFieldsAwarePO;
import obvatia.bl.customer.Customer;
import obvatia.bl.garment.Flag;

import java.sql.Date;
import java.sql.Timestamp;
import java.util.ArrayList;

/**
 * A client of the residential linen: a resident of a customer (a care home, for instance) whose own clothes the
 * laundry washes. The presort number tells in which presort group of a batch his items go.
 */
public class Client extends PersistentObject implements IFlexFieldsAwarePO
{
  private static final long serialVersionUID = 1L;

  /**
   * Shown as the second column of the client search row, boxed as a Long.
   */
  private long clientNumber;
  private String name;
  /**
   * Its number fills the customer column of the search row; a null customer leaves that column
   * null.
   */
  private Customer customer;
  private int presortNumber;
  private String searchName;
  private String firstName;
  private String adminNumber;
  /**
   * Converted by ABSDateUtils.fromDateToLong into the last column of the client search row.
   */
  private Date dateInactive;
  private String labelName;
  private Date birthDate;
  private String legacyCode;
  /** M or F */
  private char gender;
  private ClientCategory clientCategory;
  private ClientBillingInfo billingInfo;
  private String email;
  private String phoneNumber;
  private String mobilePhoneNumber;
  /** the flag put on the client, null when none */
  private Flag flag;
  private Date flagStartDate;
  private Date dateActive;
  private String remark;
  private String publicServiceNumber;
  /** 0 normal, 1 unknown, 2 pool client of the department, 3 pool client of the customer, 4 dummy */
  private int clientType;
  /** the number of items the client rents */
  private int totalRented;
  private long creationSystemUserID;
  private Timestamp creationTimestamp;
  /** the values of the flexible fields of the client */
  private ArrayList<DialogFlexFields> allDialogFlexFields;

  public Client()
  {
    // Delegates to the ID constructor with -1, so both constructors end in the same super(id)
    // call.
    this(-1);
  }

  public Client(long id)
  {
    super(id);
  }

  public long getClientNumber()
  {
    return clientNumber;
  }

  public String getName()
  {
    return name;
  }

  public Customer getCustomer()
  {
    return customer;
  }

  public int getPresortNumber()
  {
    return presortNumber;
  }

  public void setClientNumber(long clientNumber)
  {
    this.clientNumber = clientNumber;
  }

  public void setName(String name)
  {
    this.name = name;
  }

  public void setCustomer(Customer customer)
  {
    this.customer = customer;
  }

  public String getSearchName()
  {
    return searchName;
  }

  public void setSearchName(String searchName)
  {
    this.searchName = searchName;
  }

  public String getFirstName()
  {
    return firstName;
  }

  public void setFirstName(String firstName)
  {
    this.firstName = firstName;
  }

  public String getAdminNumber()
  {
    return adminNumber;
  }

  public void setAdminNumber(String adminNumber)
  {
    this.adminNumber = adminNumber;
  }

  public Date getDateInactive()
  {
    return dateInactive;
  }

  public void setDateInactive(Date dateInactive)
  {
    this.dateInactive = dateInactive;
  }

  public String getLabelName()
  {
    return labelName;
  }

  public Date getBirthDate()
  {
    return birthDate;
  }

  public String getLegacyCode()
  {
    return legacyCode;
  }

  public char getGender()
  {
    return gender;
  }

  public ClientCategory getClientCategory()
  {
    return clientCategory;
  }

  public ClientBillingInfo getBillingInfo()
  {
    return billingInfo;
  }

  public String getEmail()
  {
    return email;
  }

  public String getPhoneNumber()
  {
    return phoneNumber;
  }

  public String getMobilePhoneNumber()
  {
    return mobilePhoneNumber;
  }

  public Flag getFlag()
  {
    return flag;
  }

  public Date getFlagStartDate()
  {
    return flagStartDate;
  }

  public Date getDateActive()
  {
    return dateActive;
  }

  public String getRemark()
  {
    return remark;
  }

  public String getPublicServiceNumber()
  {
    return publicServiceNumber;
  }

  public int getClientType()
  {
    return clientType;
  }

  public int getTotalRented()
  {
    return totalRented;
  }

  public long getCreationSystemUserID()
  {
    return creationSystemUserID;
  }

  public Timestamp getCreationTimestamp()
  {
    return creationTimestamp;
  }

  /**
   * Returns the stored list itself, not a copy, and null until setAllDialogFlexFields is called,
   * so changes to the returned list change this client.
   */
  @Override
  public ArrayList<DialogFlexFields> getAllDialogFlexFields()
  {
    return allDialogFlexFields;
  }

  @Override
  public void setAllDialogFlexFields(ArrayList<DialogFlexFields> allDialogFlexFields)
  {
    this.allDialogFlexFields = allDialogFlexFields;
  }

  @Override
  public void fillDefaultValues()
  {
    // Only name is given an empty string; searchName, firstName, adminNumber and the other
    // references stay null, so the client search row can hold null for them.
    name = "";
  }
}
