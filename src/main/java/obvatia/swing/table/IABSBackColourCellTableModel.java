package obvatia.swing.table;

import java.awt.Color;

/**
 * A table model that gives some of its cells a background colour of their own.
 */
public interface IABSBackColourCellTableModel
{
  /**
   * Returns the background colour of the cell (model row and column), or null to keep the table's colour.
   */
  public Color getBackgroundColorForRowColumn(int row, int col);
}
