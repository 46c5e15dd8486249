package obvatia.bl.applicationaccess;

import obvatia.bl.PersistentObject;

/**
 * One filter of a grid view: a column of the grid, an operator (as in SelectionCriteria) and the value compared with.
 */
public class ViewFilter extends PersistentObject
{
  private static final long serialVersionUID = 1L;

  private GridColumn gridColumn;
  private int operator;
  private String value;

  public ViewFilter()
  {
    this(-1);
  }

  public ViewFilter(long id)
  {
    super(id);
  }

  public GridColumn getGridColumn()
  {
    return gridColumn;
  }

  public int getOperator()
  {
    return operator;
  }

  public String getValue()
  {
    return value;
  }

  public void setValue(String value)
  {
    this.value = value;
  }

  @Override
  public void fillDefaultValues()
  {
  }
}
