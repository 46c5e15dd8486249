package obvatia.scan.multiread.view.contentdetailspanels;

import obvatia.scan.multiread.view.listeners.ContentDetailsPanelListener;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

/**
 * Content details panel of the stack check of a multi-read: the packing note the read stack is checked against
 * is chosen in a dialog placed over this panel.
 */
public class StackCheckContentDetailsPanel extends JPanel implements ContentDetailsPanel {

    private static final long serialVersionUID = 1L;

    private final transient List<ContentDetailsPanelListener> listeners = new ArrayList<>();

    @Override
    public void addContentDetailPanelListener(ContentDetailsPanelListener listener) {
        listeners.add(listener);
    }

    @Override
    public void removeContentDetailPanelListener(ContentDetailsPanelListener listener) {
        listeners.remove(listener);
    }

    @Override
    public void refresh() {
        revalidate();
        repaint();
    }
}
