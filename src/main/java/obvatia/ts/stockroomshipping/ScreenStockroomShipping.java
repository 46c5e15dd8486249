/*
 * Runs the stockroom shipping screen. The user picks a work order in a modal search dialog and its
 * lines are loaded into the table; each ID code is then matched against those lines. On a match
 * the garment manager raises the line's scanned-for-shipping quantity, and the returned line
 * replaces the old one in the table's list. That list is the state shared by selection and
 * scanning, and the selected work order is also handed to the program frame.
 */
package obvatia.ts.stockroomshipping;

import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.bl.garment.WorkOrder;
import obvatia.bl.garment.WorkOrderLine;
import obvatia.bl.scan.UniqueItem;
import obvatia.proxy.ProxyAppServer;
import obvatia.scan.IScanListener;
import obvatia.scan.ScanEvent;
import obvatia.swing.ABSGridBagPanel;
import obvatia.ts.UI.ButtonTSUI;
import obvatia.ts.UI.JABSOptionPane;
import obvatia.ts.UI.JIDCodeFieldUI;
import obvatia.ts.UI.TSSettingsUI;
import obvatia.ts.newts.JBasePanelNewTS;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ExceptionHandler;
import obvatia.util.SelectionCriteria;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

/**
 * Screen 2 of the stockroom shipping program: the user selects a work order and scans its items. Each item whose
 * product and size are on a line that still needs items raises the scanned quantity of that line; any other item
 * is refused.
 */
public class ScreenStockroomShipping extends JBasePanelNewTS implements IScanListener {

	private final transient ABSResourceBundle res = ABSResourceBundle.getBundle("StockroomShipping_Res");
	private final transient ABSResourceBundle resGeneral = ABSResourceBundle.getBundle("TSGeneral_Res");

	private final TSAppStockroomShipping parentFrame;
	private JLabel txtWorkOrder;
	private JLabel txtCustomer;
	private ButtonTSUI btnSelectWorkOrder;
	private JIDCodeFieldUI idCodeField;
	private WorkOrderLinesShippingTable linesTable;
	private ButtonTSUI btnQuit;

	public ScreenStockroomShipping(DTODialogInfo dialogInfo, TSAppStockroomShipping parentFrame) {
		super(dialogInfo, parentFrame);
		this.parentFrame = parentFrame;
		// The panels are built before the COM ports are opened, because contentPanel is what
		// creates idCodeField.
		setNorthToolbar(northPanel());
		setContentNorth(contentPanel());
		setSouthToolbar(toolbarPanel());
		try {
			idCodeField.openComPorts();
		} catch (Exception e) {
			// A failure to open the ports is only logged, so the screen still opens.
			ExceptionHandler.handleWithLogOnly(e, "No barcode scanner: ID codes are typed");
		}
	}

	private JPanel northPanel() {
		JLabel lblTitle = new JLabel(res.getString("titleStockroomShipping"));
		lblTitle.setFont(TSSettingsUI.TITLE_FONT);
		JPanel panel = new JPanel(new BorderLayout());
		panel.add(lblTitle, BorderLayout.WEST);
		return panel;
	}

	private JPanel contentPanel() {
		txtWorkOrder = headerValue();
		txtCustomer = headerValue();
		btnSelectWorkOrder = new ButtonTSUI(res.getString("btnSelectWorkOrder"));
		btnSelectWorkOrder.setFont(TSSettingsUI.MENU_FONT);
		btnSelectWorkOrder.addActionListener(this);
		idCodeField = new JIDCodeFieldUI(getDialogInfo(), 20);
		idCodeField.setFont(TSSettingsUI.TEXTFIELD_LOGIN);
		idCodeField.addScanListener(this);
		// The field stays read-only until selectWorkOrder makes it editable, so no ID code is
		// typed before there are lines to match it against.
		idCodeField.setEditable(false);

		ABSGridBagPanel header = new ABSGridBagPanel(getDialogInfo());
		Insets insets = new Insets(5, 5, 5, 15);
		header.addComponent(headerLabel("lblWorkOrder"), 1, 1, 1, 1, GridBagConstraints.WEST, GridBagConstraints.NONE, insets);
		header.addComponent(txtWorkOrder, 1, 2, 1, 1, GridBagConstraints.WEST, GridBagConstraints.NONE, insets);
		header.addComponent(headerLabel("lblCustomer"), 1, 3, 1, 1, GridBagConstraints.WEST, GridBagConstraints.NONE, insets);
		header.addComponent(txtCustomer, 1, 4, 1, 1, GridBagConstraints.WEST, GridBagConstraints.NONE, insets);
		header.addComponent(btnSelectWorkOrder, 1, 5, 1, 1, GridBagConstraints.WEST, GridBagConstraints.NONE, insets);
		header.addComponent(headerLabel("lblIDCode"), 2, 1, 1, 1, GridBagConstraints.WEST, GridBagConstraints.NONE, insets);
		header.addFilledComponent(idCodeField, 2, 2, 3, 1, GridBagConstraints.HORIZONTAL, insets);

		linesTable = new WorkOrderLinesShippingTable(getDialogInfo());
		JPanel panel = new JPanel(new BorderLayout(0, 10));
		panel.add(header, BorderLayout.NORTH);
		panel.add(linesTable, BorderLayout.CENTER);
		return panel;
	}

	private JLabel headerLabel(String key) {
		JLabel label = new JLabel(res.getString(key));
		label.setFont(TSSettingsUI.LABEL_HEADER_FONT);
		label.setForeground(TSSettingsUI.LABEL_HEADER_COLOR);
		return label;
	}

