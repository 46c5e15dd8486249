package obvatia.bl.applicationaccess;

import obvatia.bl.PersistentObject;

/**
 * A column of a grid, by the name the user sees.
 */
public class GridColumn extends PersistentObject
{
  private static final long serialVersionUID = 1L;

  private String userFriendlyColumnName;

  public GridColumn()
  {
    this(-1);
  }

  public GridColumn(long id)
  {
    super(id);
  }

  public String getUserFriendlyColumnName()
  {
    return userFriendlyColumnName;
  }

  @Override
  public void fillDefaultValues()
  {
  }
}
