/*
 * Shows, in a Swing table, the contents of a multi-read scan batch for an outscan pool sort. A
 * header of delivery date, customer, department and consumption point sits above it, taken from
 * one CleanCountDelivery. init reads the parent table's CleanCountDelivery list and the selected
 * delivery from a map under the two key constants, fills the header, then calls populate.
 * getCollection builds one row per parent delivery, with its three counts summed as the quantity
 * in, then folds in the scanned contents the app server reports for the current batch. The
 * scan-and-count table model is reused with column 3 relabelled, and MyDefaultRenderer colours
 * rows from model column 5.
 */
package obvatia.forms.scan;

import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.bl.delivery.CleanCountDelivery;
import obvatia.bl.scan.MultiReadOutscanPoolScanAndCountBatchContents;
import obvatia.bl.scan.MultiReadScanBatch;
import obvatia.forms.customer.JABSRedisplayCustomer;
import obvatia.models.scan.MultiReadOutscanPoolScanAndCountBatchContentsTableModel;
import obvatia.proxy.ProxyAppServer;
import obvatia.scan.multiread.MultiReadScanBatchManager;
import obvatia.scan.multiread.view.table.TableDimensionsFactory;
import obvatia.swing.ABSGridBagPanel;
import obvatia.swing.ABSSettings;
import obvatia.swing.DataEntryFormIC;
import obvatia.swing.JABSRedisplayDate;
import obvatia.swing.JABSRedisplayField;
import obvatia.swing.JABSTable;
import obvatia.swing.table.IABSTableModel;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ABSStyleProperties;
import obvatia.util.SelectionCriteria;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.border.EmptyBorder;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

public class MultiReadOutscanPoolSortBatchContentsTable extends MultiReadBatchContentsTable {

	/**
	 * Map keys that init reads; callers building the parameter map must store the selected
	 * delivery and the parent list under these.
	 */
	public static final String CLEAN_COUNT_DELIVERY = "cleanCountDelivery";
	public static final String PARENT_TABLE_CLEAN_COUNT_DELIVERY = "parentTableCleanCountDelivery";

	private JABSRedisplayDate txtDeliveryDate;
	private JABSRedisplayCustomer txtCustomer;
	private JABSRedisplayField txtDepartment;
	private JABSRedisplayField txtConsPoint;

	/**
	 * Source of the header values; set by init and read by fillHeaderInfo.
	 */
	private CleanCountDelivery cleanCountDelivery;
	/**
	 * Source of the base rows, one row per delivery; set by init, so init must run before
	 * getCollection iterates it.
	 */
	private List<CleanCountDelivery> parentTableCleanCountDelivery;

	public MultiReadOutscanPoolSortBatchContentsTable(DTODialogInfo dialogInfo, Frame f) {
		// Delegates with configuration 0.
		this(dialogInfo, f, 0);
	}

	public MultiReadOutscanPoolSortBatchContentsTable(DTODialogInfo dialogInfo, Frame f, int configuration) {
		super(dialogInfo, f, configuration);
		titleLabel.setVisible(false);
		// The same renderer class is registered for String and Long cells, so every text and
		// number cell gets the row colouring.
		table.setDefaultRenderer(String.class, new MyDefaultRenderer());
		table.setDefaultRenderer(Long.class, new MyDefaultRenderer());
		table.setRowHeight(TableDimensionsFactory.getTableDimensions().getRowHeight());
	}

