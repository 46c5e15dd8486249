/*
 * Builds one request from the tags and the shared singletons, hands it to the subclass hook
 * matching the operation type, then asks the application server for this workstation's batches of
 * the screen and makes the last one current. Subclasses supply the three server calls, and run is
 * the only path into them here. Server errors are passed to ExceptionHandler rather than thrown.
 * The batch and fixed parameters are read from process-wide singletons when run starts, so the
 * caller must set them beforehand.
 */
package obvatia.scan.multiread.tasks;

import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.bl.scan.MultiReadScanBatch;
import obvatia.comm.MultiReadScanEvent;
import obvatia.dto.multiread.MultiReadDTO;
import obvatia.exceptions.ServerArchipelException;
import obvatia.proxy.ProxyAppServer;
import obvatia.scan.multiread.MultiReadFixedParametersManager;
import obvatia.scan.multiread.MultiReadScanBatchManager;
import obvatia.scan.multiread.events.MultiReadValidationEvent;
import obvatia.swing.ABSSettings;
import obvatia.util.ExceptionHandler;
import obvatia.util.SelectionCriteria;

import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Sends tags read on a multi-read screen to the application server, to validate them, to process the validated
 * items of the current batch, or both. The application server keeps the tags of a workstation in a batch; the
 * batch it keeps them in becomes the current batch (MultiReadScanBatchManager).
 */
public abstract class ValidateAndProcessTask implements Runnable {

    protected final Logger logger = LogManager.getLogger();
    protected final int screen;

    private final DTODialogInfo dialogInfo;
    private final TaskOperationType operationType;
    /**
     * Tags to send; only their ID codes are taken, in the set's iteration order.
     */
    private final Set<MultiReadScanEvent> events;

    public ValidateAndProcessTask(DTODialogInfo dialogInfo, int screen, TaskOperationType operationType,
            Set<MultiReadScanEvent> events) {
        this.dialogInfo = dialogInfo;
        this.screen = screen;
        this.operationType = operationType;
        this.events = events;
    }

    protected abstract void doValidateAndProcess(MultiReadValidationEvent event, MultiReadDTO multiReadDTO)
            throws ServerArchipelException;

    protected abstract void doProcess(MultiReadValidationEvent event, MultiReadScanBatch batch,
            MultiReadDTO multiReadDTO) throws ServerArchipelException;

    protected abstract void doValidate(MultiReadValidationEvent event, MultiReadDTO multiReadDTO)
            throws ServerArchipelException;

    @Override
    public void run() {
        // Read once before the call; PROCESS passes this same object to doProcess, even though run
        // replaces the current batch afterwards.
        MultiReadScanBatch batch = MultiReadScanBatchManager.getInstance().get();
        long workstationID = ABSSettings.getWorkstationSettings().getID();
        List<String> idCodes = events.stream().map(MultiReadScanEvent::getIDCode).collect(Collectors.toList());
        // With no current batch the DTO carries batch ID -1, e.g. the first VALIDATE after
        // deleteCurrentMultiReadScanBatch set it to null.
        MultiReadDTO multiReadDTO = new MultiReadDTO(batch == null ? -1L : batch.getID(), workstationID, idCodes,
                MultiReadFixedParametersManager.getInstance().getParams());
        MultiReadValidationEvent event = new MultiReadValidationEvent(this);
        try {
            switch (operationType) {
            case VALIDATE:
                doValidate(event, multiReadDTO);
                break;
            case PROCESS:
                doProcess(event, batch, multiReadDTO);
                break;
            // VALIDATE_AND_PROCESS lands here.
            default:
                doValidateAndProcess(event, multiReadDTO);
            }
            // the newest batch of this workstation for the screen is the one the tags went into
            SelectionCriteria sc = new SelectionCriteria();
            sc.addCondition("workstationID", 1, workstationID, 9);
            sc.addCondition("screenType", 1, screen, 9);
            List<MultiReadScanBatch> batches = ProxyAppServer.getInstance().getScanMgr(getDialogInfo())
                    .genericGetAll(sc, MultiReadScanBatch.class);
            // Treats the last element of the returned list as the newest, so it relies on the
            // server's ordering; an empty result leaves no current batch.
            MultiReadScanBatchManager.getInstance().set(batches.isEmpty() ? null : batches.get(batches.size() - 1));
        } catch (ServerArchipelException e) {
            ExceptionHandler.handle(e);
        }
    }

    public DTODialogInfo getDialogInfo() {
        return dialogInfo;
    }
}
