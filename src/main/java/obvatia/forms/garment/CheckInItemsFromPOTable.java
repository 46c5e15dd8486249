/*
 * Shows the lines of the purchase order selected on the parent check-in screen and lets the user
 * check them in to a stockroom. When the parent reports a new header, actionHeaderChanged
 * repopulates the table, and getCollection fetches the lines from the stock room manager, filtered
 * by the incomplete-lines checkbox. Quick check-in fills the yellow column 10 with each open
 * quantity. Confirm opens a dialog that collects the check-in location, supplier reference,
 * receipt number and reason code, then sends the model's lines for processing. Afterwards the
 * parent's selection is cleared or the table reloads. Both toolbar buttons are re-enabled from the
 * column 11 values whenever selection or the toolbar changes.
 */
package obvatia.forms.garment;

import obvatia.bl.PersistentObject;
import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.bl.garment.PurchaseOrderHeader;
import obvatia.bl.garment.ReasonCode;
import obvatia.bl.garment.StockRoom;
import obvatia.bl.garment.StockRoomLocation;
import obvatia.dto.garment.DTOPurchaseOrderLine;
import obvatia.exceptions.ServerArchipelException;
import obvatia.forms.ABSSelectionDialog;
import obvatia.forms.MainFrame;
import obvatia.models.garment.CheckInItemsFromPOTableModel;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.ABSGridBagPanel;
import obvatia.swing.DataEntryFormIC;
import obvatia.swing.JABSFaddingLabel;
import obvatia.swing.JABSNumberTextField;
import obvatia.swing.JABSPresentationObject;
import obvatia.swing.JABSRedisplayField;
import obvatia.swing.JABSTablePanel;
import obvatia.swing.JABSTextField;
import obvatia.swing.button.JABSButton;
import obvatia.swing.button.JABSOKButton;
import obvatia.swing.table.IABSTableModel;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ABSStringUtils;
import obvatia.util.ABSStyleProperties;
import obvatia.util.ExceptionHandler;
import obvatia.util.SelectionCriteria;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.Collection;

import javax.swing.AbstractAction;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.KeyStroke;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

/**
 * Table panel bound to a JCheckInItemsFromPO parent; several methods cast the parent presentation
 * object to that type and read its selected header and receiving stockroom.
 */
public class CheckInItemsFromPOTable extends JABSTablePanel implements ListSelectionListener {

    private ABSResourceBundle res = ABSResourceBundle.getBundle("CheckInItemsFromPO_Res");
    /**
     * Created in createAddToolPanel, which must run before getCollection reads its state.
     */
    protected JCheckBox cbOnlyShowIncompleteLines;
    private JABSButton btnConfirm;
    private JABSButton btnQuickCheckIn;
    /**
     * Holds the latest confirm dialog so it can be disposed before a new one opens and when this
     * panel is destroyed.
     */
    private ConfirmCheckInQuantitiesDialog confirmCheckInQuantitiesDialog;

    /**
     * Registers this panel as a listener on the table's row selection so valueChanged can
     * recompute which toolbar buttons are enabled.
     */
    public CheckInItemsFromPOTable(JABSPresentationObject parent) {
        super(parent.getDialogInfo(), true, 96);
        setParentPresentationObject(parent);
        setAccessLevel(parent.getAccessLevel());
        setTitle(res.getString("titleOrderedItems"));
        table.getSelectionModel().addListSelectionListener(this);
    }

