package obvatia.scan.multiread.view.table;

import java.awt.Font;

/**
 * Gives the dimensions of the batch contents tables of the multi-read scan screens: large rows and font, to be read
 * from a distance at the scan station.
 */
public final class TableDimensionsFactory
{
  private static final TableDimensions TABLE_DIMENSIONS = new TableDimensions(30, new Font(Font.DIALOG, Font.PLAIN, 16));

  private TableDimensionsFactory()
  {
  }

  public static TableDimensions getTableDimensions()
  {
    return TABLE_DIMENSIONS;
  }
}
