package obvatia.bl.garment;

import obvatia.bl.IGenericManager;
import obvatia.exceptions.ServerArchipelException;

import java.util.List;

/**
 * Manager of the application server for garments and work orders.
 */
public interface IGarmentMgr extends IGenericManager {

    /**
     * Stores the new object and returns the ID it got.
     */
    public long genericCreate(obvatia.bl.PersistentObject po) throws ServerArchipelException;

    /**
     * Stores the changed object.
     */
    public void genericUpdate(obvatia.bl.PersistentObject po) throws ServerArchipelException;

    /**
     * Returns the object of the class with the ID; null when there is none.
     */
    public <T extends obvatia.bl.PersistentObject> T genericLoad(long id, Class<T> poClass) throws ServerArchipelException;

    /**
     * Returns the other sales wearers of the customer of the sales wearer that have the same name.
     */
    public List<SalesWearer> getHomonymSalesWearers(SalesWearer salesWearer) throws ServerArchipelException;

    /**
     * Returns the work order lines for the purchase order line: those linked to it (showWorkOrders 1), those not
     * linked to any purchase order line (2), or both (3). Lines cancelled in full and
     * lines of inactive customers only when asked; only those of the work order when a work order ID is given.
     */
    public java.util.ArrayList<WorkOrderLine> getPurchaseWorkOrderLines(long purchaseOrderLineID,
            boolean includeCancelledLines, boolean includeInactiveCustomers, int showWorkOrders, Long workOrderID)
            throws ServerArchipelException;

    /**
     * Returns the lines of the work order that are linked to a line of the purchase order.
     */
    public java.util.ArrayList<WorkOrderLine> getPurchaseWorkOrderLines(long purchaseOrderHeaderID, long workOrderID)
            throws ServerArchipelException;

    /**
     * Removes the object of the class with the ID.
     */
    public void genericDelete(long id, Class<? extends obvatia.bl.PersistentObject> poClass) throws ServerArchipelException;

    /**
     * Loads the object of the class with the ID of the key object (with its child records).
     */
    public obvatia.bl.PersistentObject genericChildLoad(obvatia.bl.PersistentObject keyObject,
            Class<? extends obvatia.bl.PersistentObject> poClass) throws ServerArchipelException;

    /**
     * Returns the sequence number a new reject reason of the type gets: one above the highest of that type.
     */
    public short getNextSequenceForRejectReason(int rejectReasonType) throws ServerArchipelException;

    /**
     * Swaps the sequence numbers of the two reject reasons and returns the user and time of that update.
     */
    public obvatia.bl.POUpdateInfo swapRejectReasonRows(long rejectReasonID1, long rejectReasonID2)
            throws ServerArchipelException;

    /**
     * Returns the lines of the work order.
     */
    public List<WorkOrderLine> getWorkOrderLines(long workOrderID) throws ServerArchipelException;

    /**
     * Raises the quantity of the work order line scanned for shipping by one, and returns the line.
     */
    public WorkOrderLine increaseQtyScannedForShipping(long workOrderLineID) throws ServerArchipelException;

    /**
     * Returns the work orders of the customer that are still open (new, or in progress when includeInProgress)
     * on the date (as ABSDateUtils long).
     */
    public List<WorkOrder> getOpenWorkOrdersForCustomer(long customerID, long date, boolean includeInProgress)
            throws ServerArchipelException;

    /**
     * Returns the work order with the ID, to issue garments to it.
     */
    public obvatia.bl.PersistentObject getWorkOrderForIssue(long workOrderID) throws ServerArchipelException;

    /**
     * Marks the work order as being issued to at a workstation, or frees it again (release).
     */
    public void updateIssueAtWorkstation(WorkOrder workOrder, boolean release) throws ServerArchipelException;

    /**
     * Issues the pool item straight to the work order: the item goes to the customer of the work order, and the
     * quantity issued of the line with its product and size that still needs garments goes up by one. Returns
     * that line.
     */
    public WorkOrderLine issuePoolItemToWorkOrder(long workOrderID, long uniqueItemID) throws ServerArchipelException;

    /**
     * Closes the garment batch (status 4); the progress is reported through the callback object.
     */
    public void closeGarmentBatch(obvatia.callback.CallbackObject callbackObject, GarmentBatch garmentBatch)
            throws ServerArchipelException;

    /**
     * Sets the maximum inventory of the wearer inventory with the ID.
     */
    public void updateWIMaxInventory(long wearerInventoryID, int maxInventory) throws ServerArchipelException;

    /**
     * Returns the garment reason codes that can be chosen in the dialog with the name.
     */
    public java.util.List<ReasonCode> getSelectableGarmentReasonCodesForDlg(String dialogName) throws ServerArchipelException;

    /**
     * Returns the flexible fields (Characteristic) of the dialog with the code.
     */
    public java.util.List<Characteristic> getAllFlexFieldsForDialog(String dialogCode) throws ServerArchipelException;

    /**
     * Cancels the assembled packs (the unique items with the IDs) for the reason code, by the employee: the items
     * are taken off the packing notes they were assembled for. The remark may be null; option 0 is the plain
     * cancellation.
     */
    public void actionCancellingPacks(java.util.List<Long> uniqueItemIDs, long reasonCodeID, long employeeID,
            String remark, int option) throws ServerArchipelException;
}
