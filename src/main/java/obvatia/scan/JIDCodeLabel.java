package obvatia.scan;

import obvatia.util.ABSResourceBundle;

import javax.swing.JLabel;

/**
 * The label of an ID-code field: "ID code".
 */
public class JIDCodeLabel extends JLabel {

    private static final long serialVersionUID = 1L;

    public JIDCodeLabel() {
        // The text is key lblIDCode of the bundle GenericScan_Res.
        super(ABSResourceBundle.getBundle("GenericScan_Res").getString("lblIDCode"));
    }
}
