package obvatia.bl.applicationaccess;

import obvatia.bl.ABSModules;
import obvatia.bl.IGenericManager;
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
}
