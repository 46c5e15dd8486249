/*
 * Weighs soiled-linen containers one by one as they are scanned and lists the recorded weighings,
 * newest first. initialize must run before jbInit, because jbInit lays out containerField and
 * table, which initialize creates. A change event from containerField drives stateChanged, which
 * weighs on the scale, records the weighing on the server and prepends the server's copy to
 * WeighingsTableModel. The bundle res serves both the messages and the column titles.
 */
package obvatia.ts.containerscan;

import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.bl.customer.Customer;
import obvatia.bl.delivery.Container;
import obvatia.bl.delivery.WeighingTransaction;
import obvatia.bl.scan.ContainerScanInfo;
import obvatia.proxy.ProxyAppServer;
import obvatia.scan.Scale;
import obvatia.swing.ABSGridBagPanel;
import obvatia.swing.ABSSettings;
import obvatia.swing.table.ABSPOTableModel;
import obvatia.ts.ActionTS;
import obvatia.ts.ButtonTS;
import obvatia.ts.NumberCellRendererTS;
import obvatia.ts.ScreenEntityFieldsTS;
import obvatia.ts.ScrollTablePaneTS;
import obvatia.ts.TableTS;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ExceptionHandler;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.sql.Date;
import java.sql.Timestamp;
import java.text.MessageFormat;
import java.text.NumberFormat;

import javax.swing.Box;
import javax.swing.JPanel;
import javax.swing.event.ChangeEvent;

/**
 * Screen 1 of the continuous soil weighing: the soiled-linen containers are weighed one after another. Each
 * container scanned is weighed on the scale at once, and the weight is recorded on the server as a soil weighing of
 * the customer that owns the container. The containers weighed are listed, the last one first.
 */
public class ScreenContinuousWeighingScan extends ScreenEntityFieldsTS {

	private ABSResourceBundle res;
	private ContainerIDCodeTS containerField;
	private TableTS table;
	private WeighingsTableModel tableModel;

	public ScreenContinuousWeighingScan(DTODialogInfo dialogInfo, Frame parentFrame) {
		super(dialogInfo);
		// The constructor assigns neither containerField nor res, so both must already be set
		// before this line runs.
		try {
			containerField.openComPorts();
		} catch (Exception ex) {
			ExceptionHandler.handle(ex, res.getString("error.scanner"));
		}
	}

	@Override
	protected void initialize() {
		res = ABSResourceBundle.getBundle("TSAppContinuousSoilWeighing_Res");
		containerField = new ContainerIDCodeTS(getDialogInfo());
		addEntityField(containerField);
		tableModel = new WeighingsTableModel();
		table = new TableTS(tableModel);
		NumberFormat weightFormat = NumberFormat.getInstance();
		// Minimum and maximum decimals are both set to the server setting, so every weight shows
		// exactly that many, e.g. with 2 the value 12.5 is shown as 12.50.
		int digits = ProxyAppServer.getInstance().getIntegerSettingValue("WEIGHTDECIMALSMANUALINPUT");
		weightFormat.setMinimumFractionDigits(digits);
		weightFormat.setMaximumFractionDigits(digits);
		// This renderer is registered for Double.class, so it applies to the weight column, the
		// only column getColumnClass reports as Double.
		table.setDefaultRenderer(Double.class, new NumberCellRendererTS(weightFormat));
	}

	@Override
	protected void jbInit() {
		panelKeypad = new JPanel();
		panelKeypadLetters = new ABSGridBagPanel(getDialogInfo());
		ABSGridBagPanel panelFields = new ABSGridBagPanel(getDialogInfo());
		// The row that display returns is passed on when the keypad is added, so the keypad's
		// position depends on how the field laid itself out.
		int row = containerField.display(1, 1, panelFields, 3, 0, false, true);
		panelFields.addComponent(panelKeypad, 1, 6, 1, row);
		setLayout(new BorderLayout());
		add(panelFields, BorderLayout.NORTH);
		add(new ScrollTablePaneTS(table), BorderLayout.CENTER);
	}

	@Override
	protected Box createToolBar() {
		ButtonTS btnQuit = new ButtonTS();
		btnQuit.setAction(new ActionTS(getDialogInfo(), ActionTS.QUIT) {
			@Override
			public void actionPerformed(ActionEvent e) {
				shutDownApplication();
			}
		});
		Box toolBar = Box.createHorizontalBox();
		// The glue pushes the Quit button to the right edge, and the strut keeps it 10 pixels from
		// the border.
		toolBar.add(Box.createHorizontalGlue());
		toolBar.add(btnQuit);
		toolBar.add(Box.createHorizontalStrut(10));
		return toolBar;
	}

