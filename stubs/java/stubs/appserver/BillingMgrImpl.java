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
}
