package obvatia.bl.applicationaccess;

import obvatia.bl.IGenericManager;
import obvatia.exceptions.ServerArchipelException;

import java.util.ArrayList;

/**
 * Manager of the application server for the configuration of the ID codes.
 */
public interface IConfigurationMgr extends IGenericManager {

    /**
     * Returns the ID-code configurations of the business unit of the kind (-1 for every kind).
     */
    public ArrayList<UniqueIdConfiguration> getAllUniqueIdConfigurations(long businessUnitID, int type) throws ServerArchipelException;

    /**
     * Returns the short name of the company that uses the application (setting COMPANYSHORTNAME).
     */
    public String getCompanyShortName() throws ServerArchipelException;

    /**
     * Returns who changed the record of the table with the ID last, and when.
     */
    public obvatia.bl.POUpdateInfo getPOUpdateInfo(String tableName, long id) throws ServerArchipelException;
}
