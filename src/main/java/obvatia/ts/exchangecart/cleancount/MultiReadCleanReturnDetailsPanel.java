/*
 * Shows the header data of one exchange cart in the clean return, its expected and scanned-in
 * totals summed from the server's clean return lines, and its weight. setHeaderInfo binds the cart
 * and fills the header fields. populateExpectedAndScannedIn and refresh total the lines for the
 * bound cart, and clearFields unbinds it and blanks everything. The weight is held in
 * cleanReturnWeight, set by the weigh button or by the first getCleanReturnWeight call after a
 * clear. The soil weighing button only raises a content details event to the registered listeners.
 */
package obvatia.ts.exchangecart.cleancount;

import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.bl.delivery.ExchangeCart;
import obvatia.bl.scan.MultiReadExchangeCartCleanReturn;
import obvatia.proxy.ProxyAppServer;
import obvatia.scan.multiread.view.contentdetailspanels.ContentDetailsPanel;
import obvatia.scan.multiread.view.events.ContentDetailsPanelEvent;
import obvatia.scan.multiread.view.listeners.ContentDetailsPanelListener;
import obvatia.swing.ABSGridBagPanel;
import obvatia.ts.UI.ButtonTSUI;
import obvatia.ts.UI.JABSRoundTextField;
import obvatia.ts.UI.TSSettingsUI;
import obvatia.ts.exchangecart.ScaleWeight;
import obvatia.ts.exchangecart.TSAppExchangeCart;
import obvatia.ts.newts.TSSettingsNewTS;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ExceptionHandler;
import obvatia.util.SelectionCriteria;

import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.sql.Date;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Details of the exchange cart in the clean return: its customer, department, distribution point and pickup date,
 * how many items it holds when full (expected) and how many came back (scanned in), and its weight. The weight is
 * taken with the weigh button, or else from the scale when the cart is processed. The soil weighing button asks the
 * screen to go to the soil weighing ("Soil Weighing").
 */
public class MultiReadCleanReturnDetailsPanel extends JPanel implements ContentDetailsPanel {

    private static final long serialVersionUID = 1L;
    /**
     * Event code sent to the listeners by the soil weighing button.
     */
    private static final String SOIL_WEIGHING = "Soil Weighing";

    private final transient DTODialogInfo dialogInfo;
    private final transient ABSResourceBundle res1 = ABSResourceBundle.getBundle("TSAppExchangeCart_Res");
    private final transient List<ContentDetailsPanelListener> listeners = new ArrayList<>();
    /**
     * Display-only fields: field() disables them and keeps their text black so it stays readable.
     */
    private final JABSRoundTextField txtCustomer = field(12);
    private final JABSRoundTextField txtDepartment = field(12);
    private final JABSRoundTextField txtDistributionPoint = field(12);
    private final JABSRoundTextField txtPickupDate = field(8);
    private final JABSRoundTextField txtExpected = field(6);
    private final JABSRoundTextField txtScannedIn = field(6);
    private final JABSRoundTextField txtWeight = field(8);
    private final JLabel lblSubstitute = new JLabel();
    private final ButtonTSUI btnWeigh;
    private final ButtonTSUI btnSoilWeighing;

    /**
     * Set by setHeaderInfo and null after clearFields. While it is null, refresh skips the query
     * and enableManualButton disables the weigh button.
     */
    private transient ExchangeCart exchangeCart;
    /**
     * Null until weighed, and reset to null by clearFields so the next cart is weighed afresh.
     */
    private transient ScaleWeight cleanReturnWeight;
    /**
     * Only read by enableManualButton, so a change takes effect on the next call to it.
     */
    private boolean scanning;

    public MultiReadCleanReturnDetailsPanel(DTODialogInfo dialogInfo) {
        super(new FlowLayout(FlowLayout.LEFT));
        this.dialogInfo = dialogInfo;
        btnWeigh = button("button.weigh");
        btnWeigh.addActionListener(ev -> actionWeigh());
        btnSoilWeighing = button("button.soilWeighing");
        btnSoilWeighing.addActionListener(ev -> fireEvent(SOIL_WEIGHING));
        lblSubstitute.setFont(TSSettingsNewTS.TITLED_BORDER_FONT);
        lblSubstitute.setForeground(TSSettingsNewTS.COLOR_LIGHT_RED.darker());

        ABSGridBagPanel grid = new ABSGridBagPanel(dialogInfo);
        addField(grid, 1, 1, "screen.customer", txtCustomer);
        addField(grid, 1, 3, "screen.department", txtDepartment);
        addField(grid, 2, 1, "screen.lblDistributionPoint", txtDistributionPoint);
        addField(grid, 2, 3, "screen.pickupDate", txtPickupDate);
        addField(grid, 3, 1, "screen.expected", txtExpected);
        addField(grid, 3, 3, "screen.scannedIn", txtScannedIn);
        addField(grid, 4, 1, "screen.weight", txtWeight);
        Insets insets = new Insets(5, 5, 5, 5);
        grid.addComponent(btnWeigh, 4, 3, 1, 1, GridBagConstraints.WEST, GridBagConstraints.NONE, insets);
        grid.addComponent(btnSoilWeighing, 4, 4, 1, 1, GridBagConstraints.WEST, GridBagConstraints.NONE, insets);
        grid.addComponent(lblSubstitute, 5, 1, 4, 1, GridBagConstraints.WEST, GridBagConstraints.NONE, insets);
        add(grid);
        // Starts from the cleared state: no cart, blank fields, and both buttons disabled. This
        // needs the buttons created above.
        clearFields();
    }

