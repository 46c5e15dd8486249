package obvatia.forms.garment;

import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.bl.product.Product;
import obvatia.bl.scan.UniqueItem;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.ABSGridBagPanel;
import obvatia.swing.ABSRBBtnGroup;
import obvatia.swing.ABSRBBtnGroupModel;
import obvatia.swing.JABSNumberTextField;
import obvatia.swing.JABSPresentationObject;
import obvatia.swing.JABSStringTextField;
import obvatia.swing.button.JABSButton;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ExceptionHandler;
import obvatia.util.SelectionCriteria;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.text.MessageFormat;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

import stubs.devices.BarcodeScannerStandIn;

/**
 * Receives items into stock without a purchase order. Unique items: the product is entered, then each ID code that
 * is scanned (barcode scanner, or typed and confirmed with Enter) is received as an item of that product. Non-unique
 * items: a product and a quantity are received.
 */
@SuppressWarnings("serial")
public class JReceiveItemsInStock extends JABSPresentationObject {

	private transient ABSResourceBundle res;

	private boolean unique;

	private JLabel lblProduct;
	private JABSStringTextField txtProduct;
	private JLabel lblQuantity;
	private JABSNumberTextField txtQuantity;
	private JABSButton btnReceive;
	private JTextArea txtReceived;
	private JLabel lblScanner;

	protected IDCodesPanel idCodesPanel;

	public JReceiveItemsInStock(DTODialogInfo dialogInfo, boolean unique) {
		super(dialogInfo);
		this.unique = unique;
		idCodesPanel.setVisible(unique);
		lblQuantity.setVisible(!unique);
		txtQuantity.setVisible(!unique);
		txtQuantity.setNotNull(!unique);
		btnReceive.setVisible(!unique);
	}

	/**
	 * Whether an ID code that is already an item is refused; else that item is taken back into stock.
	 */
	protected boolean isCheckChipCodeUnicity() {
		return true;
	}

	@Override
	protected void jbInit() {
		res = ABSResourceBundle.getBundle("ReceiveItemsInStock_Res");

		lblProduct = new JLabel(res.getString("lblProduct"));
		txtProduct = new JABSStringTextField(10);
		txtProduct.setUppercase(true);
		txtProduct.setNotNull(true);
		txtProduct.setPreferredSize(ABSGridBagPanel.SHORT_FIELD);
		lblProduct.setLabelFor(txtProduct);

		lblQuantity = new JLabel(res.getString("lblQuantity"));
		txtQuantity = new JABSNumberTextField();
		txtQuantity.setPositive(true);
		txtQuantity.setPreferredSize(ABSGridBagPanel.SHORT_FIELD);
		lblQuantity.setLabelFor(txtQuantity);

		btnReceive = new JABSButton(res.getString("btnReceive"));
		btnReceive.addActionListener(e -> actionReceiveQuantity());

		idCodesPanel = new IDCodesPanel();
		txtReceived = new JTextArea(12, 50);
		txtReceived.setEditable(false);
		lblScanner = new JLabel(res.getString("lblScanner"));

		ABSGridBagPanel gridBagPanel = new ABSGridBagPanel(getDialogInfo());
		gridBagPanel.addComponent(lblProduct, 1, 1);
		gridBagPanel.addComponent(txtProduct, 1, 2);
		gridBagPanel.addComponent(lblQuantity, 2, 1);
		gridBagPanel.addComponent(txtQuantity, 2, 2);
		gridBagPanel.addComponent(btnReceive, 2, 3);
		gridBagPanel.addComponent(idCodesPanel, 3, 1, 3, 1);

		setLayout(new BorderLayout());
		add(gridBagPanel, BorderLayout.NORTH);
		add(new JScrollPane(txtReceived), BorderLayout.CENTER);
	}

	/**
	 * The panel shown in the title of the screen: the scanner the codes come from.
	 */
	public JPanel getCOMDevicesPanel() {
		JPanel panel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		panel.add(lblScanner);
		return panel;
	}

	/**
	 * The product of the entered code; null (the user is told) when the product field is refused or unknown.
	 */
	private Product getProduct() throws Exception {
		if (!validateObject())
			return null;
		SelectionCriteria sc = new SelectionCriteria();
		sc.addCondition("code", 1, txtProduct.getText(), 9);
		List<Product> products = ProxyAppServer.getInstance().getProductMgr(getDialogInfo()).genericGetAll(sc, Product.class);
		if (products.isEmpty()) {
			JOptionPane.showMessageDialog(this, MessageFormat.format(res.getString("msgUnknownProduct"), txtProduct.getText()),
					res.getString("msgError"), JOptionPane.ERROR_MESSAGE);
			return null;
		}
		return products.get(0);
	}

