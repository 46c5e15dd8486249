package obvatia.swing;

import java.util.Arrays;
import java.util.List;

/**
 * One line above a printed table: a label and its values (getHeaderForPrint of a table panel).
 */
public class ABSPrintGridHeaderRow
{
  private final String label;
  private final List<Object> values;

  public ABSPrintGridHeaderRow(String label, Object... values)
  {
    this.label = label;
    this.values = Arrays.asList(values);
  }

  public String getLabel()
  {
    return label;
  }

  public List<Object> getValues()
  {
    return values;
  }
}
