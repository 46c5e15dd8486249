/*
 * One route control as sent to a client: ID, deadline, route number and description, packed and
 * parked percentages, rejected packing-note numbers, department and day. Each field maps to a
 * two-letter JSON key. Keys need only be unique within one class, so "PR" here is the parked
 * percentage while PAProcessPNDTO uses the same key for a nested printer. Missing keys leave
 * numbers at 0 and strings at null.
 */
package obvatia.dto.pa;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

/*
PA RouteControl

Represent a useful PA RouteControl
 */

public class PARouteControlDTO implements Serializable {

    @JsonProperty ("ID")
    private long routeControlId;        // RouteControl ID (Unique Identifier)

    /**
     * Stored as an int although its getter returns long, so 1500 goes in and comes back as 1500L.
     */
    @JsonProperty ("PD")
    private int packingDeadline;        // Packing Deadline

    @JsonProperty ("RN")
    private long routeNumber;           // Route number

    @JsonProperty ("RD")
    private String routeDescription;    // Route description

    /**
     * Plain int with no bounds check, so nothing here keeps it within 0 to 100.
     */
    @JsonProperty ("PC")
    private int packedPercent;         // Route Packed percentage

    @JsonProperty ("PR")
    private int parkedPercent;        // Route Parked Percentage

    /**
     * A single string rather than a list, so how the rejected numbers are joined is up to the code
     * that fills it.
     */
    @JsonProperty ("PX")
    private java.lang.String packingNoteNumbersRejected;

    /**
     * Uses the same "PI" key as the department ID in PARouteControlListDTO.
     */
    @JsonProperty ("PI")
    private long plantDepartmentId;

    @JsonProperty ("PY")
    private int packingDay;

    public PARouteControlDTO() {

    }

    public long getRouteControlId() {
        return routeControlId;
    }

    public void setRouteControlId(long id) {
        this.routeControlId = id;
    }

    /**
     * Widens the stored int; hold the result in a long, or cast it back to int before passing it
     * to setPackingDeadline.
     */
    public long getPackingDeadline() {
        return packingDeadline;
    }

    public void setPackingDeadline(int packingDeadline) {
        this.packingDeadline = packingDeadline;
    }

    public long getRouteNumber() {
        return routeNumber;
    }

    public void setRouteNumber(long routeNumber) {
        this.routeNumber = routeNumber;
    }

    public String getRouteDescription() {
        return routeDescription;
    }

    public void setRouteDescription(String routeDescription) {
        this.routeDescription = routeDescription;
    }

    public int getPackedPercent() {
        return packedPercent;
    }

    public void setPackedPercent(int packedPercent) {
        this.packedPercent = packedPercent;
    }

    public int getParkedPercent() {
        return parkedPercent;
    }

    public void setParkedPercent(int parkedPercent) {
        this.parkedPercent = parkedPercent;
    }

    public String getPackingNoteNumbersRejected() {
        return packingNoteNumbersRejected;
    }

    public void setPackingNoteNumbersRejected(String packingNoteNumbersRejected) {
        this.packingNoteNumbersRejected = packingNoteNumbersRejected;
    }

    public long getPlantDepartmentId() {
        return plantDepartmentId;
    }

    public void setPlantDepartmentId(long plantDepartmentId) {
        this.plantDepartmentId = plantDepartmentId;
    }

    public int getPackingDay() {
        return packingDay;
    }

    public void setPackingDay(int packingDay) {
        this.packingDay = packingDay;
    }
}
