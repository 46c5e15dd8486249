// Stand-in for the application server, which is not part of this project: its IHelperMgr.
package stubs.appserver;

import obvatia.bl.IHelperMgr;
import obvatia.bl.PersistentObject;
import obvatia.exceptions.ExhaustedResultSetException;
import obvatia.exceptions.ServerArchipelException;

import java.lang.reflect.Field;
import java.util.Objects;

/**
 * The plain single column queries. A table is the stored class with its name (case ignored); a column is the field
 * with its name (case and underscores ignored), "x_id" the ID of the reference field x, and any other id column (the
 * own ID, or the customer of the tables keyed by the customer) the ID of the object.
 */
class HelperMgrImpl implements IHelperMgr
{
  private final DataStore store;

  HelperMgrImpl(DataStore store)
  {
    this.store = store;
  }

  @Override
  public long getIDByCode(String tableName, String keyColumnName, String resultColumnName, Object key)
      throws ServerArchipelException
  {
    for (Class<?> cls : store.classes())
    {
      if (cls.getSimpleName().equalsIgnoreCase(tableName))
      {
        for (PersistentObject po : store.getAll(cls.asSubclass(PersistentObject.class)))
        {
          if (sameValue(columnValue(po, keyColumnName), key))
          {
            Object result = columnValue(po, resultColumnName);
            if (result instanceof Number number)
            {
              return number.longValue();
            }
            throw new ServerArchipelException("Column " + resultColumnName + " of " + tableName + " is no number");
          }
        }
      }
    }
    throw new ExhaustedResultSetException("No row of " + tableName + " with " + keyColumnName + " " + key);
  }

  @Override
  public <T extends PersistentObject> T genericLoad(long id, Class<T> poClass)
  {
    return store.get(poClass, id);
  }

  /**
   * Sets the field of the column on the stored object of the table with the ID.
   */
  @Override
  public void updateColumn(String tableName, String columnName, long id, Object value) throws ServerArchipelException
  {
    for (Class<?> cls : store.classes())
    {
      if (cls.getSimpleName().equalsIgnoreCase(tableName))
      {
        synchronized (store)
        {
          PersistentObject po = store.get(cls.asSubclass(PersistentObject.class), id);
          if (po != null)
          {
            Field field = FieldAccess.findFieldLoosely(cls, columnName);
            if (field == null)
            {
              throw new ServerArchipelException("Unknown column " + columnName + " of " + tableName);
            }
            FieldAccess.set(po, field, value);
            return;
          }
        }
      }
    }
    throw new ExhaustedResultSetException("No row of " + tableName + " with ID " + id);
  }

  private static Object columnValue(PersistentObject po, String columnName) throws ServerArchipelException
  {
    Field field = FieldAccess.findFieldLoosely(po.getClass(), columnName);
    if (field != null)
    {
      Object value = FieldAccess.get(po, field);
      return value instanceof PersistentObject reference ? Long.valueOf(reference.getID()) : value;
    }
    String column = FieldAccess.normalize(columnName);
    if (column.endsWith("id"))
    {
      Field reference = FieldAccess.findFieldLoosely(po.getClass(), column.substring(0, column.length() - 2));
      if (reference != null && PersistentObject.class.isAssignableFrom(reference.getType()))
      {
        Object value = FieldAccess.get(po, reference);
        return value == null ? null : Long.valueOf(((PersistentObject) value).getID());
      }
      return Long.valueOf(po.getID());
    }
    throw new ServerArchipelException("Unknown column " + columnName + " of " + po.getClass().getSimpleName());
  }

  private static boolean sameValue(Object value, Object key)
  {
    if (value instanceof Number a && key instanceof Number b)
    {
      return a.longValue() == b.longValue();
    }
    return Objects.equals(value, key);
  }
}