	private static JLabel headerValue() {
		JLabel label = new JLabel(" ");
		label.setFont(TSSettingsUI.TEXT_HEADER_FONT);
		label.setForeground(TSSettingsUI.TEXT_HEADER_COLOR);
		return label;
	}

	private JPanel toolbarPanel() {
		btnQuit = new ButtonTSUI(resGeneral.getString("Quit"));
		btnQuit.setIconResource("/obvatia/ts/icons/Cancel.gif");
		btnQuit.setPreferredSize(TSSettingsUI.DIM_MENU_BUTTON);
		btnQuit.setFont(TSSettingsUI.MENU_FONT);
		btnQuit.addActionListener(this);
		JPanel panel = new JPanel(new BorderLayout());
		panel.add(btnQuit, BorderLayout.EAST);
		return panel;
	}

	public void actionPerformed(ActionEvent e) {
		if (e.getSource() == btnSelectWorkOrder) {
			// The dialog is modal, so setVisible returns only after it closes. The work order is
			// taken only when the dialog was closed by selecting and something was selected.
			WorkOrderSearchDialog dlg = new WorkOrderSearchDialog(getDialogInfo(), getParentFrame());
			dlg.setVisible(true);
			if (dlg.getCloseMethod() == WorkOrderSearchDialog.CLOSE_METHOD_SELECT && dlg.getSelectedObject() != null) {
				selectWorkOrder(dlg.getSelectedObject());
			}
		} else if (e.getSource() == btnQuit) {
			logout();
		}
	}

	/**
	 * Shows the work order and its lines, and lets the user scan its items.
	 */
	private void selectWorkOrder(WorkOrder wo) {
		// The lines are loaded first. If that fails, the method returns before the frame, the
		// header and the field change, so the previous work order stays shown.
		try {
			linesTable.setLines(ProxyAppServer.getInstance().getGarmentMgr(getDialogInfo()).getWorkOrderLines(wo.getID()));
		} catch (Exception e) {
			ExceptionHandler.handle(e);
			return;
		}
		parentFrame.setSelectedWorkOrder(wo);
		txtWorkOrder.setText(String.valueOf(wo.getWorkOrderNumber()));
		txtCustomer.setText(wo.getCustomer() == null ? " " : wo.getCustomer().getName());
		linesTable.populate(null);
		idCodeField.setEditable(true);
		idCodeField.setText("");
		idCodeField.requestFocusInWindow();
	}

	/**
	 * A scanned item: raises the scanned quantity of its line, or is refused when the work order has no line for it
	 * that still needs items.
	 */
	public void scanPerformed(ScanEvent event) {
		try {
			// A null here means either that no item has this ID code or that no line still needs
			// it; both cases give the same message.
			WorkOrderLine wol = findLineForItem(event.getIDCode());
			if (wol == null) {
				JABSOptionPane.showConfirmDialog(getDialogInfo(), getParentFrame(), res.getString("msgItemNotOnWorkOrder"),
								resGeneral.getString("msgError"), JOptionPane.DEFAULT_OPTION, JOptionPane.ERROR_MESSAGE);
				return;
			}
			// The server returns the updated line, which replaces the old one in the table's list.
			// indexOf finds the old line through equals on the line just found by findLineForItem.
			WorkOrderLine scanned = ProxyAppServer.getInstance().getGarmentMgr(getDialogInfo()).increaseQtyScannedForShipping(wol.getID());
			List<WorkOrderLine> lines = linesTable.getLines();
			lines.set(lines.indexOf(wol), scanned);
			linesTable.populate(null);
		} catch (Exception e) {
			ExceptionHandler.handle(e);
		} finally {
			// This runs after success, refusal or failure alike. The code stays selected so the
			// next scan replaces it, and the field keeps the focus.
			idCodeField.selectAll();
			idCodeField.requestFocusInWindow();
		}
	}

	/**
	 * Looks the item up by its primary ID and uses only the first item found. It returns the first
	 * loaded line with the same product and size that is not full, where full means scanned has
	 * reached ordered minus cancelled. For example, ordered 10 and cancelled 2 give 8; with 7
	 * scanned the line takes the item, and with 8 scanned it is skipped.
	 */
	private WorkOrderLine findLineForItem(String idCode) throws Exception {
		SelectionCriteria sc = new SelectionCriteria();
		sc.addCondition("primaryID", 1, idCode, 9);
		List<UniqueItem> items = ProxyAppServer.getInstance().getScanMgr(getDialogInfo()).genericGetAll(sc, UniqueItem.class);
		if (items.isEmpty()) {
			return null;
		}
		UniqueItem item = items.get(0);
		for (WorkOrderLine wol : linesTable.getLines()) {
			if (wol.getProduct().equals(item.getProduct()) && wol.getSizeDefinition().equals(item.getSizeDefinition())
							&& wol.getQuantityOrdered() - wol.getQuantityCancelled() > wol.getQtyScannedForShipping()) {
				return wol;
			}
		}
		return null;
	}

	/**
	 * Logs the user out and closes the program window.
	 */
	private void logout() {
		// The COM ports are released before logging out.
		close();
		try {
			ProxyAppServer.getInstance().logoutAndUpdateUserTimestamp();
		} catch (Exception e) {
			ExceptionHandler.handleWithLogOnly(e, "Logout failed");
		} finally {
			// The window is disposed whether or not the server logout succeeded.
			getParentFrame().dispose();
		}
	}

	@Override
	public void close() {
		idCodeField.closeComPorts();
	}

}
