package obvatia.bl.applicationaccess;

import obvatia.bl.ABSModules;
import obvatia.bl.IGenericManager;
import obvatia.bl.PersistentObject;
import obvatia.exceptions.ServerArchipelException;

/**
 * Access to the application: licence modules, system settings, workstations and users.
 */
public interface IApplicationAccessMgr extends IGenericManager {

    /**
     * Tells whether the licence of the server holds the module.
     */
    public boolean hasModule(ABSModules module) throws ServerArchipelException;

    /**
     * Returns the value of a system setting, or null when it has none.
     */
    public Object getSystemSettingValue(String settingName) throws ServerArchipelException;

    /**
     * Checks that the licence allows this client to run at the workstation.
     * @return null when it does, else the message for the user, in the given language
     */
    public String checkClientLicense(String workstationCode, long languageID) throws ServerArchipelException;

    /**
     * Returns the workstation with the special scan chosen last at it.
     */
    public Workstation getWorkstationForSpecialScan(long workstationID) throws ServerArchipelException;

    /**
     * Stores the special scan chosen last at the workstation; -1 for none.
     */
    public void updateLastSpecialScan(long workstationID, long specialScanID) throws ServerArchipelException;

    /**
     * Stores the parameter rows of a report run under a new report run ID, and returns that ID.
     */
    public long createReportParams(java.util.List<ReportParam> parameters) throws ServerArchipelException;

    /**
     * Deletes the object of the class with the ID.
     */
    public void genericDelete(long id, Class<? extends PersistentObject> poClass) throws ServerArchipelException;

    /**
     * Returns the ID of the status of the category (PN for packing notes) with the code.
     * @throws ServerArchipelException when there is no such status
     */
    public long getStatusID(String category, String code) throws ServerArchipelException;
}
