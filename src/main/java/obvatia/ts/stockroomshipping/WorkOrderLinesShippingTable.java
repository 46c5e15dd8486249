/*
 * Table panel that lists work order lines for shipping. It ignores the selection criteria and
 * shows whatever list was last passed to setLines, which is null until then. The panel builds five
 * columns, widths 120, 150, 120, 120, 120, over the model's indices 0 to 4, and colors the scanned
 * quantity column by comparing each line's expected and scanned amounts.
 */
package obvatia.ts.stockroomshipping;

import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.bl.garment.WorkOrderLine;
import obvatia.swing.table.IABSTableModel;
import obvatia.ts.UI.JTablePanelUI;
import obvatia.ts.newts.TSSettingsNewTS;
import obvatia.ts.newts.TableCellRendererTSnewTS;
import obvatia.util.SelectionCriteria;

import java.awt.Component;
import java.util.List;

import javax.swing.JTable;
import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

public class WorkOrderLinesShippingTable extends JTablePanelUI {

	private List<WorkOrderLine> lines;

	public WorkOrderLinesShippingTable(DTODialogInfo dialogInfo) {
		super(dialogInfo);
	}

	public WorkOrderLinesShippingTable(DTODialogInfo dialogInfo, int configuration) {
		super(dialogInfo, configuration);
	}

	@Override
	public List<WorkOrderLine> getCollection(SelectionCriteria sc) throws Exception {
		// The criteria are not used; the result is the same list reference that setLines stored.
		return lines;
	}

	@Override
	protected void disposeChilds() {
	}

	@Override
	protected IABSTableModel createTableModel() {
		return new WorkOrderLinesShippingTableModel();
	}

	@Override
	protected void setTableModel(IABSTableModel tableModel) {
	}

	@Override
	protected TableColumnModel createTableColumnModel() {
		TableColumnModel tcm = new DefaultTableColumnModel();
		tcm.addColumn(new TableColumn(0, 120));
		tcm.addColumn(new TableColumn(1, 150));
		tcm.addColumn(new TableColumn(2, 120));
		tcm.addColumn(new TableColumn(3, 120));
		tcm.addColumn(new TableColumn(4, 120));
		return tcm;
	}

	@Override
	protected void configureTable() {
		// Index 4 is the scanned quantity column of WorkOrderLinesShippingTableModel.
		int viewCol = table.convertColumnIndexToModel(4);
		table.getColumnModel().getColumn(viewCol).setCellRenderer(new ScannedQtyCellRenderer());
	}

	public List<WorkOrderLine> getLines() {
		return lines;
	}

	public void setLines(List<WorkOrderLine> lines) {
		this.lines = lines;
	}

	/**
	 * Colors the scanned quantity red while lines are still missing and green once complete.
	 */
	private class ScannedQtyCellRenderer extends TableCellRendererTSnewTS {

		public ScannedQtyCellRenderer() {
			super(4);
		}

		@Override
		public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
			Component c = super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
			// The row is converted to the model row so that the colors follow the right line when
			// the view is sorted or filtered.
			int modelRow = getTable().convertViewRowToModelRow(row);
			WorkOrderLine wol = (WorkOrderLine) tableModel.getObjectAt(modelRow);
			if (wol != null) {
				// The expected amount is ordered minus cancelled. With 10 ordered and 2 cancelled,
				// 5 scanned gives red and 8 scanned gives green. At 9 scanned neither test holds,
				// so the background from the superclass call is kept.
				if (wol.getQuantityOrdered() - wol.getQuantityCancelled() > wol.getQtyScannedForShipping()) {
					setBackground(TSSettingsNewTS.COLOR_LIGHT_RED);
				}
				if (wol.getQuantityOrdered() - wol.getQuantityCancelled() == wol.getQtyScannedForShipping()) {
					setBackground(TSSettingsNewTS.COLOR_LIGHT_GREEN);
				}
			}
			return c;
		}

	}

}
