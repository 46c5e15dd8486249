/*
 * Validates a scanned container for clean return, loads its exchange cart and pickup date, and
 * fills a details panel and a multi-read content table. It also publishes the cart id, pickup date
 * and container code as multi-read fixed parameters. Stopping or moving to the next container
 * sends the scanned rows and the clean-return weight to the delivery manager and processes any
 * weighing ticket it returns. Before switching to soil weighing or details, the cart, container,
 * pickup date and substitute flag are stored on the parent frame, so a rebuilt screen can restore
 * them through repopulateFieldsAndTables. doRegisterWeigh is set during the already-scanned check
 * and read when the cart is processed.
 */
package obvatia.ts.exchangecart.cleancount;

import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.bl.delivery.ExchangeCart;
import obvatia.bl.delivery.WeighingTicket;
import obvatia.bl.scan.ContainerScanInfo;
import obvatia.bl.scan.MultiReadExchangeCartCleanReturn;
import obvatia.exceptions.ExchangeCartValidationException;
import obvatia.exceptions.ServerArchipelException;
import obvatia.proxy.ProxyAppServer;
import obvatia.scan.multiread.MultiReadFixedParametersManager;
import obvatia.scan.multiread.view.events.ContentDetailsPanelEvent;
import obvatia.scan.multiread.view.listeners.ContentDetailsPanelListener;
import obvatia.swing.ABSGridBagPanel;
import obvatia.ts.UI.ButtonTSUI;
import obvatia.ts.UI.JABSOptionPane;
import obvatia.ts.UI.TSSettingsUI;
import obvatia.ts.exchangecart.ContainerScanPanelUI;
import obvatia.ts.exchangecart.TSAppExchangeCart;
import obvatia.ts.newts.TSSettingsNewTS;
import obvatia.ts.newts.uhf.GeneralMultiReadPanelTS;
import obvatia.ts.newts.uhf.MultiReadToolBarPanelAllowConfirm;
import obvatia.util.ABSDateUtils;
import obvatia.util.ExceptionHandler;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.sql.Date;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

@SuppressWarnings("serial")
public class ScreenExchangeCartCleanReturn extends ContainerScanPanelUI implements ContentDetailsPanelListener {
	private static final String EMPTY_STRING = "";
	/**
	 * Keys for values stored in MultiReadFixedParametersManager; the soil weighing screen writes
	 * the same exchange cart key as a literal string.
	 */
	private static final String PICKUPDATE = "PICKUPDATE";
	private static final String EXCHANGECART_ID = "EXCHANGECART_ID";
	private static final String PRIMARYID = "PRIMARYID";

	private ButtonTSUI btnExit;
	private ButtonTSUI btnDetails;
	private ButtonTSUI btnNextContainer;

	private long customerId;
	private Date pickupDate;
	private GeneralMultiReadPanelTS multiReadPanel;
	/**
	 * Stays null when the multi-read panel's details panel is not a
	 * MultiReadCleanReturnDetailsPanel; close checks for that case.
	 */
	private MultiReadCleanReturnDetailsPanel details;
	/**
	 * Reset to true on every already-scanned check and set to false only when a clean-return
	 * weighing ticket already exists; when false, processExchangeCart sends 0.0 instead of the
	 * measured gross weight.
	 */
	private boolean doRegisterWeigh = true;

	public ScreenExchangeCartCleanReturn(DTODialogInfo dialogInfo, TSAppExchangeCart parentFrame) throws Exception {
		super(dialogInfo, parentFrame, 1);
		this.parentFrame = parentFrame;

		setAddLineBarToContent(false);

		// Runs before northPanel, which lays out lblCartID and idCodeField.
		initializeIDCode();

		setNorthToolbar(northPanel(res1.getString("titleCleanReturn")));
		// contentPanelNorth creates multiReadPanel, so it must run before setNorthLine and
		// toolbarPanel, which both use that panel's sub-panels.
		setContentNorth(contentPanelNorth());
		setNorthLine(multiReadPanel.getAddressPanel());
		setSouthToolbar(toolbarPanel());
	}

