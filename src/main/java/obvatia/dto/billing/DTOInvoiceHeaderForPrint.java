/*
 * Holds what is needed to print or send one invoice: its number, business unit, PDF template,
 * parent header, debtor and date, plus the customer's language and billing settings for copies,
 * print mode, e-mail and consolidation. It extends PersistentObject, whose fillDefaultValues
 * override resets only the invoice fields and leaves the customer fields untouched. The invoice
 * date is a transient java.sql.Date that default serialization skips, so writeObject and
 * readObject move it as one long through ABSDateUtils after the default fields.
 */
package obvatia.dto.billing;

import obvatia.bl.PersistentObject;
import obvatia.util.ABSDateUtils;

import java.sql.Date;

public class DTOInvoiceHeaderForPrint extends PersistentObject {
	
	/**
	 * fillDefaultValues sets this, the business unit, parent header and debtor fields to -1 rather
	 * than 0.
	 */
	private long invoiceNumber;
	private long invoiceBusinessUnitId;
	private String invoicePdfTemplate;
	private long parentInvoiceHeaderID;
	private long debtorId;
	private long debtorNumber;
	/**
	 * Transient; serialized by hand as a long in writeObject and restored in readObject.
	 */
	private transient Date invoiceDate;
	private long customerId;
	private long custLanguageId;
	private String custLanguageCode;
	/**
	 * Copy count is stored as given; nothing here checks that it is positive.
	 */
	private int custInvoiceCopies;
	private boolean custLanguageTranslateDescription;
	private long custBillingInfoId;
	/**
	 * An int code whose values are read elsewhere; the setter stores any value.
	 */
	private int custBillingInfoPrintInvoice;
	private boolean custBillingInfoSendInvoiceByEmail;
	private boolean custBillingInfoConsolidatedInvoice;
	/**
	 * Also an int code rather than a flag, unlike the boolean consolidated-invoice field next to
	 * it.
	 */
	private int custBillingInfoEmailConsolidateInvoice;
	private boolean custBillingInfoSendDirectInvoiceByEmail;

	public DTOInvoiceHeaderForPrint(long id) {
		super(id);
	}
	
	public long getInvoiceNumber() {
		return invoiceNumber;
	}

	public void setInvoiceNumber(long invoiceNumber) {
		this.invoiceNumber = invoiceNumber;
	}

	public long getInvoiceBusinessUnitId() {
		return invoiceBusinessUnitId;
	}

	public void setInvoiceBusinessUnitId(long invoiceBusinessUnitId) {
		this.invoiceBusinessUnitId = invoiceBusinessUnitId;
	}

	public String getInvoicePdfTemplate() {
		return invoicePdfTemplate;
	}

	public void setInvoicePdfTemplate(String invoicePdfTemplate) {
		this.invoicePdfTemplate = invoicePdfTemplate;
	}

	public long getParentInvoiceHeaderID() {
		return parentInvoiceHeaderID;
	}

	public void setParentInvoiceHeaderID(long parentInvoiceHeaderID) {
		this.parentInvoiceHeaderID = parentInvoiceHeaderID;
	}

	public long getDebtorId() {
		return debtorId;
	}

	public void setDebtorId(long debtorId) {
		this.debtorId = debtorId;
	}

	public long getDebtorNumber() {
		return debtorNumber;
	}

	public void setDebtorNumber(long debtorNumber) {
		this.debtorNumber = debtorNumber;
	}

	public Date getInvoiceDate() {
		return invoiceDate;
	}

	public void setInvoiceDate(Date invoiceDate) {
		this.invoiceDate = invoiceDate;
	}

	public long getCustomerId() {
		return customerId;
	}
	
	public void setCustomerId(long customerId) {
		this.customerId = customerId;
	}

	public long getCustLanguageId() {
		return custLanguageId;
	}
	
	public void setCustLanguageId(long custLanguageId) {
		this.custLanguageId = custLanguageId;
	}
	
	public String getCustLanguageCode() {
		return custLanguageCode;
	}

	public void setCustLanguageCode(String custLanguageCode) {
		this.custLanguageCode = custLanguageCode;
	}

	public int getCustInvoiceCopies() {
		return custInvoiceCopies;
	}

	public void setCustInvoiceCopies(int custInvoiceCopies) {
		this.custInvoiceCopies = custInvoiceCopies;
	}

	public boolean isCustLanguageTranslateDescription() {
		return custLanguageTranslateDescription;
	}

	public void setCustLanguageTranslateDescription(boolean custLanguageTranslateDescription) {
		this.custLanguageTranslateDescription = custLanguageTranslateDescription;
	}

	public long getCustBillingInfoId() {
		return custBillingInfoId;
	}

	public void setCustBillingInfoId(long custBillingInfoId) {
		this.custBillingInfoId = custBillingInfoId;
	}

	public int getCustBillingInfoPrintInvoice() {
		return custBillingInfoPrintInvoice;
	}

	public void setCustBillingInfoPrintInvoice(int custBillingInfoPrintInvoice) {
		this.custBillingInfoPrintInvoice = custBillingInfoPrintInvoice;
	}

	public boolean isCustBillingInfoSendInvoiceByEmail() {
		return custBillingInfoSendInvoiceByEmail;
	}

	public void setCustBillingInfoSendInvoiceByEmail(boolean custBillingInfoSendInvoiceByEmail) {
		this.custBillingInfoSendInvoiceByEmail = custBillingInfoSendInvoiceByEmail;
	}

	public boolean isCustBillingInfoConsolidatedInvoice() {
		return custBillingInfoConsolidatedInvoice;
	}

	public void setCustBillingInfoConsolidatedInvoice(boolean custBillingInfoConsolidatedInvoice) {
		this.custBillingInfoConsolidatedInvoice = custBillingInfoConsolidatedInvoice;
	}

	public int getCustBillingInfoEmailConsolidateInvoice() {
		return custBillingInfoEmailConsolidateInvoice;
	}

	public void setCustBillingInfoEmailConsolidateInvoice(int custBillingInfoEmailConsolidateInvoice) {
		this.custBillingInfoEmailConsolidateInvoice = custBillingInfoEmailConsolidateInvoice;
	}

	public boolean isCustBillingInfoSendDirectInvoiceByEmail() {
		return custBillingInfoSendDirectInvoiceByEmail;
	}

	public void setCustBillingInfoSendDirectInvoiceByEmail(boolean custBillingInfoSendDirectInvoiceByEmail) {
		this.custBillingInfoSendDirectInvoiceByEmail = custBillingInfoSendDirectInvoiceByEmail;
	}

	/**
	 * Writes the default fields first and then the invoice date as a long, the one value
	 * readObject takes after its default read.
	 */
	private void writeObject(java.io.ObjectOutputStream s) throws java.io.IOException{
		s.defaultWriteObject();
		s.writeLong(ABSDateUtils.fromDateToLong(invoiceDate));
	}
	
	/**
	 * Must read in the same order as writeObject: default fields, then one long turned back into
	 * the date.
	 */
	private void readObject(java.io.ObjectInputStream s) throws java.io.IOException, ClassNotFoundException{
		s.defaultReadObject();
		invoiceDate = ABSDateUtils.fromLongToDate(s.readLong());
	}

	@Override
	public void fillDefaultValues() {
		this.invoiceNumber = -1;
		this.invoiceBusinessUnitId = -1;
		this.invoicePdfTemplate = null;
		this.parentInvoiceHeaderID = -1;
		this.debtorId = -1;
		this.debtorNumber = -1;
		this.invoiceDate = null;
	}
}
