package obvatia.bl.pwb;

import obvatia.bl.IGenericManager;

/**
 * Manager of the application server for the residential (private wardrobe) linen.
 */
public interface IPWBMgr extends IGenericManager {

    /**
     * Returns the presort batches (PresortBatch) of the batch, by presort number.
     */
    public java.util.ArrayList getPresortBatchDetails(long batchID) throws obvatia.exceptions.ServerArchipelException;

    /**
     * Returns the ID of the presort batch of the batch with the presort number, -1 when there is none.
     */
    public long getUniquePresortBatch(long batchID, int presortNumber) throws obvatia.exceptions.ServerArchipelException;

    /**
     * Returns the batches of the business unit received in the year and week on the day of the week (-1 any day)
     * with one of the statuses, that meet the selection.
     */
    public java.util.Collection getAllBatchesForTS(long businessUnitID, int year, int week, int dayOfWeek,
        java.util.List<Integer> statuses, obvatia.util.SelectionCriteria sc) throws obvatia.exceptions.ServerArchipelException;

    /**
     * Tells whether a client delivery note exists for the batch.
     */
    public boolean existsCDNForBatch(long batchID) throws obvatia.exceptions.ServerArchipelException;

    /**
     * Returns the delayed pieces of the batch: the residential items of its clients that were not received with it.
     */
    public java.util.Collection getDelayedPiecesForBatch(long batchID) throws obvatia.exceptions.ServerArchipelException;

    /**
     * Adds a batch to the business unit for the year, week and day of the week, in the colour, with the next batch
     * number of that week.
     */
    public Batch addBatch(long businessUnitID, int year, int week, int dayOfWeek, long batchColorID)
        throws obvatia.exceptions.ServerArchipelException;

    /**
     * Records the soil inscan of the residential item into the batch.
     */
    public long inscanItemIntoBatch(long batchID, long uniqueResidentialItemID) throws obvatia.exceptions.ServerArchipelException;

    /**
     * Returns, per customer, the special scans of its clients whose items are not in the batch yet
     * (DTOCustomerSpecialScansOnBatch).
     */
    public java.util.ArrayList getCustomerSpecialScansOnBatch(long batchID) throws obvatia.exceptions.ServerArchipelException;

    /**
     * Receives the items of the special scans of the clients of the customers into the batch; returns how many.
     */
    public int addSpecialScansToBatch(long batchID, java.util.ArrayList<Long> customerIDs) throws obvatia.exceptions.ServerArchipelException;

    /**
     * Generates the label of a residential item: records the item with the ID code (a new one when it has none) and the
     * product assigned, and returns its ID code with the label for the label printer.
     */
    public IDCodeAndPrintQueue generateLabel(UniqueResidentialItemDTO uniqueResItem, long labelPrinterID,
        boolean shouldInvoiceLabels, int dialogType) throws obvatia.exceptions.ServerArchipelException;

    /**
     * Returns the batches the scanned item is inscanned into, received in the year and week on the day of the week
     * (-1 for any), with one of the statuses; when receiving soil, not the batches of program 4 (batchTS).
     */
    public java.util.List<Batch> getBatchesForScanID(URIScanInfo uriScanInfo, int year, int week, int dayOfWeek,
        java.util.List<Integer> statuses, boolean fromReceivingSoil) throws obvatia.exceptions.ServerArchipelException;

    /**
     * Returns the last delivery note of the client in the batch, or null when it has none (or the client is -1).
     */
    public ClientDeliveryNote getClientDelNoteForEmptyBox(long clientID, long batchID) throws obvatia.exceptions.ServerArchipelException;

    /**
     * Returns the residential settings of the customer, or null when the customer has none.
     */
    public CustomerResidentialSettings getCustomerResidentialSettings(long customerID) throws obvatia.exceptions.ServerArchipelException;

    /**
     * Opens an extra box (a new delivery note) in the batch for the client of the scanned item, and returns its box
     * number: the number of the boxes of the batch, counted within the presort group of the client for a presort
     * customer.
     */
    public int processURIForExtraBox(URIScanInfo uriScanInfo, long batchID, boolean presortCustomer) throws obvatia.exceptions.ServerArchipelException;

    /**
     * Changes the product (size, finishing method, washing process and colour; -1 for none) of the residential item;
     * with a label printer (-1 for none) the new label of the item is printed.
     */
    public void modifyProduct(long uriID, long productID, long sizeID, long finishingMethodID, long washingProcessID,
        long colorID, long labelPrinterID, boolean shouldInvoiceLabels) throws obvatia.exceptions.ServerArchipelException;

    /**
     * Takes the flag off the residential item.
     */
    public void detachFlagFromUniqueItem(long flagID, long uriID) throws obvatia.exceptions.ServerArchipelException;
}
