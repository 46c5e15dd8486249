/*
 * Carries a new antenna state from MultiReadController's reading thread to its listener; the
 * source is the controller, which sends READING before a read and DONE after.
 */
package obvatia.scan.multiread.events;

import obvatia.scan.multiread.devices.AntennaStatus;

import java.util.EventObject;

/**
 * The antenna of the UHF reader changed its state.
 */
public class AntennaStateEvent extends EventObject {

    private static final long serialVersionUID = 1L;

    private final AntennaStatus antennaStatus;

    public AntennaStateEvent(Object source, AntennaStatus antennaStatus) {
        super(source);
        this.antennaStatus = antennaStatus;
    }

    public AntennaStatus getAntennaStatus() {
        return antennaStatus;
    }
}
