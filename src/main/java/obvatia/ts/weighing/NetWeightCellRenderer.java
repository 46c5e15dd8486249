/*
 * Renders NetWeight cells right-aligned, passing only the numeric value to the number formatter.
 * Credit weights are highlighted with red text on yellow unless the row is selected.
 */
package obvatia.ts.weighing;

import obvatia.ts.NumberCellRendererTS;
import obvatia.ts.TableTS;

import java.awt.Color;
import java.awt.Component;
import java.text.NumberFormat;

import javax.swing.JLabel;
import javax.swing.JTable;

public class NetWeightCellRenderer extends NumberCellRendererTS {

	public NetWeightCellRenderer(NumberFormat formatter) {
		super(formatter);
		setHorizontalAlignment(JLabel.RIGHT);
	}

	@Override
	public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int col) {
		if (value == null) {
			// A null cell is passed on as null, so empty cells still get the normal renderer
			// setup.
			return super.getTableCellRendererComponent(table, null, isSelected, hasFocus, row, col);
		}
		NetWeight nw = (NetWeight) value;
		Component c = super.getTableCellRendererComponent(table, nw.getValue(), isSelected, hasFocus, row, col);
		if (isSelected) {
			// Selected rows keep the selection colors from the superclass, even for credits.
			return c;
		}
		if (nw.isCredit()) {
			c.setBackground(Color.YELLOW);
			c.setForeground(Color.RED);
		} else {
			// The colors are reset explicitly so credit colors do not carry over. On a TableTS,
			// even rows (0, 2, and so on) use its alternate background.
			c.setBackground(row % 2 == 0 && table instanceof TableTS ? ((TableTS) table).getBackgroundAlt() : table.getBackground());
			c.setForeground(table.getForeground());
		}
		return c;
	}
}
