package obvatia.scan.multiread;

import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.bl.uhf.WorkstationUHFReader;
import obvatia.comm.MultiReadScanEvent;
import obvatia.scan.multiread.devices.AntennaStatus;
import obvatia.scan.multiread.events.AntennaStateEvent;
import obvatia.scan.multiread.events.MultiReadListener;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ExceptionHandler;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import stubs.devices.UhfReaderStandIn;

/**
 * Reads the tags in the field of the UHF reader of the workstation, on a thread of its own, and has them validated
 * into the current batch (getContainer). Without a reader nothing is read.
 */
public class MultiReadController {

    private final WorkstationUHFReader reader;
    private final MultiReadListener listener;
    private final MultiReadContainer container;
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private volatile boolean reading;

    public MultiReadController(DTODialogInfo dialogInfo, int screenType, WorkstationUHFReader reader,
            MultiReadListener listener) {
        this.reader = reader;
        this.listener = listener;
        this.container = new MultiReadContainer(dialogInfo, screenType, listener);
    }

    /**
     * Starts a new batch and reads the tags in the field of the reader.
     */
    public void startReading() {
        deleteCurrentMultiReadScanBatch();
        reading = true;
        executor.execute(this::read);
    }

    private void read() {
        listener.antennaStatusChanged(new AntennaStateEvent(this, AntennaStatus.READING));
        try {
            List<String> tags = reader == null ? Collections.emptyList() : UhfReaderStandIn.readTags();
            Set<MultiReadScanEvent> events = new LinkedHashSet<>();
            for (String tag : tags) {
                events.add(new MultiReadScanEvent(tag));
            }
            if (reading) {
                container.validate(events);
            }
        } catch (IOException e) {
            ExceptionHandler.handle(e,
                    ABSResourceBundle.getBundle("MultiReadScan_Res").getString("msgUhfReaderNotRead"));
        }
        listener.antennaStatusChanged(new AntennaStateEvent(this, AntennaStatus.DONE));
    }

    /**
     * Stops reading; tags that are still read are not validated any more.
     */
    public void stopReading() {
        reading = false;
    }

    public MultiReadContainer getContainer() {
        return container;
    }

    /**
     * Forgets the current batch: the next tags read go into a new one.
     */
    public void deleteCurrentMultiReadScanBatch() {
        MultiReadScanBatchManager.getInstance().set(null);
        container.clear();
    }

    public void shutdown() {
        reading = false;
        executor.shutdownNow();
    }
}
