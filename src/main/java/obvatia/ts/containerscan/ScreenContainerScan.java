/*
 * Two ID-code fields report accepted scans through stateChanged. A container scan resets the
 * screen and moves focus to the packing note field; each accepted packing note is added to the
 * table. The table holds the notes and writes their theoretical weight into the calculated-weight
 * field. updateButtons and updateDeviation recompute everything from three values: the scanned
 * container, the weighed flag and the table contents. The scanner ports follow whichever field has
 * the focus. Ready ships the notes on the server, clears the screen, and only then prints notes
 * and generates consignment notes from values taken before the clearing.
 */
package obvatia.ts.containerscan;

import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.bl.customer.Customer;
import obvatia.bl.delivery.ConsignmentNote;
import obvatia.bl.delivery.WeighingTransaction;
import obvatia.bl.scan.ContainerScanInfo;
import obvatia.dto.delivery.DTOContainerWeightInfo;
import obvatia.dto.delivery.DTOTSRouteExtraInfo;
import obvatia.proxy.ProxyAppServer;
import obvatia.scan.Scale;
import obvatia.swing.ABSGridBagPanel;
import obvatia.swing.ABSSettings;
import obvatia.swing.JABSRealRedisplayField;
import obvatia.swing.JABSRedisplayField;
import obvatia.ts.ActionTS;
import obvatia.ts.ButtonTS;
import obvatia.ts.EntityFileldTS;
import obvatia.ts.OptionPaneTS;
import obvatia.ts.ScreenEntityFieldsTS;
import obvatia.ts.TSPrintConsignmentNote;
import obvatia.ts.TSSettings;
import obvatia.ts.fields.IDCodeTS;
import obvatia.util.ABSDateUtils;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ExceptionHandler;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.sql.Date;
import java.util.List;

import javax.swing.Box;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.event.ChangeEvent;

/**
 * Screen 15 of the container shipping scan: a container is scanned, then the packing notes loaded into it. The
 * container is weighed (a button, or the weight barcode scanned as a packing note) and the weight is compared with
 * the theoretical weight of the packing notes; a deviation beyond the allowed percentage (system setting
 * CONTAINERWEIGHTDEVIATION) must be approved by a supervisor. Ready ships the packing notes in the container and
 * prints their delivery, packing and consignment notes.
 */
public class ScreenContainerScan extends ScreenEntityFieldsTS {

	/**
	 * Read as an integer percentage each time the deviation is checked.
	 */
	public static final String SETTING_ALLOWED_DEVIATION = "CONTAINERWEIGHTDEVIATION";
	private static final Dimension TOOLBAR_BUTTON_SIZE = new Dimension(138, 50);

	private ABSResourceBundle res;
	private Frame parentFrame;

	private ContainerIDCodeTS containerField;
	private PackingNoteIDCodeTS packingNoteField;
	private IDCodeTS scanningField;
	private PakingNoteTable packingNoteTable;
	private JABSRedisplayField txtContainer;
	private JABSRealRedisplayField txtCalculatedWeight;
	private JABSRealRedisplayField txtWeight;
	private JABSRealRedisplayField txtDeviation;
	private JLabel lblDeviation;

	private ButtonTS btnWeigh;
	private ButtonTS btnDelete;
	private ButtonTS btnDetails;
	private ButtonTS btnReady;
	private ButtonTS btnNewContainer;

	private ContainerScanInfo containerScanInfo;
	/**
	 * True only after a successful weighing of the current container. Ready needs it, and
	 * clearContainer resets it.
	 */
	private boolean weighed;
	/**
	 * The date and route chosen for the last consignment notes, offered again by the consignment
	 * note button.
	 */
	private Date lastDeliveryDate;
	private DTOTSRouteExtraInfo lastRoute;

	public ScreenContainerScan(DTODialogInfo dialogInfo, Frame parentFrame) {
		super(dialogInfo);
		this.parentFrame = parentFrame;
		// Safe to call here: updateButtons returns early while the toolbar buttons don't exist
		// yet.
		updateButtons();
	}