	/**
	 * The screen opens with the container field focused.
	 */
	@Override
	public void setInitialMode() {
		containerField.setFocused(true);
		setFocusedField(containerField);
	}

	/**
	 * A container was scanned: it is weighed and its weight recorded for the customer that owns it.
	 */
	@Override
	public void stateChanged(ChangeEvent e) {
		if (e.getSource() != containerField)
			return;
		ContainerScanInfo container = containerField.getContainerScanInfo();
		// A negative owner ID means no customer can be charged, so the scan is refused before the
		// scale is read.
		if (container.getOwnerCustomer_ID() < 0) {
			containerField.setMessage(res.getString("error.noCustomer"), false);
			return;
		}
		try {
			WeighingTransaction weighing = Scale.weigh();
			weighing.setWeighingTransactionType(WeighingTransaction.WEIGHINGTRANSACTIONTYPE_SOIL);
			weighing.setOrigin(WeighingTransaction.ORIGIN_ELECTRONICALLY_CAPTURED);
			weighing.setContainer(new Container(container.getContainerID()));
			weighing.setCustomer(new Customer(container.getOwnerCustomer_ID()));
			weighing.setBusinessUnit(ABSSettings.getCurrentBusinessUnit());
			weighing.setCreationWorkstation(ABSSettings.getWorkstationSettings().getCode());
			weighing.setWeighingDate(new Date(System.currentTimeMillis()));
			weighing.setCreationTimestamp(new Timestamp(System.currentTimeMillis()));
			// The server's returned transaction replaces the local one, and that copy is what the
			// table shows.
			weighing = ProxyAppServer.getInstance().getDeliveryMgr(getDialogInfo()).createSoilWeighingTransaction(weighing);
			// This is reached only when both the scale and the server succeed; otherwise the table
			// stays unchanged and the catch shows the error.
			tableModel.addWeighing(weighing);
			containerField.setMessage(MessageFormat.format(res.getString("msgWeighed"),
							container.getContainerIDCode(), weighing.getGrossWeight()), true);
		} catch (Exception ex) {
			containerField.setMessage(res.getString("error.noWeight") + " " + ex.getMessage(), false);
		}
	}

	/**
	 * Closes the barcode scanner and quits the program.
	 */
	public void shutDownApplication() {
		if (tsParent == null)
			return;
		tsParent.shutDown();
		// The ports are closed only when shutDown has left the window no longer displayable, so a
		// shutdown that keeps the window open also keeps the scanner open.
		if (!((Window) tsParent).isDisplayable())
			containerField.closeComPorts();
	}

	/**
	 * The weighings recorded at this screen, the last one first.
	 */
	public WeighingsTableModel getWeighingsTableModel() {
		return tableModel;
	}

	/**
	 * The weighings recorded: container, customer, weight and time.
	 */
	public class WeighingsTableModel extends ABSPOTableModel {

		public void addWeighing(WeighingTransaction weighing) {
			// Inserting at index 0 keeps the newest weighing first, and the event tells the table
			// that exactly one row was added at the top.
			getDataArray().add(0, weighing);
			fireTableRowsInserted(0, 0);
		}

		@Override
		public int getColumnCount() {
			return 5;
		}

		@Override
		public String getColumnName(int col) {
			// The column index picks one of five keys, matching getColumnCount; an index outside 0
			// to 4 throws.
			return res.getString(new String[] {"colContainer", "colCustomerNumber", "colCustomerName", "colWeight",
							"colTime"}[col]);
		}

		@Override
		public Class<?> getColumnClass(int col) {
			switch (col) {
			// The customer number is typed Long and the weight Double, so each gets the renderer
			// registered for its class.
			case 1:
				return Long.class;
			case 3:
				return Double.class;
			case 4:
				return Timestamp.class;
			default:
				return String.class;
			}
		}

		@Override
		public Object getValueAt(int row, int col) {
			WeighingTransaction weighing = (WeighingTransaction) getObjectAt(row);
			switch (col) {
			case 0:
				return weighing.getContainer().getPrimaryID();
			case 1:
				return weighing.getCustomer().getNumber();
			case 2:
				return weighing.getCustomer().getName();
			case 3:
				return weighing.getGrossWeight();
			// Column 4 falls to this default branch.
			default:
				return weighing.getCreationTimestamp();
			}
		}
	}
}
