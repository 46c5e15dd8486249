/*
 * Represents one wearer as a serializable bean for Jackson JSON exchange: ids, names, codes, two
 * dates, a remark and an active flag, plus nested lists of wearer inventories and work orders.
 * Every scalar field maps to a short key and has a getter and setter that only copy the value.
 * Both lists start empty, so an object whose JSON omits "WIL" or "WOL" returns an empty list
 * instead of null, unless a setter later replaces it.
 */
package obvatia.dto.ra;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class WearerDTO implements Serializable {
    /**
     * Long id fields default to 0 when their key is missing, so an absent id cannot be told apart
     * from an explicit 0.
     */
    @JsonProperty("CU")
    private long customerID;                           // CustomerID

    @JsonProperty("WI")
    private long wearerID;                             // Wearer ID

    @JsonProperty("WE")
    private long wearerEmploymentID;                          // Wearer Employment  ID

    /**
     * wearerNumber is separate from wearerID ("WI") and wearerEmploymentID ("WE"); all three are
     * independent longs mapped under their own keys.
     */
    @JsonProperty("WN")
    private long wearerNumber;                            // Wearer Number

    /**
     * Full name, first name and emblem name are three independent strings; nothing here derives
     * one from another, so each must be set on its own.
     */
    @JsonProperty("FN")
    private String fullName;                                   // FullName

    @JsonProperty("FI")
    private String firstName;                                  // First Name

    @JsonProperty("EN")
    private String emblemName;                                 // Emblem name

    @JsonProperty("AD")
    private String adminNumber;                                // Admin number

    /**
     * Department, function and locker are held only as long ids, and lockerCode below is a
     * separate string set independently of lockerID.
     */
    @JsonProperty("DP")
    private long departmentID;                            // Department ID

    @JsonProperty("FU")
    private long functionID;                              // Function ID

    @JsonProperty("LI")
    private long lockerID;                                // Locker ID

    @JsonProperty("BA")
    private String bankCode;                                   // Bank code

    @JsonProperty("LO")
    private String lockerCode;                                 // Locker Code

    /**
     * Both dates are stored as raw long values with no conversion or order check, so dateInactive
     * can hold 0 or a value below dateActive.
     */
    @JsonProperty("DA")
    private long dateActive;                              // Date Active

    @JsonProperty("DI")
    private long dateInactive;                            // Date Inactive

    @JsonProperty("RE")
    private String remark;                                     // Remark

    /**
     * The getter is isActiveYN, which Jackson pairs with this field so the flag is read and
     * written under "AC".
     */
    @JsonProperty("AC")
    private boolean activeYN;                                     // Active (Y/N)

    /**
     * Because the list starts as an empty ArrayList, callers can add inventories through the
     * getter without a null check.
     */
    @JsonProperty("WIL")
    private List<WearerInventoryDTO> wearerInventoriesList = new ArrayList<>();            // Wearer inventories list

    /**
     * This uses the same empty-list default as above, but a JSON null for "WOL" goes through the
     * setter and leaves the field null.
     */
    @JsonProperty("WOL")
    private List<WorkOrderDTO> workOrderList = new ArrayList<>();                 // Work order list


    /**
     * @param customerID
     */
    public void setCustomerID(long customerID) {
        this.customerID = customerID;
    }

    /**
     * @return CustomerID.
     */
    public long getCustomerID() {
        return customerID;
    }

    /**
     * @param wearerID
     */
    public void setWearerID(long wearerID) {
        this.wearerID = wearerID;
    }

    /**
     * @return WearerID.
     */
    public long getWearerID() {
        return wearerID;
    }

    /**
     * @param wearerEmploymentID
     */
    public void setWearerEmploymentID(long wearerEmploymentID) {
        this.wearerEmploymentID = wearerEmploymentID;
    }

    /**
     * @return WearerEmploymentID.
     */
    public long getWearerEmploymentID() {
        return wearerEmploymentID;
    }

    /**
     * @param wearerNumber
     */
    public void setWearerNumber(long wearerNumber) {
        this.wearerNumber = wearerNumber;
    }

    /**
     * @return WearerNumber.
     */
    public long getWearerNumber() {
        return wearerNumber;
    }

    /**
     * @param fullName
     */
    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    /**
     * @return FullName.
     */
    public String getFullName() {
        return fullName;
    }


    /**
     * @param firstName
     */
    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    /**
     * @return FirstName.
     */
    public String getFirstName() {
        return firstName;
    }

    /**
     * @param emblemName
     */
    public void setEmblemName(String emblemName) {
        this.emblemName = emblemName;
    }

    /**
     * @return EmblemName.
     */
    public String getEmblemName() {
        return emblemName;
    }

    /**
     * @param adminNumber
     */
    public void setAdminNumber(String adminNumber) {
        this.adminNumber = adminNumber;
    }

    /**
     * @return AdminNumber.
     */
    public String getAdminNumber() {
        return adminNumber;
    }

    /**
     * @param departmentID
     */
    public void setDepartmentID(long departmentID) {
        this.departmentID = departmentID;
    }

    /**
     * @return DepartmentID.
     */
    public long getDepartmentID() {
        return departmentID;
    }

    /**
     * @param functionID
     */
    public void setFunctionID(long functionID) {
        this.functionID = functionID;
    }

    /**
     * @return FunctionID.
     */
    public long getFunctionID() {
        return functionID;
    }

    /**
     * @param lockerID
     */
    public void setLockerID(long lockerID) {
        this.lockerID = lockerID;
    }

    /**
     * @return LockerID.
     */
    public long getLockerID() {
        return lockerID;
    }

    /**
     * @param bankCode
     */
    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    /**
     * @return BankCode.
     */
    public String getBankCode() {
        return bankCode;
    }

    /**
     * @param lockerCode
     */
    public void setLockerCode(String lockerCode) {
        this.lockerCode = lockerCode;
    }

    /**
     * @return LockerCode.
     */
    public String getLockerCode() {
        return lockerCode;
    }

    /**
     * @param dateActive
     */
    public void setDateActive(long dateActive) {
        this.dateActive = dateActive;
    }

    /**
     * @return DateActive.
     */
    public long getDateActive() {
        return dateActive;
    }

    /**
     * @param dateInactive
     */
    public void setDateInactive(long dateInactive) {
        this.dateInactive = dateInactive;
    }

    /**
     * @return DateInactive.
     */
    public long getDateInactive() {
        return dateInactive;
    }

    /**
     * @param remark
     */
    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * @return Remark
     */
    public String getRemark() {
        return remark;
    }

    /**
     * @param activeYN
     */
    public void setActiveYN(boolean activeYN) {
        this.activeYN = activeYN;
    }

    /**
     * @return ActiveYN
     */
    public boolean isActiveYN() {
        return activeYN;
    }

    /**
     * @param wearerInventories
     */
    public void setWearerInventoriesList(List<WearerInventoryDTO> wearerInventories) {
        // The passed list is stored by reference, not copied, so later changes the caller makes
        // show up in this object; passing null replaces the empty default with null.
        this.wearerInventoriesList = wearerInventories;
    }

    /**
     * @return List<WearerInventoryDTO> .
     */
    public List<WearerInventoryDTO> getWearerInventoriesList() {
        // Returns the live list, not a copy, so adding or removing entries changes this object's
        // contents.
        return wearerInventoriesList;
    }
    /**
     * @return <code>List of WorkOrder</code>.
     */
    public List<WorkOrderDTO> getWorkOrderList() {
        return workOrderList;
    }

    /**
     * @param workOrderList
     */
    public void setWorkOrderList(List<WorkOrderDTO> workOrderList) {
        // Stores the reference as given, like setWearerInventoriesList, so a null or shared list
        // is kept unchanged.
        this.workOrderList = workOrderList;
    }
}
