/*
 * Fills a MessageFormat pattern with counts and shows the text in one left-aligned label; callers
 * pass one or two counts.
 */
package obvatia.scan.multiread.view;

import java.awt.FlowLayout;
import java.text.MessageFormat;

import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Shows counts of the current read in a text, e.g. "Tags read: {0}".
 */
public class MultiReadInfoPanel extends JPanel {

    private static final long serialVersionUID = 1L;

    private final String format;
    private final JLabel lblInfo = new JLabel();

    public MultiReadInfoPanel(String format) {
        super(new FlowLayout(FlowLayout.LEFT));
        this.format = format;
        add(lblInfo);
        clearPanel();
    }

    public void setCounts(Object... counts) {
        lblInfo.setText(MessageFormat.format(format, counts));
    }

    public void clearPanel() {
        // Passes two zeros so patterns using {0} and {1} both show 0; MessageFormat ignores extra
        // arguments.
        setCounts(0, 0);
    }
}
