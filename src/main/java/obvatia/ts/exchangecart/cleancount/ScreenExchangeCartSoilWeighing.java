/*
 * Records a soil weight for the customer of the exchange cart held by the parent frame, using a
 * department and weighing category chosen in the details panel. The constructor reads the cart
 * from the frame, hands its customer to the details panel and publishes the cart id as a
 * multi-read parameter. Scanning is enabled only while both a department and a weighing category
 * are selected, and this is checked again on each "enable scanning" event. On stop, a soil
 * weighing ticket is created when the weight and selections allow it. The clean-return screen is
 * then rebuilt and restored from the frame's state.
 */
package obvatia.ts.exchangecart.cleancount;

import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.bl.customer.Customer;
import obvatia.bl.customer.Department;
import obvatia.bl.delivery.WeighingTicket;
import obvatia.bl.product.WeighingCategory;
import obvatia.exceptions.ServerArchipelException;
import obvatia.proxy.ProxyAppServer;
import obvatia.scan.multiread.MultiReadFixedParametersManager;
import obvatia.scan.multiread.view.events.ContentDetailsPanelEvent;
import obvatia.scan.multiread.view.listeners.ContentDetailsPanelListener;
import obvatia.swing.ABSGridBagPanel;
import obvatia.ts.UI.ButtonTSUI;
import obvatia.ts.UI.TSSettingsUI;
import obvatia.ts.exchangecart.TSAppExchangeCart;
import obvatia.ts.newts.JBasePanelNewTS;
import obvatia.ts.newts.uhf.GeneralMultiReadPanelTS;
import obvatia.ts.newts.uhf.MultiReadToolBarPanelAllowConfirm;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ExceptionHandler;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ActionEvent;

import javax.swing.JLabel;
import javax.swing.JPanel;

@SuppressWarnings("serial")
public class ScreenExchangeCartSoilWeighing extends JBasePanelNewTS implements ContentDetailsPanelListener {

	protected transient ABSResourceBundle res1 = ABSResourceBundle.getBundle("TSAppExchangeCart_Res");

	private GeneralMultiReadPanelTS multiReadPanel;
	private TSAppExchangeCart parentFrame;

	/**
	 * Set from the cart's distribution point department while the panel is built, and sent with
	 * the soil weighing ticket.
	 */
	private Customer currentCustomer;

	private MultiReadSoilWeighingDetailsPanel details;

	public ScreenExchangeCartSoilWeighing(DTODialogInfo dialogInfo, TSAppExchangeCart parentFrame) {
		super(dialogInfo, parentFrame);
		this.parentFrame = parentFrame;
		setAddLineBarToContent(false);
		setNorthToolbar(northPanel(res1.getString("titleSoilWeighing")));
		setContentNorth(contentPanelNorth());
		setNorthLine(multiReadPanel.getAddressPanel());
		setSouthToolbar(toolbarPanel());
	}

	/**
	 * Can run before the details panel exists; the customer is then only stored.
	 */
	public void setCustomer(Customer customer) {
		currentCustomer = customer;

		if (details != null) {
			details.setCustomerInfo(customer);
		}
	}

	private JPanel northPanel(String title) {

		ABSGridBagPanel contentGrid = new ABSGridBagPanel(this.getDialogInfo());

		JLabel lblTitle = new JLabel(title);
		lblTitle.setFont(TSSettingsUI.TITLE_FONT);
		int row = 1;
		contentGrid.addComponent(lblTitle, row, 1, 5, 3, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
				new Insets(5, 5, 0, 5));

		JPanel panel = new JPanel(new BorderLayout());
		panel.add(contentGrid, BorderLayout.WEST);

		return panel;
	}

