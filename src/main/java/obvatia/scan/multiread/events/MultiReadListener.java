package obvatia.scan.multiread.events;

/**
 * Listener of a multi-read controller. The antenna state and the validation are told on the reading thread; the
 * processing on the thread that asked for it.
 */
public interface MultiReadListener {

    void antennaStatusChanged(AntennaStateEvent antennaStatus);

    /**
     * The tags read so far in the batch were validated by the application server.
     */
    void tagsValidated(int tagsRead);

    /**
     * The validated items of the batch were processed.
     */
    void itemsProcessed();
}
