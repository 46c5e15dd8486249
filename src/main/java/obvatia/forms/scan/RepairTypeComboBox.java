package obvatia.forms.scan;

import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.bl.scan.RepairType;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.JABSComboBox;
import obvatia.swing.table.ABSPOTableModel;
import obvatia.util.ExceptionHandler;
import obvatia.util.SelectionCriteria;

import java.util.ArrayList;

/**
 * Combo box of the repair types, shown as code and description.
 */
public class RepairTypeComboBox extends JABSComboBox<RepairType>
{
  private static final long serialVersionUID = 1L;

  /** all repair types */
  public static final int ALL_CATEGORIES = -2;

  private final RepairTypeTableModel rtTableModel;

  private RepairTypeComboBox(DTODialogInfo dialogInfo, RepairTypeTableModel model)
  {
    super(dialogInfo, model);
    rtTableModel = model;
  }

  /**
   * @param category the category of the repair types shown: -2 all of them, -1 none until one is chosen
   */
  public static RepairTypeComboBox createComboBox(DTODialogInfo dialogInfo, int category)
  {
    RepairTypeComboBox comboBox = new RepairTypeComboBox(dialogInfo, new RepairTypeTableModel());
    comboBox.refresh(category);
    return comboBox;
  }

  /**
   * Loads the repair types of the category (-2 all of them, -1 none); clears the rows on failure.
   */
  public void refresh(int category)
  {
    Object selected = getObjectSelected();
    try
    {
      if (category == -1)
      {
        rtTableModel.setDataArray(new ArrayList<>());
      }
      else
      {
        SelectionCriteria sc = new SelectionCriteria();
        if (category != ALL_CATEGORIES)
        {
          sc.addCondition("category", 1, Integer.valueOf(category), 9);
        }
        rtTableModel.setDataArray(ProxyAppServer.getInstance().getScanMgr(getDialogInfo())
            .genericGetAll(sc, RepairType.class));
      }
    }
    catch (Exception ex)
    {
      ExceptionHandler.handle(ex);
      rtTableModel.removeAllRows();
    }
    setSelectedItem(selected);
  }

  private static class RepairTypeTableModel extends ABSPOTableModel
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
      RepairType repairType = (RepairType) getObjectAt(row);
      return repairType == null ? null : repairType.getCode() + " " + repairType.getDescription();
    }
  }
}
