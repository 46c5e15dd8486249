package obvatia.ts.UI;

import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.scan.IScanListener;
import obvatia.scan.ScanEvent;
import obvatia.ts.newts.TSSettingsNewTS;

import java.util.ArrayList;
import java.util.List;

import javax.swing.SwingUtilities;

import stubs.devices.BarcodeScannerStandIn;

/**
 * ID-code field of the NewTS programs. A code comes from the barcode scanner on the COM port of the workstation
 * (between openComPorts and closeComPorts), or is typed and confirmed with Enter, as a keyboard-wedge scanner does.
 * Each code is shown in the field and told to the scan listeners, on the event thread.
 */
public class JIDCodeFieldUI extends JABSRoundTextField {

    private final transient List<IScanListener> scanListeners = new ArrayList<>();
    private transient List<?> uniqueIdConfigurations;
    private transient BarcodeScannerStandIn scanner;

    public JIDCodeFieldUI(DTODialogInfo dialogInfo, int columns) {
        super(columns);
        addActionListener(e -> scanPerformed(getText().trim()));
    }

    /**
     * Starts reading the barcode scanner of the workstation.
     */
    public void openComPorts() throws Exception {
        closeComPorts();
        scanner = BarcodeScannerStandIn.open(code -> SwingUtilities.invokeLater(() -> scanPerformed(code)));
    }

    /**
     * Stops reading the barcode scanner.
     */
    public void closeComPorts() {
        if (scanner != null) {
            scanner.close();
            scanner = null;
        }
    }

    private void scanPerformed(String idCode) {
        if (idCode.isEmpty() || !isEditable()) {
            return;
        }
        setText(idCode);
        selectAll();
        ScanEvent event = new ScanEvent(this, idCode);
        for (IScanListener listener : new ArrayList<>(scanListeners)) {
            listener.scanPerformed(event);
        }
    }

    public void addScanListener(IScanListener listener) {
        scanListeners.add(listener);
    }

    /**
     * Sets the ID-code configurations of the business unit, which tell the kinds of ID code.
     */
    public void setUniqueIdConfigurations(List<?> uniqueIdConfigurations) {
        this.uniqueIdConfigurations = uniqueIdConfigurations;
    }

    /**
     * Shows the field in the focus colour while it is the field the user scans into.
     */
    public void setFocused(boolean focused) {
        setBackground(focused ? TSSettingsNewTS.COLOR_FIELD_FOCUS : TSSettingsNewTS.COLOR_FIELD_ENABLED);
    }
}
