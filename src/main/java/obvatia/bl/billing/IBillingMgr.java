package obvatia.bl.billing;

import obvatia.bl.IGenericManager;
import obvatia.exceptions.ServerArchipelException;

/**
 * Manager of the application server for billing.
 */
public interface IBillingMgr extends IGenericManager {

    /**
     * Stores the value in the column of the row with the ID of the table.
     * @param valueType the type of the value, as in java.sql.Types (4 = INTEGER)
     */
    public void updateColumn(String table, String column, long id, Object value, int valueType)
            throws ServerArchipelException;
}
