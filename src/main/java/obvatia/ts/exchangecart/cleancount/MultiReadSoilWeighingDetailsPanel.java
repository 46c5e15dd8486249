/*
 * Lets the user pick a department and a weighing category for one customer and weigh the soiled
 * linen. setCustomerInfo must be called first, because both pick dialogs are built with the
 * customer's ID. Each confirmed pick is kept in a field, written as an ID string to the shared
 * multi-read fixed parameters (DEPARTMENT_ID, WEIGHINGCATEGORY_ID) and announced to the listeners.
 * The constructor clears both parameters so a new panel starts without a carried-over pick.
 */
package obvatia.ts.exchangecart.cleancount;

import obvatia.bl.PersistentObject;
import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.bl.customer.Customer;
import obvatia.bl.customer.Department;
import obvatia.bl.product.WeighingCategory;
import obvatia.scan.multiread.MultiReadFixedParametersManager;
import obvatia.scan.multiread.view.contentdetailspanels.ContentDetailsPanel;
import obvatia.scan.multiread.view.events.ContentDetailsPanelEvent;
import obvatia.scan.multiread.view.listeners.ContentDetailsPanelListener;
import obvatia.swing.ABSGridBagPanel;
import obvatia.ts.UI.ButtonTSUI;
import obvatia.ts.UI.JABSRoundTextField;
import obvatia.ts.UI.TSSettingsUI;
import obvatia.ts.exchangecart.ScaleWeight;
import obvatia.ts.exchangecart.TSAppExchangeCart;
import obvatia.ts.newts.SearchDialog;
import obvatia.ts.newts.TSSettingsNewTS;
import obvatia.util.ABSResourceBundle;

import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

/**
 * Details of the soil weighing of the exchange cart's customer: the department and the weighing category the soiled
 * linen is weighed for (chosen by the user; then the screen may read, "enable scanning"), and its weight, taken
 * with the weigh button.
 */
public class MultiReadSoilWeighingDetailsPanel extends JPanel implements ContentDetailsPanel {

    private static final long serialVersionUID = 1L;
    /**
     * Sent after every confirmed pick of either kind. The panel does not check whether both have
     * been picked.
     */
    private static final String ENABLE_SCANNING = "enable scanning";

    private final transient ABSResourceBundle res1 = ABSResourceBundle.getBundle("TSAppExchangeCart_Res");
    private final transient DTODialogInfo dialogInfo;
    private final transient List<ContentDetailsPanelListener> listeners = new ArrayList<>();
    private final JABSRoundTextField txtCustomer = field(20);
    private final JABSRoundTextField txtDepartment = field(20);
    private final JABSRoundTextField txtWeighingCategory = field(20);
    private final JABSRoundTextField txtWeight = field(8);
    private final ButtonTSUI btnWeigh;

    /**
     * Set by setCustomerInfo. Both pick actions read its ID, so they need it set first.
     */
    private transient Customer customer;
    private transient Department department;
    private transient WeighingCategory weighingCategory;
    private transient ScaleWeight soilWeight;
    /**
     * Only read by enableManualButton, so setScanning alone does not change the weigh button.
     */
    private boolean scanning;