	private JPanel toolbarPanel() {
		ButtonTSUI btnExit = new ButtonTSUI(res1.getString("button.stop"), true);
		btnExit.setPreferredSize(TSAppExchangeCart.DIM_SMALL_BUTTON);
		btnExit.setFont(TSSettingsUI.LABEL_HEADER_FONT);
		btnExit.addActionListener(ev -> actionExit());
		btnExit.setEnabled(true);

		JPanel content = new JPanel(new BorderLayout());
		JPanel centerContent = new JPanel(new FlowLayout());
		centerContent.add(multiReadPanel.getSouthPanel());
		content.add(centerContent, BorderLayout.WEST);
		content.add(btnExit, BorderLayout.EAST);

		return content;
	}

	/**
	 * The ticket is created first, so a server error skips the rest and this screen stays open.
	 * The new clean-return screen is repopulated after it is added and before it is shown.
	 */
	private void actionExit() {
		try {
			createWeighingTicket();
			super.closeCurrentScreen();
			ScreenExchangeCartCleanReturn screen = new ScreenExchangeCartCleanReturn(getDialogInfo(), parentFrame);
			addScreen(screen, 15);
			screen.repopulateFieldsAndTables();
			showScreen(15);
		} catch (Exception ex) {
			ExceptionHandler.handle(ex);
		}
	}

	/**
	 * No ticket is created unless a soil weight exists, a department and category are selected and
	 * the gross weight is above zero; a weight of 0.0 creates nothing.
	 */
	private void createWeighingTicket() throws ServerArchipelException {
		if (details.getSoilWeight() != null) {
			double soilWeight = details.getSoilWeight().getGrossWeight();
			int noOfDecimals = details.getSoilWeight().getWeightDecimals();
			String weighingSequenceNo = details.getSoilWeight().getSequenceNr();
			Department selectedDepartment = details.getDepartment();
			WeighingCategory selectedWeighingCategory = details.getWeighingCategory();
			if (selectedDepartment != null && selectedWeighingCategory != null && soilWeight > 0.0) {
				WeighingTicket wt = ProxyAppServer.getInstance().getDeliveryMgr(getDialogInfo())
						.createWeighingTicketAndWTLForSoilWeighing(currentCustomer, selectedDepartment,
								selectedWeighingCategory.getID(), soilWeight, noOfDecimals, weighingSequenceNo);

				if (wt != null) {
					ProxyAppServer.getInstance().getDeliveryMgr(getDialogInfo()).processWeighingTicket(wt);
				}
			}
		}
	}

	private JPanel contentPanelNorth() {
		multiReadPanel = new MultiReadToolBarPanelAllowConfirm(getDialogInfo(), 18);
		multiReadPanel.initializeMultiReadController(18);

		if (multiReadPanel
				.getBatchContentsDetailsPanel() instanceof obvatia.ts.exchangecart.cleancount.MultiReadSoilWeighingDetailsPanel) {
			details = (obvatia.ts.exchangecart.cleancount.MultiReadSoilWeighingDetailsPanel) multiReadPanel
					.getBatchContentsDetailsPanel();
		}
		if (details != null) {
			details.addContentDetailPanelListener(this);
		}

		// Relies on the parent frame already holding the cart, which the clean-return screen
		// stores before building this screen.
		this.setCustomer(parentFrame.getExchangeCart().getDistributionPoint().getDepartment().getCustomer());
		MultiReadFixedParametersManager.getInstance().setParamter("EXCHANGECART_ID",
				String.valueOf(parentFrame.getExchangeCart().getID()));
		multiReadPanel.enableStartScanButton((details.getDepartment() != null && details.getWeighingCategory() != null));

		return multiReadPanel;
	}

	/**
	 * The stop button uses its own listener, so nothing is handled here.
	 */
	@Override
	public void actionPerformed(ActionEvent event) {
	}

	@Override
	public void close() {
		multiReadPanel.shutdown();
		if (details != null) {
			details.removeContentDetailPanelListener(this);
		}
	}

	@Override
	public void contentDetailsPanelEventOccurred(ContentDetailsPanelEvent event) {
		if ("enable scanning".equals(event.getEventCode())) {
			multiReadPanel
					.enableStartScanButton((details.getDepartment() != null && details.getWeighingCategory() != null));
		}
	}

}
