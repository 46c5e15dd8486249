/*
 * One dated entry in a price index's history. It holds a start date, thirteen percentage fields, a
 * link to the owning PriceIndex, a one-character flag telling persistence which database operation
 * to apply, and a second date, oldDate. Both dates are transient, so default serialization skips
 * them. writeObject appends them as longs after the default fields, and readObject reads them back
 * in that same order. Every constructor resets the fields through fillDefaultValues unless the
 * two-argument one is given fillDef false.
 */
package obvatia.bl.price;

import obvatia.bl.IPOChild;
import obvatia.bl.PersistentObject;
import obvatia.util.ABSDateUtils;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.Date;

/**
 * Class voor prijsindex historie: percentages per onderdeel vanaf een
 * startdatum
 */
public class PriceIndexHistory extends PersistentObject implements IPOChild {

  /**
   * This key names the owning price index's id, "priceindex_id", not this entry's own id.
   */
  public static final String ID = "priceindex_id";
  public static final String DATE = "startdate";
  /**
   * Property names matching the percentage fields below, one constant per field.
   */
  public static final String PERCWASHCOG = "percWashCog";
  public static final String PERCWASHLOG = "percWashLog";
  public static final String PERCRENT = "percRent";
  public static final String PERCSALES = "percSales";
  public static final String PERCREPLACE = "percReplace";
  public static final String PERCWEIGHT = "percWeight";
  public static final String PERCEMBLEM = "percEmblem";
  public static final String PERCREPAIR = "percRepair";
  public static final String PERCINSURANCE = "percInsurance";
  public static final String PERCSPECIALCHARGE = "percSpecialCharge";
  public static final String PERCWEARER = "percWearer";
  public static final String PERCWEARERINV = "percWearerInv";
  public static final String PERCSPECIALSIZECHARGE = "percSpecialSizeCharge";

  /**
   * Transient, so it is left out of the default serialized form and written by hand in
   * writeObject; the same holds for oldDate.
   */
  private transient java.sql.Date date;
  private double percWashCog;
  private double percWashLog;
  private double percRent;
  private double percSales;
  private double percReplace;
  private double percWeight;
  private double percEmblem;
  private double percRepair;
  private double percInsurance;
  private double percSpecialCharge;
  private double percWearer;
  private double percWearerInv;
  private double percSpecialSizeCharge;

  /**
   * Back-reference to the owning index. The index can point back to this entry as its active entry
   * or in its list of entries.
   */
  private PriceIndex priceIndex;
  private char dbFlag;
  private transient java.sql.Date oldDate;

  /**
   * Dit is de default-constructor, die alle intern gebruikte attributen
   * initialiseerd.
   */
  public PriceIndexHistory() {
    this(-1);
  }

  /**
   * Maak een instantie van PriceIndexHistory met id
   */
  public PriceIndexHistory(long id) {
    this(id, true);
  }

  /**
   * With fillDef false, no defaults are applied. The doubles stay 0.0, the references stay null,
   * and dbFlag stays the char value zero instead of the space that fillDefaultValues sets.
   */
  public PriceIndexHistory(long id, boolean fillDef) {
    super(id);

    if (fillDef) {
      fillDefaultValues();
    }
  }

  public double getPercWashLog() {
    return percWashLog;
  }

  public void setPercWashLog(double percWashLog) {
    this.percWashLog = percWashLog;
  }

  public double getPercWashCog() {
    return percWashCog;
  }

  public void setPercWashCog(double percWashCog) {
    this.percWashCog = percWashCog;
  }

  public double getPercRent() {
    return percRent;
  }

  public void setPercRent(double percRent) {
    this.percRent = percRent;
  }

  public double getPercSales() {
    return percSales;
  }

  public void setPercSales(double percSales) {
    this.percSales = percSales;
  }

  public double getPercReplace() {
    return percReplace;
  }

  public void setPercReplace(double percReplace) {
    this.percReplace = percReplace;
  }

  public double getPercWeight() {
    return percWeight;
  }

  public void setPercWeight(double percWeight) {
    this.percWeight = percWeight;
  }

  public double getPercEmblem() {
    return percEmblem;
  }

  public void setPercEmblem(double percEmblem) {
    this.percEmblem = percEmblem;
  }

  public double getPercRepair() {
    return percRepair;
  }

  public void setPercRepair(double percRepair) {
    this.percRepair = percRepair;
  }

