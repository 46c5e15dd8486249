/*
 * Receives a content details panel's events; the event code tells which action happened on the
 * panel.
 */
package obvatia.scan.multiread.view.listeners;

import obvatia.scan.multiread.view.events.ContentDetailsPanelEvent;

import java.util.EventListener;

/**
 * Listener of a content details panel.
 */
public interface ContentDetailsPanelListener extends EventListener {

    void contentDetailsPanelEventOccurred(ContentDetailsPanelEvent event);
}
