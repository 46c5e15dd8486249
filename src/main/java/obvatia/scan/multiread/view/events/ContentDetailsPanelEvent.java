package obvatia.scan.multiread.view.events;

import java.util.EventObject;

/**
 * Something happened on a content details panel, told by its code (e.g. a button pressed).
 */
public class ContentDetailsPanelEvent extends EventObject {

    private static final long serialVersionUID = 1L;

    private final String eventCode;

    public ContentDetailsPanelEvent(Object source, String eventCode) {
        super(source);
        this.eventCode = eventCode;
    }

    public String getEventCode() {
        return eventCode;
    }
}
