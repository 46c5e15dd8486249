package obvatia.swing.table;

import obvatia.swing.JABSTablePanel;

import java.awt.Component;

import javax.swing.JTable;
import javax.swing.table.TableColumn;

/**
 * Draws the footer row of a table panel: under each column shown with an AmountCellRenderer, the total of the
 * column over all rows; under the other columns nothing.
 */
public class FooterAmountCellRenderer extends AmountCellRenderer
{
  private static final long serialVersionUID = 1L;

  private final JABSTablePanel tablePanel;

  public FooterAmountCellRenderer(JABSTablePanel tablePanel, int fractionDigits)
  {
    this.tablePanel = tablePanel;
    setFractionDigits(fractionDigits);
  }

  @Override
  public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus,
      int row, int column)
  {
    TableColumn tableColumn = table.getColumnModel().getColumn(column);
    Object total = null;
    if (tableColumn.getCellRenderer() instanceof AmountCellRenderer)
    {
      total = Double.valueOf(getTotal(tableColumn.getModelIndex()));
    }
    return super.getTableCellRendererComponent(table, total, false, false, row, column);
  }

  private double getTotal(int modelColumn)
  {
    IABSTableModel model = tablePanel.getTableModel();
    double total = 0;
    for (int row = 0; row < model.getRowCount(); row++)
    {
      Object cell = model.getValueAt(row, modelColumn);
      if (cell instanceof Number)
      {
        total += ((Number) cell).doubleValue();
      }
    }
    return total;
  }
}