    private static JABSRoundTextField field(int columns) {
        JABSRoundTextField field = new JABSRoundTextField(columns);
        field.setEnabled(false);
        field.setDisabledTextColor(Color.BLACK);
        return field;
    }

    private ButtonTSUI button(String key) {
        ButtonTSUI button = new ButtonTSUI(res1.getString(key), true);
        button.setPreferredSize(TSAppExchangeCart.DIM_SMALL_BUTTON);
        button.setFont(TSSettingsUI.LABEL_HEADER_FONT);
        return button;
    }

    private void addField(ABSGridBagPanel grid, int row, int col, String key, JABSRoundTextField field) {
        JLabel label = new JLabel(res1.getString(key));
        label.setFont(TSSettingsNewTS.TITLED_BORDER_FONT);
        grid.addComponent(label, row, col, 1, 1, GridBagConstraints.WEST, GridBagConstraints.NONE,
                new Insets(5, 10, 5, 5));
        grid.addComponent(field, row, col + 1, 1, 1, GridBagConstraints.WEST, GridBagConstraints.NONE,
                new Insets(5, 5, 5, 5));
    }

    public void setHeaderInfo(ExchangeCart exchangeCart, Date pickupDate) {
        this.exchangeCart = exchangeCart;
        // Walks from the cart to its distribution point, department and customer, so the cart and
        // each link must be non-null.
        txtCustomer.setText(exchangeCart.getDistributionPoint().getDepartment().getCustomer().getName());
        txtDepartment.setText(exchangeCart.getDistributionPoint().getDepartment().getDescription());
        txtDistributionPoint.setText(exchangeCart.getDistributionPoint().getDescription());
        // A null pickup date shows as empty text. Otherwise java.sql.Date prints as yyyy-mm-dd.
        txtPickupDate.setText(pickupDate == null ? "" : pickupDate.toString());
        // Re-evaluated because a cart is now bound, so the weigh button turns on unless the
        // scanning flag is set.
        enableManualButton();
    }

    public void setSubstituteCart(boolean substituteCart) {
        lblSubstitute.setText(substituteCart ? res1.getString("screen.substituteCart") : " ");
    }

    /**
     * Shows how many items the cart holds when full and how many came back, as the application server has them.
     */
    public void populateExpectedAndScannedIn() {
        // Sums every clean return line of the bound cart. For example, lines with par 10 and 5 and
        // scanned in 8 and 5 show 15 and 13.
        int expected = 0;
        int scannedIn = 0;
        try {
            SelectionCriteria sc = new SelectionCriteria();
            sc.addCondition("exchangeCart_id", 1, exchangeCart.getID(), 9);
            for (MultiReadExchangeCartCleanReturn line : ProxyAppServer.getInstance().getScanMgr(dialogInfo)
                    .genericGetAll(sc, MultiReadExchangeCartCleanReturn.class)) {
                expected += line.getPar();
                scannedIn += line.getScannedIn();
            }
        } catch (Exception e) {
            // On failure the handler runs and the totals reached so far are still shown, which is
            // 0 and 0 if the query itself failed.
            ExceptionHandler.handle(e);
        }
        txtExpected.setText(String.valueOf(expected));
        txtScannedIn.setText(String.valueOf(scannedIn));
    }

    @Override
    public void refresh() {
        // Guards the query, which needs a bound cart for its ID.
        if (exchangeCart != null) {
            populateExpectedAndScannedIn();
        }
    }

    public void clearFields() {
        // The cart is unbound first so that enableManualButton below disables the weigh button.
        exchangeCart = null;
        cleanReturnWeight = null;
        for (JABSRoundTextField field : new JABSRoundTextField[] { txtCustomer, txtDepartment, txtDistributionPoint,
                txtPickupDate, txtExpected, txtScannedIn, txtWeight }) {
            field.setText("");
        }
        setSubstituteCart(false);
        enableSoilWeighingButton(false);
        enableManualButton();
    }

    private void actionWeigh() {
        // Reads the scale now, replaces any earlier weight and shows the reading in the weight
        // field.
        cleanReturnWeight = ScaleWeight.weigh();
        txtWeight.setText(cleanReturnWeight.toString());
    }

    /**
     * The weight of the cart: the one taken with the weigh button, else the one on the scale now.
     */
    public ScaleWeight getCleanReturnWeight() {
        // The first call after clearFields reads the scale and fills the weight field. Later calls
        // return that same reading until the weigh button or clearFields replaces it.
        if (cleanReturnWeight == null) {
            actionWeigh();
        }
        return cleanReturnWeight;
    }

    public void enableSoilWeighingButton(boolean enable) {
        btnSoilWeighing.setEnabled(enable);
    }

    /**
     * Only stores the flag, so call enableManualButton afterwards for the weigh button to follow
     * it.
     */
    public void setScanning(boolean scanning) {
        this.scanning = scanning;
    }

    /**
     * The cart can be weighed by hand while the UHF reader does not read.
     */
    public void enableManualButton() {
        btnWeigh.setEnabled(!scanning && exchangeCart != null);
    }

    @Override
    public void addContentDetailPanelListener(ContentDetailsPanelListener listener) {
        listeners.add(listener);
    }

    @Override
    public void removeContentDetailPanelListener(ContentDetailsPanelListener listener) {
        listeners.remove(listener);
    }

    private void fireEvent(String eventCode) {
        ContentDetailsPanelEvent event = new ContentDetailsPanelEvent(this, eventCode);
        // Iterates over a copy so a listener can add or remove listeners during delivery without a
        // ConcurrentModificationException.
        for (ContentDetailsPanelListener listener : new ArrayList<>(listeners)) {
            listener.contentDetailsPanelEventOccurred(event);
        }
    }
}
