/*
 * Holds one accounts-receivable transaction as a persistent object: business unit, bill-to and
 * deliver-to customer links, date, debit or credit marker, type, currency, amount, route, payment
 * type, remittance identification and export state. Values are set through plain getters and
 * setters. fillDefaultValues gives a transaction the current date, a zero amount, an empty remit
 * identification, sequence number 1 and the not-exported state. The transaction date is transient,
 * and the custom serialization hooks write and read it as a long, so those two methods must stay
 * in step with each other.
 */
package obvatia.bl.billing;

import obvatia.bl.PersistentObject;
import obvatia.bl.customer.Currency;
import obvatia.bl.customer.CustomerLink;
import obvatia.bl.delivery.Route;
import obvatia.bl.plant.BusinessUnit;
import obvatia.util.ABSDateUtils;

/**
 * Represents an AR transaction
 */
public class ARTransactionShadow extends PersistentObject {

    /**
     * Constants
     */
    public static final String TYPE_DEBIT  = "D";
    /**
     * Markers for debitCredit; TYPE_DEBIT matches the "D" default of ARTransactionType.
     */
    public static final String TYPE_CREDIT = "C";

    /**
     * The debit and credit payment types both use the numbers 0 and 1, so a stored paymentType
     * value alone does not say which constant it stands for.
     */
    public static final int PAYMENTTYPE_DEBIT_COD                       = 0;
    public static final int PAYMENTTYPE_DEBIT_CHARGE                    = 1;
    public static final int PAYMENTTYPE_CREDIT_CASH                     = 0;
    public static final int PAYMENTTYPE_CREDIT_CHECK                    = 1;
    public static final int PAYMENTTYPE_CREDIT_CREDITCARD               = 2;
    public static final int PAYMENTTYPE_CREDIT_EFT                      = 3;
    public static final int PAYMENTTYPE_CREDIT_EDI                      = 4;
    public static final int PAYMENTTYPE_CREDIT_ACCEPT_GIRO              = 5;
    public static final int PAYMENTTYPE_CREDIT_AUTOMATIC_COLLECTION     = 6;
    public static final int PAYMENTTYPE_CREDIT_PAY_BY_CUSTOMER          = 7;
    public static final int PAYMENTTYPE_CREDIT_CARD_PORTAL              = 8;
    public static final int PAYMENTTYPE_NOT_APPLICABLE                  = 9;

    /**
     * Values for the exported flag.
     */
    public static final boolean STATUS_EXPORTED = true;
    public static final boolean STATUS_NOTEXPORTED = false;

    private BusinessUnit businessUnit;
    private CustomerLink billToCustomerLink;
    private CustomerLink delToCustomerLink;
    /**
     * Transient, so default serialization skips this field; writeObject and readObject carry it
     * instead.
     */
    private transient java.sql.Date artransactionDate;
    private String debitCredit;
    private ARTransactionType artransactionType;
    private Currency currency;
    private double amount;
    private Route route;
    private int paymentType;
    private String remitIdentification;
    private int remitIdSequenceNumber;
    private java.sql.Timestamp exportTimestamp;
    private boolean exported;

    /**
     * Leaves every field at its Java default, because this constructor does not call
     * fillDefaultValues.
     */
    public ARTransactionShadow() {}
    
    public ARTransactionShadow(long i) {
        super(i);
    }

    public BusinessUnit getBusinessUnit() {
        return businessUnit;
    }

    public void setBusinessUnit(BusinessUnit businessUnit) {
        this.businessUnit = businessUnit;
    }

    public CustomerLink getBillToCustomerLink() {
        return billToCustomerLink;
    }

    public void setBillToCustomerLink(CustomerLink billToCustomerLink) {
        this.billToCustomerLink = billToCustomerLink;
    }

    public CustomerLink getDelToCustomerLink() {
        return delToCustomerLink;
    }

    public void setDelToCustomerLink(CustomerLink delToCustomerLink) {
        this.delToCustomerLink = delToCustomerLink;
    }

    public java.sql.Date getArtransactionDate() {
        return artransactionDate;
    }

    public void setArtransactionDate(java.sql.Date artransactionDate) {
        this.artransactionDate = artransactionDate;
    }

    public String getDebitCredit() {
        return debitCredit;
    }

    public void setDebitCredit(String debitCredit) {
        this.debitCredit = debitCredit;
    }

    public ARTransactionType getArtransactionType() {
        return artransactionType;
    }

    public void setArtransactionType(ARTransactionType artransactionType) {
        this.artransactionType = artransactionType;
    }

    public Currency getCurrency() {
        return currency;
    }

    public void setCurrency(Currency currency) {
        this.currency = currency;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public Route getRoute() {
        return route;
    }

    public void setRoute(Route route) {
        this.route = route;
    }

    public int getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(int paymentType) {
        this.paymentType = paymentType;
    }

    public String getRemitIdentification() {
        return remitIdentification;
    }

    public void setRemitIdentification(String remitIdentification) {
        this.remitIdentification = remitIdentification;
    }

    public java.sql.Timestamp getExportTimestamp() {
        return exportTimestamp;
    }

    public void setExportTimestamp(java.sql.Timestamp exportTimestamp) {
        this.exportTimestamp = exportTimestamp;
    }

    public boolean isExported() {
        return exported;
    }

    public void setExported(boolean exported) {
        this.exported = exported;
    }

    public int getRemitIdSequenceNumber() {
        return remitIdSequenceNumber;
    }

    public void setRemitIdSequenceNumber(int remitIdSequenceNumber) {
        this.remitIdSequenceNumber = remitIdSequenceNumber;
    }

    /**
     * Resets every field except debitCredit. The paymentType value of 0 equals both
     * PAYMENTTYPE_DEBIT_COD and PAYMENTTYPE_CREDIT_CASH.
     */
    @Override
    public void fillDefaultValues() {
        businessUnit = null;
        billToCustomerLink = null;
        delToCustomerLink = null;
        artransactionDate = new java.sql.Date (System.currentTimeMillis());
        artransactionType = null;
        currency = null;
        // 0F is a float literal that is widened to 0.0 for the double field.
        amount = 0F;
        route = null;
        paymentType = 0;
        remitIdentification = "";
        exportTimestamp = null;
        exported = false;
        remitIdSequenceNumber = 1;
    }

    /**
     * Writes the normal fields first and then the transaction date as a long from
     * ABSDateUtils.fromDateToLong; readObject must read them in the same order.
     */
    private void writeObject(java.io.ObjectOutputStream s) throws java.io.IOException{
        s.defaultWriteObject();
        s.writeLong(ABSDateUtils.fromDateToLong(artransactionDate));
    }
    
    /**
     * Reads the normal fields, then rebuilds the transient date from the long written after them;
     * reading in any other order would take the wrong bytes from the stream.
     */
    private void readObject(java.io.ObjectInputStream s) throws java.io.IOException, ClassNotFoundException{
        s.defaultReadObject();
        artransactionDate = ABSDateUtils.fromLongToDate(s.readLong());
    }
    
}
