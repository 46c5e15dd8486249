// Stand-in for the application server, which is not part of this project: its IScanMgr.
package stubs.appserver;

import obvatia.bl.PersistentObject;
import obvatia.bl.scan.IScanMgr;
import obvatia.exceptions.ServerArchipelException;
import obvatia.util.SelectionCriteria;

import java.util.Collections;
import java.util.List;

/**
 * The plain store queries and updates of scanning.
 */
class ScanMgrImpl implements IScanMgr
{
  private final DataStore store;

  ScanMgrImpl(DataStore store)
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
