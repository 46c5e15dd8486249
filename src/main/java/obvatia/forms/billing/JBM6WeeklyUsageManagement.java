package obvatia.forms.billing;

import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.bl.customer.Customer;
import obvatia.forms.customer.JABSCustomerSearchField;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.ABSGridBagPanel;
import obvatia.swing.JABSPresentationObject;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ExceptionHandler;

import java.awt.BorderLayout;

import javax.swing.JLabel;
import javax.swing.JOptionPane;

/**
 * Presentation object of the weekly usage per customer: the customer is chosen in the search field, its product
 * lines billed on weekly usage are shown in the table below.
 */
public class JBM6WeeklyUsageManagement extends JABSPresentationObject
{
  private static final long serialVersionUID = 1L;

  /** validateCustomerAndPopulateGrid: the customer is shown. */
  public static final int CUSTOMER_VALID = 0;
  /** validateCustomerAndPopulateGrid: there is no such customer. */
  public static final int CUSTOMER_NOT_FOUND = 1;

  private transient ABSResourceBundle res;
  private JABSCustomerSearchField srfCustomer;
  private BM6WeeklyUsageManagementTable bM6WeeklyUsageManagementTable;

  public JBM6WeeklyUsageManagement(DTODialogInfo dialogInfo)
  {
    super(dialogInfo);
  }

  @Override
  protected void jbInit()
  {
    res = ABSResourceBundle.getBundle("BM6WeeklyUsageManagement_Res");
    srfCustomer = new JABSCustomerSearchField(getDialogInfo());
    srfCustomer.setPreferredSize(ABSGridBagPanel.LONG_FIELD);
    srfCustomer.addActionListener(e -> {
      Customer customer = srfCustomer.getSelectedCustomer();
      if (customer == null)
      {
        JOptionPane.showMessageDialog(this, res.getString("msgCustomerNotFound"), res.getString("msgError"),
            JOptionPane.ERROR_MESSAGE);
      }
      else
      {
        validateCustomerAndPopulateGrid(customer.getID());
      }
    });
    JLabel lblCustomer = new JLabel(res.getString("lblCustomer"));
    lblCustomer.setLabelFor(srfCustomer);
    bM6WeeklyUsageManagementTable = new BM6WeeklyUsageManagementTable(getDialogInfo());

    ABSGridBagPanel header = new ABSGridBagPanel(getDialogInfo());
    header.addComponent(lblCustomer, 1, 1);
    header.addFilledComponent(srfCustomer, 1, 2);
    setLayout(new BorderLayout());
    add(header, BorderLayout.NORTH);
    add(bM6WeeklyUsageManagementTable, BorderLayout.CENTER);
  }

  /**
   * Shows the customer with the ID and its product lines; CUSTOMER_NOT_FOUND (and an empty table) when there is no
   * such customer.
   */
  public int validateCustomerAndPopulateGrid(long customerID)
  {
    Customer customer = null;
    try
    {
      customer = ProxyAppServer.getInstance().getCustomerMgr(getDialogInfo()).genericLoad(customerID, Customer.class);
    }
    catch (Exception ex)
    {
      ExceptionHandler.handle(ex);
    }
    srfCustomer.setPersistentObject(customer);
    bM6WeeklyUsageManagementTable.setCustomer(customer == null ? -1 : customer.getID());
    return customer == null ? CUSTOMER_NOT_FOUND : CUSTOMER_VALID;
  }

  public BM6WeeklyUsageManagementTable getbM6WeeklyUsageManagementTable()
  {
    return bM6WeeklyUsageManagementTable;
  }

  public JABSCustomerSearchField getSrfCustomer()
  {
    return srfCustomer;
  }
}