  public double getPercInsurance() {
    return percInsurance;
  }

  public void setPercInsurance(double percInsurance) {
    this.percInsurance = percInsurance;
  }

  public java.sql.Date getDate() {
    return date;
  }

  public void setDate(java.sql.Date date) {
    this.date = date;
  }

  public PriceIndex getPriceIndex() {
    return priceIndex;
  }

  public void setPriceIndex(PriceIndex priceIndex) {
    this.priceIndex = priceIndex;
  }

  /**
   * @return the oldDate
   */
  public java.sql.Date getOldDate() {
    return oldDate;
  }

  /**
   * @param oldDate the oldDate to set
   */
  public void setOldDate(java.sql.Date oldDate) {
    this.oldDate = oldDate;
  }

  /**
   * Geef de flag waarmee aangegeven wordt op welke wijze een record in de
   * database bewaard moet worden.
   *
   * @return char die aangeeft welke operatie uitgevoerd moet worden
   */
  public char getDbFlag() {
    return dbFlag;
  }

  /**
   * Stel de flag in waarmee aangegeven wordt op welke wijze een record in de
   * database bewaard moet worden.
   *
   * @param flag char die aangeeft welke operatie uitgevoerd moet worden
   */
  public void setDbFlag(char flag) {
    dbFlag = flag;
  }

  public void fillDefaultValues() {

    // A space is the neutral flag set by this method; callers set another character through
    // setDbFlag to ask for a specific database operation.
    dbFlag = ' ';
    date = null;
    percWashCog = 0;
    percWashLog = 0;
    percRent = 0;
    percSales = 0;
    percReplace = 0;
    percWeight = 0;
    percEmblem = 0;
    percRepair = 0;
    percInsurance = 0;
    percWearer = 0;
    percWearerInv = 0;
    percSpecialSizeCharge = 0;
    // Clears the link to the owning index, so a default entry belongs to no PriceIndex until
    // setPriceIndex is called.
    priceIndex = null;
    oldDate = null;

  }

  public String toString() {
    return "PriceIndexHistory: ID=" + getID() + ",percWashCog=" + percWashCog
            + ",percWashLog=" + percWashLog + ",percRent=" + percRent
            + ",percSales=" + percSales + ",percReplace=" + percReplace
            + ",percWeight=" + percWeight + ",percEmblem=" + percEmblem
            + ",percRepair=" + percRepair + ",percInsurance=" + percInsurance
            + ",startDate=" + date + ", percWearer = " + this.percWearer +
                    ", percWearerInv = " + this.percWearerInv +
                    ", percSpecialSizeCharge = " + this.percSpecialSizeCharge;
  }

  private void writeObject(ObjectOutputStream s) throws IOException {
    // Default serialization runs first, so the two dates written after it sit behind all
    // non-transient fields in the stream.
    s.defaultWriteObject();
    // The date goes first, then oldDate. readObject must read them in this order, or the two
    // values come back swapped.
    s.writeLong(ABSDateUtils.fromDateToLong(date));
    s.writeLong(ABSDateUtils.fromDateToLong(oldDate));
  }

  private void readObject(ObjectInputStream s)
          throws IOException, ClassNotFoundException {
    // read in all fields
    s.defaultReadObject();
    // deserialize the transient dates
    date = ABSDateUtils.fromLongToDate(s.readLong());
    // A missing oldDate is turned into a long on writing and back into a Date here by
    // ABSDateUtils; how it handles null is decided there.
    oldDate = ABSDateUtils.fromLongToDate(s.readLong());
  }

  public void setPercSpecialCharge(double percSpecialCharge) {
    this.percSpecialCharge = percSpecialCharge;
  }

  public double getPercSpecialCharge() {
    return percSpecialCharge;
  }

  public double getPercWearer() {
    return percWearer;
  }

  public void setPercWearer(double percWearer) {
    this.percWearer = percWearer;
  }

  public double getPercWearerInv() {
    return percWearerInv;
  }

  public void setPercWearerInv(double percWearerInv) {
    this.percWearerInv = percWearerInv;
  }

  public double getPercSpecialSizeCharge() {
    return percSpecialSizeCharge;
  }

  public void setPercSpecialSizeCharge(double percSpecialSizeCharge) {
    this.percSpecialSizeCharge = percSpecialSizeCharge;
  }

}
