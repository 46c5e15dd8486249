package obvatia.scan.multiread.events;

import obvatia.bl.scan.MultiReadDirectIssuePoolBatchContents;

import java.util.EventObject;
import java.util.List;

/**
 * The application server validated or processed tags of a multi-read scan batch.
 */
public class MultiReadValidationEvent extends EventObject {

    private static final long serialVersionUID = 1L;

    /** whether the tags were validated or processed for an issue of pool items */
    private boolean issueValidation;
    private final transient IssueData issueData = new IssueData();

    public MultiReadValidationEvent(Object source) {
        super(source);
    }

    public void setIssueValidation(boolean issueValidation) {
        this.issueValidation = issueValidation;
    }

    public IssueData getIssueData() {
        return issueData;
    }

    /**
     * What the application server answered for the tags of an issue of pool items.
     */
    public static class IssueData {

        private List<MultiReadDirectIssuePoolBatchContents> allValidated;

        public void setAllValidated(List<MultiReadDirectIssuePoolBatchContents> allValidated) {
            this.allValidated = allValidated;
        }
    }
}
