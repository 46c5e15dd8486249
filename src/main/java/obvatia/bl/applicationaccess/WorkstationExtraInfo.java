/*
 * Holds the settings of one logged-in workstation as a persistent object: delivery date change
 * rights, simulated inscan flags, tub management, the garment batch sort display and mode, clean
 * return ticket printing and the linked plant department machine. Both constructors pass an ID to
 * PersistentObject and then call fillDefaultValues. A new instance therefore starts with delivery
 * date changes not allowed, tub management off and the normal display box. The ID -1
 * (NON_EXISTING_ID) marks an instance without a stored record, and markAsNonExisting puts an
 * existing instance back into that state.
 */
package obvatia.bl.applicationaccess;

import obvatia.bl.PersistentObject;
import obvatia.bl.plant.PlantDepartmentMachine;

/**
 * stores data specific to the workstation that is 
 * logged into the system
 */
public class WorkstationExtraInfo extends PersistentObject {

    /**
     * Lowercase setting keys that nothing in this class reads; GARMENT_BATCH_SORT_MODE orders its
     * words differently from the garmentSortBatchMode field.
     */
    public static final String TUB_MANAGEMENT = "tubmanagement";
    public static final String GARMENT_BATCH_SORT_DISPLAY_BOX = "garmentbatchsortdisplaybox";
    public static final String GARMENT_BATCH_SORT_MODE = "garmentbatchsortmode";

    /**
     * Constants - delivery date change options
     */
    public static final int NOT_ALLOWED_TO_CHANGE_DELIVEY_DATE  = 0;
    /**
     * Values for allowChangeGDNDelDate, going from most restrictive at 0 to least restrictive at
     * 2.
     */
    public static final int ONLY_ALLOW_TO_FUTURE_DATES  = 1;
    public static final int ALLOW_TO_CHANGE_TO_PAST_AND_FUTURE_DATES  = 2;

    
    /**
     * Constants - TUBMANAGEMENT
     */
    public static final int TUB_MANAGEMENT_NOT_ACTIVE  = 0;
    /**
     * Values for tubManagement; 0 is also the default that fillDefaultValues sets.
     */
    public static final int TUB_MANAGEMENT_ACTIVE  = 1;

    public static final long NON_EXISTING_ID = -1;

    // list options for garmentbatchsortdisplaybox
    public static final int NORMAL_DISPLAY = 0;
    /**
     * Values for garmentbatchsortdisplaybox, with NORMAL_DISPLAY as the default.
     */
    public static final int LARGE_DISPLAY = 1;

    /**
     * Print options with no matching int field here; clean return ticket printing is held as the
     * boolean printCleanReturnTicket.
     */
    public static final int STANDARD_PRINT  = 0;
    public static final int ADVANCED_PRINT  = 1;
    
    private int     allowChangeGDNDelDate;
    private boolean isSimulateInscanGarments;
    private boolean isSimulateInscanResidential;
    private int tubManagement;
    private int garmentbatchsortdisplaybox;
    /**
     * fillDefaultValues does not reset this field, so it stays 0 unless it is set.
     */
    private int garmentSortBatchMode;
    private boolean printCleanReturnTicket;
    
    private PlantDepartmentMachine plantDepartmentMachine;
    
    public WorkstationExtraInfo() {
        this(NON_EXISTING_ID);
    }
    
    public WorkstationExtraInfo(long iD) {
        super(iD);
        fillDefaultValues();
    }
    
    /**
     * Resets only three settings; the simulate flags, sort mode, print flag and machine keep their
     * current values.
     */
    @Override
    public void fillDefaultValues() {
        allowChangeGDNDelDate = NOT_ALLOWED_TO_CHANGE_DELIVEY_DATE;
        tubManagement = TUB_MANAGEMENT_NOT_ACTIVE;
        garmentbatchsortdisplaybox = NORMAL_DISPLAY;
    }
    
    /**
     * Sets the ID back to -1 and keeps every setting unchanged.
     */
    public void markAsNonExisting() {
        setID(NON_EXISTING_ID);
    }

    public int getAllowChangeGDNDelDate() {
        return allowChangeGDNDelDate;
    }

    public void setAllowChangeGDNDelDate(int allowChangeGDNDelDate) {
        this.allowChangeGDNDelDate = allowChangeGDNDelDate;
    }

    public boolean isSimulateInscanGarments() {
        return isSimulateInscanGarments;
    }

    public void setSimulateInscanGarments(boolean isSimulateInscanGarments) {
        this.isSimulateInscanGarments = isSimulateInscanGarments;
    }

    public boolean isSimulateInscanResidential() {
        return isSimulateInscanResidential;
    }

    public void setSimulateInscanResidential(boolean isSimulateInscanResidential) {
        this.isSimulateInscanResidential = isSimulateInscanResidential;
    }

    public PlantDepartmentMachine getPlantDepartmentMachine() {
        return plantDepartmentMachine;
    }

    public void setPlantDepartmentMachine(PlantDepartmentMachine plantDepartmentMachine) {
        this.plantDepartmentMachine = plantDepartmentMachine;
    }
    
    public void setTubManagement(int tubManagement) {
        this.tubManagement = tubManagement;
    }

    public int getTubManagement() {
        return tubManagement;
    }
    public int getGarmentBatchSortDisplayBox() {
        return garmentbatchsortdisplaybox;
    }
    public void setGarmentBatchSortDisplayBox(int garmentbatchsortdisplaybox) {
        this.garmentbatchsortdisplaybox = garmentbatchsortdisplaybox;
    }

    public int getGarmentSortBatchMode() {
        return garmentSortBatchMode;
    }

    public void setGarmentSortBatchMode(int garmentSortBatchMode) {
        this.garmentSortBatchMode = garmentSortBatchMode;
    }

    public boolean isPrintCleanReturnTicket() { return printCleanReturnTicket; }

    public void setPrintCleanReturnTicket(boolean printCleanReturnTicket) { this.printCleanReturnTicket = printCleanReturnTicket; }
}