    /**
     * Returns null rather than an empty list when no header is selected or its ID is not positive,
     * so no server call is made in that case. The checkbox state is passed to the server so it can
     * limit the result to incomplete lines.
     */
    public Collection<DTOPurchaseOrderLine> getCollection(SelectionCriteria sc) throws Exception {
        ArrayList<DTOPurchaseOrderLine> list = null;
        long purchaseOrderHeaderID = -1;
        PurchaseOrderHeader purchaseOrderHeader = ((JCheckInItemsFromPO) getParentPresentationObject()).getSelectedPurchaseOrderHeader();
        if (purchaseOrderHeader != null) {
            purchaseOrderHeaderID = purchaseOrderHeader.getID();
        }
        if (purchaseOrderHeaderID > 0) {
            list = (ArrayList<DTOPurchaseOrderLine>) ProxyAppServer.getInstance().getStockRoomMgr(getDialogInfo()).getCollectionForCheckInItemsFromPO(purchaseOrderHeaderID, cbOnlyShowIncompleteLines.isSelected());
        }
        return list;
    }

    /**
     * Lines cannot be deleted from this table, so the override does nothing.
     */
    @Override
    public void deleteRecord(long id) throws Exception {
    }

    /**
     * No data-entry dialog is opened from this table.
     */
    @Override
    protected DataEntryFormIC createDataEntryDialog() throws Exception {
        return null;
    }

    @Override
    protected IABSTableModel initTableModel() {
        return new CheckInItemsFromPOTableModel(this);
    }

    @Override
    protected javax.swing.table.TableColumnModel initTableColumnModel() {
        TableColumnModel tcm = new DefaultTableColumnModel();
        tcm.addColumn(new TableColumn(0, 80));
        tcm.addColumn(new TableColumn(1, 80));
        tcm.addColumn(new TableColumn(2, 80));
        tcm.addColumn(new TableColumn(3, 60));
        tcm.addColumn(new TableColumn(4, 60));
        tcm.addColumn(new TableColumn(5, 60));
        tcm.addColumn(new TableColumn(6, 100));
        tcm.addColumn(new TableColumn(7, 100));
        tcm.addColumn(new TableColumn(8, 100));
        tcm.addColumn(new TableColumn(9, 60));
        tcm.addColumn(new TableColumn(10, 60));
        tcm.addColumn(new TableColumn(11, 60));
        tcm.addColumn(new TableColumn(12, 60));

        return tcm;
    }

    /**
     * No header lines are printed for this table.
     */
    @Override
    public ArrayList getHeaderForPrint() {
        ArrayList list = new ArrayList();
        return list;
    }

    /**
     * Called by the parent when the selected purchase order changes. A null header empties the
     * table without a server call; any other header reloads the lines. The toolbar is refreshed in
     * both cases so the buttons follow the new content.
     */
    public void actionHeaderChanged(PurchaseOrderHeader poh) {
        if (poh == null) {
            clearTable();
        } else {
            populate();
        }
        refreshToolbar();
    }

    /**
     * Toggling the checkbox calls actionRefresh, so the lines are fetched again with the new
     * filter.
     */
    protected void createAddToolPanel() {
        addToolPanel = new JPanel();

        cbOnlyShowIncompleteLines = new JCheckBox(res.getString("lblOnlyShowIncompleteLines"));
        cbOnlyShowIncompleteLines.addItemListener(ie -> actionRefresh());
        addToolPanel.add(cbOnlyShowIncompleteLines);
    }

