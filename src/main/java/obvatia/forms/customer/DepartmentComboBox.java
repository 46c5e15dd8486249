/*
 * Combo box of a customer's departments, each shown as "number description". createComboBox
 * returns an empty box marked not-null. refresh then loads the departments of one customer,
 * optionally only the active ones, through the customer manager and passes them to setDataArray.
 * getDepTableModel returns the same model the box displays.
 */
package obvatia.forms.customer;

import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.bl.customer.Department;
import obvatia.swing.JABSComboBox;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.table.ABSPOTableModel;
import obvatia.util.ExceptionHandler;
import obvatia.util.SelectionCriteria;

/**
 * Combo box of departments of a customer, shown as number and description; the caller fills its model.
 */
public class DepartmentComboBox extends JABSComboBox<Department>
{
  private static final long serialVersionUID = 1L;

  private final DepartmentTableModel depTableModel;

  private DepartmentComboBox(DTODialogInfo dialogInfo, DepartmentTableModel model)
  {
    super(dialogInfo, model);
    // Keeps a typed reference to the model given to super, so getDepTableModel exposes exactly the
    // model the box shows.
    depTableModel = model;
  }

  public static DepartmentComboBox createComboBox(DTODialogInfo dialogInfo)
  {
    DepartmentComboBox comboBox = new DepartmentComboBox(dialogInfo, new DepartmentTableModel());
    comboBox.setNotNull(true);
    return comboBox;
  }

  public ABSPOTableModel getDepTableModel()
  {
    return depTableModel;
  }

  /**
   * Offers the departments of the customer (only the active ones when onlyActive).
   */
  public void refresh(long customerID, boolean onlyActive)
  {
    SelectionCriteria sc = new SelectionCriteria();
    sc.addCondition("customer_id", 1, customerID, 9);
    if (onlyActive)
    {
      // The second condition narrows the customer's departments to the active ones.
      sc.addCondition("active", 1, Boolean.TRUE, 9);
    }
    try
    {
      setDataArray(ProxyAppServer.getInstance().getCustomerMgr(getDialogInfo()).genericGetAll(sc, Department.class));
    }
    catch (Exception ex)
    {
      // On failure the error is handled and setDataArray is not called, so the box keeps its
      // former entries.
      ExceptionHandler.handle(ex);
    }
  }

  private static class DepartmentTableModel extends ABSPOTableModel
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
      Department department = (Department) getObjectAt(row);
      // A department numbered 3 with description "Kitchen" shows as "3 Kitchen"; a row without an
      // object gives null.
      return department == null ? null : department.getNumber() + " " + department.getDescription();
    }
  }
}
