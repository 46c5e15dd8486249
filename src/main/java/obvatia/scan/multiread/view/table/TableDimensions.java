package obvatia.scan.multiread.view.table;

import java.awt.Font;

/**
 * Row height and font of the batch contents tables of the multi-read scan screens.
 */
public class TableDimensions
{
  private final int rowHeight;
  private final Font defaultFont;

  public TableDimensions(int rowHeight, Font defaultFont)
  {
    this.rowHeight = rowHeight;
    this.defaultFont = defaultFont;
  }

  public int getRowHeight()
  {
    return rowHeight;
  }

  public Font getDefaultFont()
  {
    return defaultFont;
  }
}