	@Override
	public Collection<?> getCollection(final SelectionCriteria conditions) throws Exception {
		// Parent rows are added first and in parent order, so rows that only the server reports
		// always come after them.
		List<MultiReadOutscanPoolScanAndCountBatchContents> batchContents = new ArrayList<>();
		for (CleanCountDelivery parentCleanCountDelivery : parentTableCleanCountDelivery) {
			MultiReadOutscanPoolScanAndCountBatchContents batchContent = buildBatchContentFromCleanCount(
					parentCleanCountDelivery);
			batchContents.add(batchContent);
		}

		MultiReadScanBatch batch = MultiReadScanBatchManager.getInstance().get();
		// Without a current batch there is nothing scanned to merge, and only the parent rows are
		// returned.
		if (batch == null) {
			return batchContents;
		}
		List<MultiReadOutscanPoolScanAndCountBatchContents> scannedBatchContents =
				ProxyAppServer.getInstance()
						.getScanMgr(getDialogInfo())
						.getBatchContentsForOutscanPoolScanAndCount(batch.getID());
		for (MultiReadOutscanPoolScanAndCountBatchContents scannedBatchContent : scannedBatchContents) {
			// indexOf relies on the equals of MultiReadOutscanPoolScanAndCountBatchContents to
			// pair a scanned row with a parent row; scanned rows with no partner are appended
			// unchanged.
			int index = batchContents.indexOf(scannedBatchContent);
			if (index >= 0) {
				MultiReadOutscanPoolScanAndCountBatchContents batchContent = batchContents.get(index);
				// Only the out and approved quantities are merged; the quantity in stays the
				// parent's summed count. Example: 7 scanned out with 2 rescanned raise the row's
				// out by 7 − 2 = 5.
				batchContent.setQtyScannedOut(
						batchContent.getQtyScannedOut() + scannedBatchContent.getQtyScannedOut() - scannedBatchContent.getQtyRescanned());
				// The approved quantity replaces rather than adds, since
				// buildBatchContentFromCleanCount never sets one.
				batchContent.setQtyApproved(scannedBatchContent.getQtyApproved());
			} else {
				batchContents.add(scannedBatchContent);
			}
		}
		return batchContents;
	}

	/**
	 * Copies the product, size and finishing method codes straight from the delivery, along with
	 * their current-language descriptions. A missing description becomes an empty string. The
	 * quantity in is standard plus not-soil plus soil count; for example, 5 + 3 + 2 gives 10. The
	 * out and approved quantities are left for the server merge.
	 */
	private static MultiReadOutscanPoolScanAndCountBatchContents buildBatchContentFromCleanCount(CleanCountDelivery parentCleanCountDelivery) {
		MultiReadOutscanPoolScanAndCountBatchContents
			batchContent = new MultiReadOutscanPoolScanAndCountBatchContents();
		batchContent.setProductCode(parentCleanCountDelivery.getProduct().getCode());
		batchContent.setProductDescription(parentCleanCountDelivery.getProduct().getDescription(ABSSettings.getCurrentLanguage()) != null ? parentCleanCountDelivery.getProduct().getDescription(ABSSettings.getCurrentLanguage()).getDescription() : "");
		batchContent.setSizeCode(parentCleanCountDelivery.getSizeDefinition().getCode());
		batchContent.setSizeDescription(parentCleanCountDelivery.getSizeDefinition().getDescription(ABSSettings.getCurrentLanguage()) != null ? parentCleanCountDelivery.getSizeDefinition().getDescription(ABSSettings.getCurrentLanguage()).getDescription() : "");
		batchContent.setFinishingMethodCode(parentCleanCountDelivery.getFinishingMethod().getCode());
		batchContent.setFinishingMethodDescription(parentCleanCountDelivery.getFinishingMethod().getDescription(ABSSettings.getCurrentLanguage()) != null ? parentCleanCountDelivery.getFinishingMethod().getDescription(ABSSettings.getCurrentLanguage()).getDescription() : "");
		batchContent.setQtyScannedIn(
				(long) (parentCleanCountDelivery.getStandardCount()
				+ parentCleanCountDelivery.getNotSoilCount())
				+ parentCleanCountDelivery.getSoilCount());
		return batchContent;
	}

	@Override
	protected DataEntryFormIC createDataEntryDialog() throws Exception {
		return null;
	}

