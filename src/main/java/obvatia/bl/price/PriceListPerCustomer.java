package obvatia.bl.price;

import obvatia.bl.customer.Customer;
import obvatia.util.ABSDateUtils;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.Date;

/**
 * Bevat de informatie over wie welke pricelist wanneer en met welke prioriteit
 * nodig heeft.
 */
public class PriceListPerCustomer extends PriceDiscountListPerCustomer {

  // Identification
  public static final String GENERALPRICELIST_ID = "generalPriceListID";

  public static final int PRODUCT_SELECTION_ALL = 1;
  public static final int PRODUCT_SELECTION_FROM_PLPC_ONLY = 2;
  public static final int PRODUCT_SELECTION_FROM_CONTRACT_NOT_USED_IN_PLPC = 3;

  public static final int USAGE_SPECIFIC = 0; // PriceListPerCustomer-specific
  public static final int USAGE_GENERAL = 1; // Generale prijslijst die voor verschillende klanten geldt.

  public static final String CUSTOMER_ID = "customer_id";

  /** Eventuele prijsindex code, ter bepaling van prijsopslag/korting */
  private String priceIndexCode;
  private transient Date priceUpdateLockDate;
  /**
   * This field hides the superclass generalList. getGeneralPriceList and setGeneralPriceList use
   * this one, while the inherited getGeneralPDList still reads the superclass field.
   */
  protected GeneralPriceList generalList;
  private double priceCoefficient;

  /**
   * Dit is de default-constructor, die alle intern gebruikte attributen
   * initialiseerd.
   */
  public PriceListPerCustomer() {
    this(-1);
  }

  public PriceListPerCustomer(long ID) {
    super(ID);
    // super(ID) already ran this override through dynamic dispatch. The second call resets the
    // same fields and takes the current time for dateActive again.
    fillDefaultValues();
  }

  /**
   * Volledige constructor.
   */
  public PriceListPerCustomer(long id, short priceType, short priority,
      Date dateActive, Date dateInactive, Customer customer) {
    // super(id) first fills the defaults, including priceCoefficient 1.0 and a null
    // priceIndexCode. The lines below then overwrite the basic fields with the arguments as given,
    // nulls included.
    super(id);
    setPriceType(priceType);
    setPriority(priority);
    setDateActive(dateActive);
    setDateInactive(dateInactive);
    setCustomer(customer);
    setGeneralPriceList(null);
  }

  public void setGeneralPriceList(GeneralPriceList newGeneralList) {
    generalList = newGeneralList;
  }

  public GeneralPriceList getGeneralPriceList() {
    return generalList;
  }

  /**
   * Initialiseer de attributen van PriceListPerCustomer.
   */
  public void fillDefaultValues() {
    super.fillDefaultValues();
    priceIndexCode = null;
    priceUpdateLockDate = null;
    priceCoefficient = 1.0;
  }

  public String toString() {
    return "PriceListPerCustomer: ID=" + getID() + ",priceType=" + priceType +
        ",priority=" + priority + ",customer=" +
        (customer == null ? "null" : "" + customer.getID()) + ",priceIndexCode=" +
        priceIndexCode + ",priceUpdateLockDate=" + priceUpdateLockDate;
  }

  /**
   * Plaats de prijsindex code bij deze klant.
   */
  public void setPriceIndexCode(String priceIndexCode) {
    this.priceIndexCode = priceIndexCode;
  }

  /**
   * Geef de prijsindex code toegekend aan deze klant.
   */
  public String getPriceIndexCode() {
    return priceIndexCode;
  }

  /**
   * Plaats de datum van de prijsupdate-blokkering
   */
  public void setPriceUpdateLockDate(Date priceUpdateLockDate) {
    this.priceUpdateLockDate = priceUpdateLockDate;
  }

  /**
   * Geef de datum van de prijsupdate-blokkering
   */
  public Date getPriceUpdateLockDate() {
    return priceUpdateLockDate;
  }

  /**
   * Serialization calls the superclass writeObject separately, so the two dates are also written
   * in that class's section. This section holds the default fields, then dateActive, dateInactive
   * and priceUpdateLockDate.
   */
  private synchronized void writeObject(ObjectOutputStream s)
    throws IOException {
    s.defaultWriteObject();

    // Write in PriceDiscountListPerCustomer
    super.writeExternal(s);

    // Write PriceListPerCustomer
    s.writeLong(ABSDateUtils.fromDateToLong(priceUpdateLockDate));
  }

  /**
   * Must read in the same order that writeObject writes: default fields, the two superclass dates,
   * then the lock date.
   */
  private void readObject(ObjectInputStream s)
    throws IOException, ClassNotFoundException {
    s.defaultReadObject();

    // Read in PriceDiscountListPerCustomer
    super.readExternal(s);

    // Read in PriceListPerCustomer
    priceUpdateLockDate = ABSDateUtils.fromLongToDate(s.readLong());
  }


  /**
   * @return the priceCoefficient
   */
  public double getPriceCoefficient() {
    return priceCoefficient;
  }

  /**
   * @param priceCoefficient the priceCoefficient to set
   */
  public void setPriceCoefficient(double priceCoefficient) {
    this.priceCoefficient = priceCoefficient;
  }

}
