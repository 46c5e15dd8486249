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
  public long genericCreate(PersistentObject po)
  {
    synchronized (store)
    {
      po.setID(store.nextID(po.getClass()));
      po.setTimestamp(new java.sql.Timestamp(System.currentTimeMillis()));
      keepPlainDescription(po);
      store.add(po);
      return po.getID();
    }
  }

  @Override
  public void genericUpdate(PersistentObject po)
  {
    synchronized (store)
    {
      store.remove(po.getClass(), po.getID());
      po.setTimestamp(new java.sql.Timestamp(System.currentTimeMillis()));
      keepPlainDescription(po);
      store.add(po);
    }
  }

  /**
   * The plain description of an object with descriptions per language becomes the description typed, which the
   * client adds after those of the other languages.
   */
  private static void keepPlainDescription(PersistentObject po)
  {
    if (po instanceof obvatia.bl.PersistentObjectDesc desc && desc.getAllDescriptions() != null
        && !desc.getAllDescriptions().isEmpty())
    {
      desc.setDescription(desc.getAllDescriptions().get(desc.getAllDescriptions().size() - 1).getDescription());
    }
  }

  @Override
  public void genericDelete(long id, Class<? extends PersistentObject> poClass)
  {
    store.remove(poClass, id);
  }

  @Override
  public <T extends PersistentObject> T genericLoad(long id, Class<T> poClass)
  {
    return store.get(poClass, id);
  }

  /** The other sales wearers of the same customer with the same name (case ignored). */
  @Override
  public List<obvatia.bl.garment.SalesWearer> getHomonymSalesWearers(obvatia.bl.garment.SalesWearer salesWearer)
  {
    long customerID = salesWearer.getCustomer() == null ? -1L : salesWearer.getCustomer().getID();
    return store.find(obvatia.bl.garment.SalesWearer.class, sw -> sw.getID() != salesWearer.getID()
        && sw.getCustomer() != null && sw.getCustomer().getID() == customerID
        && sw.getName() != null && sw.getName().equalsIgnoreCase(salesWearer.getName()));
  }

  @Override
  public PersistentObject genericChildLoad(PersistentObject keyObject, Class<? extends PersistentObject> poClass)
  {
    return store.get(poClass, keyObject.getID());
  }

  /** One above the highest sequence number of the reject reasons of the type; 1 for the first. */
  @Override
  public short getNextSequenceForRejectReason(int rejectReasonType)
  {
    short max = 0;
    for (obvatia.bl.garment.RejectReason rr : store.find(obvatia.bl.garment.RejectReason.class,
        r -> r.getRejectReasonType() == rejectReasonType))
    {
      max = (short) Math.max(max, rr.getSequenceNumber());
    }
    return (short) (max + 1);
  }

  /** Swaps the sequence numbers of the two stored reject reasons; both get the time of the swap. */
  @Override
  public obvatia.bl.POUpdateInfo swapRejectReasonRows(long rejectReasonID1, long rejectReasonID2)
      throws ServerArchipelException
  {
    synchronized (store)
    {
      obvatia.bl.garment.RejectReason rr1 = store.get(obvatia.bl.garment.RejectReason.class, rejectReasonID1);
      obvatia.bl.garment.RejectReason rr2 = store.get(obvatia.bl.garment.RejectReason.class, rejectReasonID2);
      if (rr1 == null || rr2 == null)
      {
        throw new ServerArchipelException("No reject reason " + (rr1 == null ? rejectReasonID1 : rejectReasonID2));
      }
      short seq = rr1.getSequenceNumber();
      rr1.setSequenceNumber(rr2.getSequenceNumber());
      rr2.setSequenceNumber(seq);
      java.sql.Timestamp now = new java.sql.Timestamp(System.currentTimeMillis());
      rr1.setTimestamp(now);
      rr2.setTimestamp(now);
      return new obvatia.bl.POUpdateInfo(rr1.getSystemUserID(), now);
    }
  }

  @Override
  public <T extends PersistentObject> List<T> genericGetAll(SelectionCriteria sc, Class<T> poClass)
      throws ServerArchipelException
  {
    // the code of a work order is the code of its status
    java.util.Map<String, SelectionMatcher.Column> mapped = poClass != obvatia.bl.garment.WorkOrder.class
        ? Collections.emptyMap() : java.util.Map.of("code", po -> ((obvatia.bl.garment.WorkOrder) po).getStatus() == null
            ? null : ((obvatia.bl.garment.WorkOrder) po).getStatus().getCode());
    return SelectionMatcher.select(store.getAll(poClass), sc, poClass, mapped);
  }

  @Override
  public java.util.ArrayList<WorkOrderLine> getPurchaseWorkOrderLines(long purchaseOrderLineID,
      boolean includeCancelledLines, boolean includeInactiveCustomers, int showWorkOrders, Long workOrderID)
  {
    java.sql.Date today = new java.sql.Date(System.currentTimeMillis());
    return new java.util.ArrayList<>(store.find(WorkOrderLine.class, wol -> {
      boolean linked = wol.getPurchaseOrderLine() != null && wol.getPurchaseOrderLine().getID() == purchaseOrderLineID;
      boolean notLinked = wol.getPurchaseOrderLine() == null;
      if (!(showWorkOrders == 1 ? linked : showWorkOrders == 2 ? notLinked : linked || notLinked))
      {
        return false;
      }
      if (!includeCancelledLines && wol.getQuantityOrdered() > 0
          && wol.getQuantityCancelled() >= wol.getQuantityOrdered())
      {
        return false;
      }
      obvatia.bl.customer.Customer customer = wol.getWorkOrder() == null ? null
          : store.get(obvatia.bl.customer.Customer.class, wol.getWorkOrder().getCustomer() == null ? -1L
              : wol.getWorkOrder().getCustomer().getID());
      if (!includeInactiveCustomers && customer != null && customer.getDateInactive() != null
          && customer.getDateInactive().before(today))
      {
        return false;
      }
      return workOrderID == null || (wol.getWorkOrder() != null && wol.getWorkOrder().getID() == workOrderID);
    }));
  }

  @Override
  public java.util.ArrayList<WorkOrderLine> getPurchaseWorkOrderLines(long purchaseOrderHeaderID, long workOrderID)
  {
    return new java.util.ArrayList<>(store.find(WorkOrderLine.class, wol -> wol.getWorkOrder() != null
        && wol.getWorkOrder().getID() == workOrderID && wol.getPurchaseOrderLine() != null
        && headerIDOf(wol.getPurchaseOrderLine()) == purchaseOrderHeaderID));
  }

  /** The ID of the purchase order of the line, as stored; -1 when it has none. */
  private long headerIDOf(obvatia.bl.garment.PurchaseOrderLine line)
  {
    obvatia.bl.garment.PurchaseOrderLine stored = store.get(obvatia.bl.garment.PurchaseOrderLine.class, line.getID());
    obvatia.bl.garment.PurchaseOrderLine pol = stored == null ? line : stored;
    return pol.getPurchaseOrderHeader() == null ? -1L : pol.getPurchaseOrderHeader().getID();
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

  /**
   * The work orders of the customer with a new status, or one in progress when includeInProgress is set. The store
   * holds no dates of work orders, so every open one counts whatever the date.
   */
  @Override
  public List<obvatia.bl.garment.WorkOrder> getOpenWorkOrdersForCustomer(long customerID, long date,
      boolean includeInProgress)
  {
    return store.find(obvatia.bl.garment.WorkOrder.class, wo -> wo.getCustomer() != null
        && wo.getCustomer().getID() == customerID && wo.getStatus() != null
        && (obvatia.bl.delivery.Status.usedForNewWorkOrder().contains(wo.getStatus().getCode())
            || includeInProgress && obvatia.bl.delivery.Status.usedForInProgressWorkOrder()
                .contains(wo.getStatus().getCode())));
  }

  @Override
  public PersistentObject getWorkOrderForIssue(long workOrderID) throws ServerArchipelException
  {
    obvatia.bl.garment.WorkOrder wo = store.get(obvatia.bl.garment.WorkOrder.class, workOrderID);
    if (wo == null)
    {
      throw new ServerArchipelException("No work order " + workOrderID);
    }
    return wo;
  }

  /**
   * Frees the work order (release). The stand-in does not know the workstation of the caller, so it cannot mark
   * the work order as taken by it: the work order keeps the workstation it has.
   */
  @Override
  public void updateIssueAtWorkstation(obvatia.bl.garment.WorkOrder workOrder, boolean release)
  {
    obvatia.bl.garment.WorkOrder stored = workOrder == null ? null
        : store.get(obvatia.bl.garment.WorkOrder.class, workOrder.getID());
    if (stored != null && release)
    {
      FieldAccess.set(stored, FieldAccess.requireField(obvatia.bl.garment.WorkOrder.class, "inProcessAtWorkStation"),
          null);
    }
  }

  /**
   * The item gets the customer of the work order; the first line of the work order with the product and size of the
   * item whose quantity issued is below the quantity ordered less cancelled gets one more issued.
   */
  @Override
  public WorkOrderLine issuePoolItemToWorkOrder(long workOrderID, long uniqueItemID) throws ServerArchipelException
  {
    synchronized (store)
    {
      obvatia.bl.garment.WorkOrder wo = (obvatia.bl.garment.WorkOrder) getWorkOrderForIssue(workOrderID);
      obvatia.bl.scan.UniqueItem item = store.get(obvatia.bl.scan.UniqueItem.class, uniqueItemID);
      if (item == null)
      {
        throw new ServerArchipelException("No unique item " + uniqueItemID);
      }
      for (WorkOrderLine wol : getWorkOrderLines(workOrderID))
      {
        if (wol.getProduct() != null && item.getProduct() != null && wol.getProduct().getID() == item.getProduct().getID()
            && (wol.getSizeDefinition() == null ? item.getSizeDefinition() == null : item.getSizeDefinition() != null
                && wol.getSizeDefinition().getID() == item.getSizeDefinition().getID())
            && wol.getQuantityIssued() < wol.getQuantityOrdered() - wol.getQuantityCancelled())
        {
          wol.setQuantityIssued(wol.getQuantityIssued() + 1);
          item.setCustomer(wo.getCustomer());
          return wol;
        }
      }
      throw new ServerArchipelException("Work order " + wo.getWorkOrderNumber() + " has no line that still needs "
          + "the product and size of item " + item.getPrimaryID());
    }
  }

  /** The batch gets status 4 (closed) and today as its closing date; the end is reported for the callback object. */
  @Override
  public void closeGarmentBatch(obvatia.callback.CallbackObject callbackObject,
      obvatia.bl.garment.GarmentBatch garmentBatch) throws ServerArchipelException
  {
    synchronized (store)
    {
      obvatia.bl.garment.GarmentBatch stored = store.get(obvatia.bl.garment.GarmentBatch.class, garmentBatch.getID());
      if (stored == null)
      {
        throw new ServerArchipelException("No garment batch " + garmentBatch.getID());
      }
      stored.setBatchStatus(obvatia.bl.garment.GarmentBatch.STATUS_CLOSED);
      stored.setClosingDate(new java.sql.Date(System.currentTimeMillis()));
      stored.setTimestamp(new java.sql.Timestamp(System.currentTimeMillis()));
      AppServerMgrImpl.reportMessage(callbackObject, "Garment batch " + stored.getBatchNumber() + " closed");
    }
    AppServerMgrImpl.reportEnd(callbackObject);
  }

  @Override
  public void updateWIMaxInventory(long wearerInventoryID, int maxInventory)
  {
    synchronized (store)
    {
      obvatia.bl.garment.WearerInventory stored = store.get(obvatia.bl.garment.WearerInventory.class, wearerInventoryID);
      if (stored != null)
      {
        stored.setMaxInventory(maxInventory);
        stored.setTimestamp(new java.sql.Timestamp(System.currentTimeMillis()));
      }
    }
  }

  /** The stand-in knows no per-dialog choice: all reason codes of the store. */
  @Override
  public List<obvatia.bl.garment.ReasonCode> getSelectableGarmentReasonCodesForDlg(String dialogName)
  {
    return store.getAll(obvatia.bl.garment.ReasonCode.class);
  }

  /** The characteristics of the store that belong to the dialog. */
  @Override
  public List<obvatia.bl.garment.Characteristic> getAllFlexFieldsForDialog(String dialogCode)
  {
    return store.find(obvatia.bl.garment.Characteristic.class, c -> dialogCode != null
        && dialogCode.equals(c.getDialogCode()));
  }

  /**
   * The delivery scans that put the items on their packing notes are removed; the stand-in keeps no history of the
   * cancellation (reason code, employee, remark).
   */
  @Override
  public void actionCancellingPacks(List<Long> uniqueItemIDs, long reasonCodeID, long employeeID, String remark,
      int option)
  {
    synchronized (store)
    {
      for (obvatia.bl.scan.DeliveryScan scan : store.find(obvatia.bl.scan.DeliveryScan.class,
          ds -> ds.getUniqueItem() != null && uniqueItemIDs.contains(ds.getUniqueItem().getID())))
      {
        store.remove(obvatia.bl.scan.DeliveryScan.class, scan.getID());
      }
    }
  }
}