	@Override
	protected IABSTableModel initTableModel() {
		// The anonymous model relabels column 3 with ToBeDelivered from the
		// OutscanSortBatchForm_Res bundle and leaves every other header to the base model. The
		// bundle is loaded once per model instance, and transient keeps it out of the serialized
		// form.
		return new MultiReadOutscanPoolScanAndCountBatchContentsTableModel() {
			transient ABSResourceBundle resCleanCount = ABSResourceBundle
					.getBundle("OutscanSortBatchForm_Res");

			@Override
			public String getColumnName(int col) {
				if (col == 3) {
					return resCleanCount.getString("ToBeDelivered");
				}
				return super.getColumnName(col);
			}
		};
	}

	@Override
	protected TableColumnModel initTableColumnModel() {
		// Six columns bound to model indexes 0 to 5, each 200 pixels wide; the renderer reads
		// model column 5 for the row colour and right-aligns view columns 3 to 5.
		TableColumnModel tcm = new DefaultTableColumnModel();
		tcm.addColumn(new TableColumn(0, 200));
		tcm.addColumn(new TableColumn(1, 200));
		tcm.addColumn(new TableColumn(2, 200));
		tcm.addColumn(new TableColumn(3, 200));
		tcm.addColumn(new TableColumn(4, 200));
		tcm.addColumn(new TableColumn(5, 200));
		return tcm;
	}

	@Override
    protected void createHeaderPanel() {
		ABSGridBagPanel headerPanelLocal = new ABSGridBagPanel(getDialogInfo());
		// res is loaded on demand because the labels below need it and it may not be set yet.
		if (res == null) {
			res = ABSResourceBundle.getBundle("MultiReadScan_Res");
		}

		JLabel lblDeliveryDate = new JLabel(res.getString("lblDeliveryDate"));
		txtDeliveryDate = new JABSRedisplayDate();
		txtDeliveryDate.setPreferredSize(ABSGridBagPanel.MEDIUM_FIELD);

		JLabel lblCustomer = new JLabel(res.getString("lblCustomer"));
		txtCustomer = new JABSRedisplayCustomer();

		JLabel lblDepartment = new JLabel(res.getString("lblDepartment"));
		txtDepartment = new JABSRedisplayField();

		JLabel lblConsPoint = new JLabel(res.getString("lblConsPoint"));
		txtConsPoint = new JABSRedisplayField();

		headerPanelLocal.addComponent(lblDeliveryDate, 1, 1);
		headerPanelLocal.addComponent(txtDeliveryDate, 1, 2);

		headerPanelLocal.addComponent(lblCustomer, 2, 1);
		// Each label and its field share the same first argument; the customer, department and
		// consumption point fields are added with horizontal fill so they widen with the panel.
		headerPanelLocal.addFilledComponent(txtCustomer, 2, 2, 5, 1, GridBagConstraints.HORIZONTAL);

		headerPanelLocal.addComponent(lblDepartment, 3, 1);
		headerPanelLocal.addFilledComponent(txtDepartment, 3, 2, 5, 1, GridBagConstraints.HORIZONTAL);

		headerPanelLocal.addComponent(lblConsPoint, 4, 1);
		headerPanelLocal.addFilledComponent(txtConsPoint, 4, 2, 5, 1, GridBagConstraints.HORIZONTAL);
		// Placing the grid at NORTH of a BorderLayout keeps it at its preferred height instead of
		// stretching it over the whole header panel.
		headerPanel = new JPanel(new BorderLayout());
		headerPanel.add(headerPanelLocal, BorderLayout.NORTH);
	}

