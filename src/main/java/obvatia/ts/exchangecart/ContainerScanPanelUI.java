package obvatia.ts.exchangecart;

import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.bl.delivery.ExchangeCart;
import obvatia.bl.scan.ContainerScanInfo;
import obvatia.exceptions.ExchangeCartValidationException;
import obvatia.exceptions.ServerArchipelException;
import obvatia.proxy.ProxyAppServer;
import obvatia.scan.IScanListener;
import obvatia.scan.ScanEvent;
import obvatia.swing.ABSGridBagPanel;
import obvatia.ts.UI.JABSOptionPane;
import obvatia.ts.UI.JABSRoundTextField;
import obvatia.ts.UI.JIDCodeFieldUI;
import obvatia.ts.newts.JBasePanelNewTS;
import obvatia.ts.newts.TSSettingsNewTS;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ExceptionHandler;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.HierarchyEvent;
import java.text.MessageFormat;

import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.Timer;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Screen of the exchange cart programs on which the user scans an exchange cart (barcode scanner, or typed). The
 * scanned code is looked up as a container; the subclass validates it as an exchange cart (validateAndGetExchangeCart,
 * isAlreadyScannedIn, checkInactiveData) and shows it (actionsAfterProcess). The scanner is read while the screen is
 * shown.
 */
public abstract class ContainerScanPanelUI extends JBasePanelNewTS implements IScanListener {

    private static final long serialVersionUID = 1L;
    private static final Logger logger = LogManager.getLogger();
    private static final int FEEDBACK_MILLIS = 2000;

    protected TSAppExchangeCart parentFrame;
    protected transient ABSResourceBundle res = ABSResourceBundle.getBundle("TSGeneral_Res");
    protected transient ABSResourceBundle res1 = ABSResourceBundle.getBundle("TSAppExchangeCart_Res");
    protected JIDCodeFieldUI idCodeField;
    protected JLabel lblCartID;
    protected JABSRoundTextField txtCustomer;
    protected transient ExchangeCart exchangeCart;
    protected boolean isSubstituteCart;
    protected transient ContainerScanInfo containerScanInfo;
    /** the stays of an exchange cart: out at the customer, and scanned in at the laundry */
    protected long stayOutscan = 10;
    protected long stayInscan = 11;
    /** resets the colour that shows whether the last scan was good */
    protected Timer timer;

    /**
     * @param countType the kind of count the screen does (1: the clean return, read by the UHF reader); the scan
     *        of the cart is the same for each
     */
    public ContainerScanPanelUI(DTODialogInfo dialogInfo, TSAppExchangeCart parentFrame, int countType) {
        super(dialogInfo, parentFrame);
        this.parentFrame = parentFrame;
        timer = new Timer(FEEDBACK_MILLIS, e -> idCodeField.setFocused(true));
        timer.setRepeats(false);
    }

    /**
     * Creates the cart ID field, which takes the scans of the barcode scanner while the screen is shown.
     */
    protected void initializeIDCode() {
        lblCartID = new JLabel(res1.getString("screen.cartid"));
        lblCartID.setFont(TSSettingsNewTS.TITLED_BORDER_FONT);
        idCodeField = new JIDCodeFieldUI(getDialogInfo(), 15);
        idCodeField.setFocused(true);
        idCodeField.addScanListener(this);
        addHierarchyListener(e -> {
            if ((e.getChangeFlags() & HierarchyEvent.SHOWING_CHANGED) != 0) {
                if (isShowing()) {
                    openScanner();
                } else {
                    idCodeField.closeComPorts();
                }
            }
        });
    }

    private void openScanner() {
        try {
            idCodeField.openComPorts();
        } catch (Exception e) {
            logger.warn("No barcode scanner is read, cart IDs are typed: {}", e.getMessage());
        }
        idCodeField.requestFocusInWindow();
    }

    /**
     * Returns the north toolbar: the title and the cart ID field.
     */
    protected abstract JPanel northPanel(String title);

