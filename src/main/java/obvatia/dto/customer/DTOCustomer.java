/*
 * Holds one customer's record data as a persistent object: identity and numbers, name and address
 * fields, activity dates, debtor and default business unit details, currency and a PO flag. Only
 * the no-argument constructor fills in defaults, by chaining to the full constructor and then
 * calling fillDefaultValues. The two activity dates are transient, so the custom writeObject and
 * readObject move them through the stream as long values after the ordinary fields.
 */
package obvatia.dto.customer;

import obvatia.bl.PersistentObject;
import obvatia.bl.customer.Currency;
import obvatia.bl.customer.CustomerLink;
import obvatia.dto.DTOCodeDesc;
import obvatia.util.ABSCalendar;
import obvatia.util.ABSDateUtils;

import java.sql.Date;

public class DTOCustomer extends PersistentObject {

    private long number;
    private String name;
    private String searchName;
    private String deliveryAddress;
    private String zipCode;
    private String city;
    private boolean active;
    private String cocNumber; //coc number
    private long commonCustomer; //common customer id
    /**
     * Transient, so default serialization skips both dates; writeObject and readObject carry them
     * instead, and the ID constructors leave them null.
     */
    private transient java.sql.Date dateActive;
    private transient java.sql.Date dateInactive;
    private long debtorNumber;
    private String debtorName;
    private String defaultBUcode;
    private String defaultBUdescription;
    private long masterAccountNumber;
    private String phoneNo;
    private String legalName;
    private DTOCodeDesc dtoServiceTeam;
    private DTOCodeDesc dtoDefaultBU;
    private Currency currency;
    private int poRequired;
    private String defaultBUPlantCode;
    private String defaultBUPlantName;

    public DTOCustomer() {
	 // Chains through the ID constructor to the full one with number 0, an empty name and a null
	 // currency, then calls fillDefaultValues, which also sets the dates and active flag that the
	 // other constructors leave unset.
	 this(-1);
	 fillDefaultValues();
    }

    /**
     * On this path fillDefaultValues is not called, so the dates stay null, active stays false and
     * cocNumber stays null.
     */
    public DTOCustomer(long ID) {
	 this(ID, 0, "", null);
    }

    public DTOCustomer(long ID, long number, String name, Currency currency) {
	 super(ID);
	 this.number = number;
	 this.name = name;
	 this.currency = currency;
    }

    public long getNumber() {
	 return number;
    }

    public void setNumber(long number) {
	 this.number = number;
    }

    public String getName() {
	 return name;
    }

    public void setName(String name) {
	 this.name = name;
    }

    public String getSearchName() {
	 return searchName;
    }

    public void setSearchName(String searchName) {
	 this.searchName = searchName;
    }

    public void setDeliveryAddress(String deliveryAdress) {
	 this.deliveryAddress = deliveryAdress;
    }

    public String getDeliveryAddress() {
	 return deliveryAddress;
    }

    public void setZipCode(String zipCode) {
	 this.zipCode = zipCode;
    }

    public String getZipCode() {
	 return zipCode;
    }

    public void setCity(String city) {
	 this.city = city;
    }

    public String getCity() {
	 return city;
    }

    public String getPhoneNo() {
	 return phoneNo;
    }

    public void setPhoneNo(String phoneNo) {
	 this.phoneNo = phoneNo;
    }

    public Date getDateActive() {
	 return dateActive;
    }

    public void setDateActive(Date dateActive) {
	 this.dateActive = dateActive;
    }

    public Date getDateInactive() {
	 return dateInactive;
    }

    public void setDateInactive(Date dateInactive) {
	 this.dateInactive = dateInactive;
    }

    public boolean isActive() {
	 return active;
    }

    public void setActive(boolean active) {
	 this.active = active;
    }

    /**
     * Reads debtorNumber; the master account accessors likewise map to masterAccountNumber.
     */
    public long getDebtor() {
	 return debtorNumber;
    }

    public void setDebtor(long debtor) {
	 this.debtorNumber = debtor;
    }

    public long getMasterAccount() {
	 return masterAccountNumber;
    }

    public void setMasterAccount(long masterAccount) {
	 this.masterAccountNumber = masterAccount;
    }

    /**
     * Null for a customer built through the no-argument or ID constructor, since both pass a null
     * currency and fillDefaultValues does not set one.
     */
    public Currency getCurrency() {
	 return currency;
    }