    /**
     * Builds the two check-in buttons and places them ahead of the inherited toolbar buttons.
     */
    protected ArrayList getButtonsToolBarOthers() {
        res = ABSResourceBundle.getBundle("CheckInItemsFromPO_Res");

        ArrayList tbList = new ArrayList();

        // The action names "confirm" and "quickcheckin" are the keys that link the key bindings
        // below to these actions in each button's action map.
        AbstractAction confirmAction = new AbstractAction("confirm") {

            @Override
            public void actionPerformed(ActionEvent e) {
                actionConfirm();
            }
        };

        AbstractAction quickCheckInAction = new AbstractAction("quickcheckin") {

            @Override
            public void actionPerformed(ActionEvent e) {
                actionQuickCheckIn();
            }
        };

        btnConfirm = new JABSOKButton(true);
        btnConfirm.setTABTraverseable(false);
        // F10 triggers confirm on key release anywhere in the focused window, not only when the
        // button has focus.
        btnConfirm.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(KeyStroke.getKeyStroke(KeyEvent.VK_F10, 0, true), "confirm");
        btnConfirm.getActionMap().put(confirmAction.getValue(AbstractAction.NAME), confirmAction);
        btnConfirm.addActionListener(e -> actionConfirm());
        // Both buttons start disabled; enableDisableToolbarButtons and valueChanged enable them
        // once the table has suitable rows.
        btnConfirm.setEnabled(false);
        btnConfirm.setText(res.getString("btnConfirm"));
        btnConfirm.setName("btnConfirm");

        btnQuickCheckIn = new JABSOKButton(true);
        btnQuickCheckIn.setTABTraverseable(false);
        // F9 triggers quick check-in the same way F10 triggers confirm.
        btnQuickCheckIn.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(KeyStroke.getKeyStroke(KeyEvent.VK_F9, 0, true), "quickcheckin");
        btnQuickCheckIn.getActionMap().put(quickCheckInAction.getValue(AbstractAction.NAME), quickCheckInAction);
        btnQuickCheckIn.addActionListener(e -> actionQuickCheckIn());
        btnQuickCheckIn.setEnabled(false);
        btnQuickCheckIn.setText(res.getString("btnQuickCheckIn"));
        btnQuickCheckIn.setName("btnQuickCheckIn");

        tbList.add(btnConfirm);
        tbList.add(btnQuickCheckIn);
        tbList.addAll(super.getButtonsToolBarOthers());

        return tbList;
    }

    /**
     * Disposes any earlier confirm dialog first, so this panel keeps at most one open. The new
     * dialog gets the parent's current header and the stockroom selected in its
     * receiving-stockroom combo box at the moment of the click.
     */
    protected void actionConfirm() {
        if (confirmCheckInQuantitiesDialog != null) {
            confirmCheckInQuantitiesDialog.dispose();
        }
        JCheckInItemsFromPO parentScreen = (JCheckInItemsFromPO) getParentPresentationObject();
        PurchaseOrderHeader purchaseOrderHeader = parentScreen.getSelectedPurchaseOrderHeader();
        StockRoom stockRoom = (StockRoom) parentScreen.cmbReceivingStockroom.getSelectedItem();
        confirmCheckInQuantitiesDialog = new ConfirmCheckInQuantitiesDialog(getDialogInfo(), purchaseOrderHeader, stockRoom);
        confirmCheckInQuantitiesDialog.setVisible(true);
    }

    /**
     * For every row whose column 11 is 0, writes the open quantity into column 10. The open
     * quantity is ordered (column 9) minus received (column 12) minus cancelled. For example, 10
     * ordered, 4 received and 1 cancelled gives 5. Rows with any other column 11 value are left
     * unchanged. Each cell read here must hold an Integer for the int cast to succeed.
     */
    protected void actionQuickCheckIn() {
        for (int row = 0; row < getTableModel().getRowCount(); row++) {
            int val = (int) getTableModel().getValueAt(row, 11);
            if (val == 0) {
                int quantityOrdered = (int) getTableModel().getValueAt(row, 9);
                int quantityReceived = (int) getTableModel().getValueAt(row, 12);
                int quantityCancelled = (int) getTableModel().getValueAt(row, 13);
                getTableModel().setValueAt(quantityOrdered - quantityReceived - quantityCancelled, row, 10);
            }
        }
    }

    @Override
    protected void enableDisableToolbarButtons() {
        super.enableDisableToolbarButtons();
        DTOButtonsEnabled dtoButtonsEnabled = calculateTableValueChanged();
        btnConfirm.setEnabled((getAccessLevel() == 0) &&
            (tableModel.getRowCount() != 0) &&
            dtoButtonsEnabled.isConfirm());
        btnQuickCheckIn.setEnabled((getAccessLevel() == 0) &&
            (tableModel.getRowCount() != 0) &&
            dtoButtonsEnabled.isQuickCheckIn());
    }

