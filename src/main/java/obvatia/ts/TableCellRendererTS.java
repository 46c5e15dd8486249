package obvatia.ts;

import java.awt.Component;

import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * Default cell renderer of the touchscreen tables. When a table lets the user select single cells, the selected
 * cell is shown in the selected-column colours of the TableTS.
 */
public class TableCellRendererTS extends DefaultTableCellRenderer {

	public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus,
			int row, int col) {
		super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, col);
		if (isSelected && table instanceof TableTS && table.getCellSelectionEnabled()) {
			TableTS tableTS = (TableTS) table;
			if (tableTS.getSelColBackground() != null) {
				super.setBackground(tableTS.getSelColBackground());
			}
			if (tableTS.getSelColForeground() != null) {
				super.setForeground(tableTS.getSelColForeground());
			}
		}
		return this;
	}
}
