/*
 * Offers a choice of all routes. Instances come only from createComboBox, which loads every route
 * into a one-column model that shows number and description. If loading fails, the error is
 * reported and the combo box is still built, with no routes. Setting autoFireListeners to false
 * silences action events, so a selection can be changed in code without notifying listeners.
 */
package obvatia.forms.delivery;

import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.bl.delivery.Route;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.JABSComboBox;
import obvatia.swing.table.ABSPOTableModel;
import obvatia.util.ExceptionHandler;

/**
 * Combo box of the routes, shown as number and description.
 */
public class RouteComboBox extends JABSComboBox<Route>
{
  private static final long serialVersionUID = 1L;

  private boolean autoFireListeners = true;

  private RouteComboBox(DTODialogInfo dialogInfo, RouteTableModel model)
  {
    super(dialogInfo, model);
  }

  /**
   * Returns a combo box with all routes.
   */
  public static RouteComboBox createComboBox(DTODialogInfo dialogInfo)
  {
    RouteTableModel model = new RouteTableModel();
    try
    {
      // Null criteria puts no condition on the query, so all routes are loaded.
      model.populate(ProxyAppServer.getInstance().getDeliveryMgr(dialogInfo).genericGetAll(null, Route.class));
    }
    catch (Exception e)
    {
      ExceptionHandler.handle(e);
    }
    return new RouteComboBox(dialogInfo, model);
  }

  /**
   * Whether choosing a route tells the action listeners (by default it does).
   */
  public void setAutoFireListeners(boolean autoFireListeners)
  {
    this.autoFireListeners = autoFireListeners;
  }

  @Override
  protected void fireActionEvent()
  {
    // With the flag off, the event is dropped altogether and is not queued for later.
    if (autoFireListeners)
    {
      super.fireActionEvent();
    }
  }

  private static class RouteTableModel extends ABSPOTableModel
  {
    private static final long serialVersionUID = 1L;

    @Override
    public int getColumnCount()
    {
      return 1;
    }

    @Override
    public Object getValueAt(int row, int col)
    {
      Route route = (Route) getObjectAt(row);
      // For example, route number 12 with description North is shown as "12 North".
      return route == null ? null : route.getRouteNumber() + " " + route.getDescription();
    }
  }
}