    /**
     * Adds the customer of the cart to the north toolbar, from the column col on.
     */
    protected void addExtraComponents(ABSGridBagPanel grid, int row, int col) {
        JLabel lblCustomer = new JLabel(res1.getString("screen.customer"));
        lblCustomer.setFont(TSSettingsNewTS.TITLED_BORDER_FONT);
        txtCustomer = new JABSRoundTextField(25);
        txtCustomer.setEnabled(false);
        txtCustomer.setDisabledTextColor(Color.BLACK);
        grid.addComponent(lblCustomer, row, col, 1, 1, GridBagConstraints.WEST, GridBagConstraints.NONE,
                new Insets(0, 30, 5, 0));
        grid.addComponent(txtCustomer, row, col + 1, 1, 1, GridBagConstraints.WEST, GridBagConstraints.NONE,
                new Insets(0, 10, 5, 0));
    }

    /**
     * A cart ID was scanned or typed: looks the container up and validates it as an exchange cart.
     */
    @Override
    public void scanPerformed(ScanEvent event) {
        clearAllFields();
        containerScanInfo = null;
        isSubstituteCart = false;
        ContainerScanInfo scanned = null;
        try {
            scanned = ProxyAppServer.getInstance().getScanMgr(getDialogInfo()).getContainerScanInfo(event.getIDCode());
            if (scanned == null) {
                JABSOptionPane.showConfirmDialog(getDialogInfo(), this,
                        MessageFormat.format(res1.getString("msgUnknownCart"), event.getIDCode()),
                        res.getString("msgError"), JOptionPane.DEFAULT_OPTION, JOptionPane.ERROR_MESSAGE);
            }
        } catch (ServerArchipelException e) {
            ExceptionHandler.handleWithDialog(e, e.getMessage());
        }
        if (scanned != null && validateAndGetExchangeCart(scanned, true) && isAlreadyScannedIn(scanned)
                && checkInactiveData(exchangeCart)) {
            containerScanInfo = scanned;
        } else {
            isSubstituteCart = false;
        }
        txtCustomer.setText(containerScanInfo == null ? ""
                : exchangeCart.getDistributionPoint().getDepartment().getCustomer().getName());
        idCodeField.setBackground(
                containerScanInfo == null ? TSSettingsNewTS.COLOR_LIGHT_RED : TSSettingsNewTS.COLOR_LIGHT_GREEN);
        timer.restart();
        actionsAfterProcess();
    }

    /**
     * Tells the user why the exchange cart cannot simply be returned; returns whether he goes on with it.
     */
    protected boolean showErrorsAndWarnings(int messageType) {
        if (messageType == ExchangeCartValidationException.SUBSTITUTE_CART) {
            isSubstituteCart = JABSOptionPane.showConfirmDialog(getDialogInfo(), this,
                    res1.getString("msgSubstituteCart"), res.getString("msgWarning"), JOptionPane.YES_NO_OPTION,
                    JOptionPane.WARNING_MESSAGE) == JOptionPane.YES_OPTION;
            return isSubstituteCart;
        }
        JABSOptionPane.showConfirmDialog(getDialogInfo(), this, res1.getString("msgNotAnExchangeCart"),
                res.getString("msgError"), JOptionPane.DEFAULT_OPTION, JOptionPane.ERROR_MESSAGE);
        return false;
    }

    public ContainerScanInfo getContainerScanInfo() {
        return containerScanInfo;
    }

    protected void clearIDCode() {
        idCodeField.setText("");
        idCodeField.requestFocusInWindow();
    }

    /**
     * Clears what the screen shows of the previous cart when a cart is scanned.
     */
    protected void clearAllFields() {
        txtCustomer.setText("");
    }

    /**
     * Clears the screen after a scan that gave no exchange cart.
     */
    protected abstract void resetFields();

    /**
     * Shows the scanned exchange cart, or clears the screen when the scan gave none (getContainerScanInfo null).
     */
    protected abstract void actionsAfterProcess();

    /**
     * Tells whether the cart may be scanned in, given where it is; asks the user when in doubt.
     */
    protected abstract boolean isAlreadyScannedIn(ContainerScanInfo containerscan);

    /**
     * Has the container validated as an exchange cart, which it sets (exchangeCart); returns whether to go on.
     */
    protected abstract boolean validateAndGetExchangeCart(ContainerScanInfo containerscan, boolean result);

    /**
     * Tells whether the customer, department and distribution point of the cart allow the scan.
     */
    protected abstract boolean checkInactiveData(ExchangeCart exchangeCart);

    @Override
    public void actionPerformed(ActionEvent e) {
        // the buttons of the screens have their own listeners
    }
}
