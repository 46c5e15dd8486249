package obvatia.bl.scan;

import obvatia.bl.PersistentObject;

import java.util.ArrayList;
import java.util.List;

/**
 * A batch of tags read at once by the UHF reader of a workstation on a multi-read screen: the application server
 * validates the tags (their ID codes), keeps those of known items, and processes them when the user accepts.
 */
public class MultiReadScanBatch extends PersistentObject {

    private static final long serialVersionUID = 1L;

    /** What the application server does with the tags of a batch. */
    public enum MultiReadOperationTypeEnum {
        VALIDATE_ONLY(1), PROCESS_ONLY(2), VALIDATE_AND_PROCESS(3);

        public final int type;

        MultiReadOperationTypeEnum(int type) {
            this.type = type;
        }
    }

    private long workstationID;
    private int screenType;
    private ArrayList<String> validatedIDCodes = new ArrayList<>();
    private ArrayList<String> rejectedIDCodes = new ArrayList<>();
    private boolean processed;

    public MultiReadScanBatch() {
        this(-1L);
    }

    public MultiReadScanBatch(long id) {
        super(id);
    }

    @Override
    public void fillDefaultValues() {
        // no default values
    }

    /**
     * The ID codes of the items read that the application server accepted.
     */
    public List<String> getValidatedIDCodes() {
        return validatedIDCodes;
    }
}