	/**
	 * Receives the scanned ID code as an item of the product.
	 */
	void actionIDCodeScanned(String idCode) {
		try {
			Product product = getProduct();
			if (product == null)
				return;
			UniqueItem item = ProxyAppServer.getInstance().getStockRoomMgr(getDialogInfo())
					.receiveUniqueItemInStock(idCode, product.getID(), isCheckChipCodeUnicity());
			txtReceived.append(MessageFormat.format(res.getString("msgItemReceived"), item.getPrimaryID(),
					product.getCode()) + "\n");
			idCodesPanel.txtIDCode.setText("");
		} catch (Exception ex) {
			ExceptionHandler.handleWithDialog(ex, MessageFormat.format(res.getString("msgNotReceived"), idCode));
		}
	}

	private void actionReceiveQuantity() {
		try {
			Product product = getProduct();
			if (product == null)
				return;
			int inStock = ProxyAppServer.getInstance().getStockRoomMgr(getDialogInfo())
					.receiveItemsInStock(product.getID(), (int) txtQuantity.getValue());
			txtReceived.append(MessageFormat.format(res.getString("msgQuantityReceived"), txtQuantity.getValue(),
					product.getCode(), inStock) + "\n");
			txtQuantity.setText("");
		} catch (Exception ex) {
			ExceptionHandler.handleWithDialog(ex, ex.getMessage());
		}
	}

	@Override
	public void actionDestroy() {
		idCodesPanel.closeCOMPorts();
	}

	/**
	 * The ID codes: scanned with the barcode scanner (1) or typed by hand (2), each confirmed with Enter.
	 */
	protected class IDCodesPanel extends JPanel {

		private ABSRBBtnGroup rbScanOrGenerate;
		JLabel lblScanIDCode;
		IDCodeField txtIDCode;

		IDCodesPanel() {
			super(new FlowLayout(FlowLayout.LEFT));
			rbScanOrGenerate = new ScanOrGenerateRBBtnGroup().createABSRBBtnGroup();
			lblScanIDCode = new JLabel(res.getString("lblScanIDCode"));
			txtIDCode = new IDCodeField();
			lblScanIDCode.setLabelFor(txtIDCode);
			add(rbScanOrGenerate.getRBButton(1));
			add(rbScanOrGenerate.getRBButton(2));
			add(lblScanIDCode);
			add(txtIDCode);
			rbScanOrGenerate.addPropertyChangeListener(e -> {
				if (rbScanOrGenerate.getSelectedValue() == 2) {
					txtIDCode.setRestartReadingAfterScanCompleted(false);
					closeCOMPorts();
				} else {
					try {
						openCOMPorts();
					} catch (Exception ex) {
						ExceptionHandler.handle(ex);
					}
				}
			});
		}

		public ABSRBBtnGroup getRbScanOrGenerate() {
			return rbScanOrGenerate;
		}

		public IDCodeField getTxtIDCode() {
			return txtIDCode;
		}

		/**
		 * Starts reading the barcode scanner.
		 */
		public void openCOMPorts() throws Exception {
			txtIDCode.setRestartReadingAfterScanCompleted(true);
			txtIDCode.startReading();
		}

		/**
		 * Stops reading the barcode scanner.
		 */
		public void closeCOMPorts() {
			txtIDCode.stopReading();
		}
	}

	/**
	 * Field of the ID code: a code typed and confirmed with Enter, or read by the barcode scanner.
	 */
	public class IDCodeField extends JABSStringTextField {

		private transient BarcodeScannerStandIn scanner;
		private boolean restartReadingAfterScanCompleted = true;

		IDCodeField() {
			super(30);
			setPreferredSize(ABSGridBagPanel.MEDIUM_FIELD);
			addActionListener(e -> {
				if (getText() != null)
					actionIDCodeScanned(getText().trim());
			});
		}

		/**
		 * Whether the scanner reads on after a code; else it stops after the next one.
		 */
		public void setRestartReadingAfterScanCompleted(boolean restart) {
			restartReadingAfterScanCompleted = restart;
		}

		void startReading() throws Exception {
			stopReading();
			scanner = BarcodeScannerStandIn.open(code -> SwingUtilities.invokeLater(() -> {
				if (!restartReadingAfterScanCompleted)
					stopReading();
				setText(code);
				actionIDCodeScanned(code);
			}));
		}

		void stopReading() {
			if (scanner != null) {
				scanner.close();
				scanner = null;
			}
		}

		/**
		 * Stops the scanner for good.
		 */
		public void shutdown() {
			restartReadingAfterScanCompleted = false;
			stopReading();
		}
	}

	private class ScanOrGenerateRBBtnGroup extends ABSRBBtnGroupModel {
		ScanOrGenerateRBBtnGroup() {
			configureABSRBBtnGroup(new String[] { res.getString("rbScan"), res.getString("rbManual") });
		}
	}
}
