package obvatia.forms.customer;

import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.bl.customer.Customer;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.JABSStringTextField;
import obvatia.util.ExceptionHandler;

import java.util.List;

/**
 * Field to find a customer: the user types its number, or the start of its search name or name, and presses Enter.
 * The customer found is selected and shown as "number - name"; then the action listeners are called.
 */
public class JABSCustomerSearchField extends JABSStringTextField
{
  private static final long serialVersionUID = 1L;

  private final transient DTODialogInfo dialogInfo;
  private transient Customer selectedCustomer;
  private boolean searchForDebtor;
  private boolean filterForDefaultBU;
  // the screen was opened for a customer chosen elsewhere in the client
  private boolean calledFromMainFrame;
  private boolean showInstructions;
  private String instructionsScreenName;
  // when set (> 0), only customers processed by one of these business units are found
  private long processingBusinessUnitID = -1;
  private long internalProcessBusinessUnitID = -1;

  public JABSCustomerSearchField(DTODialogInfo dialogInfo)
  {
    super();
    this.dialogInfo = dialogInfo;
    setActionCommand("enterPressed");
  }

  @Override
  protected void fireActionPerformed()
  {
    findTypedCustomer();
    super.fireActionPerformed();
  }

  /**
   * Finds and selects the customer typed, unless the field shows the selected customer; an empty field selects none.
   */
  public void findTypedCustomer()
  {
    if (selectedCustomer == null || !display(selectedCustomer).equals(getText()))
    {
      setPersistentObject(find(getText()));
    }
  }

  private Customer find(String text)
  {
    if (text == null || text.trim().isEmpty())
    {
      return null;
    }
    try
    {
      List<Customer> customers = ProxyAppServer.getInstance().getCustomerMgr(dialogInfo).genericGetAll(null,
          Customer.class);
      customers.removeIf(c -> searchForDebtor && (c.getDebtor() == null || c.getDebtor().getID() != c.getID()));
      customers.removeIf(c -> filterForDefaultBU && (c.getProcessedBusinessUnit() == null
          || c.getProcessedBusinessUnit().getID() != obvatia.swing.ABSSettings.getCurrentBusinessUnit().getID()));
      customers.removeIf(c -> (processingBusinessUnitID > 0 || internalProcessBusinessUnitID > 0)
          && (c.getProcessedBusinessUnit() == null
              || (c.getProcessedBusinessUnit().getID() != processingBusinessUnitID
                  && c.getProcessedBusinessUnit().getID() != internalProcessBusinessUnitID)));
      for (Customer customer : customers)
      {
        if (text.trim().equals(String.valueOf(customer.getNumber())))
        {
          return customer;
        }
      }
      String start = text.trim().toUpperCase();
      for (Customer customer : customers)
      {
        if ((customer.getSearchName() != null && customer.getSearchName().toUpperCase().startsWith(start))
            || (customer.getName() != null && customer.getName().toUpperCase().startsWith(start)))
        {
          return customer;
        }
      }
    }
    catch (Exception ex)
    {
      ExceptionHandler.handle(ex);
    }
    return null;
  }

  private static String display(Customer customer)
  {
    return customer.getNumber() + " - " + customer.getName();
  }

  public Customer getSelectedCustomer()
  {
    return selectedCustomer;
  }

  public Customer getPersistentObject()
  {
    return selectedCustomer;
  }

  /**
   * Selects and shows the customer; null empties the field.
   */
  public void setPersistentObject(Customer customer)
  {
    selectedCustomer = customer;
    setText(customer == null ? "" : display(customer));
  }

  @Override
  public void clearField()
  {
    setPersistentObject(null);
  }

  /**
   * Whether the instructions of the selected customer for the screen (its name) are to be shown.
   */
  public void setShowInstructions(boolean showInstructions, String screenName)
  {
    this.showInstructions = showInstructions;
    this.instructionsScreenName = screenName;
  }

  public void setCalledFromMainFrame(boolean calledFromMainFrame)
  {
    this.calledFromMainFrame = calledFromMainFrame;
  }

  /**
   * Only customers of the current business unit are found.
   */
  public void setFilterForDefaultBU(boolean filterForDefaultBU)
  {
    this.filterForDefaultBU = filterForDefaultBU;
  }

  /**
   * Only customers processed by the current business unit are found.
   */
  public void setFilterForProcessedOrDefaultBUAndPlantDepartment(boolean filter)
  {
    setFilterForDefaultBU(filter);
  }

  /**
   * Only customers processed by the business unit are found (-1: no filter). Together with
   * setFilterCustActivitiesInternalProcessBU, customers processed by either business unit are found.
   */
  public void setFilterDefaultBUOrCustActivitiesProcessingBU(long businessUnitID)
  {
    this.processingBusinessUnitID = businessUnitID;
  }

  /**
   * Only customers processed internally by the business unit are found (-1: no filter).
   */
  public void setFilterCustActivitiesInternalProcessBU(long businessUnitID)
  {
    this.internalProcessBusinessUnitID = businessUnitID;
  }

  /**
   * Shows the number, name and search name of the customer. Without manual (the user did not ask for it), only when
   * the field shows the instructions of its customers.
   */
  public void showManualInfo(Customer customer, boolean manual)
  {
    if (customer == null || (!manual && !showInstructions))
    {
      return;
    }
    String info = display(customer) + (customer.getSearchName() == null ? "" : "\n" + customer.getSearchName());
    javax.swing.JOptionPane.showMessageDialog(this, info,
        obvatia.util.ABSResourceBundle.getBundle("General_Res").getString("titleCustomerInfo"),
        javax.swing.JOptionPane.INFORMATION_MESSAGE);
  }

  /**
   * Only customers that are their own debtor are found.
   */
  public void setSearchForDebtor(boolean searchForDebtor)
  {
    this.searchForDebtor = searchForDebtor;
  }
}