	private JPanel toolbarPanel() {
		btnDetails = new ButtonTSUI(res1.getString("button.details"), true);
		btnDetails.setPreferredSize(TSSettingsUI.DIM_MENU_BUTTON);
		btnDetails.setFont(TSSettingsUI.MENU_FONT);
		btnDetails.addActionListener(ev -> actionDetails());
		btnDetails.setEnabled(true);

		btnNextContainer = new ButtonTSUI(res1.getString("button.nextContainer"), true);
		btnNextContainer.setPreferredSize(TSAppExchangeCart.DIM_SMALL_BUTTON);
		btnNextContainer.setFont(TSSettingsUI.LABEL_HEADER_FONT);
		btnNextContainer.addActionListener(ev -> actionNextContainer());
		// Stays disabled until actionsAfterProcess or repopulateFieldsAndTables loads a cart;
		// resetFields disables it again.
		btnNextContainer.setEnabled(false);
		
		btnExit = new ButtonTSUI(res1.getString("button.stop"), true);
		btnExit.setPreferredSize(TSSettingsUI.DIM_MENU_BUTTON);
		btnExit.setFont(TSSettingsUI.MENU_FONT);
		btnExit.addActionListener(ev -> actionStop());
		btnExit.setEnabled(true);

		JPanel content = new JPanel(new BorderLayout());
		content.add(btnDetails, BorderLayout.WEST);
		JPanel centerContent = new JPanel(new FlowLayout());
		centerContent.add(multiReadPanel.getSouthPanel());
		centerContent.add(btnNextContainer);
		content.add(centerContent, BorderLayout.CENTER);
		content.add(btnExit, BorderLayout.EAST);

		return content;
	}

	@Override
	protected JPanel northPanel(String title) {

		ABSGridBagPanel contentGrid = new ABSGridBagPanel(this.getDialogInfo());

		JLabel lblTitle = new JLabel(title);
		lblTitle.setFont(TSSettingsUI.TITLE_FONT);

		// The id field's left inset is the distribution-point label width minus the cart-id label
		// width, e.g. 120 px and 70 px give a 50 px inset, which lines the field up with fields
		// placed after the longer label.
		int width = getFontMetrics(TSSettingsNewTS.TITLED_BORDER_FONT)
				.stringWidth(res1.getString("screen.lblDistributionPoint"));
		int idCodeLabelWidth = getFontMetrics(TSSettingsNewTS.TITLED_BORDER_FONT)
				.stringWidth(res1.getString("screen.cartid"));
		int row = 1;
		contentGrid.addComponent(lblTitle, row, 1, 5, 3, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
				new Insets(5, 5, 0, 5));
		row += 3;
		contentGrid.addComponent(lblCartID, row, 1, 1, 1, GridBagConstraints.WEST, GridBagConstraints.NONE,
				new Insets(0, 0, 5, 0));
		contentGrid.addComponent(idCodeField, row, 2, 2, 1, GridBagConstraints.WEST, GridBagConstraints.NONE,
				new Insets(0, width - idCodeLabelWidth, 5, 0));
		addExtraComponents(contentGrid, row, 4);

		JPanel panel = new JPanel(new BorderLayout());
		panel.add(contentGrid, BorderLayout.WEST);

		return panel;
	}

	/**
	 * The reader ports are closed and the scanned contents are saved before the panels shut down;
	 * the parent frame is disposed in the finally block, so it closes even when logout fails.
	 */
	private void actionStop() {
		idCodeField.closeComPorts();
		processExchangeCart();
		close();

		try {
			// close connection
			ProxyAppServer.getInstance().logoutAndUpdateUserTimestamp();
		} catch (Exception e) {
			ExceptionHandler.handleWithLogOnly(e, "");
		} finally {
			parentFrame.dispose();
		}

	}

