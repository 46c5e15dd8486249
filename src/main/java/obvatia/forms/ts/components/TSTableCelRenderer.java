/*
 * Renders touchscreen table cells through the default renderer in a 24-point font. Dates are
 * turned into short date text, and numbers are aligned right.
 */
package obvatia.forms.ts.components;

import java.awt.Component;
import java.awt.Font;
import java.text.DateFormat;
import java.util.Date;

import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * Renders the cells of the touchscreen tables in a big font; dates in the short date format.
 */
public class TSTableCelRenderer extends DefaultTableCellRenderer {
  public static final Font CELL_FONT = new Font("Arial", Font.PLAIN, 24);

  @Override
  public Component getTableCellRendererComponent(final JTable table, final Object value, final boolean isSelected,
      final boolean hasFocus, final int row, final int column) {
    // Dates are formatted before the default renderer sees them, so the cell shows the short
    // locale form instead of the date's toString.
    Object shown = value instanceof Date ? DateFormat.getDateInstance(DateFormat.SHORT).format((Date) value) : value;
    Component c = super.getTableCellRendererComponent(table, shown, isSelected, hasFocus, row, column);
    // Set on every call, since the default renderer reuses one component for all cells.
    c.setFont(CELL_FONT);
    // Alignment follows the original value, so a date is left-aligned and a Long count
    // right-aligned.
    setHorizontalAlignment(value instanceof Number ? RIGHT : LEFT);
    return c;
  }
}
