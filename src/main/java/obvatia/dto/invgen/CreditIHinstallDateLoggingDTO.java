/*
 * Records, for one credit invoice, which install and first-service dates were touched and what
 * their values are, along with the wearer, contract, customer and invoice numbers they relate to.
 * The only constructor takes the credit invoice ID, so every instance starts with that ID set and
 * all other fields at zero, false or null until their setters run. Two boolean flags pair with two
 * dates: each flag says whether its matching date was updated, and the date field carries the
 * value itself.
 */
package obvatia.dto.invgen;

import java.io.Serializable;

public class CreditIHinstallDateLoggingDTO implements Serializable {
	private long creditInvoiceID;
	private boolean updatedContractCustomerInstallDate;
	private java.sql.Date contractCustomerInstallDate;
	/**
	 * Unlike the contract customer and first-service dates, the wearer number and wearer install
	 * date have no matching updated flag, so a reader can tell whether they were filled only by
	 * checking for zero or null.
	 */
	private long wearerNumber;
	private java.sql.Date wearerInstallDate;
	private boolean updatedFirstServiceDate;
	private java.sql.Date firstServiceDate;
	private String contractCode;
	private long customerNumber;
	private long invoiceNumber;
	
	/**
	 * There is no no-argument constructor, so every creation path must supply the credit invoice
	 * ID; setCreditInvoiceID can still change it afterwards.
	 */
	public CreditIHinstallDateLoggingDTO(long creditInvoiceID) {
		this.creditInvoiceID = creditInvoiceID;
	}
	
	public long getCreditInvoiceID() {
		return creditInvoiceID;
	}
	
	public void setCreditInvoiceID(long creditInvoiceID) {
		this.creditInvoiceID = creditInvoiceID;
	}
	
	public java.sql.Date getContractCustomerInstallDate() {
		return contractCustomerInstallDate;
	}
	
	public void setContractCustomerInstallDate(java.sql.Date contractCustomerInstallDate) {
		this.contractCustomerInstallDate = contractCustomerInstallDate;
	}

	public boolean isUpdatedContractCustomerInstallDate() {
		return updatedContractCustomerInstallDate;
	}
	
	public void setUpdatedContractCustomerInstallDate(boolean updatedContractCustomerInstallDate) {
		this.updatedContractCustomerInstallDate = updatedContractCustomerInstallDate;
	}

	public long getWearerNumber() {
		return wearerNumber;
	}

	public void setWearerNumber(long wearerNumber) {
		this.wearerNumber = wearerNumber;
	}

	public java.sql.Date getWearerInstallDate() {
		return wearerInstallDate;
	}

	public void setWearerInstallDate(java.sql.Date wearerInstallDate) {
		this.wearerInstallDate = wearerInstallDate;
	}

	public boolean isUpdatedFirstServiceDate() {
		return updatedFirstServiceDate;
	}

	public void setUpdatedFirstServiceDate(boolean updatedFirstServiceDate) {
		this.updatedFirstServiceDate = updatedFirstServiceDate;
	}

	public java.sql.Date getFirstServiceDate() {
		return firstServiceDate;
	}

	public void setFirstServiceDate(java.sql.Date firstServiceDate) {
		this.firstServiceDate = firstServiceDate;
	}

	public String getContractCode() {
		return contractCode;
	}

	public void setContractCode(String contractCode) {
		this.contractCode = contractCode;
	}

	public long getCustomerNumber() {
		return customerNumber;
	}

	public void setCustomerNumber(long customerNumber) {
		this.customerNumber = customerNumber;
	}

	public long getInvoiceNumber() {
		return invoiceNumber;
	}

	public void setInvoiceNumber(long invoiceNumber) {
		this.invoiceNumber = invoiceNumber;
	}
}