	/**
	 * A substitute cart sends only the container id and the cart and ignores the table rows, while
	 * a regular cart with an empty table sends nothing. Server errors are shown in a dialog and
	 * not rethrown, so the caller goes on closing or advancing.
	 */
	private void processExchangeCart() {
		try {
			List<MultiReadExchangeCartCleanReturn> list = ((ExchangeCartCleanReturnProductsTable) multiReadPanel
					.getContentTable()).getTableModel().getDataArray();

			if (isSubstituteCart) {
				ProxyAppServer.getInstance().getDeliveryMgr(getDialogInfo())
						.processExchangeCartFromCleanReturnSubstitute(getContainerScanInfo().getContainerID(),
								exchangeCart);

			} else if (!list.isEmpty()) {
				// Gross weight, decimals and sequence number all come from the clean-return
				// weighing shown in the details panel.
				double cleanReturnWeight = details.getCleanReturnWeight().getGrossWeight();
				int noOfDecimals = details.getCleanReturnWeight().getWeightDecimals();
				String weighingSequenceNo = details.getCleanReturnWeight().getSequenceNr();
				WeighingTicket wt = ProxyAppServer.getInstance().getDeliveryMgr(getDialogInfo())
						.processExchangeCartFromCleanReturn(list, getContainerScanInfo().getContainerID(),
								exchangeCart, (doRegisterWeigh) ? cleanReturnWeight : 0.0, noOfDecimals,
								weighingSequenceNo);
				// The server may return no ticket; a ticket is processed only when one is
				// returned.
				if (wt != null) {
					ProxyAppServer.getInstance().getDeliveryMgr(getDialogInfo()).processWeighingTicket(wt);
				}
			}
		} catch (ServerArchipelException ex) {
			ExceptionHandler.handleWithDialog(ex, ex.getMessage());
		}
	}

	/**
	 * Saves the current cart first, then replaces this screen with a fresh instance under id 15,
	 * so the next container starts with empty fields.
	 */
	private void actionNextContainer() {
		processExchangeCart();

		try {
			super.closeCurrentScreen();
			addScreen(new ScreenExchangeCartCleanReturn(getDialogInfo(), parentFrame), 15);
			showScreen(15);
		} catch (Exception ex) {
			ExceptionHandler.handle(ex);
		}
	}

	private JPanel contentPanelNorth() {
		multiReadPanel = new MultiReadToolBarPanelAllowConfirm(getDialogInfo(), 17);
		multiReadPanel.initializeMultiReadController(17);
		// Scanning stays off until a cart has been loaded.
		multiReadPanel.enableStartScanButton(false);

		if (multiReadPanel
				.getBatchContentsDetailsPanel() instanceof obvatia.ts.exchangecart.cleancount.MultiReadCleanReturnDetailsPanel) {
			details = (obvatia.ts.exchangecart.cleancount.MultiReadCleanReturnDetailsPanel) multiReadPanel
					.getBatchContentsDetailsPanel();
		}
		if (details != null) {
			details.addContentDetailPanelListener(this);
		}

		return multiReadPanel;
	}

	/**
	 * The cart is not sent to the server here. The state has to be on the parent frame before the
	 * soil screen is built, because that screen's constructor reads the cart from the frame. It
	 * restores this screen through repopulateFieldsAndTables when it exits.
	 */
	private void actionSoilWeighing() {

		try {
			super.closeCurrentScreen();
			parentFrame.setExchangeCart(exchangeCart);
			parentFrame.setContainerInfo(getContainerScanInfo());
			parentFrame.setPickUpDate(pickupDate);
			parentFrame.setSubstitute(isSubstituteCart);
			ScreenExchangeCartSoilWeighing screenSoilWeighing = new ScreenExchangeCartSoilWeighing(getDialogInfo(),
					parentFrame);
			addScreen(screenSoilWeighing, 16);
			showScreen(16);
		} catch (Exception ex) {
			ExceptionHandler.handle(ex);
		}
	}

