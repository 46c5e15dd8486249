package obvatia.forms.plant;

import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.bl.plant.Plant;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.JABSComboBox;
import obvatia.swing.table.ABSPOTableModel;
import obvatia.util.ExceptionHandler;

/**
 * Combo box of the plants, shown by their code.
 */
@SuppressWarnings("serial")
public class PlantComboBox extends JABSComboBox<Plant> {

  private PlantComboBox(DTODialogInfo dialogInfo, ABSPOTableModel comboModel) {
    super(dialogInfo, comboModel);
  }

  /**
   * Creates the combo box filled with the plants.
   *
   * @param withNullItem whether the list starts with an empty item
   */
  public static PlantComboBox createComboBox(DTODialogInfo dialogInfo, boolean withNullItem) {
    ABSPOTableModel comboModel = new ABSPOTableModel() {
      public int getColumnCount() {
        return 2;
      }

      public Object getValueAt(int row, int col) {
        Plant plant = (Plant) getObjectAt(row);
        return col == 0 ? plant.getCode() : plant.getDescription();
      }
    };
    try {
      comboModel.setDataArray(ProxyAppServer.getInstance().getApplicationAccessMgr(dialogInfo).genericGetAll(null, Plant.class));
    } catch (Exception ex) {
      ExceptionHandler.handle(ex);
    }
    PlantComboBox comboBox = new PlantComboBox(dialogInfo, comboModel);
    comboBox.setNotNull(!withNullItem);
    return comboBox;
  }
}
