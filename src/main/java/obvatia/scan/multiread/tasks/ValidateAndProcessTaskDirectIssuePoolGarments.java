/*
 * Issues pool garments from scanned ID codes through the scan manager's processIDCodes call, in
 * the three multi-read modes. Each overridden hook calls the private processIDCodes with its own
 * validate/process flag pair and logs the row count. It then marks the event as an issue
 * validation and stores the returned rows on the event's issue data. The header values for the
 * call come from the MultiReadFixedParametersManager map, so the header must be filled before any
 * hook runs.
 */
package obvatia.scan.multiread.tasks;

import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.bl.customer.Customer;
import obvatia.bl.garment.PurchaseOrderLine;
import obvatia.bl.scan.MultiReadDirectIssuePoolBatchContents;
import obvatia.bl.scan.MultiReadScanBatch;
import obvatia.comm.MultiReadScanEvent;
import obvatia.dto.multiread.MultiReadDTO;
import obvatia.exceptions.ServerArchipelException;
import obvatia.forms.scan.HeaderInfoKeys;
import obvatia.proxy.ProxyAppServer;
import obvatia.scan.multiread.MultiReadFixedParametersManager;
import obvatia.scan.multiread.events.MultiReadValidationEvent;
import obvatia.util.ABSDateUtils;

import java.sql.Date;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

public class ValidateAndProcessTaskDirectIssuePoolGarments extends ValidateAndProcessTask {

    public ValidateAndProcessTaskDirectIssuePoolGarments(DTODialogInfo dialogInfo,
            int screen, TaskOperationType operationType,
            Set<MultiReadScanEvent> events) {
        super(dialogInfo, screen, operationType, events);
    }

    @Override
    protected void doValidateAndProcess(MultiReadValidationEvent event, MultiReadDTO multiReadDTO) throws ServerArchipelException {
        // Both flags true ask the server to validate and process in a single call.
        List<MultiReadDirectIssuePoolBatchContents> allValidated = processIDCodes(multiReadDTO, true, true);

        logger.debug("[" + LocalDateTime.now() + "] [ " + Thread.currentThread()
                + "] [ValidateAndProcessTaskDirectIssuePoolGarments] "
                + "-> doValidateAndProcess() "
                + "allValidated.size() = " + (allValidated != null ? allValidated.size() : 0));

        // A null list from the server is stored as is on the issue data; only the log above shows
        // it as size 0.
        event.setIssueValidation(true);
        event.getIssueData().setAllValidated(allValidated);
    }

    @Override
    protected void doProcess(MultiReadValidationEvent event, MultiReadScanBatch batch, MultiReadDTO multiReadDTO) throws ServerArchipelException {
        // Process only: validate is false. The batch argument goes unused here, whereas the
        // standard task sends batch.getID().
        List<MultiReadDirectIssuePoolBatchContents> allValidated = processIDCodes(multiReadDTO, false, true);

        logger.debug("[" + LocalDateTime.now() + "] [ " + Thread.currentThread()
                + "] [ValidateAndProcessTaskDirectIssuePoolGarments] ->"
                + " doProcess() allValidated.size() = " + (allValidated != null ? allValidated.size() : 0));

        event.setIssueValidation(true);
        event.getIssueData().setAllValidated(allValidated);
    }

    @Override
    protected void doValidate(MultiReadValidationEvent event, MultiReadDTO multiReadDTO) throws ServerArchipelException {
        // Validate only: process is false; the result still replaces the issue data's list.
        List<MultiReadDirectIssuePoolBatchContents> allValidated = processIDCodes(multiReadDTO, true, false);

        logger.debug("[" + LocalDateTime.now() + "] [ " + Thread.currentThread()
                + "] [ValidateAndProcessTaskDirectIssuePoolGarments] ->"
                + " doValidate() allValidated.size() = " + (allValidated != null ? allValidated.size() : 0));

        event.setIssueValidation(true);
        event.getIssueData().setAllValidated(allValidated);
    }

    /**
     * Collects the header values and the scanned codes and forwards them with the two flags to the
     * scan manager, returning its list unchanged.
     */
    private List<MultiReadDirectIssuePoolBatchContents> processIDCodes(MultiReadDTO multiReadDTO, boolean validate, boolean process) throws ServerArchipelException {
        Map<String, Object> params = MultiReadFixedParametersManager.getInstance().getParams();
        // A missing customer is sent as ID -1L below instead of being dereferenced.
        Customer customer = (Customer) params.get(HeaderInfoKeys.CUSTOMER.name());

        // Copies the DTO's ID codes into the ArrayList the call takes; an empty collection gives
        // an empty list, and a null one throws on stream().
        ArrayList<String> idCodeList = multiReadDTO.getIdcodes().stream()
                .collect(Collectors.toCollection(ArrayList::new));

        // If END_DATE_RENT is absent, the call sends getABSMaxDate converted by fromDateToLong; a
        // missing USAGE_MODE becomes -1. ITEM_WILL_BE_SOLD fills two slots. This task passes
        // Boolean.TRUE and false where the stock-issue task passes Boolean.FALSE and
        // IS_UNIQUE_STOCK. A stored USAGE_MODE must be an Integer, because casting Object to int
        // unboxes it. END_DATE_RENT must be a java.sql.Date. The (Long) values go through as
        // stored, null included.
        List<MultiReadDirectIssuePoolBatchContents> allValidated = ProxyAppServer.getInstance().getScanMgr(getDialogInfo())
                .processIDCodes(customer != null ? customer.getID() : -1L,
                        (Long) params.get(HeaderInfoKeys.WO_ID.name()),
                        (Long) params.get(HeaderInfoKeys.WOL_ID.name()),
                        (Long) params.get(HeaderInfoKeys.PRODUCT_ID.name()),
                        (Long) params.get(HeaderInfoKeys.SIZE_ID.name()),
                        (Long) params.get(HeaderInfoKeys.FIN_MET_ID.name()),
                        (Long) params.get(HeaderInfoKeys.REASON_ID.name()),
                        (Long) params.get(HeaderInfoKeys.GRADE_ID.name()),
                        (Long) params.get(HeaderInfoKeys.ISSUED_GRADE_ID.name()),
                        null,
                        params.get(HeaderInfoKeys.END_DATE_RENT.name()) != null
                        ? ABSDateUtils.fromDateToLong((Date) params.get(HeaderInfoKeys.END_DATE_RENT.name()))
                        : ABSDateUtils.fromDateToLong(ABSDateUtils.getABSMaxDate()),
                        (Boolean) params.get(HeaderInfoKeys.ITEM_WILL_BE_SOLD.name()),
                        false,
                        (Boolean) params.get(HeaderInfoKeys.ITEM_WILL_BE_SOLD.name()),
                        idCodeList,
                        Boolean.TRUE,
                        false,
                        validate,
                        process,
                        (PurchaseOrderLine) params.get(HeaderInfoKeys.PURCHASE_ORDER_LINE.name()),
                        params.get(HeaderInfoKeys.USAGE_MODE.name()) != null
                        ? (int) params.get(HeaderInfoKeys.USAGE_MODE.name())
                        : -1,
                        multiReadDTO);
        return allValidated;
    }
}
