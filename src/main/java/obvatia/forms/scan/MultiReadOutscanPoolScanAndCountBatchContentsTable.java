/*
 * Shows, in a Swing table, what a multi-read scan batch holds for an outscan pool scan-and-count,
 * beneath a header of delivery date, customer, department and consumption point. init receives a
 * map with the parent table's ScanAndCount list and one selected ScanAndCount. It fills the header
 * from the selected one, then calls populate. getCollection turns each parent ScanAndCount into a
 * row and folds in the contents the app server reports for the current batch, pairing rows by
 * equals. MyDefaultRenderer colours whole rows from the value in model column 5 and right-aligns
 * the numeric view columns 3 to 5.
 */
package obvatia.forms.scan;

import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.bl.scan.MultiReadOutscanPoolScanAndCountBatchContents;
import obvatia.bl.scan.MultiReadScanBatch;
import obvatia.bl.scan.ScanAndCount;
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

public class MultiReadOutscanPoolScanAndCountBatchContentsTable extends MultiReadBatchContentsTable {
	private JABSRedisplayDate txtDeliveryDate;
	private JABSRedisplayCustomer txtCustomer;
	private JABSRedisplayField txtDepartment;
	private JABSRedisplayField txtConsPoint;

	/**
	 * Source of the header values; set by init and read by fillHeaderInfo.
	 */
	private ScanAndCount scanAndCount;
	/**
	 * Source of the base rows, one row per element; set by init, so init must run before
	 * getCollection iterates it.
	 */
	private List<ScanAndCount> parentTableScansAndCounts;

	public MultiReadOutscanPoolScanAndCountBatchContentsTable(DTODialogInfo dialogInfo, Frame f) {
		// Delegates with configuration 0.
		this(dialogInfo, f, 0);
	}

	public MultiReadOutscanPoolScanAndCountBatchContentsTable(DTODialogInfo dialogInfo, Frame f, int config) {
		super(dialogInfo, f, config);
		titleLabel.setVisible(false);
		// The same renderer class is registered for String and Long cells, so every text and
		// number cell gets the row colouring and font handling.
		table.setDefaultRenderer(String.class, new MyDefaultRenderer());
		table.setDefaultRenderer(Long.class, new MyDefaultRenderer());
		// The row height comes from the shared TableDimensions, matching the font the renderer
		// applies.
		table.setRowHeight(TableDimensionsFactory.getTableDimensions().getRowHeight());
	}

