package obvatia.dto.ra;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

/**
 * Jackson reads and writes this class under the short keys on each field, so a field can be
 * renamed freely, but changing a key breaks every JSON peer. No serialVersionUID is declared, so
 * changing the field set also changes the computed one, and instances serialized before the change
 * no longer load.
 */
public class OpenInvoiceDTO implements Serializable {

	@JsonProperty("ID")
	private long id;
	
	@JsonProperty("CU")
	private long customerID;
	
	@JsonProperty("DE")
	private String description;
	
	@JsonProperty("TD")
	private long transactionDate; 
				
	@JsonProperty("DC")
	private String debitCredit;
	
	/**
	 * This is a primitive double, so a missing "AM" key reads as 0.0 rather than null, and
	 * "nothing sent" cannot be told apart from a zero amount.
	 */
	@JsonProperty("AM")
	private double openAmount;
	
	@JsonProperty("INV")
	private boolean invoiceYN;
	
	@JsonProperty("OP")
	private boolean overPayment;
	
	@JsonProperty("MT")
	private boolean miscellaneousTransaction;
	
	/**
	 * This is a primitive long like the other ids, so an absent "DT" reads as 0.
	 */
	@JsonProperty("DT")
	private long delToCustomerID;

	/**
	 * Jackson creates the instance through this no-argument constructor before setting the fields.
	 */
	public OpenInvoiceDTO() {
		super();
	}

	/**
	 * @return the id
	 */
	public long getId() {
		return id;
	}

	/**
	 * @param id the id to set
	 */
	public void setId(long id) {
		this.id = id;
	}

	/**
	 * @return the customerID
	 */
	public long getCustomerID() {
		return customerID;
	}

	/**
	 * @param customerID the customerID to set
	 */
	public void setCustomerID(long customerID) {
		this.customerID = customerID;
	}

	/**
	 * @return the description
	 */
	public String getDescription() {
		return description;
	}

	/**
	 * @param description the description to set
	 */
	public void setDescription(String description) {
		this.description = description;
	}

	/**
	 * @return the transactionDate
	 */
	public long getTransactionDate() {
		return transactionDate;
	}

	/**
	 * @param transactionDate the transactionDate to set
	 */
	public void setTransactionDate(long transactionDate) {
		this.transactionDate = transactionDate;
	}

	/**
	 * @return the debitCredit
	 */
	public String getDebitCredit() {
		return debitCredit;
	}

	/**
	 * @param debitCredit the debitCredit to set
	 */
	public void setDebitCredit(String debitCredit) {
		this.debitCredit = debitCredit;
	}

	/**
	 * @return the openAmount
	 */
	public double getOpenAmount() {
		return openAmount;
	}

	/**
	 * @param openAmount the openAmount to set
	 */
	public void setOpenAmount(double openAmount) {
		this.openAmount = openAmount;
	}

	/**
	 * @return the invoiceYN
	 */
	public boolean isInvoiceYN() {
		return invoiceYN;
	}

	/**
	 * @param invoiceYN the invoiceYN to set
	 */
	public void setInvoiceYN(boolean invoiceYN) {
		this.invoiceYN = invoiceYN;
	}

	/**
	 * @return the overPayment
	 */
	public boolean isOverPayment() {
		return overPayment;
	}

	/**
	 * @param overPayment the overPayment to set
	 */
	public void setOverPayment(boolean overPayment) {
		this.overPayment = overPayment;
	}

	/**
	 * @return the miscellaneousTransaction
	 */
	public boolean isMiscellaneousTransaction() {
		return miscellaneousTransaction;
	}

	/**
	 * @param miscellaneousTransaction the miscellaneousTransaction to set
	 */
	public void setMiscellaneousTransaction(boolean miscellaneousTransaction) {
		this.miscellaneousTransaction = miscellaneousTransaction;
	}

	/**
	 * @return the delToCustomerID
	 */
	public long getDelToCustomerID() {
		return delToCustomerID;
	}

	/**
	 * @param delToCustomerID the delToCustomerID to set
	 */
	public void setDelToCustomerID(long delToCustomerID) {
		this.delToCustomerID = delToCustomerID;
	}
}
