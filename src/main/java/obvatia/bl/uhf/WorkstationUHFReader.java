package obvatia.bl.uhf;

import obvatia.bl.PersistentObject;
import obvatia.bl.applicationaccess.Workstation;

/**
 * A UHF RFID reader attached to a workstation, under its number there, with its configuration.
 */
public class WorkstationUHFReader extends PersistentObject {

    private static final long serialVersionUID = 1L;

    private Workstation workstation;
    private int readerNumber;
    private UhfReaderConfiguration uhfReaderConfiguration;

    public WorkstationUHFReader() {
        this(-1L);
    }

    public WorkstationUHFReader(long id) {
        super(id);
    }

    @Override
    public void fillDefaultValues() {
        // no default values
    }

    public UhfReaderConfiguration getUhfReaderConfiguration() {
        return uhfReaderConfiguration;
    }
}
