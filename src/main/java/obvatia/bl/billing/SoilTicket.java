/*
 * Holds one soil ticket: a header of SoilTicketLine items inherited from SoilHeader, plus ticket,
 * route stop and invoice numbers, three dates, and links to a customer, employee, route control
 * and stop. Both constructors end in fillDefaultValues, which resets the inherited state and then
 * this class's own fields. The three dates are transient and go through custom serialization as
 * longs, so writeObject and readObject must keep the same order.
 */
package obvatia.bl.billing;

import obvatia.bl.PersistentObject;
import obvatia.bl.customer.Customer;
import obvatia.bl.plant.Employee;
import obvatia.util.ABSDateUtils;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.Date;
import java.util.List;

public class SoilTicket extends SoilHeader<SoilTicketLine> {

	/**
	 * Property-name strings; the text of each constant equals the name of the field it labels.
	 */
	public static final String SOILTICKETNUMBER = "soilTicketNumber";
	public static final String ROUTESTOPNUMBER = "routeStopNumber";
	public static final String INVOICENUMBER = "invoiceNumber";
	public static final String INVOICEDATE = "invoiceDate";
	public static final String IMPORTDATE = "importDate";
	public static final String EXPORTDATE = "exportDate";
	public static final String CUSTOMER = "customer";
	public static final String EMPLOYEE = "employee";
	public static final String ROUTECONTROL = "routeControl";
	public static final String PROCESSED = "processed";

	private long soilTicketNumber;
	private int routeStopNumber;
	private long invoiceNumber;
	/**
	 * The dates skip default serialization and are written by writeObject as longs after the other
	 * fields.
	 */
	private transient Date invoiceDate;
	private transient Date importDate;
	private transient Date exportDate;
	private Customer customer;
	private Employee employee;
	private RouteControl routeControl;
	private boolean processed;
	/**
	 * fillDefaultValues does not reset stop or noSoilTicketsFromRS, so a later call leaves them as
	 * they are (null and 0 on a new object).
	 */
	private Stop stop;
	private int noSoilTicketsFromRS;

	/**
	 * Passes -1L as the id, so a no-argument ticket gets the same defaults as the id constructor.
	 */
	public SoilTicket() {
		this(-1L);
	}

	public SoilTicket(long id) {
		super(id);
		fillDefaultValues();
	}

	public long getSoilTicketNumber() {
		return soilTicketNumber;
	}

	public void setSoilTicketNumber(long soilTicketNumber) {
		this.soilTicketNumber = soilTicketNumber;
	}

	public int getRouteStopNumber() {
		return routeStopNumber;
	}

	public void setRouteStopNumber(int routeStopNumber) {
		this.routeStopNumber = routeStopNumber;
	}

	public long getInvoiceNumber() {
		return invoiceNumber;
	}

	public void setInvoiceNumber(long invoiceNumber) {
		this.invoiceNumber = invoiceNumber;
	}

	public Date getInvoiceDate() {
		return invoiceDate;
	}

	public void setInvoiceDate(Date invoiceDate) {
		this.invoiceDate = invoiceDate;
	}

	public Date getImportDate() {
		return importDate;
	}

	public void setImportDate(Date importDate) {
		this.importDate = importDate;
	}

	public Date getExportDate() {
		return exportDate;
	}

	public void setExportDate(Date exportDate) {
		this.exportDate = exportDate;
	}

	public Customer getCustomer() {
		return customer;
	}

	public void setCustomer(Customer customer) {
		this.customer = customer;
	}

	public Employee getEmployee() {
		return employee;
	}

	public void setEmployee(Employee employee) {
		this.employee = employee;
	}

	public RouteControl getRouteControl() {
		return routeControl;
	}

	public void setRouteControl(RouteControl routeControl) {
		this.routeControl = routeControl;
	}

	public void setProcessed(boolean processed) {
		this.processed = processed;
	}

	public boolean isProcessed() {
		return processed;
	}

	public Stop getStop() {
		return stop;
	}

	public void setStop(Stop stop) {
		this.stop = stop;
	}

	/**
	 * The raw List goes straight to the inherited setAllSoilLines, and no element type check
	 * happens here.
	 */
	public void setAllSoilTicketsLines(List soilTicketLines) {
		super.setAllSoilLines(soilTicketLines);
	}

	public List getAllSoilTicketsLines() {
		return super.getAllSoilLines();
	}

	/**
	 * Calls the inherited reset first, then zeroes the numbers, clears the dates and links, and
	 * sets processed to false.
	 */
	public void fillDefaultValues() {
		super.fillDefaultValues();
		soilTicketNumber = 0L;
		routeStopNumber = 0;
		invoiceNumber = 0L;
		invoiceDate = null;
		importDate = null;
		exportDate = null;
		customer = null;
		employee = null;
		routeControl = null;
		processed = false;
	}

	/**
	 * The cast assumes super.makeCopy returns a SoilTicket and throws ClassCastException
	 * otherwise; no field of this class is set on the copy here.
	 */
	public PersistentObject makeCopy() {
		SoilTicket soilticket = (SoilTicket) super.makeCopy();
		return soilticket;
	}

	/**
	 * Prints linked objects by ID only, or "null" when absent, so their own toString is never
	 * called; the dates, stop and lines are left out.
	 */
	public String toString() {
		return "SoilTicket:" 
		+ " ID="
		+ getID() 
		+ ",soilTicketNumber=" 
		+ soilTicketNumber
		+ ",routeStopNumber="
		+ routeStopNumber 
		+ ",invoiceNumber=" 
		+ invoiceNumber 
		+ ",customer=" 
		+ (customer == null ? "null" : String.valueOf(customer.getID()))
		+ ",employee=" 
		+ (employee == null ? "null" : String.valueOf(employee.getID()))
		+ ",routeControl="
		+ (routeControl == null ? "null" : String.valueOf(routeControl.getID()))
		+ ",processBusinessUnit="
		+ (processBusinessUnit == null ? "null" : String.valueOf(processBusinessUnit.getID()))
		+ ",processed=" 
		+ processed;
	}

	/**
	 * Writes the non-transient fields first, then the invoice, import and export dates as three
	 * longs in that order.
	 */
	private synchronized void writeObject(ObjectOutputStream s)
	throws IOException {
		s.defaultWriteObject();
		s.writeLong(ABSDateUtils.fromDateToLong(invoiceDate));
		s.writeLong(ABSDateUtils.fromDateToLong(importDate));
		s.writeLong(ABSDateUtils.fromDateToLong(exportDate));
	}

	/**
	 * Must read the three longs in the order writeObject wrote them, since swapping two would
	 * silently swap those dates.
	 */
	private void readObject(ObjectInputStream s) throws IOException,
	ClassNotFoundException {
		s.defaultReadObject();
		invoiceDate = ABSDateUtils.fromLongToDate(s.readLong());
		importDate = ABSDateUtils.fromLongToDate(s.readLong());
		exportDate = ABSDateUtils.fromLongToDate(s.readLong());
	}

	public void setNoSoilTicketsFromRS(int noSoilTicketsFromRS) {
		this.noSoilTicketsFromRS = noSoilTicketsFromRS;
	}

	public int getNoSoilTicketsFromRS() {
		return noSoilTicketsFromRS;
	}

}
