package obvatia.util;

import java.util.ArrayList;

/**
 * Maps a business object to the values of one table row, column by column.
 */
public interface ITableRowHelper
{
  ArrayList mapObjectToRow(Object obj);
}
