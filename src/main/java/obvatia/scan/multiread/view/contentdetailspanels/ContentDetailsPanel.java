package obvatia.scan.multiread.view.contentdetailspanels;

import obvatia.scan.multiread.view.listeners.ContentDetailsPanelListener;

/**
 * Panel of a multi-read screen with the details of what is read into (e.g. the exchange cart and its weight).
 * It tells its listeners of what the user does on it.
 */
public interface ContentDetailsPanel {

    void addContentDetailPanelListener(ContentDetailsPanelListener listener);

    void removeContentDetailPanelListener(ContentDetailsPanelListener listener);

    /**
     * Shows again what the processed reads came to.
     */
    void refresh();
}
