// Stand-in for the application server, which is not part of this project: its IBillingMgr.
package stubs.appserver;

import obvatia.bl.PersistentObject;
import obvatia.bl.billing.IBillingMgr;
import obvatia.exceptions.ServerArchipelException;
import obvatia.util.SelectionCriteria;

import java.util.Collections;
import java.util.List;

/**
 * The plain store queries and updates of billing.
 */
class BillingMgrImpl implements IBillingMgr
{
  private final DataStore store;

  BillingMgrImpl(DataStore store)
  {
    this.store = store;
  }

  @Override
  public <T extends PersistentObject> List<T> genericGetAll(SelectionCriteria sc, Class<T> poClass)
      throws ServerArchipelException
  {
    return SelectionMatcher.select(store.getAll(poClass), sc, poClass, Collections.emptyMap());
  }

  /**
   * Stores the value in the field that the column names, of the stored object that the table names (the tables the
   * clients update: CONSIGNMENTNOTE).
   */
  @Override
  public void updateColumn(String table, String column, long id, Object value, int valueType)
      throws ServerArchipelException
  {
    Class<? extends PersistentObject> poClass = "CONSIGNMENTNOTE".equalsIgnoreCase(table)
        ? obvatia.bl.delivery.ConsignmentNote.class : null;
    PersistentObject po = poClass == null ? null : store.get(poClass, id);
    java.lang.reflect.Field field = po == null ? null : FieldAccess.findFieldLoosely(poClass, column);
    if (field == null)
    {
      throw new ServerArchipelException("Cannot update " + table + "." + column + " of " + id);
    }
    synchronized (store)
    {
      FieldAccess.set(po, field, field.getType() == int.class ? ((Number) value).intValue() : value);
    }
  }
}
