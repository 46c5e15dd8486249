/*
 * Pop-up dialog that shows one box's location, product and quantity, and removes single items from
 * that box when their ID codes are scanned. The constructor loads the resource bundle, builds the
 * layout and scanner field in jbInit, then fills the read-only fields from the BoxButtonCR in
 * populate. Each scan arrives in scanPerformed, which validates the code on the application server
 * and checks that a delivery scan exists for that item on this packing note and box product. If
 * one does, it has the server update the box quantity and lowers the tile's count by one. The OK
 * button closes the scanner ports and disposes the dialog.
 */
package obvatia.ts.cleanroom;

import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.bl.delivery.PackingNote;
import obvatia.bl.scan.DeliveryScan;
import obvatia.bl.scan.UniqueItemScanInfo;
import obvatia.proxy.ProxyAppServer;
import obvatia.scan.IScanListener;
import obvatia.scan.ScanEvent;
import obvatia.swing.ABSGridBagPanel;
import obvatia.swing.ABSSettings;
import obvatia.ts.UI.ButtonOkUI;
import obvatia.ts.UI.JABSOptionPane;
import obvatia.ts.UI.JABSRoundTextField;
import obvatia.ts.UI.JIDCodeFieldUI;
import obvatia.ts.newts.JBasePopUpDialogNewTS;
import obvatia.ts.newts.TSSettingsNewTS;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ExceptionHandler;
import obvatia.util.SelectionCriteria;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.SwingConstants;
import javax.swing.border.EmptyBorder;
import javax.swing.event.AncestorEvent;
import javax.swing.event.AncestorListener;

public class BoxDetailsDlg extends JBasePopUpDialogNewTS implements ActionListener, IScanListener {

	protected ButtonOkUI btnOK;

	/**
	 * Created by the field initializer, which runs before the constructor body, so the field
	 * already exists when jbInit configures it.
	 */
	private transient JIDCodeFieldUI idCodeField = new JIDCodeFieldUI(getDialogInfo(), 20);
	private BoxButtonCR box;

	private transient JABSRoundTextField txtProduct;
	private transient JABSRoundTextField txtQuantity;
	private transient JABSRoundTextField txtBoxLocation;

	PackingNote packingNote;
	/**
	 * Passed unchanged to updateBoxQuantityForCleanRoom; this class does not branch on it.
	 */
	int dialogType;

	public BoxDetailsDlg(DTODialogInfo dialogInfo, Window parent, BoxButtonCR box, PackingNote packingNote,
			int dialogType) {
		super(dialogInfo, parent);
		this.box = box;
		this.packingNote = packingNote;
		this.dialogType = dialogType;
		// Loaded before jbInit, which reads its label and message strings.
		res = ABSResourceBundle.getBundle("TSCleanRoom_Res");

		jbInit();
		// populate must follow jbInit because it writes into text fields created there.
		populate();
		setLocationRelativeTo(parent);
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		if (e.getSource() == btnOK) {
			// Releases the ports opened in jbInit before the dialog goes away.
			idCodeField.closeComPorts();
			dispose();
		}
	}