    /**
     * Scans every row. A column 11 value above 0 allows confirm, and a value of 0 or less allows
     * quick check-in. Rows holding 0 and 3 enable both; rows holding 2 and 5 enable confirm only.
     * An empty table leaves both flags false.
     */
    public DTOButtonsEnabled calculateTableValueChanged() {
        DTOButtonsEnabled dtoButtonsEnabled = new DTOButtonsEnabled();
        for (int row = 0; row < getTableModel().getRowCount(); row++) {
            int val = (int) getTableModel().getValueAt(row, 11);
            if (val > 0) {
                dtoButtonsEnabled.setConfirm(true);
            } else {
                dtoButtonsEnabled.setQuickCheckIn(true);
            }
        }
        return dtoButtonsEnabled;
    }

    @Override
    public boolean actionDestroy(boolean poolJPO) {
        if (confirmCheckInQuantitiesDialog != null) {
            confirmCheckInQuantitiesDialog.dispose();
        }
        return super.actionDestroy(poolJPO);
    }

    @Override
    public void valueChanged(ListSelectionEvent e) {
        DTOButtonsEnabled dtoButtonsEnabled = calculateTableValueChanged();
        btnConfirm.setEnabled((getParentPresentationObjectGeneric().getAccessLevel() == 0) &&
            (tableModel.getRowCount() != 0) &&
            dtoButtonsEnabled.isConfirm());
        btnQuickCheckIn.setEnabled((getParentPresentationObjectGeneric().getAccessLevel() == 0) &&
            (tableModel.getRowCount() != 0) &&
            dtoButtonsEnabled.isQuickCheckIn());
    }
    
    /**
     * Paints every cell it renders yellow, whether or not the cell is selected.
     */
    private class MyColorCellRenderer extends DefaultTableCellRenderer {

