/*
 * Holds one invoice with its amounts, payment details, status codes, tax percentages and its list
 * of InvoiceLineDTO lines, mapped by Jackson to short JSON keys. Six fields carry no JsonProperty
 * annotation: CODinvoice, taxStatus, customerID, countryID, stateID and stop. Jackson names these
 * from their public accessors instead of a short key. Two invoices count as equal when their
 * original IDs match, whatever their other fields hold, and hashCode follows the same rule, so
 * instances behave consistently in hash sets and maps.
 */
package obvatia.dto.ra;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.List;

public class InvoiceDTO implements Serializable {

  /**
   * These are candidate values for invoiceType, but the int is stored as given and the setter
   * never checks it against these constants.
   */
  public static final int INVTYPE_GENERATED = 1; // generated invoices
  public static final int INVTYPE_MANUAL = 2; // manual invoice lines

  /**
   * The key OIID binds original_id, the only value that equals and hashCode use to identify an
   * invoice.
   */
  @JsonProperty ("OIID")
  private long original_id;

  @JsonProperty ("INR")
  private long invoiceNumber;

  /**
   * Despite the key ID, this field is the invoice date, held as a long.
   */
  @JsonProperty ("ID")
  private long invoiceDate;

  /**
   * This field has no annotation, so Jackson picks it up through isCODinvoice and setCODinvoice
   * rather than through a short key.
   */
  private boolean CODinvoice;

  @JsonProperty ("PAM")
  private double prebilledAmount;

  @JsonProperty ("TPL")
  private double totalPlusAdjustment;

  @JsonProperty ("TMA")
  private double totalMinusAdjustment;

  @JsonProperty ("PAY")
  private double payThisAmount;

  @JsonProperty ("COL")
  private double cashCollected;

  @JsonProperty ("CHK")
  private String checkNumber;

  @JsonProperty ("MIN")
  private double minInvoiceAmount;

  @JsonProperty ("STA")
  private int status;

  @JsonProperty ("PT")
  private int paymentType;

  @JsonProperty ("IT")
  private int invoiceType;

  @JsonProperty("LTP")
  private double lossTaxPercentage;

  @JsonProperty("DTP")
  private double damageTaxPercentage;

  /**
   * This is serialized under LRA as a plain boolean and is false unless set.
   */
  @JsonProperty("LRA")
  private boolean lockAndAutoSettleOnRA;

  private int taxStatus;

  private long customerID;
  private long countryID;
  private long stateID;

  private StopDTO stop;

  /**
   * The line list under ILL may be null when the key is absent. The setter stores the given list
   * itself, so later changes to that list show through this invoice.
   */
  @JsonProperty("ILL")
  private List<InvoiceLineDTO> invoiceLineList;

  public void setOriginal_id(long original_id) {
    this.original_id = original_id;
  }

  public long getOriginal_id() {
    return original_id;
  }

  public void setInvoiceNumber(long invoiceNumber) {
    this.invoiceNumber = invoiceNumber;
  }

  public long getInvoiceNumber() {
    return invoiceNumber;
  }

  public void setInvoiceDate(long invoiceDate) {
    this.invoiceDate = invoiceDate;
  }

  public long getInvoiceDate() {
    return invoiceDate;
  }

  public void setCODinvoice(boolean CODinvoice) {
    this.CODinvoice = CODinvoice;
  }

  public boolean isCODinvoice() {
    return CODinvoice;
  }

  public void setPrebilledAmount(double prebilledAmount) {
    this.prebilledAmount = prebilledAmount;
  }

  public double getPrebilledAmount() {
    return prebilledAmount;
  }

  public void setTotalPlusAdjustment(double totalPlusAdjustment) {
    this.totalPlusAdjustment = totalPlusAdjustment;
  }

  public double getTotalPlusAdjustment() {
    return totalPlusAdjustment;
  }

  public void setTotalMinusAdjustment(double totalMinusAdjustment) {
    this.totalMinusAdjustment = totalMinusAdjustment;
  }

  public double getTotalMinusAdjustment() {
    return totalMinusAdjustment;
  }

  public void setPayThisAmount(double payThisAmount) {
    this.payThisAmount = payThisAmount;
  }

  public double getPayThisAmount() {
    return payThisAmount;
  }

  public void setCashCollected(double cashCollected) {
    this.cashCollected = cashCollected;
  }

  public double getCashCollected() {
    return cashCollected;
  }

  public void setCheckNumber(String checkNumber) {
    this.checkNumber = checkNumber;
  }

  public String getCheckNumber() {
    return checkNumber;
  }

  public void setMinInvoiceAmount(double minInvoiceAmount) {
    this.minInvoiceAmount = minInvoiceAmount;
  }

  public double getMinInvoiceAmount() {
    return minInvoiceAmount;
  }

  public void setStatus(int status) {
    this.status = status;
  }

  public int getStatus() {
    return status;
  }

  public void setPaymentType(int paymentType) {
    this.paymentType = paymentType;
  }

  public int getPaymentType() {
    return paymentType;
  }

  public void setInvoiceType(int invoiceType) {
    this.invoiceType = invoiceType;
  }

  public int getInvoiceType() {
    return invoiceType;
  }

  public void setInvoiceLineList(List<InvoiceLineDTO> invoiceLineList) {
    this.invoiceLineList = invoiceLineList;
  }

  public List<InvoiceLineDTO> getInvoiceLineList() {
    return invoiceLineList;
  }

  public void setCustomerID(long customerID) {
    this.customerID = customerID;
  }

  public long getCustomerID() {
    return customerID;
  }

  public void setCountryID(long countryID) {
    this.countryID = countryID;
  }

  public long getCountryID() {
    return countryID;
  }

  public long getStateID() {
    return stateID;
  }

  public void setStateID(long stateID) {
    this.stateID = stateID;
  }

  public void setStop(StopDTO stop) {
    this.stop = stop;
  }

  public StopDTO getStop() {
    return stop;
  }

  public int getTaxStatus() {
    return taxStatus;
  }

  public void setTaxStatus(int taxStatus) {
    this.taxStatus = taxStatus;
  }

  /**
   * Matches only on original_id, so two invoices with the same original ID but different amounts
   * or lines are equal. A null or non-InvoiceDTO argument gives false because instanceof fails.
   */
  public boolean equals(Object obj) {
    if (!(obj instanceof InvoiceDTO)) return false;
    return ((InvoiceDTO) obj).getOriginal_id() == this.getOriginal_id();
  }

  // consistent with equals, which compares only original_id
  public int hashCode() {
    // Folds the 64-bit ID into 32 bits by XOR of its high and low halves, the same scheme as
    // Long.hashCode. For an original_id of 4294967297, both halves are 1, so they cancel and the
    // hash is 0.
    return (int) (original_id ^ (original_id >>> 32));
  }

  public double getLossTaxPercentage() {
    return lossTaxPercentage;
  }

  public void setLossTaxPercentage(double lossTaxPercentage) {
    this.lossTaxPercentage = lossTaxPercentage;
  }

  public double getDamageTaxPercentage() {
    return damageTaxPercentage;
  }

  public void setDamageTaxPercentage(double damageTaxPercentage) {
    this.damageTaxPercentage = damageTaxPercentage;
  }

  public boolean isLockAndAutoSettleOnRA() {
    return lockAndAutoSettleOnRA;
  }

  public void setLockAndAutoSettleOnRA(boolean lockAndAutoSettleOnRA) {
    this.lockAndAutoSettleOnRA = lockAndAutoSettleOnRA;
  }
}
