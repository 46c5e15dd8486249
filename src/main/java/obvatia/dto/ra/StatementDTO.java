package obvatia.dto.ra;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.List;

public class StatementDTO implements Serializable {

    @JsonProperty("ID")
    private long invoiceID;             // Invoice ID

    @JsonProperty("CU")
    private long customerID;            // CustomerID

    @JsonProperty("SNR")
    private long statementNumber;        // Statement number

    /**
     * Held as a long. Its unit comes from the sender, not from this class.
     */
    @JsonProperty("SD")
    private long statementDate;          // Statement date

    /**
     * A double amount. Binary floating point cannot hold most decimal fractions exactly, so sums
     * of many amounts can drift slightly.
     */
    @JsonProperty("PAM")
    private double prebilledAmount;      // Pre billed amount

    /**
     * No initializer, so this stays null until set or until the JSON carries "STL". Callers
     * iterating it must handle null. The setter keeps the caller's list itself, not a copy.
     */
    @JsonProperty("STL")
    private List<StatementLineDTO> statementLineList; // Statement line list

    /**
     * @return InvoiceID.
     */
    public long getInvoiceID() {
        return invoiceID;
    }

    /**
     * @param invoiceID Invoice ID.
     */
    public void setInvoiceID(long invoiceID) {
        this.invoiceID = invoiceID;
    }

    /**
     * @return Customer ID.
     */
    public long getCustomerID() {
        return customerID;
    }

    /**
     * @param customerID Customer ID.
     */
    public void setCustomerID(long customerID) {
        this.customerID = customerID;
    }

    /**
     * @return StatementNumber.
     */
    public long getStatementNumber() {
        return statementNumber;
    }

    /**
     * @param statementNumber StatementNumber.
     */
    public void setStatementNumber(long statementNumber) {
        this.statementNumber = statementNumber;
    }

    /**
     * @return StatementDate.
     */
    public long getStatementDate() {
        return statementDate;
    }

    /**
     * @param statementDate StatementDate.
     */
    public void setStatementDate(long statementDate) {
        this.statementDate = statementDate;
    }

    /**
     * @return PrebilledAmount.
     */
    public double getPrebilledAmount() {
        return prebilledAmount;
    }

    /**
     * @param prebilledAmount PrebilledAmount.
     */
    public void setPrebilledAmount(double prebilledAmount) {
        this.prebilledAmount = prebilledAmount;
    }

    /**
     * @return StatementLineList.
     */
    public List<StatementLineDTO> getStatementLineList() {
        return statementLineList;
    }

    /**
     * @param statementLineList StatementLineList.
     */
    public void setStatementLineList(List<StatementLineDTO> statementLineList) {
        this.statementLineList = statementLineList;
    }

}
