/*
 * Combo box of the activities linked to one customer, empty until refresh is given a customer ID.
 * Only createComboBox builds it, so the model field and the superclass share one model. refresh
 * loads every activity from the product manager and keeps those whose customers include the ID.
 * removeAllItems goes to that model, so clearing the box empties the rows that refresh fills.
 */
package obvatia.forms.product;

import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.bl.product.Activity;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.JABSComboBox;
import obvatia.swing.table.ABSPOTableModel;
import obvatia.util.ExceptionHandler;

import java.util.stream.Collectors;

/**
 * Combo box of the activities a customer is served in (refresh); empty until a customer is chosen.
 */
public class ActivityComboBox extends JABSComboBox<Activity>
{
  private static final long serialVersionUID = 1L;

  private final ActivityComboModel model;

  private ActivityComboBox(DTODialogInfo dialogInfo, ActivityComboModel model)
  {
    super(dialogInfo, model);
    this.model = model;
  }

  public static ActivityComboBox createComboBox(DTODialogInfo dialogInfo)
  {
    return new ActivityComboBox(dialogInfo, new ActivityComboModel());
  }

  /**
   * Shows the activities of the customer.
   */
  public void refresh(long customerID)
  {
    try
    {
      // All activities are fetched and filtered here: one is kept when any of its customers has
      // the given ID, e.g. 42 keeps only activities that list customer 42.
      model.populate(ProxyAppServer.getInstance().getProductMgr(getDialogInfo()).genericGetAll(null, Activity.class)
          .stream().filter(a -> a.getCustomers().stream().anyMatch(c -> c.getID() == customerID))
          .collect(Collectors.toList()));
    }
    catch (Exception ex)
    {
      // On failure the rows of the last refresh stay.
      ExceptionHandler.handle(ex);
    }
  }

  @Override
  public void removeAllItems()
  {
    // Routed to the model, as the rows live there rather than in a Swing item list.
    model.removeAllRows();
  }

  private static class ActivityComboModel extends ABSPOTableModel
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
      // String.valueOf shows "null" for a null row instead of throwing.
      return String.valueOf(getObjectAt(row));
    }
  }
}
