package obvatia.scan.singleread.view;

import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.scan.ScanEvent;
import obvatia.util.ExceptionHandler;

import java.util.List;
import java.util.function.Consumer;

import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import stubs.devices.BarcodeScannerStandIn;

/**
 * ID-code field of the single-read scan panels. A code comes from the barcode scanner on the COM port of the
 * workstation (between startReading and stopReading), or is typed and confirmed with Enter, as a keyboard-wedge
 * scanner does. Each code is shown in the field and handed to the scan consumer, on the event thread.
 */
public class JIDCodeFieldNew extends JTextField {

    private static final long serialVersionUID = 1L;

    private transient List<?> uniqueIdConfigurations;
    private boolean fillLeftPad;
    private transient Consumer<ScanEvent> scanConsumer;
    private transient BarcodeScannerStandIn scanner;

    public JIDCodeFieldNew(DTODialogInfo dialogInfo) {
        super(20);
        addActionListener(e -> scanPerformed(getText().trim()));
    }

    /**
     * Starts reading the barcode scanner of the workstation.
     */
    public void startReading() {
        stopReading();
        try {
            scanner = BarcodeScannerStandIn.open(code -> SwingUtilities.invokeLater(() -> scanPerformed(code)));
        } catch (Exception e) {
            ExceptionHandler.handle(e);
        }
    }

    /**
     * Stops reading the barcode scanner.
     */
    public void stopReading() {
        if (scanner != null) {
            scanner.close();
            scanner = null;
        }
    }

    private void scanPerformed(String idCode) {
        if (idCode == null || idCode.isEmpty() || !isEditable()) {
            return;
        }
        setText(idCode);
        selectAll();
        if (scanConsumer != null) {
            scanConsumer.accept(new ScanEvent(this, idCode));
        }
    }

    /**
     * Sets the one who is handed each code scanned.
     */
    public void setScanConsumer(Consumer<ScanEvent> scanConsumer) {
        this.scanConsumer = scanConsumer;
    }

    /**
     * Sets the ID-code configurations of the business unit, which tell the kinds of ID code, and whether short
     * codes are filled up with zeros on the left.
     */
    public void setUniqueIdConfigurations(List<?> uniqueIdConfigurations, boolean fillLeftPad) {
        this.uniqueIdConfigurations = uniqueIdConfigurations;
        this.fillLeftPad = fillLeftPad;
    }

    public List<?> getUniqueIdConfigurations() {
        return uniqueIdConfigurations;
    }
}
