package obvatia.dto.pa;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

/*
PA System User

Represent user used in a system
 */

public class PASystemUserDTO implements Serializable {
    @JsonProperty ("ID")
    private long id;                        // Unique identifier

    /**
     * "EMP" is three letters while the neighbouring keys use two, so clients must send it exactly.
     */
    @JsonProperty ("EMP")
    private long employeeID;                // Employee ID

    /**
     * The preference flags default to false when their keys are missing. A message that omits them
     * therefore gets the non-preferred behaviour.
     */
    @JsonProperty ("LH")
    private boolean leftHandedOperation;    // Does the user prefer to work left handedly

    @JsonProperty ("PB")
    private boolean piecesNotBundles;       // Does the user prefer to work with Pieces rather than bundles?

    @JsonProperty ("PS")
    private boolean printParkedSheet;       // Does the user prefer to print a Parked sheet?

    @JsonProperty ("PI")
    private long defaultPlantDepartmentId;  // PA department ID

    /**
     * The mode is a raw int code with no range check here, and a missing "PM" gives 0.
     */
    @JsonProperty ("PM")
    private int paMode;                     // PA mode

    /**
     * The employee name may be null when "EN" is absent.
     */
    @JsonProperty ("EN")
    private String employeeName;

    /**
     * Jackson needs this no-argument constructor to deserialise.
     */
    public PASystemUserDTO() {

    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getEmployeeID() {
        return employeeID;
    }

    public void setEmployeeID(long employeeID) {
        this.employeeID = employeeID;
    }

    public boolean isLeftHandedOperation() {
        return leftHandedOperation;
    }

    public void setLeftHandedOperation(boolean leftHandedOperation) {
        this.leftHandedOperation = leftHandedOperation;
    }

    public boolean isPiecesNotBundles() {
        return piecesNotBundles;
    }

    public void setPiecesNotBundles(boolean piecesNotBundles) {
        this.piecesNotBundles = piecesNotBundles;
    }

    public boolean isPrintParkedSheet() {
        return printParkedSheet;
    }

    public void setPrintParkedSheet(boolean printParkedSheet) {
        this.printParkedSheet = printParkedSheet;
    }

    public long getDefaultPlantDepartmentId() {
        return defaultPlantDepartmentId;
    }

    public void setDefaultPlantDepartmentId(long defaultPlantDepartmentId) {
        this.defaultPlantDepartmentId = defaultPlantDepartmentId;
    }

    public int getPaMode() {
        return paMode;
    }

    public void setPaMode(int paMode) {
        this.paMode = paMode;
    }

    public String getEmployeeName() {
        return employeeName;
    }

    public void setEmployeeName(String employeeName) {
        this.employeeName = employeeName;
    }
}