    @Override
    public String toString() {
	 // For number 7, name North and searchName NORTH this yields " [number/name/searchname]:
	 // 7/North/NORTH", with a leading space and no other fields.
	 String s = " [number/name/searchname]: " + number + "/" + name + "/" + searchName;
	 return s;
    }

    @Override
    public void fillDefaultValues() {
	 // Resets only the fields assigned here; currency, business unit, service team, master
	 // account, common customer and PO fields keep their current values.
	 number = 0;
	 name = "";
	 searchName = "";
	 phoneNo = "";
	 // Stamps the current moment from ABSCalendar, while dateInactive takes the ABS maximum date,
	 // so a fresh customer is active from now with no end date.
	 dateActive = new java.sql.Date(ABSCalendar.getInstance().getTime().getTime());
	 dateInactive = ABSDateUtils.getABSMaxDate();
	 active = true;
	 debtorNumber = 0;
	 debtorName = "";
	 // Set to the string "0", not empty like the other text defaults.
	 cocNumber = "0";
    }

    /**
     * The transient dates are written as long values.
     */
    private synchronized void writeObject(java.io.ObjectOutputStream s) throws java.io.IOException {
	 // The default fields must be written first, because readObject reads them back with
	 // defaultReadObject before the two longs.
	 s.defaultWriteObject();
	 // dateActive is written before dateInactive, and readObject must read them in this order or
	 // the two dates swap.
	 s.writeLong(ABSDateUtils.fromDateToLong(dateActive));
	 s.writeLong(ABSDateUtils.fromDateToLong(dateInactive));
    }

    /**
     * The transient dates are read back from long values.
     */
    private void readObject(java.io.ObjectInputStream s) throws java.io.IOException, ClassNotFoundException {
	 s.defaultReadObject();
	 dateActive = ABSDateUtils.fromLongToDate(s.readLong());
	 dateInactive = ABSDateUtils.fromLongToDate(s.readLong());
    }

    public void setCocNumber(String coc) {
	 this.cocNumber = coc;
    }

    public String getCocNumber() {
	 return cocNumber;
    }

    public long getCommonCustomer() {
	 return this.commonCustomer;
    }

    public void setCommonCustomer(long cust) {
	 this.commonCustomer = cust;
    }

    public String getDefaultBUcode() {
	 return defaultBUcode;
    }

    public void setDefaultBUcode(String defaultBUcode) {
	 this.defaultBUcode = defaultBUcode;
    }

    public String getDefaultBUdescription() {
	 return defaultBUdescription;
    }

    public void setDefaultBUdescription(String defaultBUdescription) {
	 this.defaultBUdescription = defaultBUdescription;
    }

    public void setLegalName(String name) {
	 legalName = name;
    }

    public String getLegalName() {
	 return this.legalName;
    }

    public void setDTOServiceTeam(DTOCodeDesc dtoObj) {
	 dtoServiceTeam = dtoObj;
    }

    public DTOCodeDesc getDTOServiceTeam() {
	 return dtoServiceTeam;
    }

    public void setDTODefaultBU(DTOCodeDesc dtoObj) {
	 dtoDefaultBU = dtoObj;
    }

    public DTOCodeDesc getDTODefaultBU() {
	 return dtoDefaultBU;
    }

    /**
     * Builds a new CustomerLink from this object's ID on every call, so callers get a fresh link
     * rather than a stored one.
     */
    public CustomerLink getCustomer() {
	 CustomerLink cu = new CustomerLink(getID());
	 return cu;
    }

    public void setCurrency(Currency currency) {
	 this.currency = currency;
    }

    public void setPoRequired(int poRequired) {
	 this.poRequired = poRequired;
    }

    public int getPoRequired() {
	 return poRequired;
    }

    public String getDebtorName() {
	 return debtorName;
    }

    public void setDebtorName(String debtorName) {
	 this.debtorName = debtorName;
    }

    public String getDefaultBUPlantCode() {
	 return defaultBUPlantCode;
    }

    public void setDefaultBUPlantCode(String defaultBUPlantCode) {
	 this.defaultBUPlantCode = defaultBUPlantCode;
    }

    public String getDefaultBUPlantName() {
	 return defaultBUPlantName;
    }

    public void setDefaultBUPlantName(String defaultBUPlantName) {
	 this.defaultBUPlantName = defaultBUPlantName;
    }

}
