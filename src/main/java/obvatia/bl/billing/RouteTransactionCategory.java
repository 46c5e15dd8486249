/*
 * Persistent category of route transactions with a factory description, a show-tab flag and a raw
 * list of its transaction types.
 */
package obvatia.bl.billing;

import java.util.List;
import obvatia.bl.PersistentObjectDesc;

/**
 * A category of route transactions (invoice adjustments, ...), with the transaction types in it.
 */
public class RouteTransactionCategory extends PersistentObjectDesc
{
  private static final long serialVersionUID = 1L;

  private String factoryDescription;
  private boolean showTab_YN;
  /**
   * Raw List, so elements come back as Object and callers cast them to RouteTransactionType. The
   * setter keeps the given list itself, and the getter returns that same list, so adding to it
   * changes the category.
   */
  private List routeTransactionTypes;

  public RouteTransactionCategory()
  {
    this(-1);
  }

  public RouteTransactionCategory(long id)
  {
    super(id);
  }

  @Override
  public void fillDefaultValues()
  {
  }

  public String getFactoryDescription()
  {
    return factoryDescription;
  }

  public boolean isShowTab_YN()
  {
    return showTab_YN;
  }

  public void setShowTab_YN(boolean showTab_YN)
  {
    this.showTab_YN = showTab_YN;
  }

  public List getRouteTransactionTypes()
  {
    return routeTransactionTypes;
  }

  public void setRouteTransactionTypes(List routeTransactionTypes)
  {
    this.routeTransactionTypes = routeTransactionTypes;
  }
}
