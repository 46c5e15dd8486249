/*
 * Holds identifiers, a date, an export path, a language code, a flag and a sequence number as
 * plain fields, each with a getter and a setter and no other logic. Getters return the stored
 * value as is, so unset object fields come back as null, an unset flag as false and unset numbers
 * as 0.
 */
package obvatia.ts;

import java.sql.Date;

public class DTOPrintConsNoteInfo {
	
	private long routeId;
	private Date date;
	private String businessUnitCode;
	private String pdfExportPath;
	private boolean hasBagTransfer;
	private String languageCode;
	private long lastSeqReport;
	
	public long getRouteId() {
		return routeId;
	}
	public void setRouteId(long routeId) {
		this.routeId = routeId;
	}
	public Date getDate() {
		return date;
	}
	public void setDate(Date date) {
		this.date = date;
	}
	public String getBusinessUnitCode() {
		return businessUnitCode;
	}
	public void setBusinessUnitCode(String businessUnitCode) {
		this.businessUnitCode = businessUnitCode;
	}
	public String getPdfExportPath() {
		return pdfExportPath;
	}
	public void setPdfExportPath(String pdfExportPath) {
		this.pdfExportPath = pdfExportPath;
	}
	public boolean isHasBagTransfer() {
		return hasBagTransfer;
	}
	public void setHasBagTransfer(boolean hasBagTransfer) {
		this.hasBagTransfer = hasBagTransfer;
	}
	public String getLanguageCode() {
		return languageCode;
	}
	public void setLanguageCode(String languageCode) {
		this.languageCode = languageCode;
	}
	public long getLastSeqReport() {
		return lastSeqReport;
	}
	public void setLastSeqReport(long lastSeqReport) {
		this.lastSeqReport = lastSeqReport;
	}
	
}
