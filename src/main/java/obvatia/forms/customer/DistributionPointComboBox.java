/*
 * Combo box of the distribution points of a department, each shown as "number description".
 * createComboBox returns an empty box marked not-null. refresh loads the active points of one
 * department through the customer manager and passes them to setDataArray, and
 * getDistributionPointModel returns the same model the box displays.
 */
package obvatia.forms.customer;

import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.bl.customer.DistributionPoint;
import obvatia.swing.JABSComboBox;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.table.ABSPOTableModel;
import obvatia.util.ExceptionHandler;
import obvatia.util.SelectionCriteria;

/**
 * Combo box of distribution points (consumption points) of a distributionPoint, shown as number and description; the caller fills its model.
 */
public class DistributionPointComboBox extends JABSComboBox<DistributionPoint>
{
  private static final long serialVersionUID = 1L;

  private final DistributionPointTableModel distributionPointModel;

  private DistributionPointComboBox(DTODialogInfo dialogInfo, DistributionPointTableModel model)
  {
    super(dialogInfo, model);
    // Keeps a typed reference to the model given to super, so getDistributionPointModel exposes
    // the model the box shows.
    distributionPointModel = model;
  }

  public static DistributionPointComboBox createComboBox(DTODialogInfo dialogInfo)
  {
    DistributionPointComboBox comboBox = new DistributionPointComboBox(dialogInfo, new DistributionPointTableModel());
    comboBox.setNotNull(true);
    return comboBox;
  }

  public ABSPOTableModel getDistributionPointModel()
  {
    return distributionPointModel;
  }

  /**
   * Offers the active distribution points of the department.
   */
  public void refresh(long departmentID)
  {
    SelectionCriteria sc = new SelectionCriteria();
    sc.addCondition("department_id", 1, departmentID, 9);
    // Unlike DepartmentComboBox.refresh, the active condition is always added, so inactive points
    // are never offered.
    sc.addCondition("active", 1, Boolean.TRUE, 9);
    try
    {
      setDataArray(
          ProxyAppServer.getInstance().getCustomerMgr(getDialogInfo()).genericGetAll(sc, DistributionPoint.class));
    }
    catch (Exception ex)
    {
      // On failure the error is handled and setDataArray is not called, so the box keeps its
      // former entries.
      ExceptionHandler.handle(ex);
    }
  }

  private static class DistributionPointTableModel extends ABSPOTableModel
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
      DistributionPoint distributionPoint = (DistributionPoint) getObjectAt(row);
      // Point number 12 with description "Entrance" shows as "12 Entrance"; a row without an
      // object gives null.
      return distributionPoint == null ? null : distributionPoint.getDistributionPointNumber() + " " + distributionPoint.getDescription();
    }
  }
}
