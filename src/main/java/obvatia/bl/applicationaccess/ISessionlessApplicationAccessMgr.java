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
}