	/**
	 * Needs the fields created by createHeaderPanel. Each field is set only when its source value
	 * is non-null, so a missing value leaves the field as it was.
	 */
	public void fillHeaderInfo() {
		if (res == null) {
			res = ABSResourceBundle.getBundle("MultiReadScan_Res");
		}
		if (cleanCountDelivery != null) {
			if (cleanCountDelivery.getDeliveryDate() != null) {
				txtDeliveryDate.setDate(cleanCountDelivery.getDeliveryDate());
			}
		}
		if (cleanCountDelivery != null) {
			// The customer is reached through the distribution point's department, so it is shown
			// only when both exist.
			if (cleanCountDelivery.getDistributionPoint() != null
					&& cleanCountDelivery.getDistributionPoint().getDepartment() != null) {
				txtCustomer.setCustomer(cleanCountDelivery.getDistributionPoint().getDepartment().getCustomer());
			}
		}

		if (cleanCountDelivery != null) {
			if (cleanCountDelivery.getDistributionPoint() != null) {
				// The consumption point field shows the distribution point's number alongside its
				// description.
				txtConsPoint.setText(
						String.valueOf(cleanCountDelivery.getDistributionPoint().getDistributionPointNumber()),
						cleanCountDelivery.getDistributionPoint().getDescription());
				if (cleanCountDelivery.getDistributionPoint().getDepartment() != null) {
					txtDepartment.setText(String.valueOf(cleanCountDelivery.getDistributionPoint()
							.getDepartment().getNumber()),
							cleanCountDelivery.getDistributionPoint().getDepartment().getDescription());
				}
			}
		}
	}

	@Override
	public void init(Object parametersMap) {
		// A key absent from the map yields null; a null cleanCountDelivery leaves every header
		// field untouched.
		Map<String, Object> map = (Map<String, Object>) parametersMap;
		parentTableCleanCountDelivery = (List<CleanCountDelivery>) map.get(MultiReadOutscanPoolSortBatchContentsTable.PARENT_TABLE_CLEAN_COUNT_DELIVERY);
		cleanCountDelivery = (CleanCountDelivery) map.get(MultiReadOutscanPoolSortBatchContentsTable.CLEAN_COUNT_DELIVERY);
		// The header is filled before populate, so it already shows the selection when the rows
		// load.
		fillHeaderInfo();
		populate();
	}

	/**
	 * Builds a fresh opaque JLabel for each cell instead of configuring the renderer itself, so
	 * isSelected and hasFocus do not change how a cell looks.
	 */
	private class MyDefaultRenderer extends DefaultTableCellRenderer {
		@Override
		public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus,
				int rowIndex, int vColIndex) {
			// Only a JABSTable is accepted; any other table throws before anything is drawn.
			if (!(table instanceof JABSTable)) {
				throw new RuntimeException("Conversion cannot be done between type received and JABSTable");
			}

			// the row colour follows the difference in column 5
			Object difference = ((JABSTable) table).getModel().getValueAt(rowIndex, 5);

			JLabel lbl = new JLabel();
			lbl.setText(value != null ? value.toString() : "");
			// Every cell uses the shared default table font, matching the row height set in the
			// constructor.
			lbl.setFont(TableDimensionsFactory.getTableDimensions().getDefaultFont());
			lbl.setForeground(Color.BLACK);
			lbl.setOpaque(true);

			// Column 5 must hold a Long, since the cast unboxes it. A positive difference gives
			// red with white text, zero gives green with white text, a negative one yellow with
			// black text, and null leaves the background unset.
			if (difference != null) {
				if ((long) difference > 0) {
					lbl.setBackground(ABSStyleProperties.NEW_RED_COLOR);
					lbl.setForeground(Color.WHITE);
				} else {
					if ((long) difference == 0) {
						lbl.setBackground(ABSStyleProperties.NEW_GREEN_COLOR);
						lbl.setForeground(Color.WHITE);
					} else {
						lbl.setBackground(ABSStyleProperties.NEW_YELLOW_COLOR);
					}
				}
			}

			// View columns 3 to 5 are right-aligned with a 5-pixel right inset so their values
			// stay clear of the cell edge.
			if (vColIndex == 3 || vColIndex == 4 || vColIndex == 5) {
				lbl.setHorizontalAlignment(SwingConstants.RIGHT);
				lbl.setBorder(new EmptyBorder(0, 0, 0, 5));
			}

			return lbl;
		}
	}
}
