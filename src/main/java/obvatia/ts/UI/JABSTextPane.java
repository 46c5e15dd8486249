package obvatia.ts.UI;

import javax.swing.JTextPane;

/**
 * Text pane of the touchscreen programs, for messages of several lines; it is opaque so that its background colour
 * shows the outcome of the message.
 */
public class JABSTextPane extends JTextPane {

    private static final long serialVersionUID = 1L;

    public JABSTextPane() {
        super();
        setOpaque(true);
    }
}
