package obvatia.bl.applicationaccess;

import obvatia.exceptions.ServerArchipelException;

/**
 * What a client may ask of the application server before anyone has logged in.
 */
public interface ISessionlessApplicationAccessMgr {

    /**
     * Returns the workstation with the given code, with its plant, business unit and language.
     * @throws ServerArchipelException when no workstation has that code
     */
    public Workstation getWorkstation(String code) throws ServerArchipelException;

    /**
     * Returns the value of a system setting for the plant: the plant's own value, else the system value (the
     * default); null when there is neither.
     */
    public Object getSystemSettingValue(long plantID, String settingName) throws ServerArchipelException;

    /**
     * Tells whether the plant has no value of its own for the system setting, so that the default holds for it.
     */
    public boolean isSettingUsedAsDefault(long plantID, String settingName) throws ServerArchipelException;
}
