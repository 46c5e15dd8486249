package obvatia.bl;

import obvatia.exceptions.ExhaustedResultSetException;
import obvatia.exceptions.ServerArchipelException;

/**
 * Manager of the application server for plain queries and updates of single columns of a table.
 */
public interface IHelperMgr {

    /**
     * Returns the (numeric) value of the result column in the row of the table whose key column holds the key.
     * @throws ExhaustedResultSetException when the table has no such row
     */
    public long getIDByCode(String tableName, String keyColumnName, String resultColumnName, Object key)
            throws ServerArchipelException;

    /**
     * Loads the object of the class with the ID; null when there is none.
     */
    public <T extends obvatia.bl.PersistentObject> T genericLoad(long id, Class<T> poClass) throws ServerArchipelException;

    /**
     * Sets the column of the row of the table with the ID to the value.
     */
    public void updateColumn(String tableName, String columnName, long id, Object value) throws ServerArchipelException;
}
