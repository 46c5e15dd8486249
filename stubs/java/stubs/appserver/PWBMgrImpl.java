// Stand-in for the application server, which is not part of this project: its IPWBMgr.
package stubs.appserver;

import obvatia.bl.PersistentObject;
import obvatia.bl.pwb.IPWBMgr;
import obvatia.exceptions.ServerArchipelException;
import obvatia.util.SelectionCriteria;

import java.util.Collections;
import java.util.List;

/**
 * The plain store queries and updates of the residential (private wardrobe) linen.
 */
class PWBMgrImpl implements IPWBMgr
{
  private final DataStore store;

  PWBMgrImpl(DataStore store)
  {
    this.store = store;
  }

  @Override
  public <T extends PersistentObject> List<T> genericGetAll(SelectionCriteria sc, Class<T> poClass)
      throws ServerArchipelException
  {
    return SelectionMatcher.select(store.getAll(poClass), sc, poClass, Collections.emptyMap());
  }

  @Override
  public java.util.ArrayList getPresortBatchDetails(long batchID) throws ServerArchipelException
  {
    SelectionCriteria sc = new SelectionCriteria();
    sc.addCondition("batch_id", 1, Long.valueOf(batchID), 9);
    java.util.ArrayList<obvatia.bl.pwb.PresortBatch> presortBatches = new java.util.ArrayList<>(
        genericGetAll(sc, obvatia.bl.pwb.PresortBatch.class));
    presortBatches.sort(java.util.Comparator.comparingInt(obvatia.bl.pwb.PresortBatch::getPresortNumber));
    return presortBatches;
  }

  @Override
  public long getUniquePresortBatch(long batchID, int presortNumber) throws ServerArchipelException
  {
    SelectionCriteria sc = new SelectionCriteria();
    sc.addCondition("batch_id", 1, Long.valueOf(batchID), 9);
    sc.addCondition("presortNumber", 1, Integer.valueOf(presortNumber), 9);
    List<obvatia.bl.pwb.PresortBatch> found = genericGetAll(sc, obvatia.bl.pwb.PresortBatch.class);
    return found.isEmpty() ? -1 : found.get(0).getID();
  }
}
