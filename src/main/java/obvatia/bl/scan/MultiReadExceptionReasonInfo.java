package obvatia.bl.scan;

import java.io.Serializable;

/**
 * A reason why tags of a multi-read scan batch were rejected, with the number of tags rejected for it.
 */
public class MultiReadExceptionReasonInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    private String reasonDescription;
    private long quantity;

    public String getReasonDescription() {
        return reasonDescription;
    }

    public void setReasonDescription(String reasonDescription) {
        this.reasonDescription = reasonDescription;
    }

    public long getQuantity() {
        return quantity;
    }

    public void setQuantity(long quantity) {
        this.quantity = quantity;
    }
}