	/**
	 * The barcode scanner of the workstation scans into the field that has the focus.
	 */
	@Override
	public void setFocusedField(EntityFileldTS field) {
		super.setFocusedField(field);
		// Selecting the field that already scans changes nothing, so its ports are not reopened.
		if (field == scanningField)
			return;
		// Only one field holds the scanner ports: the old field closes them before the new one
		// opens them.
		if (scanningField != null)
			scanningField.closeComPorts();
		// Only IDCodeTS fields are added to this screen, which the cast relies on.
		scanningField = (IDCodeTS) field;
		try {
			scanningField.openComPorts();
		} catch (Exception ex) {
			ExceptionHandler.handle(ex, res.getString("error.scanner"));
		}
	}

	@Override
	protected void initialize() {
		res = ABSResourceBundle.getBundle("TSAppContainerShippingScan_Res");
		containerField = new ContainerIDCodeTS(getDialogInfo());
		packingNoteField = new PackingNoteIDCodeTS(getDialogInfo());
		packingNoteField.setName(res.getString("lblPackingNote"));
		addEntityField(containerField);
		addEntityField(packingNoteField);

		txtContainer = new JABSRedisplayField();
		txtContainer.setFont(TSSettings.TEXT_FIELD_FONT);
		txtCalculatedWeight = new JABSRealRedisplayField();
		txtWeight = new JABSRealRedisplayField();
		txtDeviation = new JABSRealRedisplayField();
		txtDeviation.setFractionDigits(1);
		for (JABSRealRedisplayField field : new JABSRealRedisplayField[] {txtCalculatedWeight, txtWeight, txtDeviation}) {
			field.setFont(TSSettings.TEXT_FIELD_FONT);
			field.setPreferredSize(TSSettings.TEXT_FIELD_SIZE_SHORT);
		}
		lblDeviation = new JLabel(" ");
		lblDeviation.setFont(TSSettings.BUTTON_BIG_FONT);
		lblDeviation.setOpaque(true);

		packingNoteTable = new PakingNoteTable(getDialogInfo(), this);
		// The table writes the theoretical weight of its notes into this field, and the deviation
		// is computed from it.
		packingNoteTable.setTxtCalculatedWeight(txtCalculatedWeight);
	}

	@Override
	protected void jbInit() {
		panelKeypad = new JPanel();
		panelKeypadLetters = new ABSGridBagPanel(getDialogInfo());

		ABSGridBagPanel panelFields = new ABSGridBagPanel(getDialogInfo());
		// display returns the last row used, so the container text goes on the next row, spanning
		// four columns, and the packing note field follows it.
		int row = containerField.display(1, 1, panelFields, 3, 0, false, true);
		panelFields.addFilledComponent(txtContainer, ++row, 1, 4, 1, GridBagConstraints.HORIZONTAL);
		row = packingNoteField.display(row + 1, 1, panelFields, 3, 0, false, true);
		// The keypad sits in column 6, spanning every row the fields use.
		panelFields.addComponent(panelKeypad, 1, 6, 1, row);

		ABSGridBagPanel panelWeights = new ABSGridBagPanel(getDialogInfo());
		panelWeights.addComponent(label("lblCalculatedWeight"), 1, 1);
		panelWeights.addComponent(txtCalculatedWeight, 1, 2);
		panelWeights.addComponent(label("lblWeight"), 1, 3);
		panelWeights.addComponent(txtWeight, 1, 4);
		panelWeights.addComponent(label("lblDeviation"), 1, 5);
		panelWeights.addComponent(txtDeviation, 1, 6);
		panelWeights.addFilledComponent(lblDeviation, 1, 7);

		setLayout(new BorderLayout());
		add(panelFields, BorderLayout.NORTH);
		add(packingNoteTable, BorderLayout.CENTER);
		add(panelWeights, BorderLayout.SOUTH);
	}

	private JLabel label(String key) {
		JLabel label = new JLabel(res.getString(key));
		label.setFont(TSSettings.TEXT_FIELD_FONT);
		return label;
	}

