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
     * Returns the value the licence of the server gives the module, or null when it does not hold the module.
     */
    public String getModuleValue(ABSModules module) throws ServerArchipelException;

    /**
     * Reloads the list of stays the server keeps, after a stay was changed.
     */
    public void createOrUpdateStaysList() throws ServerArchipelException;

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

    /**
     * Stores the new object under a new ID, and returns that ID.
     */
    public long genericCreate(PersistentObject po) throws ServerArchipelException;

    /**
     * Stores the changed object in place of the stored one with its ID.
     */
    public void genericUpdate(PersistentObject po) throws ServerArchipelException;

    /**
     * Sets the column of the table of the class to the value, in the rows whose key column holds the key value
     * ("Y"/"N" for a flag, the ID for a reference).
     */
    public void genericUpdateColumn(Class<? extends PersistentObject> poClass, String tableName, String columnName,
            String keyColumnName, long keyValue, Object value) throws ServerArchipelException;

    /**
     * Returns the object of the class with the ID, or null.
     */
    public <T extends PersistentObject> T genericLoad(long id, Class<T> poClass) throws ServerArchipelException;

    /**
     * Carries out what the processed state of the audited table asks (99: stop auditing it); 0 when done.
     */
    public int executeAuditOperation(ATableList tableList) throws ServerArchipelException;

    /**
     * Returns the names of the tables that can be audited and are not audited yet.
     */
    public java.util.List<String> getAuditTableNames() throws ServerArchipelException;

    /**
     * Tells whether the rows of the table belong to a business unit.
     */
    public boolean isAuditTableDimensional(String tableName) throws ServerArchipelException;

    /**
     * Returns the audit trail entries of the audited table that meet the selection.
     */
    public java.util.Collection<ViewTableListDetails> getAuditTableDetails(ATableList tableList,
            obvatia.util.SelectionCriteria sc) throws ServerArchipelException;

    /**
     * Returns the name of the host the application server runs on.
     */
    public String getApplicationServerHostName();

    /**
     * Returns the port at which the clients reach the application server.
     */
    public int getApplicationServerPortNumber();

    /**
     * Returns all peripheral agents, each with its plant.
     */
    public java.util.Collection<obvatia.bl.peripheralagent.PeripheralAgent> getPeripheralAgentsWithPlantDetails()
            throws ServerArchipelException;

    /**
     * Returns the web service processes that can be chosen in a combo box.
     */
    public java.util.List<obvatia.bl.webservice.WebServiceProcess> getWebServiceProcessForComboBox()
            throws ServerArchipelException;

    /**
     * Deletes the use of the peripherals of the "from" workstation by the "by" workstation.
     */
    public void deleteRemotePeripheralAgentUse(long byWorkstationId, long fromWorkstationId)
            throws ServerArchipelException;

    /**
     * Checks the content of a licence file.
     * @return whether the licence is valid
     * @throws obvatia.exceptions.InvalidLicenseException when it is refused, with the reason
     */
    public boolean validateLicense(byte[] license, String licenseFilename) throws ServerArchipelException;

    /**
     * Stores a new licence, which then holds for the server.
     */
    public void uploadNewLicense(LicenseInfo licenseInfo) throws ServerArchipelException;

    /**
     * Returns the licence that was uploaded last, or null when there is none.
     */
    public LicenseInfo getLatestAddedLicense() throws ServerArchipelException;

    /**
     * Returns the dialogs of the type (for the web portal 3 data entry, 4 report) that a web menu can offer.
     */
    public java.util.ArrayList<Dialogs> getWebDialogsForComboBox(int dialogType) throws ServerArchipelException;
}
