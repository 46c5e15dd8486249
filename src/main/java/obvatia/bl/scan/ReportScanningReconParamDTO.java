/*
 * Carries the filter and option values for a scanning reconciliation report as one serializable
 * bean: a business-unit code, route and customer-number ranges, a day number, a date range, three
 * boolean switches and a language code. Every field is read and written only through its plain
 * getter and setter pair, with no logic in between.
 */
package obvatia.bl.scan;

import java.io.Serializable;
import java.sql.Date;

public class ReportScanningReconParamDTO implements Serializable {
	/**
	 * Only a lower bound exists for the business-unit code; unlike routes and customer numbers,
	 * there is no matching maximum field.
	 */
	private String minBUCode = null;
	/**
	 * Both ends of each numeric range default to 0, and the setters store any value as given, so
	 * nothing here keeps the minimum at or below the maximum.
	 */
	private long minRoute = 0;
	private long maxRoute = 0;
	private long minCustomerNo = 0;
	private long maxCustomerNo = 0;
	private int dayNr = 0;
	/**
	 * Dates are java.sql.Date values and default to null, so readers must handle an unset bound.
	 */
	private Date minDate = null;
	private Date maxDate = null;
	private boolean discrepancy = false;
	private boolean selections = false;
	private boolean preview = false;
	private String languageCode = null;

	public String getMinBUCode() {
		return minBUCode;
	}
	public void setMinBUCode(String minBUCode) {
		this.minBUCode = minBUCode;
	}
	public long getMinRoute() {
		return minRoute;
	}
	public void setMinRoute(long minRoute) {
		this.minRoute = minRoute;
	}
	public long getMaxRoute() {
		return maxRoute;
	}
	public void setMaxRoute(long maxRoute) {
		this.maxRoute = maxRoute;
	}
	public long getMinCustomerNo() {
		return minCustomerNo;
	}
	public void setMinCustomerNo(long minCustomerNo) {
		this.minCustomerNo = minCustomerNo;
	}
	public long getMaxCustomerNo() {
		return maxCustomerNo;
	}
	public void setMaxCustomerNo(long maxCustomerNo) {
		this.maxCustomerNo = maxCustomerNo;
	}
	public int getDayNr() {
		return dayNr;
	}
	public void setDayNr(int dayNr) {
		this.dayNr = dayNr;
	}
	public Date getMinDate() {
		return minDate;
	}
	public void setMinDate(Date minDate) {
		this.minDate = minDate;
	}
	public Date getMaxDate() {
		return maxDate;
	}
	public void setMaxDate(Date maxDate) {
		this.maxDate = maxDate;
	}
	public boolean isDiscrepancy() {
		return discrepancy;
	}
	public void setDiscrepancy(boolean discrepancy) {
		this.discrepancy = discrepancy;
	}
	public boolean isSelections() {
		return selections;
	}
	public void setSelections(boolean selections) {
		this.selections = selections;
	}
	public boolean isPreview() {
		return preview;
	}
	public void setPreview(boolean preview) {
		this.preview = preview;
	}
	public String getLanguageCode() {
		return languageCode;
	}
	public void setLanguageCode(String languageCode) {
		this.languageCode = languageCode;
	}
}