	@Override
	protected Box createToolBar() {
		btnWeigh = button(new ScreenAction(ActionTS.WEIGHREQUEST, this::actionWeigh));
		// The ScreenAction wrapper turns a method reference into a toolbar action.
		btnDelete = button(new ScreenAction(ActionTS.DELETE, packingNoteTable::removePackingNote));
		btnDetails = button(new ScreenAction(res.getString("btnDetails"), "/obvatia/ts/icons/Modify.gif",
						packingNoteTable::openDialogFromSelectedRow));
		btnReady = button(new ScreenAction(res.getString("btnReady"), "/obvatia/ts/icons/Print.gif", this::actionReady));
		btnNewContainer = button(new ScreenAction(res.getString("btnNewContainer"), "/obvatia/ts/icons/container.gif",
						this::clearContainer));
		ButtonTS btnConsignmentNote = button(new ScreenAction(res.getString("btnConsignmentNote"),
						"/obvatia/ts/icons/Reprint.gif", this::actionConsignmentNote));
		ButtonTS btnQuit = button(new ScreenAction(ActionTS.QUIT, this::shutDownApplication));

		JPanel panel = new JPanel(new GridLayout(1, 7, 4, 1));
		for (ButtonTS button : new ButtonTS[] {btnWeigh, btnDelete, btnDetails, btnReady, btnNewContainer,
						btnConsignmentNote, btnQuit}) {
			button.setPreferredSize(TOOLBAR_BUTTON_SIZE);
			button.setMargin(new Insets(2, 2, 2, 2));
			panel.add(button);
		}
		Box toolBar = Box.createHorizontalBox();
		toolBar.add(Box.createHorizontalStrut(4));
		toolBar.add(panel);
		toolBar.add(Box.createHorizontalStrut(4));
		return toolBar;
	}

	private ButtonTS button(ActionTS action) {
		ButtonTS button = new ButtonTS();
		button.setAction(action);
		return button;
	}

	/**
	 * The screen opens with the container field focused.
	 */
	@Override
	public void setInitialMode() {
		containerField.setFocused(true);
		// Focusing the container field also gives it the scanner ports.
		setFocusedField(containerField);
		updateButtons();
	}

	@Override
	public void stateChanged(ChangeEvent e) {
		if (e.getSource() == containerField) {
			// A new container drops the previous container, its notes and its weight before the
			// new one is taken.
			clearContainer();
			containerScanInfo = containerField.getContainerScanInfo();
			// Shows the ID code and, when the container has an owner (ID above -1), " | " followed
			// by the owner's number and name.
			txtContainer.setText(containerScanInfo.getContainerIDCode()
							+ (containerScanInfo.getOwnerCustomer_ID() > -1
											? " | " + containerScanInfo.getOwnerCustomerNumber() + " "
															+ containerScanInfo.getOwnerCustomerName()
											: ""));
			packingNoteField.setFocused(true);
			setFocusedField(packingNoteField);
		} else if (e.getSource() == packingNoteField && packingNoteField.getPackingNote() != null) {
			packingNoteTable.addPackingNote(packingNoteField.getPackingNote());
		}
		updateButtons();
	}

	/**
	 * The container scanned, or null when none is scanned yet.
	 */
	public ContainerScanInfo getContainerScanInfo() {
		return containerScanInfo;
	}

	/**
	 * The customer of the packing notes scanned into the container, -1 when none is scanned yet.
	 */
	public long getCustomerOfPackingNotes() {
		return packingNoteTable.getPackingNoteCustomerID();
	}

	public boolean isPackingNoteAlreadyScanned(String noteNumber) {
		return packingNoteTable.containsNote(noteNumber);
	}

	/**
	 * The weight barcode was scanned: the container is weighed.
	 */
	public void processAfterBARCODEWEIGHT() {
		// Ignored unless weighing is allowed, that is, a container is scanned and the table holds
		// notes.
		if (btnWeigh.isEnabled())
			actionWeigh();
	}

	public void updateButtons() {
		// Guards calls made before createToolBar has built the buttons.
		if (btnWeigh == null)
			return;
		boolean hasNotes = containerScanInfo != null && !packingNoteTable.isEmpty();
		btnWeigh.setEnabled(hasNotes);
		// Ready needs the notes and a weighing after the current container was scanned.
		btnReady.setEnabled(hasNotes && weighed);
		btnDelete.setEnabled(packingNoteTable.hasSelectedRow());
		btnDetails.setEnabled(packingNoteTable.hasSelectedRow());
		btnNewContainer.setEnabled(containerScanInfo != null || !packingNoteTable.isEmpty());
	}

	/**
	 * Shows how far the weight deviates from the theoretical weight, in percent, and whether that is allowed.
	 */
	public void updateDeviation() {
		// Guards calls made before initialize has built the fields.
		if (lblDeviation == null)
			return;
		// Without a weighing or notes, the deviation and its label are blanked.
		if (!weighed || packingNoteTable.isEmpty()) {
			txtDeviation.setText("");
			lblDeviation.setText(" ");
			lblDeviation.setBackground(getBackground());
			return;
		}
		txtDeviation.setValue(getDeviationPercentage());
		boolean allowed = !isDeviationTooBig();
		lblDeviation.setText(res.getString(allowed ? "msgDeviationAllowed" : "msgDeviationTooBig"));
		lblDeviation.setBackground(allowed ? Color.GREEN : Color.RED);
	}

