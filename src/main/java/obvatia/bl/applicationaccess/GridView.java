package obvatia.bl.applicationaccess;

import obvatia.bl.PersistentObjectDesc;

import java.util.List;

/**
 * A saved view of a grid: its description per language and the filters that select its rows.
 */
public class GridView extends PersistentObjectDesc
{
  private static final long serialVersionUID = 1L;

  private List<ViewFilter> viewFilters;

  public GridView()
  {
    this(-1);
  }

  public GridView(long id)
  {
    super(id);
  }

  public List<ViewFilter> getViewFilters()
  {
    return viewFilters;
  }

  @Override
  public void fillDefaultValues()
  {
  }
}
