// Stand-in for the application server, which is not part of this project: its IGarmentMgr.
package stubs.appserver;

import obvatia.bl.PersistentObject;
import obvatia.bl.garment.IGarmentMgr;
import obvatia.bl.garment.WorkOrderLine;
import obvatia.exceptions.ServerArchipelException;
import obvatia.util.SelectionCriteria;

import java.util.Collections;
import java.util.List;

/**
 * The plain store queries and updates of garments and work orders.
 */
class GarmentMgrImpl implements IGarmentMgr
{
  private final DataStore store;

  GarmentMgrImpl(DataStore store)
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
  public List<WorkOrderLine> getWorkOrderLines(long workOrderID)
  {
    return store.find(WorkOrderLine.class,
        wol -> wol.getWorkOrder() != null && wol.getWorkOrder().getID() == workOrderID);
  }

  @Override
  public WorkOrderLine increaseQtyScannedForShipping(long workOrderLineID) throws ServerArchipelException
  {
    WorkOrderLine wol = store.get(WorkOrderLine.class, workOrderLineID);
    if (wol == null)
    {
      throw new ServerArchipelException("No work order line " + workOrderLineID);
    }
    wol.setQtyScannedForShipping(wol.getQtyScannedForShipping() + 1);
    return wol;
  }
}
