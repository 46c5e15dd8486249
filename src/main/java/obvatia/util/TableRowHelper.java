package obvatia.util;

/**
 * Base class of the helpers that map a business object to a table row.
 */
public abstract class TableRowHelper implements ITableRowHelper
{
}