	private double getDeviationPercentage() {
		double calculated = txtCalculatedWeight.getValue();
		// For example, a calculated 1000 and a weight of 1050 give 5.0, and 950 gives -5.0. A
		// calculated weight of 0 counts as 100.
		return calculated == 0 ? 100 : (txtWeight.getValue() - calculated) * 100 / calculated;
	}

	private boolean isDeviationTooBig() {
		// The absolute value is compared, so with a setting of 5 both 5.0 and -5.0 pass, while 5.1
		// and -5.1 are too big.
		return Math.abs(getDeviationPercentage()) > ProxyAppServer.getInstance()
						.getIntegerSettingValue(SETTING_ALLOWED_DEVIATION);
	}

	private void actionWeigh() {
		try {
			WeighingTransaction weighing = Scale.weigh();
			// The display takes as many decimals as the scale reports.
			txtWeight.setFractionDigits(weighing.getWeightDecimals());
			txtWeight.setValue(weighing.getGrossWeight());
			weighed = true;
		} catch (Exception ex) {
			// A failed weighing leaves weighed and the shown weight as they were.
			ExceptionHandler.handleWithDialog(ex, res.getString("error.noWeight"));
		}
		updateDeviation();
		updateButtons();
	}

	/**
	 * Ships the packing notes in the container (with the approval of a supervisor when the weight deviates too
	 * much), prints their notes and clears the screen for the next container.
	 */
	private void actionReady() {
		// Notes with different delivery dates go ahead only when the operator confirms.
		if (packingNoteTable.differentDeliveryDates()
						&& OptionPaneTS.showConfirmDialog(this, res.getString("msgDifferentDeliveryDates"),
										res.getString("msgWarning"), JOptionPane.YES_NO_OPTION,
										JOptionPane.WARNING_MESSAGE) != JOptionPane.YES_OPTION)
			return;
		DTOContainerWeightInfo weightInfo = new DTOContainerWeightInfo();
		// -1 stands for no override; it is replaced by the approving user when a supervisor
		// approves.
		weightInfo.setWeightOverrideSystemUserID(-1);
		if (isDeviationTooBig()) {
			DialogConfirmWeightDeviation dialog = new DialogConfirmWeightDeviation(getDialogInfo(), parentFrame);
			dialog.setVisible(true);
			dialog.dispose();
			// Anything but approval cancels Ready, and nothing is shipped.
			if (dialog.getOptionPressed() != DialogConfirmWeightDeviation.OPTION_APPROVE)
				return;
			weightInfo.setWeightOverrideSystemUserID(dialog.getSystemUser_ID());
		}
		weightInfo.setCalculatedWeight(txtCalculatedWeight.getValue());
		weightInfo.setRealWeight(txtWeight.getValue());
		weightInfo.setCheckProductAndProductSizeWeights(true);

		// The customer, numbers and date are read before the table is cleared below, which empties
		// it.
		Customer customer = packingNoteTable.getPackingNoteCustomer();
		long[] noteNumbers = packingNoteTable.getListWithpackingNoteNumbers();
		Date deliveryDate = packingNoteTable.getMaxDeliveryDate();
		try {
			ProxyAppServer.getInstance().getDeliveryMgr(getDialogInfo()).processPackingNotesInContainer(
							containerScanInfo.getContainerID(), packingNoteTable.getListWithpackingNoteIds(), weightInfo);
		} catch (Exception ex) {
			ExceptionHandler.handleWithDialog(ex, res.getString("error.process"));
			// On failure the table and container stay, so Ready can be tried again.
			return;
		}
		packingNoteTable.clearTable();
		clearContainer();
		if (ABSSettings.getWorkstationSettings().getDelNotePrintAndProcessing() == 1)
			printNotes(customer, noteNumbers);
		// Consignment notes are generated whatever that setting is; printing them depends on the
		// same setting.
		generateConsignmentNotes(customer, deliveryDate);
	}

