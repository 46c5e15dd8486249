/*
 * Lists the bag tags of one route on one day. It can narrow them to one customer and to the status
 * given as routeFor. The constructor only stores these values and builds the table, so the table
 * stays empty until externalTriggeredPopulate is called. That method turns the stored values into
 * selection criteria, loads the matching BagTag objects through the delivery manager and passes
 * them to the inner model. The model shows each tag as number, customer name and date.
 * actionDestroy empties the rows and drops the route and customer but keeps date and routeFor.
 */
package obvatia.forms.delivery;

import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.bl.customer.Customer;
import obvatia.bl.delivery.BagTag;
import obvatia.bl.delivery.Route;
import obvatia.forms.JABSPanel;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.table.ABSPOTableModel;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ExceptionHandler;
import obvatia.util.SelectionCriteria;

import java.awt.BorderLayout;
import java.sql.Date;

import javax.swing.JScrollPane;
import javax.swing.JTable;

/**
 * The bag tags of a route on a day: those picked up at the customers (routeFor 1) or returned to them (0).
 */
public class JBagTagStatusControl extends JABSPanel
{
  private static final long serialVersionUID = 1L;

  private transient ABSResourceBundle res = ABSResourceBundle.getBundle("RouteStatusControl_Res");
  private transient Route route;
  private Date date;
  private transient Customer customer;
  private int routeFor;
  private BagTagTableModel tableModel = new BagTagTableModel();

  public JBagTagStatusControl(DTODialogInfo dialogInfo, boolean readOnly, Route route, Date date, Customer customer,
      int routeFor)
  {
    super(dialogInfo, new BorderLayout());
    this.route = route;
    this.date = date;
    this.customer = customer;
    this.routeFor = routeFor;
    JTable table = new JTable(tableModel);
    // A disabled JTable takes no selection or editing from mouse or keyboard, so a read-only panel
    // only displays the tags.
    table.setEnabled(!readOnly);
    add(new JScrollPane(table), BorderLayout.CENTER);
  }

  /**
   * Fills the panel with the bag tags of the route, the day and the customer (when given).
   */
  public void externalTriggeredPopulate()
  {
    SelectionCriteria sc = new SelectionCriteria();
    // A missing route still adds the route condition, with -1 as the ID, so the query is never
    // sent without a route filter.
    sc.addCondition("route_ID", 1, Long.valueOf(route == null ? -1 : route.getID()), 9);
    if (date != null)
    {
      sc.addCondition("date", 1, date, 9);
    }
    if (customer != null)
    {
      sc.addCondition("customer_ID", 1, Long.valueOf(customer.getID()), 9);
    }
    // routeFor is compared with the tag's status column, which selects picked-up or returned tags.
    sc.addCondition("status", 1, Integer.valueOf(routeFor), 9);
    try
    {
      tableModel.populate(ProxyAppServer.getInstance().getDeliveryMgr(getDialogInfo()).genericGetAll(sc, BagTag.class));
    }
    catch (Exception e)
    {
      // On failure populate is never reached, so the table keeps whatever rows it showed before.
      ExceptionHandler.handle(e);
    }
  }

  public void actionDestroy()
  {
    tableModel.removeAllRows();
    route = null;
    customer = null;
  }

  /**
   * One bag tag per row: its number, customer and day.
   */
  private class BagTagTableModel extends ABSPOTableModel
  {
    private static final long serialVersionUID = 1L;

    private final String[] columnKeys = {"colBagTag", "colCustomer", "colDate"};

    @Override
    public int getColumnCount()
    {
      return columnKeys.length;
    }

    @Override
    public String getColumnName(int col)
    {
      // Uses the outer panel's bundle; a column index above 2 runs past columnKeys and throws.
      return res.getString(columnKeys[col]);
    }

    @Override
    public Object getValueAt(int row, int col)
    {
      BagTag bagTag = (BagTag) getObjectAt(row);
      if (bagTag == null)
      {
        return null;
      }
      switch (col)
      {
        case 0:
          return bagTag.getTagNumber();
        case 1:
          return bagTag.getCustomer() == null ? null : bagTag.getCustomer().getName();
        // The default branch serves column 2, the date.
        default:
          return bagTag.getDate();
      }
    }
  }
}