    public MultiReadSoilWeighingDetailsPanel(DTODialogInfo dialogInfo) {
        super(new FlowLayout(FlowLayout.LEFT));
        this.dialogInfo = dialogInfo;
        ButtonTSUI btnDepartment = button("button.selectDepartment");
        btnDepartment.addActionListener(ev -> actionSelectDepartment());
        ButtonTSUI btnWeighingCategory = button("button.selectWeighingCategory");
        btnWeighingCategory.addActionListener(ev -> actionSelectWeighingCategory());
        btnWeigh = button("button.weigh");
        btnWeigh.addActionListener(ev -> actionWeigh());

        ABSGridBagPanel grid = new ABSGridBagPanel(dialogInfo);
        addRow(grid, 1, "screen.customer", txtCustomer, null);
        addRow(grid, 2, "screen.department", txtDepartment, btnDepartment);
        addRow(grid, 3, "screen.weighingCategory", txtWeighingCategory, btnWeighingCategory);
        addRow(grid, 4, "screen.weight", txtWeight, btnWeigh);
        add(grid);
        // Resets the department and category parameters so a new panel does not reuse picks made
        // on an earlier one.
        MultiReadFixedParametersManager.getInstance().setParamter("DEPARTMENT_ID", null);
        MultiReadFixedParametersManager.getInstance().setParamter("WEIGHINGCATEGORY_ID", null);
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

    private void addRow(ABSGridBagPanel grid, int row, String key, JABSRoundTextField field, ButtonTSUI button) {
        JLabel label = new JLabel(res1.getString(key));
        label.setFont(TSSettingsNewTS.TITLED_BORDER_FONT);
        Insets insets = new Insets(5, 5, 5, 5);
        grid.addComponent(label, row, 1, 1, 1, GridBagConstraints.WEST, GridBagConstraints.NONE, insets);
        grid.addComponent(field, row, 2, 1, 1, GridBagConstraints.WEST, GridBagConstraints.NONE, insets);
        // The customer row passes no button, so it gets no picker.
        if (button != null) {
            grid.addComponent(button, row, 3, 1, 1, GridBagConstraints.WEST, GridBagConstraints.NONE, insets);
        }
    }

    public void setCustomerInfo(Customer customer) {
        this.customer = customer;
        // The customer must be non-null, since its name is read at once.
        txtCustomer.setText(customer.getName());
    }

    private void actionSelectDepartment() {
        // The window ancestor is cast to Frame, so the panel must sit in a Frame. The dialog gets
        // the customer's ID.
        Department selected = select(new SearchDepartmentPopUp(dialogInfo,
                (Frame) SwingUtilities.getWindowAncestor(this), customer.getID()));
        // A dialog closed without a pick gives null and leaves the earlier department, its field
        // and its parameter unchanged.
        if (selected != null) {
            department = selected;
            txtDepartment.setText(selected.getDescription());
            // The ID is stored as a decimal string, so ID 42 becomes "42".
            MultiReadFixedParametersManager.getInstance().setParamter("DEPARTMENT_ID",
                    String.valueOf(selected.getID()));
            fireEvent(ENABLE_SCANNING);
        }
    }

    private void actionSelectWeighingCategory() {
        WeighingCategory selected = select(new SelectWeighingCategoryPopUp(dialogInfo,
                (Frame) SwingUtilities.getWindowAncestor(this), customer.getID()));
        if (selected != null) {
            weighingCategory = selected;
            txtWeighingCategory.setText(selected.getDescription());
            MultiReadFixedParametersManager.getInstance().setParamter("WEIGHINGCATEGORY_ID",
                    String.valueOf(selected.getID()));
            fireEvent(ENABLE_SCANNING);
        }
    }

    /**
     * Shows the dialog and reads its result once setVisible returns. Only a close by select yields
     * the chosen object, and anything else gives null. The dialog is disposed in every case.
     */
    private static <T extends PersistentObject> T select(SearchDialog<T> dialog) {
        dialog.setLocationRelativeTo(dialog.getOwner());
        dialog.setVisible(true);
        T selected = dialog.getCloseMethod() == SearchDialog.CLOSE_METHOD_SELECT ? dialog.getSelectedObject() : null;
        dialog.dispose();
        return selected;
    }

    private void actionWeigh() {
        // Each press reads the scale anew and replaces the earlier weight.
        soilWeight = ScaleWeight.weigh();
        txtWeight.setText(soilWeight.toString());
    }

    /**
     * The weight taken with the weigh button; null before.
     */
    public ScaleWeight getSoilWeight() {
        return soilWeight;
    }

    public Department getDepartment() {
        return department;
    }

    public WeighingCategory getWeighingCategory() {
        return weighingCategory;
    }

    public void setScanning(boolean scanning) {
        this.scanning = scanning;
    }

    /**
     * The linen can be weighed by hand while the UHF reader does not read.
     */
    public void enableManualButton() {
        // Unlike the clean return panel, no customer or pick is required; only the scanning flag
        // decides.
        btnWeigh.setEnabled(!scanning);
    }

    @Override
    public void refresh() {
        // the soil weighing shows no counts of its own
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
        // A copy is iterated so listeners can deregister while the event is delivered.
        for (ContentDetailsPanelListener listener : new ArrayList<>(listeners)) {
            listener.contentDetailsPanelEventOccurred(event);
        }
    }
}
