/*
 * Implements the three multi-read hooks of ValidateAndProcessTask for standard scans. Each hook
 * logs its entry with time and thread, then makes one scan-manager call on the dialog's scan
 * manager for this screen. Validation in either mode registers the scanned tags with an operation
 * type code. Process-only runs the multi-read procedure on an existing batch.
 */
package obvatia.scan.multiread.tasks;

import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.bl.scan.MultiReadScanBatch;
import obvatia.comm.MultiReadScanEvent;
import obvatia.dto.multiread.MultiReadDTO;
import obvatia.exceptions.ServerArchipelException;
import obvatia.proxy.ProxyAppServer;
import obvatia.scan.multiread.events.MultiReadValidationEvent;

import java.time.LocalDateTime;
import java.util.Set;

public class ValidateAndProcessStandardMultiRead extends ValidateAndProcessTask {

    public ValidateAndProcessStandardMultiRead(DTODialogInfo dialogInfo,
            int screen, TaskOperationType operationType,
            Set<MultiReadScanEvent> events) {
        super(dialogInfo, screen, operationType, events);
    }

    @Override
    protected void doValidateAndProcess(MultiReadValidationEvent event, MultiReadDTO multiReadDTO) throws ServerArchipelException {
        logger.debug("[" + LocalDateTime.now() + "] [ " + Thread.currentThread() + 
                "] [ValidateAndProcessStandardMultiRead] "
                + "-> doValidateAndProcess()");
        // The VALIDATE_AND_PROCESS type code lets one registration call ask for both steps on the
        // same DTO.
        ProxyAppServer.getInstance().getScanMgr(getDialogInfo()).registerScannedTagsForMultiRead(screen, MultiReadScanBatch.MultiReadOperationTypeEnum.VALIDATE_AND_PROCESS.type, multiReadDTO);
    }

    @Override
    protected void doProcess(MultiReadValidationEvent event, MultiReadScanBatch batch, MultiReadDTO multiReadDTO) throws ServerArchipelException {
        logger.debug("[" + LocalDateTime.now() + "] [ " + Thread.currentThread() + 
                "] [ValidateAndProcessStandardMultiRead] "
                + "-> doProcess()");
        // Process-only works from the batch ID rather than the scanned tags, so batch must not be
        // null; only the DTO's params are sent, not its ID codes.
        ProxyAppServer.getInstance().getScanMgr(getDialogInfo()).doMultiReadProcedure(screen, batch.getID(), MultiReadScanBatch.MultiReadOperationTypeEnum.PROCESS_ONLY.type, multiReadDTO.getParams());
    }

    @Override
    protected void doValidate(MultiReadValidationEvent event, MultiReadDTO multiReadDTO) throws ServerArchipelException {
        logger.debug("[" + LocalDateTime.now() + "] [ " + Thread.currentThread() + 
                "] [ValidateAndProcessStandardMultiRead] "
                + "-> doValidate()");
        // Same registration call as doValidateAndProcess, differing only in the VALIDATE_ONLY type
        // code.
        ProxyAppServer.getInstance().getScanMgr(getDialogInfo()).registerScannedTagsForMultiRead(screen, MultiReadScanBatch.MultiReadOperationTypeEnum.VALIDATE_ONLY.type, multiReadDTO);
    }
}