	private void actionDetails() {
		try {
			// Customer info is passed on only when the customer text field exists.
			if (txtCustomer != null) {
				parentFrame.setCustomerInfo(customerId, txtCustomer.getText());
			}
			parentFrame.setExchangeCart(exchangeCart);
			parentFrame.setContainerInfo(getContainerScanInfo());
			parentFrame.setPickUpDate(pickupDate);
			parentFrame.setSubstitute(isSubstituteCart);
			super.closeCurrentScreen();
			addScreen(new ScreenExchangeCartCleanCountDetails(getDialogInfo(), parentFrame),
					17);
			showScreen(17);
		} catch (Exception ex) {
			ExceptionHandler.handleWithDialog(ex, "Error " + ex.getMessage());
		}
	}

	@Override
	protected void clearAllFields() {
		// Override, so this is empty and ContainerScanPanelUI clearAllFields will
		// not be used
	}

	/**
	 * Only the exchange cart parameter is cleared; the pickup date and container code parameters
	 * keep their last values.
	 */
	@Override
	protected void resetFields() {
		clearIDCode();
		details.clearFields();
		multiReadPanel.getContentTable().init(null);
		multiReadPanel.getContentTable().clearTable();
		multiReadPanel.enableStartScanButton(false);
		MultiReadFixedParametersManager.getInstance().setParamter(EXCHANGECART_ID, null);
		btnNextContainer.setEnabled(false);
	}

	/**
	 * Non-null scan info means a container was accepted: the header, expected and scanned-in
	 * counts and table are filled, and scanning and the next button are enabled. The pickup date
	 * is stored as the string form of its long value. Otherwise the screen is reset and customerId
	 * becomes -1.
	 */
	@Override
	protected void actionsAfterProcess() {
		ContainerScanInfo scanInfo = getContainerScanInfo();
		if (scanInfo != null) {
			customerId = exchangeCart.getDistributionPoint().getDepartment().getCustomer().getID();
			details.setSubstituteCart(isSubstituteCart);
			details.setHeaderInfo(exchangeCart, pickupDate);
			details.populateExpectedAndScannedIn();
			details.enableSoilWeighingButton(true);

			MultiReadFixedParametersManager.getInstance().setParamter(PICKUPDATE,
					String.valueOf(ABSDateUtils.fromDateToLong(pickupDate)));
			MultiReadFixedParametersManager.getInstance().setParamter(EXCHANGECART_ID,
					String.valueOf(exchangeCart.getID()));
			MultiReadFixedParametersManager.getInstance().setParamter(PRIMARYID, String.valueOf(scanInfo.getContainerIDCode()));
			multiReadPanel.enableStartScanButton(true);
			multiReadPanel.getContentTable().init(exchangeCart);
			multiReadPanel.getContentTable().populate();
			btnNextContainer.setEnabled(true);
		} else {
			resetFields();
			customerId = -1;
		}
	}

	/**
	 * Expects the parent frame to hold the container info and cart that actionSoilWeighing or
	 * actionDetails stored. It repeats the loading done in actionsAfterProcess but takes its
	 * values from the frame and also refills the id code field.
	 */
	public void repopulateFieldsAndTables() {
		containerScanInfo = parentFrame.getContainerInfo();
		idCodeField.setText(containerScanInfo.getContainerIDCode());
		exchangeCart = parentFrame.getExchangeCart();
		pickupDate = parentFrame.getPickUpDate();
		isSubstituteCart = parentFrame.isSubstitute();
		customerId = exchangeCart.getDistributionPoint().getDepartment().getCustomer().getID();
		details.setSubstituteCart(isSubstituteCart);
		details.setHeaderInfo(exchangeCart, pickupDate);
		details.populateExpectedAndScannedIn();
		details.enableSoilWeighingButton(true);

		MultiReadFixedParametersManager.getInstance().setParamter(PICKUPDATE,
				String.valueOf(ABSDateUtils.fromDateToLong(pickupDate)));
		MultiReadFixedParametersManager.getInstance().setParamter(EXCHANGECART_ID,
				String.valueOf(exchangeCart.getID()));
		MultiReadFixedParametersManager.getInstance().setParamter(PRIMARYID, String.valueOf(containerScanInfo.getContainerIDCode()));
		multiReadPanel.enableStartScanButton(true);
		multiReadPanel.getContentTable().init(exchangeCart);
		multiReadPanel.getContentTable().populate();
		btnNextContainer.setEnabled(true);

	}

