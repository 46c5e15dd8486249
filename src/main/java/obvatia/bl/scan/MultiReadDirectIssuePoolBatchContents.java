package obvatia.bl.scan;

import obvatia.bl.PersistentObject;

/**
 * A tag of a multi-read batch of the pool item issue, as the application server validated or issued it: the ID code,
 * the item it belongs to (-1 when unknown) and, when it cannot be issued, why.
 */
public class MultiReadDirectIssuePoolBatchContents extends PersistentObject {

    private static final long serialVersionUID = 1L;
    private String primaryID;
    private long uniqueItemID = -1L;
    private String errorMessage;

    public MultiReadDirectIssuePoolBatchContents() {
        this(-1L);
    }

    public MultiReadDirectIssuePoolBatchContents(long id) {
        super(id);
    }

    @Override
    public void fillDefaultValues() {
        // no default values
    }

    public String getPrimaryID() {
        return primaryID;
    }

    public void setPrimaryID(String primaryID) {
        this.primaryID = primaryID;
    }

    public long getUniqueItemID() {
        return uniqueItemID;
    }

    public void setUniqueItemID(long uniqueItemID) {
        this.uniqueItemID = uniqueItemID;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }
}
