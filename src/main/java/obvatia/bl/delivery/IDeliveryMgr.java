package obvatia.bl.delivery;

import obvatia.bl.IGenericManager;
import obvatia.bl.applicationaccess.Workstation;
import obvatia.dto.delivery.DTOContainerWeightInfo;
import obvatia.dto.delivery.DTOTSRouteExtraInfo;
import obvatia.dto.delivery.DTOTSRouteInfo;
import obvatia.exceptions.ServerArchipelException;

import java.util.List;
import java.util.Map;

/**
 * Manager of the application server for deliveries, packing notes and exchange carts.
 */
public interface IDeliveryMgr extends IGenericManager {

    /**
     * Returns the packing note with the note number, with its theoretical weight, for shipping in a container;
     * null when there is no such note.
     */
    public PackingNote loadPackingNoteForContainerShipping(long noteNumber) throws ServerArchipelException;

    /**
     * Returns the theoretical weight of the packing note: the delivered amount of each line times the weight of
     * its product.
     * @param checkProductAndProductSizeWeights whether the weight of the product size counts before that of the
     *        product
     */
    public double getTheoreticalWeightOfPackingNote(long packingNoteID, boolean checkProductAndProductSizeWeights)
            throws ServerArchipelException;

    /**
     * Marks the packing note as in process at the workstation (or frees it), unless another workstation has it in
     * process.
     * @return the workstation that has the note in process now; null when none has
     */
    public Workstation updateInProcessAtWorkstation(long packingNoteID, long workstationID, boolean inProcess)
            throws ServerArchipelException;

    /**
     * Frees the packing note from being in process at the workstation of the caller.
     */
    public void unlockPNInProcessAtCurrentWS(long packingNoteID) throws ServerArchipelException;

    /**
     * Frees the packing notes from being in process at the workstation of the caller.
     */
    public void unlockPNsInProcessAtCurrentWS(List<Long> packingNoteIDs) throws ServerArchipelException;

    /**
     * Ships the packing notes in the container: each note is marked delivered (status PN 30) in that container,
     * with the weight of the container and the supervisor that approved a deviation, and freed.
     */
    public void processPackingNotesInContainer(long containerID, List<Long> packingNoteIDs,
            DTOContainerWeightInfo weightInfo) throws ServerArchipelException;

    /**
     * Processes the put-up documents of the packing notes at the plant: each note becomes delivered (status PN 30).
     * The progress is reported to the callback object.
     */
    public void processDeliveryNotes(obvatia.callback.CallbackObject callbackObject, List<PackingNote> packingNotes,
            obvatia.bl.plant.Plant plant, boolean reprocess, String dialogCode, long workstationID)
            throws ServerArchipelException;

    /**
     * Returns the lines of the packing note.
     */
    public List<PackingNoteLine> getPackingNoteLines(long packingNoteID) throws ServerArchipelException;

    /**
     * Replaces the lines of the packing note by these.
     */
    public void updatePackingNoteLines(long packingNoteID, List<PackingNoteLine> lines) throws ServerArchipelException;

    /**
     * Tells for each line (by ID) whether items of it were scanned for delivery.
     */
    public Map<Long, Boolean> getPackingNoteLinesWithDeliveryScans(List<PackingNoteLine> lines)
            throws ServerArchipelException;

    /**
     * Returns the routes with packing notes on the delivery date, with their numbers of packing notes.
     * @param pendingNotes only the routes with packing notes that are not delivered yet
     */
    public List<DTOTSRouteInfo> getRoutesForSelection(long date, boolean pendingNotes) throws ServerArchipelException;

    /**
     * Returns the routes that deliver the customer (any customer for -1) on the day of the week of the date.
     */
    public List<DTOTSRouteExtraInfo> getRoutesForSelection(long date, long customerID) throws ServerArchipelException;

    /**
     * Makes the consignment notes of the delivered packing notes that have none yet, with a delivery date up to the
     * date: one for each customer, of the customer (any for -1) and the customers of the route (any for -1).
     * @return the consignment notes made
     */
    public List<ConsignmentNote> generateAllConsignmentNotesForCustomer(long customerID, long routeID, long date)
            throws ServerArchipelException;

    /**
     * Returns the consignment notes of the customer on the date; a department, distribution point or route given
     * narrows them.
     */
    public List<ConsignmentNote> getConsignmentNotesForCustomerAndDate(long date, long customerID, Long departmentID,
            Long distributionPointID, Long routeID) throws ServerArchipelException;

    /**
     * Returns the consignment notes of the route on the date; a customer or department given narrows them.
     */
    public List<ConsignmentNote> getConsignmentNotesForRouteAndDate(long date, long routeID, Long customerID,
            Long departmentID) throws ServerArchipelException;

    /**
     * Exports the consignment note report of the run as a PDF file into the folder, for e-mailing.
     */
    public void exportConsignmentNoteOnServer(String pdfExportPath, long reportRunID, long noteNumber,
            long customerNumber, Boolean correctionTickets, String minBusinessUnit, String maxBusinessUnit,
            int minDepartment, int maxDepartment, String minDeliveryPoint, String maxDeliveryPoint,
            String externalOrderNumber, String languageCode) throws ServerArchipelException;

    /**
     * Exports the order form report of the run as a PDF file into the folder, for e-mailing.
     */
    public void exportOrderFormOnServer(String pdfExportPath, long reportRunID, long noteNumber, long customerNumber,
            String minBusinessUnit, String maxBusinessUnit, int minDepartment, int maxDepartment, String languageCode)
            throws ServerArchipelException;

