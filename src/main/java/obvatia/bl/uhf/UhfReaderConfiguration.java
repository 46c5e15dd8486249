package obvatia.bl.uhf;

import obvatia.bl.PersistentObject;

/**
 * Configuration of a UHF RFID reader: single ("S") or multi ("M") read, how reading starts and stops
 * (0 by the program, otherwise by the reader).
 */
public class UhfReaderConfiguration extends PersistentObject {

    private static final long serialVersionUID = 1L;

    private String singleMulti;
    private int readerStartStopControl;

    public UhfReaderConfiguration() {
        this(-1L);
    }

    public UhfReaderConfiguration(long id) {
        super(id);
    }

    @Override
    public void fillDefaultValues() {
        // no default values
    }

    public String getSingleMulti() {
        return singleMulti;
    }

    public int getReaderStartStopControl() {
        return readerStartStopControl;
    }
}
