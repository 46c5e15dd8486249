/*
 * A screen for checking in the lines of a purchase order. Entering a number in the number field
 * loads the matching purchase order header, keeps it as the selected header and passes it to the
 * lines table. The receiving stock room combo is filled once from all stock rooms on the server.
 * clearSelectedPurchaseOrderHeader resets the number field, the selected header and the table
 * together.
 */
package obvatia.forms.garment;

import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.bl.garment.PurchaseOrderHeader;
import obvatia.bl.garment.StockRoom;
import obvatia.exceptions.ServerArchipelException;
import obvatia.forms.customer.CodeDescriptionComboModel;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.ABSGridBagPanel;
import obvatia.swing.JABSComboBox;
import obvatia.swing.JABSNumberTextField;
import obvatia.swing.JABSPresentationObject;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ExceptionHandler;
import obvatia.util.SelectionCriteria;

import java.awt.BorderLayout;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.JOptionPane;

/**
 * Checks in the items of a purchase order: the purchase order is chosen by its number, the lines are checked in
 * at the receiving stock room.
 */
@SuppressWarnings("serial")
public class JCheckInItemsFromPO extends JABSPresentationObject {

	private transient ABSResourceBundle res;

	private JABSNumberTextField txtPurchaseOrderNumber;
	/**
	 * Package-private, unlike the other fields, so other classes of this package can reach the
	 * chosen stock room directly.
	 */
	JABSComboBox<StockRoom> cmbReceivingStockroom;
	private CheckInItemsFromPOTable checkInItemsFromPOTable;

	// the purchase order whose lines are shown
	private transient PurchaseOrderHeader selectedPurchaseOrderHeader;

	public JCheckInItemsFromPO(DTODialogInfo dialogInfo) {
		super(dialogInfo);
	}

	/**
	 * Builds the whole screen: the number field, the stock room combo filled from the server, and
	 * the lines table below them.
	 */
	@Override
	protected void jbInit() {
		res = ABSResourceBundle.getBundle("CheckInItemsFromPO_Res");
		JLabel lblPurchaseOrderNumber = new JLabel(res.getString("lblPurchaseOrderNumber"));
		txtPurchaseOrderNumber = new JABSNumberTextField();
		// Only positive numbers are accepted; pressing Enter in the field starts the purchase
		// order lookup.
		txtPurchaseOrderNumber.setPositive(true);
		txtPurchaseOrderNumber.setPreferredSize(ABSGridBagPanel.MEDIUM_FIELD);
		txtPurchaseOrderNumber.addActionListener(e -> actionPurchaseOrderNumberEntered());
		lblPurchaseOrderNumber.setLabelFor(txtPurchaseOrderNumber);

		JLabel lblReceivingStockroom = new JLabel(res.getString("lblReceivingStockroom"));
		CodeDescriptionComboModel stockRoomModel = new CodeDescriptionComboModel();
		// If loading the stock rooms fails, the error is handled and the combo is built on the
		// model as it stands, with no stock rooms in it.
		try {
			stockRoomModel.populate(ProxyAppServer.getInstance().getGarmentMgr(getDialogInfo()).genericGetAll(null,
					StockRoom.class));
		} catch (ServerArchipelException e) {
			ExceptionHandler.handle(e);
		}
		cmbReceivingStockroom = new JABSComboBox<>(getDialogInfo(), stockRoomModel);
		// The combo demands a stock room, so validation refuses an empty choice.
		cmbReceivingStockroom.setNotNull(true);
		cmbReceivingStockroom.setPreferredSize(ABSGridBagPanel.LONG_FIELD);
		lblReceivingStockroom.setLabelFor(cmbReceivingStockroom);

		ABSGridBagPanel gridBagPanel = new ABSGridBagPanel(getDialogInfo());
		gridBagPanel.addComponent(lblPurchaseOrderNumber, 1, 1);
		gridBagPanel.addComponent(txtPurchaseOrderNumber, 1, 2);
		gridBagPanel.addComponent(lblReceivingStockroom, 2, 1);
		gridBagPanel.addComponent(cmbReceivingStockroom, 2, 2);

		// The table receives this form, and each change of header reaches it through
		// actionHeaderChanged.
		checkInItemsFromPOTable = new CheckInItemsFromPOTable(this);

		setLayout(new BorderLayout());
		add(gridBagPanel, BorderLayout.NORTH);
		add(checkInItemsFromPOTable, BorderLayout.CENTER);
	}

	/**
	 * Looks up the purchase order with the number entered and shows its lines.
	 */
	private void actionPurchaseOrderNumberEntered() {
		// Stays null when no header is found or the server call fails, so in both cases the
		// selected header is cleared and the table emptied below.
		PurchaseOrderHeader purchaseOrderHeader = null;
		try {
			SelectionCriteria sc = new SelectionCriteria();
			sc.addEqualCondition("purchaseOrderNumber", txtPurchaseOrderNumber.getValue());
			List<PurchaseOrderHeader> headers = ProxyAppServer.getInstance().getGarmentMgr(getDialogInfo())
					.genericGetAll(sc, PurchaseOrderHeader.class);
			if (headers.isEmpty()) {
				JOptionPane.showMessageDialog(this, res.getString("msgPurchaseOrderNotFound"), res.getString("Error"),
						JOptionPane.ERROR_MESSAGE);
			} else {
				// When several headers share the number, only the first one returned is used.
				purchaseOrderHeader = headers.get(0);
			}
		} catch (ServerArchipelException e) {
			ExceptionHandler.handle(e);
		}
		// Set after the try block, so the selection always matches what the table is given, even
		// after an error.
		selectedPurchaseOrderHeader = purchaseOrderHeader;
		checkInItemsFromPOTable.actionHeaderChanged(purchaseOrderHeader);
	}

	public PurchaseOrderHeader getSelectedPurchaseOrderHeader() {
		return selectedPurchaseOrderHeader;
	}

	/**
	 * Forgets the purchase order (it is checked in completely) and empties the lines.
	 */
	public void clearSelectedPurchaseOrderHeader() {
		selectedPurchaseOrderHeader = null;
		// Clearing the number field too means a later Enter cannot reload the purchase order that
		// was just checked in.
		txtPurchaseOrderNumber.setText("");
		checkInItemsFromPOTable.actionHeaderChanged(null);
	}
}