    /**
     * Stores the soil weighing of a container and returns it as stored, with its container and customer.
     */
    public WeighingTransaction createSoilWeighingTransaction(WeighingTransaction weighing)
            throws ServerArchipelException;

    /**
     * Validates the container as an exchange cart for the clean return. It always answers with an
     * ExchangeCartValidationException: the cart (null when the container is none), its pickup date and the message
     * type (VALID when the cart may simply be returned).
     */
    public void validateExchangeCartForCleanReturn(long containerID) throws ServerArchipelException;

    /**
     * Tells whether a clean return weighing ticket exists for the exchange cart.
     */
    public boolean existsCleanReturnWeighingTicket(ExchangeCart exchangeCart) throws ServerArchipelException;

    /**
     * Scans the exchange cart in from the clean return with the products read in it; with a weight (more than 0)
     * it makes the clean return weighing ticket of the cart.
     * @return the weighing ticket made; null without a weight
     */
    public WeighingTicket processExchangeCartFromCleanReturn(
            List<obvatia.bl.scan.MultiReadExchangeCartCleanReturn> cleanReturnLines, long containerID,
            ExchangeCart exchangeCart, double weight, int weightDecimals, String weighingSequenceNr)
            throws ServerArchipelException;

    /**
     * Scans the substitute exchange cart in from the clean return; it is not weighed.
     */
    public void processExchangeCartFromCleanReturnSubstitute(long containerID, ExchangeCart exchangeCart)
            throws ServerArchipelException;

    /**
     * Processes the weighing ticket, which makes it final.
     */
    public void processWeighingTicket(WeighingTicket weighingTicket) throws ServerArchipelException;

    /**
     * Makes the soil weighing ticket of the department of the customer for the weighing category.
     */
    public WeighingTicket createWeighingTicketAndWTLForSoilWeighing(obvatia.bl.customer.Customer customer,
            obvatia.bl.customer.Department department, long weighingCategoryID, double weight, int weightDecimals,
            String weighingSequenceNr) throws ServerArchipelException;

    /**
     * Returns the weighing categories in which the soiled linen of the customer's exchange carts is weighed.
     */
    public List<obvatia.bl.product.WeighingCategory> getWeighingCategoryForExchangeCart(long customerID)
            throws ServerArchipelException;

    /**
     * Returns the soil weights registered today for the departments of the customer, per weighing category.
     */
    public List<WeightInfo> getWeightsForExchangeCart(long customerID) throws ServerArchipelException;

    /**
     * Returns, per customer (only the customer with customerID, or all when it is null), its exchange carts of the
     * kind that meet the selection: how many there are and how many of them are scanned in (stay 11).
     */
    public List<obvatia.dto.delivery.DTOCustomerPerExchangeCarts> getCustomersForDateExchangeCartDetails(
            obvatia.util.SelectionCriteria sc, long cartKind, Long customerID) throws ServerArchipelException;

    /**
     * Returns the exchange carts of the kind that meet the selection, with the type of their container and the stay
     * it is in (10 out at the customer, 11 scanned in).
     */
    public List<ExchangeCart> getExchangeCartsForCustomerAndDay(obvatia.util.SelectionCriteria sc, long cartKind)
            throws ServerArchipelException;

    /**
     * Gives the packing note the status with the code (the route control of the note goes along with it) and
     * returns who made the update and when.
     */
    public obvatia.bl.POUpdateInfo updatePackingNoteAndRouteControlStatusAndRetrieveUpdateInfo(long packingNoteID,
            String statusCode, obvatia.bl.billing.RouteControl routeControl) throws ServerArchipelException;

    /**
     * Returns the packing notes a stack check can be done against: of the customer (customerID, or when it is 0 or
     * less the customers whose name starts with customerSearchName, if given) with a line of the product and size
     * (when their IDs are above 0); the newest first, only the last 10 when the selection has the condition LAST10.
     */
    public List<obvatia.dto.stackcheck.DTOPackingNoteStackCheck> getPackingNotesForStackCheck(
            obvatia.util.SelectionCriteria sc, String customerSearchName, long customerID, long productID, long sizeID)
            throws ServerArchipelException;

    /**
     * Returns the contents of the sort batch definition (SortBatchDefinitionDetail), by sequence number.
     */
    public java.util.Collection<SortBatchDefinitionDetail> getAllSortBatchDefinitionsContents(long batchID)
            throws ServerArchipelException;

    /**
     * Numbers the contents of the sort batch definition 1, 2, ... in the order of their axis, sort value and item.
     */
    public void autoOrderSequenceNumberOnSortBatchDefinitionDetailRecordsForSortBatch(long batchID)
            throws ServerArchipelException;

    /**
     * Returns the packing note with the ID: with its lines when withLines, with the additional services to invoice
     * directly when withAdditionalServices; locked for the workstation when lock. Null when there is none.
     */
    public PackingNote getPackingNote(long packingNoteID, boolean withLines, boolean withAdditionalServices,
            boolean lock) throws ServerArchipelException;

    /**
     * Sets whether the packing note is shown on the appendix of its invoice; returns the IDs of the notes updated.
     */
    public java.util.ArrayList<Long> updatePackingNoteForShowOnInvoiceAppendix(long packingNoteID,
            boolean showOnInvoiceAppendix) throws ServerArchipelException;
}
