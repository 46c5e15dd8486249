package obvatia.swing.table;

/**
 * A table model whose rows can be inactive (shown, but set apart from the active rows).
 */
public interface IABSActiveRowTableModel
{
  boolean isRowActive(int row);
}