	private void printNotes(Customer customer, long[] noteNumbers) {
		try {
			String languageCode = ProxyAppServer.getInstance().getCustomerMgr(getDialogInfo())
							.getCustomerLanguageCode(customer.getID());
			// Delivery notes print first. A failure there also skips the packing notes, since both
			// share one try block.
			new DeliveryNotePrinterForContainerShip(getDialogInfo(), languageCode).print(noteNumbers);
			new PackingNotePrinterForContainerShip(getDialogInfo(), languageCode).print(noteNumbers);
		} catch (Exception ex) {
			ExceptionHandler.handleWithDialog(ex, res.getString("error.print"));
		}
	}

	/**
	 * Asks the delivery date and route of the consignment notes of the customer, then generates and prints them.
	 */
	private void generateConsignmentNotes(Customer customer, Date deliveryDate) {
		SelectDateAndRouteScreen dialog = new SelectDateAndRouteScreen(getDialogInfo(), parentFrame);
		dialog.setCustomer(customer);
		dialog.setCurrentDeliveryDate(deliveryDate);
		dialog.setVisible(true);
		Date date = dialog.getSelectedDate();
		DTOTSRouteExtraInfo route = dialog.getSelectedRoute();
		dialog.actionDestroy();
		// A dialog closed without a date generates nothing and leaves the last date and route
		// unchanged.
		if (date == null)
			return;
		lastDeliveryDate = date;
		lastRoute = route;
		// No route selected is sent as -1.
		long routeID = route == null ? -1 : route.getID();
		try {
			List<ConsignmentNote> consignmentNotes = ProxyAppServer.getInstance().getDeliveryMgr(getDialogInfo())
							.generateAllConsignmentNotesForCustomer(customer.getID(), routeID,
											ABSDateUtils.fromDateToLong(date));
			if (!consignmentNotes.isEmpty() && ABSSettings.getWorkstationSettings().getDelNotePrintAndProcessing() == 1)
				TSPrintConsignmentNote.print(getDialogInfo(), consignmentNotes, routeID, customer.getID(), true, date);
		} catch (Exception ex) {
			ExceptionHandler.handleWithDialog(ex, ex.getMessage());
		}
	}

	private void actionConsignmentNote() {
		CustomerRouteSelectionForConsNoteTSDialog dialog = new CustomerRouteSelectionForConsNoteTSDialog(getDialogInfo(),
						parentFrame);
		// Before the first consignment note of a session, the dialog opens without a preset date
		// and route.
		if (lastDeliveryDate != null)
			dialog.setLastDeliveryDateAndRoute(lastDeliveryDate, lastRoute);
		dialog.setVisible(true);
	}

	/**
	 * Takes the packing notes out of the container (they are free for other workstations again) and forgets the
	 * container and its weight.
	 */
	private void clearContainer() {
		// Also runs on each new container scan and after Ready.
		packingNoteTable.clearTable();
		containerScanInfo = null;
		weighed = false;
		txtContainer.setText("");
		txtWeight.setText("");
		containerField.setFocused(true);
		// Focus and scanner ports go back to the container field for the next container.
		setFocusedField(containerField);
		updateDeviation();
		updateButtons();
	}

	/**
	 * Quits the program; the packing notes in the container are freed first.
	 */
	public void shutDownApplication() {
		// Without a parent window there is nothing to shut down.
		if (tsParent == null)
			return;
		tsParent.shutDown();
		// The cleanup runs only if the window is no longer displayable after shutDown, so the
		// table and ports are kept when the window stays open.
		if (!((Window) tsParent).isDisplayable()) {
			packingNoteTable.clearTable();
			packingNoteTable.destroy();
			containerField.closeComPorts();
			packingNoteField.closeComPorts();
		}
	}

	/**
	 * The packing note table of the screen.
	 */
	public PakingNoteTable getPackingNoteTable() {
		return packingNoteTable;
	}

	/**
	 * An action of the tool bar that runs a method of the screen.
	 */
	private class ScreenAction extends ActionTS {
		private final Runnable action;

		ScreenAction(int actionType, Runnable action) {
			super(ScreenContainerScan.this.getDialogInfo(), actionType);
			this.action = action;
		}

		ScreenAction(String description, String icon, Runnable action) {
			// Actions with a description and icon pass 0 as the action type.
			super(ScreenContainerScan.this.getDialogInfo(), description, 0, icon);
			this.action = action;
		}

		@Override
		public void actionPerformed(ActionEvent e) {
			action.run();
		}
	}
}
