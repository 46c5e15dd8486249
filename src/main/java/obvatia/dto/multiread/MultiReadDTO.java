package obvatia.dto.multiread;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Tags read at a workstation, sent to the application server: the ID codes, the batch they belong to (-1 for a new
 * batch) and the fixed parameters of the screen (e.g. the exchange cart).
 */
public class MultiReadDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private final long multiReadScanBatchID;
    private final long workstationID;
    private final ArrayList<String> idcodes;
    private final HashMap<String, Object> params;

    public MultiReadDTO(long multiReadScanBatchID, long workstationID, List<String> idcodes,
            Map<String, Object> params) {
        this.multiReadScanBatchID = multiReadScanBatchID;
        this.workstationID = workstationID;
        this.idcodes = new ArrayList<>(idcodes);
        this.params = new HashMap<>(params);
    }

    public long getMultiReadScanBatchID() {
        return multiReadScanBatchID;
    }

    public long getWorkstationID() {
        return workstationID;
    }

    public List<String> getIdcodes() {
        return idcodes;
    }

    public Map<String, Object> getParams() {
        return params;
    }
}
