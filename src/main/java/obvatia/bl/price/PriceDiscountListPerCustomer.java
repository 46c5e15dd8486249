package obvatia.bl.price;

import obvatia.bl.PersistentObject;
import obvatia.bl.customer.Customer;
import obvatia.util.ABSCalendar;
import obvatia.util.ABSDateUtils;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.Date;

/**
 * Superclass voor klanten-factuur-combinaties (PriceListPerCustomer,
 * DiscountListPerCustomer)
 */
public abstract class PriceDiscountListPerCustomer extends PersistentObject {
  public static final String DATEACTIVE = "dateactive";
  public static final String DATEINACTIVE = "dateinactive";
  public static final String PRICETYPE = "pricetype";
  public static final String PRIORITY = "priority";
  public static final String CUSTOMER = "customer";
  public static final String GENERALLIST_ID = "generalPriceListID";

  protected short priceType;
  protected short priority;
  /**
   * Both dates are transient, so default serialization skips them. writeExternal and readExternal
   * carry them by hand, as longs, after the default fields.
   */
  private transient Date dateActive;
  private transient Date dateInactive;
  protected boolean isInheritMAPriceList;

  /**
   * The customer of this pricelist
   */
  protected Customer customer;
  /**
   * PriceListPerCustomer declares its own generalList field of type GeneralPriceList.
   * setGeneralPDList and getGeneralPDList reach only this field, never that one.
   */
  protected IGeneralPriceDiscountList generalList;

  public PriceDiscountListPerCustomer() {
    this(-1);
  }

  public PriceDiscountListPerCustomer(long ID) {
    super(ID);
    // fillDefaultValues can be overridden, so a subclass version runs here before the subclass
    // constructor body.
    fillDefaultValues();
  }

  /**
   * Sets the priority of pricelist for customer
   */
  public void setPriority(short newPriority) {
    priority = newPriority;
  }

  /**
   * Returns the priority of pricelist for customer
   */
  public short getPriority() {
    return priority;
  }

  /**
   * Sets the date on which this pricelist starts being active
   */
  public void setDateActive(Date newDateActive) {
    this.dateActive = newDateActive;
  }

  /**
   * Returns the date on which this pricelist starts being active
   */
  public Date getDateActive() {
    return dateActive;
  }

  /**
   * Sets the date on which this pricelist starts being inactive
   */
  public void setDateInactive(Date newDateInactive) {
    this.dateInactive = newDateInactive;
  }

  /**
   * Returns the date on which this pricelist starts being inactive
   */
  public Date getDateInactive() {
    return dateInactive;
  }

  /**
   * Sets the customer associated with this pricelist
   */
  public void setCustomer(Customer newCustomer) {
    customer = newCustomer;
  }

  /**
   * Gets the customer associated with this pricelist
   */
  public Customer getCustomer() {
    return customer;
  }

  /**
   * Sets the pricetype for customer
   */
  public void setPriceType(short newPriceType) {
    priceType = newPriceType;
  }

  /**
   * Gets the pricetype for customer
   */
  public short getPriceType() {
    return priceType;
  }

  /**
   * Sets the generalpricelist for customer
   */
  public void setGeneralPDList(IGeneralPriceDiscountList newGeneralList) {
    generalList = newGeneralList;
  }

  /**
   * Gets the generalpricelist for customer
   */
  public IGeneralPriceDiscountList getGeneralPDList() {
    return generalList;
  }

  /**
   * Initialiseer de attributen van PriceDiscountListPerCustomer.
   */
  public void fillDefaultValues() {
    priority = 1;
    // The active date defaults to the current moment from ABSCalendar. The inactive date defaults
    // to ABSDateUtils' maximum date, so a new list has no end.
    setDateActive(new java.sql.Date(ABSCalendar.getInstance().getTime().getTime()));
    setDateInactive(ABSDateUtils.getABSMaxDate());
  }

  public boolean isInheritMAPriceList() {
    return isInheritMAPriceList;
  }

  public void setInheritMAPriceList(boolean isInheritMAPriceList) {
    this.isInheritMAPriceList = isInheritMAPriceList;
  }

  public String toString() {
    return "PriceList/Customer: ID=" + getID() + "/customer=" + customer;
  }

  /**
   * Java serialization calls this for the PriceDiscountListPerCustomer part of every subclass
   * instance as well. The default fields come first and the two dates after them.
   */
  private synchronized void writeObject(ObjectOutputStream s)
    throws IOException {
    s.defaultWriteObject();

    // Write in this object:
    writeExternal(s);
  }

  /**
   * Writes dateActive, then dateInactive. readExternal must read them in the same order. It is
   * protected so subclass writeObject methods can reuse it.
   */
  protected void writeExternal(ObjectOutputStream s) throws IOException {
      s.writeLong(ABSDateUtils.fromDateToLong(dateActive));
      s.writeLong(ABSDateUtils.fromDateToLong(dateInactive));
  }

  private void readObject(ObjectInputStream s)
    throws IOException, ClassNotFoundException {
    s.defaultReadObject();

    // read in this object:
    readExternal(s);
  }

  /**
   * Mirrors writeExternal and must stay in step with it: active date first, then inactive.
   */
  protected void readExternal(ObjectInputStream s) throws IOException {
    dateActive = ABSDateUtils.fromLongToDate(s.readLong());
    dateInactive = ABSDateUtils.fromLongToDate(s.readLong());
  }
}