	protected void jbInit() {
		try {
			// Loads the unique ID configurations of the current business unit; if this fails, the
			// error is handled and the dialog is still built.
			idCodeField.setUniqueIdConfigurations(ProxyAppServer.getInstance().getConfigurationMgrHelper(null)
					.getAllUniqueIdConfigurations(ABSSettings.getCurrentBusinessUnit().getID(), 1));
		} catch (Exception e) {
			ExceptionHandler.handle(e);
		}
		try {
			// A failure to open COM ports is only logged, so the dialog still opens with the
			// editable ID field.
			idCodeField.openComPorts();
		} catch (Exception e) {
			ExceptionHandler.handleWithLogOnly(e, res.getString("msgCannotOpenComports"));
		}

		idCodeField.setEditable(true);
		idCodeField.addScanListener(this);
		// Focus goes to the ID field once it is shown, so scanned codes land there.
		idCodeField.addAncestorListener(new RequestFocusListener());
		idCodeField.setFocused(true);
		btnOK = new ButtonOkUI(1);
		btnOK.addActionListener(this);

		JSeparator sep1 = new JSeparator(SwingConstants.HORIZONTAL);
		sep1.setBackground(TSSettingsNewTS.BORDER_COLOR);
		JSeparator sep2 = new JSeparator(SwingConstants.HORIZONTAL);
		sep2.setBackground(TSSettingsNewTS.BORDER_COLOR);
		JSeparator sep3 = new JSeparator(SwingConstants.VERTICAL);
		sep3.setBackground(TSSettingsNewTS.BORDER_COLOR);
		
		JLabel lblDetails = new JLabel(res.getString("lblDetailsForBox"));
		lblDetails.setFont(TSSettingsNewTS.BUTTON_LOGIN);
		
		// The location, product and quantity fields are disabled because they only display values
		// taken from the box.
		txtBoxLocation = new JABSRoundTextField(2);
		txtBoxLocation.setPreferredSize(new Dimension(60, 60));
		txtBoxLocation.setEnabled(false);
		txtBoxLocation.setHorizontalAlignment(SwingConstants.CENTER);
		
		JLabel lblProduct = new JLabel(res.getString("lblProduct"));
		lblProduct.setFont(TSSettingsNewTS.LABEL_HEADER_SCREEN);
		txtProduct = new JABSRoundTextField(20);
		txtProduct.setPreferredSize(new Dimension(100, 50));
		txtProduct.setFont(TSSettingsNewTS.LABEL_HEADER_SCREEN);
		txtProduct.setEnabled(false);
		JLabel lblQuantity = new JLabel(res.getString("lblQuantity"));
		lblQuantity.setFont(TSSettingsNewTS.LABEL_HEADER_SCREEN);
		txtQuantity = new JABSRoundTextField(10);
		txtQuantity.setPreferredSize(new Dimension(100, 50));
		txtQuantity.setFont(TSSettingsNewTS.LABEL_HEADER_SCREEN);
		txtQuantity.setEnabled(false);
		txtQuantity.setHorizontalAlignment(SwingConstants.RIGHT);
		
		JLabel lblScanItemToDelete = new JLabel(res.getString("lblScanItemToDelete"));
		lblScanItemToDelete.setFont(TSSettingsNewTS.FONT_TEXT);
		JLabel lblIDCode = new JLabel(res.getString("lblIDCode"));
		ABSGridBagPanel scanPanel = new ABSGridBagPanel(getDialogInfo());
		// The scan hint spans the top of the scan panel, with the ID label and field side by side
		// beneath it.
		scanPanel.addComponent(lblScanItemToDelete, 1 , 1, 2, 1, GridBagConstraints.LINE_START,
				GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0));
		scanPanel.addComponent(lblIDCode, 2, 1, 1, 1, GridBagConstraints.LINE_START, GridBagConstraints.HORIZONTAL,
				new Insets(10, 0, 0, 0));
		scanPanel.addComponent(idCodeField, 2, 2, 1, 1, GridBagConstraints.LINE_START, GridBagConstraints.HORIZONTAL,
				new Insets(10, 10, 0, 0));

		ABSGridBagPanel p = new ABSGridBagPanel(getDialogInfo());
		
		p.addComponent(lblDetails, 1, 1, 2, 1, GridBagConstraints.LINE_START, GridBagConstraints.HORIZONTAL,
				new Insets(10, 0, 0, 0));
		p.addComponent(txtBoxLocation, 1, 3, 1, 1, GridBagConstraints.LINE_START, GridBagConstraints.NONE,
				new Insets(10, 20, 0, 0));
		
		p.addComponent(sep1, 2, 1, 5, 1, GridBagConstraints.LINE_START, GridBagConstraints.HORIZONTAL,
				new Insets(10, 0, 0, 0));
		
		p.addComponent(lblProduct, 3, 1, 1, 1, GridBagConstraints.LINE_START, GridBagConstraints.HORIZONTAL,
				new Insets(10, 0, 0, 0));
		p.addComponent(txtProduct, 3, 2, 4, 1, GridBagConstraints.LINE_START, GridBagConstraints.HORIZONTAL,
				new Insets(10, 10, 0, 0));
		p.addComponent(lblQuantity, 4, 1, 1, 1, GridBagConstraints.LINE_START, GridBagConstraints.HORIZONTAL,
				new Insets(10, 0, 0, 0));
		p.addComponent(txtQuantity, 4, 2, 4, 1, GridBagConstraints.LINE_START, GridBagConstraints.HORIZONTAL,
				new Insets(10, 10, 0, 0));
		p.addComponent(sep2, 5, 1, 5, 1, GridBagConstraints.LINE_START, GridBagConstraints.HORIZONTAL,
				new Insets(10, 0, 0, 0));
		// The bottom row holds the scan panel, a vertical separator and the OK button at the
		// right.
		p.addComponent(scanPanel, 6, 1, 3, 1, GridBagConstraints.WEST, GridBagConstraints.NONE,
				new Insets(10, 0, 0, 0));
		p.addComponent(sep3, 6, 4, 1, 1, GridBagConstraints.EAST, GridBagConstraints.VERTICAL,
				new Insets(10, 20, 0, 20));
		p.addComponent(btnOK, 6, 5, 1, 1, GridBagConstraints.EAST, GridBagConstraints.NONE,
				new Insets(10, 0, 0, 0));
		p.setBackground(TSSettingsNewTS.COLOR_BACKGROUND);