	@Override
	public Collection<?> getCollection(final SelectionCriteria conditions) throws Exception {
		// Parent rows are added first and in parent order, so rows that only the server reports
		// always come after them.
		List<MultiReadOutscanPoolScanAndCountBatchContents> batchContents = new ArrayList<>();
		for (ScanAndCount parentScanAndCount : parentTableScansAndCounts) {
			MultiReadOutscanPoolScanAndCountBatchContents batchContent = buildBatchContentFromScanAndCount(
					parentScanAndCount);
			batchContents.add(batchContent);
		}

		// Without a current batch there is nothing scanned to merge, and only the parent rows are
		// returned.
		MultiReadScanBatch batch = MultiReadScanBatchManager.getInstance().get();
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
				// Example: a parent row with 10 in and 4 out, merged with a scanned row of 2 extra
				// in, 5 out and 1 rescanned, becomes 10 + 2 = 12 in and 4 + 5 − 1 = 8 out.
				batchContent.setQtyScannedIn(batchContent.getQtyScannedIn() + scannedBatchContent.getQtyScannedInExtra());
				batchContent.setQtyScannedOut(
						batchContent.getQtyScannedOut() + scannedBatchContent.getQtyScannedOut() - scannedBatchContent.getQtyRescanned());
				// The approved quantity replaces rather than adds, since
				// buildBatchContentFromScanAndCount never sets one on the parent row.
				batchContent.setQtyApproved(scannedBatchContent.getQtyApproved());
			} else {
				batchContents.add(scannedBatchContent);
			}
		}
		return batchContents;
	}

	/**
	 * Copies the product, size and finishing method codes from the ScanAndCount's product list
	 * entry, along with their current-language descriptions, and its IN and OUT scans as the
	 * quantities in and out. A description missing in the current language becomes an empty
	 * string. The approved quantity is left unset for the server merge.
	 */
	private MultiReadOutscanPoolScanAndCountBatchContents buildBatchContentFromScanAndCount(ScanAndCount parentScanAndCount) {
		MultiReadOutscanPoolScanAndCountBatchContents
			batchContent = new MultiReadOutscanPoolScanAndCountBatchContents();
		batchContent.setProductCode(parentScanAndCount.getProductListPerCustomer().getProduct().getCode());
		batchContent.setProductDescription(parentScanAndCount.getProductListPerCustomer().getProduct().getDescription(ABSSettings.getCurrentLanguage()) != null ? parentScanAndCount.getProductListPerCustomer().getProduct().getDescription(ABSSettings.getCurrentLanguage()).getDescription() : "");
		batchContent.setSizeCode(parentScanAndCount.getProductListPerCustomer().getSizeDefinition().getCode());
		batchContent.setSizeDescription(parentScanAndCount.getProductListPerCustomer().getSizeDefinition().getDescription(ABSSettings.getCurrentLanguage()) != null ? parentScanAndCount.getProductListPerCustomer().getSizeDefinition().getDescription(ABSSettings.getCurrentLanguage()).getDescription() : "");
		batchContent.setFinishingMethodCode(parentScanAndCount.getProductListPerCustomer().getFinishingMethod().getCode());
		batchContent.setFinishingMethodDescription(parentScanAndCount.getProductListPerCustomer().getFinishingMethod().getDescription(ABSSettings.getCurrentLanguage()) != null ? parentScanAndCount.getProductListPerCustomer().getFinishingMethod().getDescription(ABSSettings.getCurrentLanguage()).getDescription() : "");
		batchContent.setQtyScannedIn(parentScanAndCount.getScansIN());
		batchContent.setQtyScannedOut(parentScanAndCount.getScansOUT());
		return batchContent;
	}

	@Override
	protected DataEntryFormIC createDataEntryDialog() throws Exception {
		return null;
	}

	@Override
	protected IABSTableModel initTableModel() {
		return new MultiReadOutscanPoolScanAndCountBatchContentsTableModel();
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
	 * is non-null, so a missing value leaves the field as it was. The department is reached only
	 * through the distribution point.
	 */
	public void fillHeaderInfo() {
		if (res == null) {
			res = ABSResourceBundle.getBundle("MultiReadScan_Res");
		}
		if (scanAndCount != null) {
			if (scanAndCount.getNextDeliveryDate() != null) {
				txtDeliveryDate.setDate(scanAndCount.getNextDeliveryDate());
			}
		}
		if (scanAndCount != null) {
			if (scanAndCount.getCustomer() != null) {
				txtCustomer.setCustomer(scanAndCount.getCustomer());
			}
		}

		if (scanAndCount != null) {
			if (scanAndCount.getDistributionPoint() != null) {
				// The consumption point field shows the distribution point's number alongside its
				// description.
				txtConsPoint.setText(String.valueOf(scanAndCount.getDistributionPoint().getDistributionPointNumber()),
						scanAndCount.getDistributionPoint().getDescription());
				if (scanAndCount.getDistributionPoint().getDepartment() != null) {
					txtDepartment.setText(String.valueOf(scanAndCount.getDistributionPoint().getDepartment().getNumber()),
							scanAndCount.getDistributionPoint().getDepartment().getDescription());
				}
			}
		}
	}

	@Override
	public void init(Object parametersMap) {
		// A key absent from the map yields null; a null scanAndCount leaves every header field
		// untouched.
		Map<String, Object> map = (Map<String, Object>) parametersMap;
		parentTableScansAndCounts = (List<ScanAndCount>) map.get("parentTableScansAndCounts");
		scanAndCount = (ScanAndCount) map.get("scanAndCount");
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
			// Text in which FontForJapanese reports Japanese characters gets its font; all other
			// text uses the shared default table font.
			FontForJapanese jpFont = new FontForJapanese();
			if (jpFont.hasJapaneseCharacter(value != null ? value.toString() : "")) {
				lbl.setFont(jpFont.getFontForJapanese());
			} else {
				lbl.setFont(TableDimensionsFactory.getTableDimensions().getDefaultFont());
			}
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