	/**
	 * A stay id that is neither the out-scan nor the in-scan stay is rejected with an error
	 * dialog. An out-scan stay is accepted without a prompt. An in-scan stay needs the user to
	 * answer yes; if a weighing ticket already exists, doRegisterWeigh is cleared so processing
	 * does not send the weight again.
	 */
	@Override
	protected boolean isAlreadyScannedIn(ContainerScanInfo containerscan) {
		doRegisterWeigh = true;
		if (containerscan.getStayID() != stayOutscan && containerscan.getStayID() != stayInscan) {
			JABSOptionPane.showConfirmDialog(getDialogInfo(), this, res1.getString("containerAlreadyScanned"),
					res.getString("msgError"), JOptionPane.DEFAULT_OPTION, JOptionPane.ERROR_MESSAGE);
			return false;
		}
		if (containerscan.getStayID() == stayInscan) {
			if (existsCleanReturnWeighingTicket()) {
				doRegisterWeigh = false;
				return JABSOptionPane.showConfirmDialog(getDialogInfo(), this,
						res1.getString("containerHasAlreadyBeenScannedAndWeighed"), res.getString("msgWarning"),
						JOptionPane.YES_NO_OPTION, JOptionPane.WARNING_MESSAGE) == JOptionPane.YES_OPTION;
			} else {
				return JABSOptionPane.showConfirmDialog(getDialogInfo(), this,
						res1.getString("containerHasAlreadyBeenScannedInCleanReturn"), res.getString("msgWarning"),
						JOptionPane.YES_NO_OPTION, JOptionPane.WARNING_MESSAGE) == JOptionPane.YES_OPTION;
			}
		}
		return true;
	}

	/**
	 * A server error shows a dialog and counts as no ticket, so the weight would still be
	 * registered.
	 */
	private boolean existsCleanReturnWeighingTicket() {
		try {
			return ProxyAppServer.getInstance().getDeliveryMgr(getDialogInfo())
					.existsCleanReturnWeighingTicket(exchangeCart);
		} catch (ServerArchipelException e) {
			ExceptionHandler.handleWithDialog(e, EMPTY_STRING);
		}
		return false;
	}

	/**
	 * The cart and pickup date reach this screen only through the ExchangeCartValidationException.
	 * For message type 6 the incoming result is returned unchanged without a dialog; other types
	 * go to showErrorsAndWarnings. A normal return leaves exchangeCart untouched and passes the
	 * result through.
	 */
	@Override
	protected boolean validateAndGetExchangeCart(ContainerScanInfo containerscan, boolean result) {
		try {
			ProxyAppServer.getInstance().getDeliveryMgr(getDialogInfo())
					.validateExchangeCartForCleanReturn(containerscan.getContainerID());
		} catch (ExchangeCartValidationException e) {

			exchangeCart = e.getExchangeCart();
			pickupDate = e.getPickupDate();
			if (e.getMessageType() != 6) {
				result = showErrorsAndWarnings(e.getMessageType());
			}
		} catch (ServerArchipelException e) {
			ExceptionHandler.handleWithDialog(e, EMPTY_STRING);
		}
		return result;
	}

	/**
	 * Every cart passes the inactive-data check on this screen.
	 */
	@Override
	protected boolean checkInactiveData(ExchangeCart exchangeCart) {
		return true;
	}

	@Override
	public void contentDetailsPanelEventOccurred(ContentDetailsPanelEvent event) {
		// Only the soil weighing event is handled; other event codes are ignored.
		if ("Soil Weighing".equals(event.getEventCode())) {
			actionSoilWeighing();
		}
	}

	/**
	 * Shuts down the multi-read panel, detaches the listener and stops the inherited timer if it
	 * is running; logout happens only in actionStop.
	 */
	@Override
	public void close() {
		multiReadPanel.shutdown();
		if (details != null) {
			details.removeContentDetailPanelListener(this);
		}
		if (timer.isRunning()) {
			timer.stop();
		}
	}
}
