/*
 * Holds the header of one invoice for invoice adjustment: stop, route, route control, the
 * customer, deliver-to and bill-to parties, prebill, cash and pay amounts, comments and two dates,
 * on top of what DTOInvoiceHeader keeps. Both java.sql.Date fields are transient, so default
 * serialization skips them; writeObject and readObject carry them as two longs converted by
 * ABSDateUtils, written after the default fields. Callers create it with an id, or an id and
 * invoice number, and fill everything else through setters.
 */
package obvatia.dto.billing;

import obvatia.util.ABSDateUtils;

import java.sql.Date;

public class DTOInvoiceHeaderForInvoiceAdj  extends DTOInvoiceHeader {
	
	private long stopID;
	private int stopNumber;
	/**
	 * Transient, so default serialization skips it; writeObject and readObject carry it as a long
	 * instead.
	 */
	private transient Date invoiceDate;
	private int invoiceType;
	/**
	 * Transient like invoiceDate and sent second in the stream, so its place in both serialization
	 * methods must stay after invoiceDate.
	 */
	private transient Date originalInvoiceDate;
	private String invoiceComments;
	/**
	 * The deliver-to, bill-to and plain customer each keep their own id, number and name, and
	 * nothing here keeps them in step.
	 */
	private long delToCustomerID;
	private long delToCustomerNumber;
	private String delToCustomerName;
	private long billToCustomerID;
	private long billToCustomerNumber;
	private String billToCustomerName;
	/**
	 * The amounts are plain doubles, so sums of them carry binary rounding unless the caller
	 * rounds.
	 */
	private double prebillAmount;
	private double cashCollected;
	private double payThisAmount;
	private long routeID;
	private int routeNumber;
	private long customerID;
	private long customerNumber;
	private String customerName;
	private String routeStopCode;
	private long routeControlID;
	private boolean fullCreditRouteTransactions;

	/**
	 * Only the id is passed on to DTOInvoiceHeader; every field of this class keeps its Java
	 * default (0, false or null) until set.
	 */
	public DTOInvoiceHeaderForInvoiceAdj(long id) {
		super(id);
	}

	/**
	 * Same as the one-argument form, with the invoice number also handed to DTOInvoiceHeader.
	 */
	public DTOInvoiceHeaderForInvoiceAdj(long id, long invoiceNumber) {
		super(id,invoiceNumber);
	}
	
    public long getStopID() {
		return stopID;
	}

	public void setStopID(long stopID) {
		this.stopID = stopID;
	}

	public int getStopNumber() {
		return stopNumber;
	}

	public void setStopNumber(int stopNumber) {
		this.stopNumber = stopNumber;
	}

	public Date getInvoiceDate() {
		return invoiceDate;
	}

	public void setInvoiceDate(Date invoiceDate) {
		this.invoiceDate = invoiceDate;
	}

	public int getInvoiceType() {
		return invoiceType;
	}

	public void setInvoiceType(int invoiceType) {
		this.invoiceType = invoiceType;
	}
	
	public Date getOriginalInvoiceDate() {
		return originalInvoiceDate;
	}

	public void setOriginalInvoiceDate(Date originalInvoiceDate) {
		this.originalInvoiceDate = originalInvoiceDate;
	}

	public String getInvoiceComments() {
		return invoiceComments;
	}

	public void setInvoiceComments(String invoiceComments) {
		this.invoiceComments = invoiceComments;
	}

	public long getDelToCustomerID() {
		return delToCustomerID;
	}

	public void setDelToCustomerID(long delToCustomerID) {
		this.delToCustomerID = delToCustomerID;
	}

	public long getDelToCustomerNumber() {
		return delToCustomerNumber;
	}

	public void setDelToCustomerNumber(long deltocustomerNumber) {
		this.delToCustomerNumber = deltocustomerNumber;
	}

	public String getDelToCustomerName() {
		return delToCustomerName;
	}

	public void setDelToCustomerName(String deltocustomerName) {
		this.delToCustomerName = deltocustomerName;
	}

	public long getBillToCustomerID() {
		return billToCustomerID;
	}

	public void setBillToCustomerID(long billtocustomerID) {
		this.billToCustomerID = billtocustomerID;
	}

	public long getBillToCustomerNumber() {
		return billToCustomerNumber;
	}

	public void setBillToCustomerNumber(long billToCustomerNumber) {
		this.billToCustomerNumber = billToCustomerNumber;
	}

	public String getBillToCustomerName() {
		return billToCustomerName;
	}

	public void setBillToCustomerName(String billToCustomerName) {
		this.billToCustomerName = billToCustomerName;
	}

	public double getPrebillAmount() {
		return prebillAmount;
	}

	public void setPrebillAmount(double prebillAmount) {
		this.prebillAmount = prebillAmount;
	}

	public double getCashCollected() {
		return cashCollected;
	}

	public void setCashCollected(double cashCollected) {
		this.cashCollected = cashCollected;
	}

	public double getPayThisAmount() {
		return payThisAmount;
	}

	public void setPayThisAmount(double payThisAmount) {
		this.payThisAmount = payThisAmount;
	}

	public long getRouteID() {
		return routeID;
	}

	public void setRouteID(long routeID) {
		this.routeID = routeID;
	}

	public int getRouteNumber() {
		return routeNumber;
	}

	public void setRouteNumber(int routeNumber) {
		this.routeNumber = routeNumber;
	}

	public long getCustomerID() {
		return customerID;
	}

	public void setCustomerID(long customerID) {
		this.customerID = customerID;
	}

	public long getCustomerNumber() {
		return customerNumber;
	}

	public void setCustomerNumber(long customerNumber) {
		this.customerNumber = customerNumber;
	}

	public String getCustomerName() {
		return customerName;
	}

	public void setCustomerName(String customerName) {
		this.customerName = customerName;
	}

	public String getRouteStopCode() {
		return routeStopCode;
	}

	public void setRouteStopCode(String routeStopCode) {
		this.routeStopCode = routeStopCode;
	}

	public long getRouteControlID() {
		return routeControlID;
	}

	public void setRouteControlID(long routeControlID) {
		this.routeControlID = routeControlID;
	}

	public boolean isFullCreditRouteTransactions() {
		return fullCreditRouteTransactions;
	}

	public void setFullCreditRouteTransactions(boolean fullCredit) {
		this.fullCreditRouteTransactions = fullCredit;
	}
	
	// serialization methods
	private void writeObject(java.io.ObjectOutputStream s) throws java.io.IOException{
		// Writes the non-transient fields first; readObject reads them back in the same position
		// before the two dates.
		s.defaultWriteObject();
	
		// The two longs must be written in this order, invoiceDate then originalInvoiceDate,
		// because readObject takes them back by position only.
		s.writeLong(ABSDateUtils.fromDateToLong(invoiceDate));
		s.writeLong(ABSDateUtils.fromDateToLong(originalInvoiceDate));
	}
	
	private void readObject(java.io.ObjectInputStream s) throws java.io.IOException, ClassNotFoundException{
		s.defaultReadObject();
		
		// Reads the longs back in write order; swapping these lines would exchange the two dates
		// without any error.
		invoiceDate = ABSDateUtils.fromLongToDate(s.readLong());
		originalInvoiceDate =  ABSDateUtils.fromLongToDate(s.readLong());
	}

}
