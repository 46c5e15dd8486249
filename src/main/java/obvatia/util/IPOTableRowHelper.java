package obvatia.util;

/**
 * Gives the value that a table shows in a column for a business object.
 */
public interface IPOTableRowHelper
{
  Object getValueAtColumn(Object obj, int col);
}
