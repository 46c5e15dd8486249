package obvatia.comm;

import java.io.Serializable;

/**
 * One tag read by the UHF reader: the ID code of the item it is fixed to. A tag read twice is the same event.
 */
public class MultiReadScanEvent implements Serializable {

    private static final long serialVersionUID = 1L;

    private final String idCode;

    public MultiReadScanEvent(String idCode) {
        this.idCode = idCode;
    }

    public String getIDCode() {
        return idCode;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof MultiReadScanEvent && idCode.equals(((MultiReadScanEvent) obj).idCode);
    }

    @Override
    public int hashCode() {
        return idCode.hashCode();
    }
}