		JPanel pane = new JPanel();
		pane.setLayout(new BorderLayout());
		pane.setBackground(TSSettingsNewTS.COLOR_BACKGROUND);
		pane.add(p, BorderLayout.CENTER);
		pane.setBorder(new EmptyBorder(10, 10, 10, 10));

		setContent(pane);
		pack();
	}

	/**
	 * Copies the box's current location, description and count; scanPerformed later keeps the
	 * quantity field in step.
	 */
	private void populate() {
		txtBoxLocation.setText(String.valueOf(box.getBoxLocation()));
		txtProduct.setText(box.getProductDescription());
		txtQuantity.setText(String.valueOf(box.getProductCount()));

	}

	@Override
	public String getDialogTitle() {
		return "";
	}

	@Override
	public void scanPerformed(ScanEvent scanEvent) {
		try {
			
			// Validation runs against a new, empty PackingNote; any exception from here on ends
			// the scan with its message shown in an error dialog.
			UniqueItemScanInfo uisi = getUniqueItemScanInfo(scanEvent.getIDCode());
			
			// the scanned item must already be registered on this packing note for the same product
			SelectionCriteria sc = new SelectionCriteria();
			sc.addCondition("UNIQUEITEM_LINK_ID",1,uisi.getId(),9);
			sc.addCondition("PACKINGNOTE_ID",1,packingNote.getID(),9);
			sc.addCondition("PRODUCT_LINK_ID",1,box.getCRBL().getProduct().getID(),9);
			// Any match is enough; the list contents themselves are not read.
			List<DeliveryScan> ds = ProxyAppServer.getInstance().getScanMgr(getDialogInfo()).genericGetAll(sc, DeliveryScan.class);
			if (!ds.isEmpty()) {
				// The server update comes first, and the local count drops only if that call
				// returns without an exception; for example a count of 5 becomes 4 and the
				// quantity field shows 4.
				ProxyAppServer.getInstance().getScanMgr(getDialogInfo()).updateBoxQuantityForCleanRoom(box.getCRBL(), uisi, packingNote.getID(), dialogType);
				box.setProductCount(box.getProductCount()-1);
				txtQuantity.setText(String.valueOf(box.getProductCount()));
			} else {
				JABSOptionPane.showConfirmDialog(getDialogInfo(), this, res.getString("msgUniqueItemNotScanned"),
						res.getString("msgError"), JOptionPane.DEFAULT_OPTION, JOptionPane.ERROR_MESSAGE);
			}
		} catch (Exception e) {
			JABSOptionPane.showConfirmDialog(getDialogInfo(), this, e.getMessage(), res.getString("msgError"),
					JOptionPane.DEFAULT_OPTION, JOptionPane.ERROR_MESSAGE);
		}
	}

	/**
	 * Protected, so subclasses may override how a scanned code is validated; 48 is passed as
	 * given.
	 */
	protected UniqueItemScanInfo getUniqueItemScanInfo(String idCode) throws Exception {
		return ProxyAppServer.getInstance().getScanMgr(getDialogInfo()).validateDeliveryNote_UniqueItem(idCode, null,
				new PackingNote(), 48);
	}

	/**
	 * Requests focus for the ID field once it is added to a shown hierarchy; the other two events
	 * are ignored.
	 */
	protected class RequestFocusListener implements AncestorListener {
		@Override
		public void ancestorAdded(AncestorEvent event) {
			idCodeField.requestFocus();
		}

		@Override
		public void ancestorRemoved(AncestorEvent event) {
		}

		@Override
		public void ancestorMoved(AncestorEvent event) {
		}
	}
}
