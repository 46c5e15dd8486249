/*
 * Renders a header cell as a centred label in a 24-point bold font, with the look and feel's own
 * header cell border. One renderer serves every cell, so each call sets font, alignment and border
 * again after the superclass has set text and colours.
 */
package obvatia.forms.ts.components;

import java.awt.Component;
import java.awt.Font;

import javax.swing.JTable;
import javax.swing.UIManager;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * Renders the column headers of the touchscreen tables in a big bold font.
 */
public class TSTableHeaderRenderer extends DefaultTableCellRenderer {
  public static final Font HEADER_FONT = new Font("Arial", Font.BOLD, 24);

  @Override
  public Component getTableCellRendererComponent(final JTable table, final Object value, final boolean isSelected,
      final boolean hasFocus, final int row, final int column) {
    // Selection and focus are passed as false, so a header never takes the selected or focused
    // look.
    super.getTableCellRendererComponent(table, value, false, false, row, column);
    setFont(HEADER_FONT);
    setHorizontalAlignment(CENTER);
    setBorder(UIManager.getBorder("TableHeader.cellBorder"));
    return this;
  }
}
