package obvatia.bl.scan;

import obvatia.bl.IGenericManager;
import obvatia.bl.PersistentObject;
import obvatia.exceptions.ServerArchipelException;

/**
 * Manager of the application server for scanning.
 */
public interface IScanMgr extends IGenericManager {

    /**
     * Stores the new object and returns the ID it got.
     */
    public long genericCreate(PersistentObject po) throws ServerArchipelException;

    /**
     * Removes the object of the class with the ID.
     */
    public void genericDelete(long id, Class<? extends PersistentObject> poClass) throws ServerArchipelException;

    /**
     * Returns the objects of the class that meet the conditions, with the query built from the conditions at hand.
     */
    public <T extends PersistentObject> java.util.List<T> genericDynamicGetAll(obvatia.util.SelectionCriteria sc,
            Class<T> poClass) throws ServerArchipelException;

    /**
     * Returns the workstations that use the peripheral agent.
     */
    public java.util.List<obvatia.bl.peripheralagent.LinkedWorkstationDTO> getWorkstationsInUseByPeripheralAgent(
            long peripheralAgentID) throws ServerArchipelException;

    /**
     * Returns the special scans (SpecialScan) that can be done at the workstation.
     */
    public java.util.ArrayList getAllTransactionsForWorkstation(long workstationID) throws ServerArchipelException;

    /**
     * Finds the unique item with the ID code and checks that it may be delivered on the packing note: it belongs to
     * the customer of the note (or to the given customer when the note is not stored yet; null for any) and is not
     * on the note already.
     * @param scanType the kind of scan (48: packing in the clean room)
     */
    public UniqueItemScanInfo validateDeliveryNote_UniqueItem(String idCode, obvatia.bl.customer.Customer customer,
            obvatia.bl.delivery.PackingNote packingNote, int scanType) throws ServerArchipelException;

    /**
     * Puts the item into the box at the clean room box location, or takes it out, and registers it on the packing
     * note or removes it from it. A location without a box gets a new box for the product of the item.
     * @param dialogType 1 when the item is packed (clean room screen), 2 when it is taken out (box details)
     * @return the box location as it is now
     */
    public CleanRoomBoxLocation updateBoxQuantityForCleanRoom(CleanRoomBoxLocation crbl, UniqueItemScanInfo uisi,
            long packingNoteID, int dialogType) throws ServerArchipelException;

    /**
     * Returns what is known of the container with the ID code (its primary ID); null for an unknown container.
     */
    public ContainerScanInfo getContainerScanInfo(String idCode) throws ServerArchipelException;

    /**
     * Validates the ID codes read at the workstation into its multi-read scan batch (a new batch for batch ID -1):
     * the codes of known items are kept, the others rejected; with operation type VALIDATE_AND_PROCESS the
     * validated items are processed as well (doMultiReadProcedure).
     */
    public void registerScannedTagsForMultiRead(int screen, int operationType,
            obvatia.dto.multiread.MultiReadDTO multiReadDTO) throws ServerArchipelException;

    /**
     * Processes the validated items of the batch for the multi-read screen: for the clean return (17) they are
     * scanned in for the exchange cart (parameter EXCHANGECART_ID), for the soil weighing (18) also for the department
     * and weighing category (DEPARTMENT_ID, WEIGHINGCATEGORY_ID).
     */
    public void doMultiReadProcedure(int screen, long multiReadScanBatchID, int operationType,
            java.util.Map<String, Object> params) throws ServerArchipelException;

    /**
     * Returns why tags of the batch were rejected, with the number of tags for each reason.
     */
    public java.util.Collection<MultiReadExceptionReasonInfo> getAllRejectReasonsForBatch(long multiReadScanBatchID)
            throws ServerArchipelException;

    /**
     * Returns the flag that is set automatically for the type of event (e.g. 18: the customer became inactive);
     * null when no flag has that type.
     */
    public obvatia.bl.garment.Flag getAutoFlag(int autoFlagType) throws ServerArchipelException;

    /**
     * Finds the unique item with the ID code for a scan on the screen (11: out-scan of pool items); null when no item
     * has that code.
     */
    public UniqueItemScanInfo getUniqueItemInfoForScan(long customerID, long wearerID, String idCode, int screen,
            long scanDate, long pickListID, long workOrderID) throws ServerArchipelException;

    /**
     * Returns the finishing method that the customer's product list gives the scanned item's product (-1 when the
     * product is not in it) and the flags of the item.
     */
    public UniqueItemScanInfo validateAndReturnDataFromUisi(UniqueItemScanInfo uisi, long customerID,
            long deliveryDate, int useTreatmentCheck, boolean checkOnSiteInvLimit3) throws ServerArchipelException;

    /**
     * Out-scans the pool item to the customer's distribution point: the item goes to the customer with the finishing
     * method, and the scans and counts of its product at the distribution point count one piece more.
     */
    public void processOutScanFromScansAndCounts(long uniqueItemID, long finishingMethodID, long customerID,
            long deliveryDate, long departmentID, long distributionPointID, java.util.List scanFlags)
            throws ServerArchipelException;

    /**
     * Out-scans the pool item from an out-scan sort batch: the item goes to the customer with the finishing method,
     * and the clean count of its product at the distribution point on the delivery date counts one piece more.
     */
    public void processOutScanFromOutscanSortBatch(PoolOutScanInfoForOutscanSortBatch poolOutScanInfo,
            java.util.List scanFlags) throws ServerArchipelException;

    /**
     * Returns the contents (per product, size and finishing method) of the multi-read batch of the pool out-scan.
     */
    public java.util.List<MultiReadOutscanPoolScanAndCountBatchContents> getBatchContentsForOutscanPoolScanAndCount(
            long multiReadScanBatchID) throws ServerArchipelException;

    /**
     * Returns the lines of the delivery lot.
     */
    public java.util.List<DeliveryLoadDetail> getDeliveryLoadDetails(long deliveryLoadID) throws ServerArchipelException;

    /**
     * Returns the products (per size) the route has to get from the active stock, with the quantities requested and
     * delivered.
     */
    public java.util.List<ActiveStockDelivery> loadProductsForOutscanBulkByRoute(long routeControlID)
            throws ServerArchipelException;

    /**
     * Validates (validate) and/or issues (process) the pool items with the ID codes of a multi-read batch to the
     * customer, for the work order line, product and size of the issue screen. Returns a line per ID code; a line
     * with an error message is not issued.
     */
    public java.util.List<MultiReadDirectIssuePoolBatchContents> processIDCodes(long customerID, Long workOrderID,
            Long workOrderLineID, Long productID, Long sizeDefinitionID, Long finishingMethodID, Long reasonCodeID,
            Long qualityGradeID, Long issuedQualityGradeID, Long pickListLineID, long endDateRent,
            Boolean itemWillBeSold, boolean fromPickList, Boolean chargeItem, java.util.ArrayList<String> idCodes,
            Boolean directIssue, Boolean uniqueStock, boolean validate, boolean process,
            obvatia.bl.garment.PurchaseOrderLine purchaseOrderLine, int usageMode,
            obvatia.dto.multiread.MultiReadDTO multiReadDTO) throws ServerArchipelException;

    /**
     * Whether containers carry a UHF tag, so that a multi-read can read them.
     */
    public boolean existsUHFTagForContainers() throws ServerArchipelException;
}
