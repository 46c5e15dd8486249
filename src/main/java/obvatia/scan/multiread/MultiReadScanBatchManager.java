package obvatia.scan.multiread;

import obvatia.bl.scan.MultiReadScanBatch;

/**
 * The multi-read scan batch the workstation reads into now; null before the first tags of a batch are validated.
 */
public class MultiReadScanBatchManager {

    private static final MultiReadScanBatchManager INSTANCE = new MultiReadScanBatchManager();

    private MultiReadScanBatch batch;

    private MultiReadScanBatchManager() {
    }

    public static MultiReadScanBatchManager getInstance() {
        return INSTANCE;
    }

    public synchronized MultiReadScanBatch get() {
        return batch;
    }

    public synchronized void set(MultiReadScanBatch batch) {
        this.batch = batch;
    }
}
