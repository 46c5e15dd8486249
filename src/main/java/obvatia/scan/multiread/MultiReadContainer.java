package obvatia.scan.multiread;

import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.comm.MultiReadScanEvent;
import obvatia.scan.multiread.events.MultiReadListener;
import obvatia.scan.multiread.tasks.TaskOperationType;
import obvatia.scan.multiread.tasks.ValidateAndProcessStandardMultiRead;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The tags read into the current batch of a multi-read screen. New tags are validated by the application server;
 * processValidatedItems has the validated items of the batch processed.
 */
public class MultiReadContainer {

    private final DTODialogInfo dialogInfo;
    private final int screenType;
    private final MultiReadListener listener;
    private final Set<MultiReadScanEvent> events = new LinkedHashSet<>();

    MultiReadContainer(DTODialogInfo dialogInfo, int screenType, MultiReadListener listener) {
        this.dialogInfo = dialogInfo;
        this.screenType = screenType;
        this.listener = listener;
    }

    /**
     * Has the tags that were not read into the batch yet validated.
     */
    void validate(Set<MultiReadScanEvent> read) {
        Set<MultiReadScanEvent> newTags = new LinkedHashSet<>(read);
        int tagsRead;
        synchronized (this) {
            newTags.removeAll(events);
            events.addAll(newTags);
            tagsRead = events.size();
        }
        if (!newTags.isEmpty()) {
            new ValidateAndProcessStandardMultiRead(dialogInfo, screenType, TaskOperationType.VALIDATE, newTags).run();
        }
        listener.tagsValidated(tagsRead);
    }

    /**
     * Has the validated items of the current batch processed.
     */
    public void processValidatedItems() {
        if (MultiReadScanBatchManager.getInstance().get() != null) {
            new ValidateAndProcessStandardMultiRead(dialogInfo, screenType, TaskOperationType.PROCESS,
                    getEvents()).run();
        }
        listener.itemsProcessed();
    }

    private synchronized Set<MultiReadScanEvent> getEvents() {
        return new LinkedHashSet<>(events);
    }

    synchronized void clear() {
        events.clear();
    }
}
