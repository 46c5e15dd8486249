/*
 * Carries printer settings for one workstation between server and client as a JSON object whose
 * keys are the two-letter names in each @JsonProperty, and it can also go through Java
 * serialization. Jackson builds it with the empty constructor and fills it through the setters.
 * Every field missing from the JSON keeps its Java default: null for the strings, 0 for the
 * numbers and false for preview.
 */
package obvatia.dto.pa;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

/*
PA Printer

Represent a useful PA system of printer
 */

public class PAPrinterDTO implements Serializable {

    @JsonProperty ("WC")
    private String workstationCode;

    @JsonProperty ("BC")
    private String businessUnitCode;

    /**
     * Primitive long, so a missing "LS" key reads as 0 rather than null, and callers cannot tell
     * an absent ID from an ID of 0.
     */
    @JsonProperty ("LS")
    private long localPrintServerID;

    @JsonProperty ("HN")
    private String hostname;

    /**
     * The port is kept as text, so there is no numeric range check here and whatever string the
     * JSON holds is passed on unchanged.
     */
    @JsonProperty ("WP")
    private String webSrvPort;

    /**
     * Held as an int rather than a boolean, so any integer is accepted on input; only callers give
     * its values a meaning.
     */
    @JsonProperty ("PP")
    private int delNotePrintAndProcess;

    @JsonProperty ("DC")
    private String dialogCode;

    @JsonProperty ("RN")
    private String reportName;

    @JsonProperty ("PW")
    private boolean preview;

    /**
     * The same "EC" key carries the error code in every DTO of this package.
     */
    @JsonProperty ("EC")
    private String errorCode;

    /**
     * Jackson needs this no-argument constructor to create the object before it calls the setters.
     */
    public PAPrinterDTO() {

    }

    public String getWorkstationCode() {
        return workstationCode;
    }

    public void setWorkstationCode(String workstationCode) {
        this.workstationCode = workstationCode;
    }

    public String getBusinessUnitCode() {
        return businessUnitCode;
    }

    public void setBusinessUnitCode(String businessUnitCode) {
        this.businessUnitCode = businessUnitCode;
    }

    public long getLocalPrintServerID() {
        return localPrintServerID;
    }

    public void setLocalPrintServerID(long localPrintServerID) {
        this.localPrintServerID = localPrintServerID;
    }

    public String getHostname() {
        return hostname;
    }

    public void setHostname(String hostname) {
        this.hostname = hostname;
    }

    public String getWebSrvPort() {
        return webSrvPort;
    }

    public void setWebSrvPort(String webSrvPort) {
        this.webSrvPort = webSrvPort;
    }

    public int getDelNotePrintAndProcess() {
        return delNotePrintAndProcess;
    }

    public void setDelNotePrintAndProcess(int delNotePrintAndProcess) {
        this.delNotePrintAndProcess = delNotePrintAndProcess;
    }

    public String getDialogCode() {
        return dialogCode;
    }

    public void setDialogCode(String dialogCode) {
        this.dialogCode = dialogCode;
    }

    public String getReportName() {
        return reportName;
    }

    public void setReportName(String reportName) {
        this.reportName = reportName;
    }

    public boolean isPreview() {
        return preview;
    }

    public void setPreview(boolean preview) {
        this.preview = preview;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }
}
