package obvatia.scan.multiread.events;

import java.util.EventObject;

/**
 * The application server validated or processed tags of a multi-read scan batch.
 */
public class MultiReadValidationEvent extends EventObject {

    private static final long serialVersionUID = 1L;

    public MultiReadValidationEvent(Object source) {
        super(source);
    }
}