        @Override
        public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int col) {
            Component comp = super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, col);
            comp.setBackground(ABSStyleProperties.NEW_YELLOW_COLOR);
            return comp;
        }
    }
    
    @Override
    protected void configureTable() {
        MyColorCellRenderer tcr = new MyColorCellRenderer();
        table.setCellRenderer(10, tcr);
    }
    
    /**
     * Dialog that shows where the goods will be checked in, collects the confirming details and
     * sends the check-in to the server.
     */
    private class ConfirmCheckInQuantitiesDialog extends ABSSelectionDialog {

        private JABSRedisplayField txtArea;
        private JABSRedisplayField txtRow;
        private JABSRedisplayField txtLocation;

        private JABSNumberTextField txtReceipt;
        private JABSTextField txtSupplierReference;
        private ReasonCodeComboBox cmbReasonCode;

        /**
         * Integer value of the SUPPLDELNOENTRYRECEIVEPO setting, read in initializeMainPanel. A
         * value of 1 or 2 adds the supplier reference and receipt rows, and 2 also makes the
         * supplier reference mandatory for order type 0.
         */
        private int ssSUPPLDELNOENTRYRECEIVEPO;

        private PurchaseOrderHeader purchaseOrderHeader;
        private StockRoom stockroom;
        /**
         * Assigned only for ship-to 0 or 1; for other ship-to values it stays null and is passed
         * to the server as such.
         */
        private StockRoomLocation checkinLocationForStockRoom;

        /**
         * Fills the read-only location fields according to the header's ship-to value. For ship-to
         * 0 or 1, the fields come from the stockroom's standard check-in location fetched from the
         * server. For ship-to 2, they are the stockroom's customer check-in area, the PO number
         * and the delivery customer's number. For ship-to 3, they are the stockroom's special
         * check-in area, the PO number and the "ADDRESS" resource text. Any other ship-to value
         * leaves the fields empty.
         */
        public ConfirmCheckInQuantitiesDialog(DTODialogInfo dialogInfo, PurchaseOrderHeader purchaseOrderHeader, StockRoom stockroom) {
            super(dialogInfo, MainFrame.getInstance(), false, true, CheckInItemsFromPOTable.this.res.getString("titleConfirm"));
            this.purchaseOrderHeader = purchaseOrderHeader;
            this.stockroom = stockroom;
            // ship-to 0 and 1 check in at the stockroom's standard check-in location
            if (purchaseOrderHeader.getShipTo() == 0
                    || purchaseOrderHeader.getShipTo() == 1) {
                SelectionCriteria sc = new SelectionCriteria();
                sc.addCondition("stockRoom", 1, stockroom.getID(), 9);
                sc.addCondition("STANDARDCHECKINLOCATION", 1, true, 9);
                try {
                    // A server error here is only logged, and checkinLocationForStockRoom keeps
                    // its previous value.
                    checkinLocationForStockRoom = ProxyAppServer.getInstance().getStockRoomMgr(getDialogInfo()).getStandardStockRoomLocation(stockroom.getID(), "STANDARDCHECKINLOCATION");
                } catch (ServerArchipelException e) {
                    ExceptionHandler.handleWithLogOnly(e, "Error loading check-in location for stockroom");
                }
                txtArea.setText(checkinLocationForStockRoom.getAreaCode());
                txtRow.setText(checkinLocationForStockRoom.getRowCode());
                txtLocation.setText(checkinLocationForStockRoom.getLocationCode());
            } else if (purchaseOrderHeader.getShipTo() == 2) {
                txtArea.setText(stockroom.getCheckinAreaCust());
                txtRow.setText(String.valueOf(purchaseOrderHeader.getPurchaseOrderNumber()));
                try {
                    // Loads the delivery customer's number from the server and stores it on the
                    // header's customer object, which the next step displays.
                    purchaseOrderHeader.getDeliveryPointLinkId().getCustomer().setNumber(ProxyAppServer.getInstance().getCustomerMgr(getDialogInfo()).getCustomerNumberById(purchaseOrderHeader.getDeliveryPointLinkId().getCustomer().getID()));
                } catch (ServerArchipelException e) {
                    ExceptionHandler.handleWithLogOnly(e, "Error loading customer number for PO");
                }
                txtLocation.setText(String.valueOf(purchaseOrderHeader.getDeliveryPointLinkId().getCustomer().getNumber()));
            } else if (purchaseOrderHeader.getShipTo() == 3) {
                txtArea.setText(stockroom.getCheckinAreaSpec());
                txtRow.setText(String.valueOf(purchaseOrderHeader.getPurchaseOrderNumber()));
                txtLocation.setText(CheckInItemsFromPOTable.this.res.getString("ADDRESS"));
            }
            // Supplier reference and receipt are editable only for purchase order type 0.
            txtSupplierReference.setEnabled(purchaseOrderHeader.getPurchaseorderType() == 0);
            // The supplier reference is mandatory only for order type 0 when the setting is 2;
            // validations enforces this.
            txtSupplierReference.setNotNull((purchaseOrderHeader.getPurchaseorderType() == 0) && (ssSUPPLDELNOENTRYRECEIVEPO == 2));
            txtReceipt.setEnabled(purchaseOrderHeader.getPurchaseorderType() == 0);
            pack();
        }

        @Override
        public boolean actionOk() {
            if (!validations()) {
                return false;
            }
            boolean completed = false;
            try {
                completed = ProxyAppServer.getInstance().getStockRoomMgr(getDialogInfo()).checkInItemsInStockFromPO(purchaseOrderHeader,
                        stockroom,
                        checkinLocationForStockRoom,
                        ((CheckInItemsFromPOTableModel) CheckInItemsFromPOTable.this.getTableModel()).getLinesForProcessing(),
                        ((ReasonCode) cmbReasonCode.getSelectedItem()).getID(),
                        txtReceipt.getValue(),
                        txtSupplierReference.getText());
            } catch (Exception e) {
                // On an exception the error is shown in a dialog and completed stays false, so the
                // table is reloaded below.
                ExceptionHandler.handleWithDialog(e, CheckInItemsFromPOTable.this.res.getString("msgErrorWhileProcessing"));
            }
            // When the server reports the whole order checked in, the parent's selection is
            // cleared; otherwise the table is reloaded to show the remaining quantities. True is
            // returned in both cases once validation has passed.
            if (completed) {
                JOptionPane.showMessageDialog(this, CheckInItemsFromPOTable.this.res.getString("msgPOCompletelyCheckedIn"), CheckInItemsFromPOTable.this.res.getString("Info"), JOptionPane.INFORMATION_MESSAGE);
                ((JCheckInItemsFromPO) CheckInItemsFromPOTable.this.getParentPresentationObject()).clearSelectedPurchaseOrderHeader();
            } else {
                CheckInItemsFromPOTable.this.populate();
            }
            return true;
        }

        @Override
        public void initializeMainPanel() throws Exception {
            ssSUPPLDELNOENTRYRECEIVEPO = ProxyAppServer.getInstance().getIntegerSettingValue("SUPPLDELNOENTRYRECEIVEPO");

            JABSFaddingLabel titleCheckInLocationInfo = new JABSFaddingLabel();
            titleCheckInLocationInfo.setText(CheckInItemsFromPOTable.this.res.getString("titleCheckInLocationInfo"));
            titleCheckInLocationInfo.setName("titleCheckInLocationInfo");

            JLabel lblArea = new JLabel(CheckInItemsFromPOTable.this.res.getString("lblArea"));
            lblArea.setName("lblArea");
            txtArea = new JABSRedisplayField();
            txtArea.setName("txtArea");
            txtArea.setPreferredSize(ABSGridBagPanel.SHORT_FIELD);

            JLabel lblRow = new JLabel(CheckInItemsFromPOTable.this.res.getString("lblRow"));
            lblRow.setName("lblRow");
            txtRow = new JABSRedisplayField();
            txtRow.setName("txtRow");
            txtRow.setPreferredSize(ABSGridBagPanel.SHORT_FIELD);

            JLabel lblLocation = new JLabel(CheckInItemsFromPOTable.this.res.getString("lblLocation"));
            lblLocation.setName("lblLocation");
            txtLocation = new JABSRedisplayField();
            txtLocation.setName("txtLocation");
            txtLocation.setPreferredSize(ABSGridBagPanel.SHORT_FIELD);

            JABSFaddingLabel titleConfirmingDetails = new JABSFaddingLabel();
            titleConfirmingDetails.setText(CheckInItemsFromPOTable.this.res.getString("titleConfirmingDetails"));
            titleConfirmingDetails.setName("titleConfirmingDetails");

            JLabel lblSupplierReference = new JLabel(CheckInItemsFromPOTable.this.res.getString("lblSupplierReference"));
            lblSupplierReference.setName("lblSupplierReference");
            txtSupplierReference = new JABSTextField();
            txtSupplierReference.setName("txtSupplierReference");
            txtSupplierReference.setPreferredSize(ABSGridBagPanel.MEDIUM_FIELD);

            JLabel lblReceipt = new JLabel(CheckInItemsFromPOTable.this.res.getString("lblReceipt"));
            lblReceipt.setName("lblReceipt");
            txtReceipt = new JABSNumberTextField();
            txtReceipt.setName("txtReceipt");
            txtReceipt.setPositive(true);
            txtReceipt.setPreferredSize(ABSGridBagPanel.MEDIUM_FIELD);

            JLabel lblReasonCode = new JLabel(CheckInItemsFromPOTable.this.res.getString("lblReasonCode"));
            lblReasonCode.setName("lblReasonCode");
            cmbReasonCode = ReasonCodeComboBox.createComboBox(getDialogInfo(), false, "CheckInItemsFromPO");
            cmbReasonCode.setName("cmbReasonCode");
            // Restricts the reason codes offered to those
            // refreshForNotInventoryTriggerAndNotInvoiceAdjustment selects for this screen.
            cmbReasonCode.refreshForNotInventoryTriggerAndNotInvoiceAdjustment("CheckInItemsFromPO");
            cmbReasonCode.setPreferredSize(ABSGridBagPanel.MEDIUM_FIELD);

            mainPanel = new ABSGridBagPanel(getDialogInfo());

            // Each post-increment moves the next pair to a new grid row. With the setting at 1 or
            // 2, the rows run: location title 1, area 2, row 3, location 4, details title 5,
            // supplier reference 6, receipt 7, reason code 8. Otherwise the reason code lands on
            // row 6.
            int line = 1;
            mainPanel.addFilledComponent(titleCheckInLocationInfo, line++, 1, 2, 1, GridBagConstraints.HORIZONTAL);
            mainPanel.addComponent(lblArea, line, 1);
            mainPanel.addComponent(txtArea, line++, 2);
            mainPanel.addComponent(lblRow, line, 1);
            mainPanel.addComponent(txtRow, line++, 2);
            mainPanel.addComponent(lblLocation, line, 1);
            mainPanel.addComponent(txtLocation, line++, 2);
            mainPanel.addFilledComponent(titleConfirmingDetails, line++, 1, 2, 1, GridBagConstraints.HORIZONTAL);
            // supplier reference and receipt are shown only when the setting is 1 or 2
            if ((ssSUPPLDELNOENTRYRECEIVEPO == 1)
                    || (ssSUPPLDELNOENTRYRECEIVEPO == 2)) {
                mainPanel.addComponent(lblSupplierReference, line, 1);
                mainPanel.addComponent(txtSupplierReference, line++, 2);
                mainPanel.addComponent(lblReceipt, line, 1);
                mainPanel.addComponent(txtReceipt, line++, 2);
            }
            mainPanel.addComponent(lblReasonCode, line, 1);
            mainPanel.addComponent(cmbReasonCode, line++, 2);
        }

        /**
         * Shows an error message and returns false at the first failure. A mandatory supplier
         * reference that is visible must not be empty, and a reason code must be selected, because
         * actionOk dereferences it.
         */
        private boolean validations() {
            if (txtSupplierReference.isVisible()
                    && txtSupplierReference.isNotNull()
                    && ABSStringUtils.isEmpty(txtSupplierReference.getText())) {
                JOptionPane.showMessageDialog(this, CheckInItemsFromPOTable.this.res.getString("msgSupplierReferenceMustBeFilled"), CheckInItemsFromPOTable.this.res.getString("Error"), JOptionPane.ERROR_MESSAGE);
                return false;
            }
            if (cmbReasonCode.getSelectedItem() == null) {
                JOptionPane.showMessageDialog(this, CheckInItemsFromPOTable.this.res.getString("msgReasonCodeMustBeFilled"), CheckInItemsFromPOTable.this.res.getString("Error"), JOptionPane.ERROR_MESSAGE);
                return false;
            }
            return true;
        }
        
    }
    
    /**
     * Holds the two enable flags computed by calculateTableValueChanged. Both are false until a
     * row sets them.
     */
    public class DTOButtonsEnabled extends PersistentObject {

	public DTOButtonsEnabled(long l) {
		super(l);
	}
    	
	public DTOButtonsEnabled() {
		super();
	}

	private boolean confirm;
	private boolean quickCheckIn;

	@Override
	public void fillDefaultValues() {
		confirm = false;
		quickCheckIn = false;
	}

	public boolean isConfirm() {
		return confirm;
	}

	public void setConfirm(boolean confirm) {
		this.confirm = confirm;
	}

	public boolean isQuickCheckIn() {
		return quickCheckIn;
	}

	public void setQuickCheckIn(boolean quickCheckIn) {
		this.quickCheckIn = quickCheckIn;
	}
	
    }
    
}
