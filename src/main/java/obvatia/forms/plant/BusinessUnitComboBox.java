/*
 * Combo box of the business units of one plant, each shown in a single column as code and
 * description. The public constructor creates the private table model and gives it both to the
 * superclass and to a field. That lets refresh replace the rows of the same model the box shows.
 * refresh asks the application access manager for the units of the given plant and empties the
 * list when the call fails.
 */
package obvatia.forms.plant;

import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.bl.plant.BusinessUnit;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.JABSComboBox;
import obvatia.swing.table.ABSPOTableModel;
import obvatia.util.ExceptionHandler;
import obvatia.util.SelectionCriteria;

/**
 * Combo box of the business units of a plant, shown as code and description.
 */
public class BusinessUnitComboBox extends JABSComboBox<BusinessUnit>
{
  private static final long serialVersionUID = 1L;

  private final BusinessUnitTableModel buTableModel;

  public BusinessUnitComboBox(DTODialogInfo dialogInfo)
  {
    this(dialogInfo, new BusinessUnitTableModel());
  }

  private BusinessUnitComboBox(DTODialogInfo dialogInfo, BusinessUnitTableModel model)
  {
    super(dialogInfo, model);
    // Kept so refresh can call setDataArray and removeAllRows on the model the superclass
    // displays.
    buTableModel = model;
  }

  /**
   * Loads the business units of the plant; clears the rows on failure.
   */
  public void refresh(long plantID)
  {
    try
    {
      SelectionCriteria sc = new SelectionCriteria();
      // Condition on the plant_id column with the given ID; the other two arguments are passed as
      // they stand.
      sc.addCondition("plant_id", 1, Long.valueOf(plantID), 9);
      buTableModel.setDataArray(ProxyAppServer.getInstance().getApplicationAccessMgr(getDialogInfo())
          .genericGetAll(sc, BusinessUnit.class));
    }
    catch (Exception ex)
    {
      ExceptionHandler.handle(ex);
      // Without this, a failed load would leave the previous plant's units on show.
      buTableModel.removeAllRows();
    }
  }

  private static class BusinessUnitTableModel extends ABSPOTableModel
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
      BusinessUnit businessUnit = (BusinessUnit) getObjectAt(row);
      // A null row gives a null cell instead of an exception; e.g. code BU1 with description
      // Laundry shows as "BU1 Laundry".
      return businessUnit == null ? null : businessUnit.getCode() + " " + businessUnit.getDescription();
    }
  }
}
