/*
 * Carries payment figures and details for one invoice or mailing: amount, total paid, surcharge,
 * message, email address, transaction reference, number of amount decimals and a status code. It
 * only stores values and derives no field from another; for example, the surcharge is not added to
 * the amount here.
 */
package obvatia.bl.billing;

import java.io.Serializable;

/**
 * Contains the payment status information (surcharge and total paidamount) of
 * an invoice/prebilledmailing
 */
public class DTOPaymentInfo implements Serializable {

    /**
     * No constructor sets these fields, so the numbers start at 0 and the strings at null until
     * they are set.
     */
    private double amount;
    private double totalPaidAmount;
    private double surcharge;
    private String message;
    private String emailAddress;
    private String transRefNumber;
    /**
     * Stored apart from the amount; no rounding is applied in this class.
     */
    private int invoiceAmountDecimals;
    
    /**
     * A numeric status code; this class defines no values for it.
     */
    private int status;
    
    public String getMessage() {
        return message;
    }
    public void setMessage(String message) {
        this.message = message;
    }
    public double getSurcharge() {
        return surcharge;
    }
    public void setSurcharge(double surcharge) {
        this.surcharge = surcharge;
    }
    
    public double getAmount() {
        return amount;
    }
    public void setAmount(double amount) {
        this.amount = amount;
    }
    public double getTotalPaidAmount() {
        return totalPaidAmount;
    }
    public void setTotalPaidAmount(double totalPaidAmount) {
        this.totalPaidAmount = totalPaidAmount;
    }
    public String getTransRefNumber() {
        return transRefNumber;
    }
    public void setTransRefNumber(String transRefNumber) {
        this.transRefNumber = transRefNumber;
    }
    
    public String getEmailAddress() {
        return emailAddress;
    }
    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }
    public int getInvoiceAmountDecimals() {
        return invoiceAmountDecimals;
    }
    public void setInvoiceAmountDecimals(int invoiceAmountDecimals) {
        this.invoiceAmountDecimals = invoiceAmountDecimals;
    }
    /**
     * @return the status
     */
    public int getStatus() {
        return status;
    }
    /**
     * @param status the status to set
     */
    public void setStatus(int status) {
        this.status = status;
    }
}
