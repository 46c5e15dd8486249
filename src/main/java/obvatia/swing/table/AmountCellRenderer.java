package obvatia.swing.table;

import java.awt.Component;
import java.text.NumberFormat;

import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * Shows an amount right-aligned with a fixed number of decimals (2 unless set otherwise); an empty cell stays empty.
 */
public class AmountCellRenderer extends DefaultTableCellRenderer
{
  private static final long serialVersionUID = 1L;

  private int fractionDigits = 2;

  public AmountCellRenderer()
  {
    setHorizontalAlignment(SwingConstants.RIGHT);
  }

  public void setFractionDigits(int fractionDigits)
  {
    this.fractionDigits = fractionDigits;
  }

  /**
   * Returns the amount as the renderer shows it.
   */
  protected String format(Number amount)
  {
    NumberFormat numberFormat = NumberFormat.getInstance();
    numberFormat.setMinimumFractionDigits(fractionDigits);
    numberFormat.setMaximumFractionDigits(fractionDigits);
    return numberFormat.format(amount.doubleValue());
  }

  @Override
  public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus,
      int row, int column)
  {
    Object text = value instanceof Number ? format((Number) value) : value;
    Component comp = super.getTableCellRendererComponent(table, text, isSelected, hasFocus, row, column);
    setHorizontalAlignment(SwingConstants.RIGHT);
    return comp;
  }
}
