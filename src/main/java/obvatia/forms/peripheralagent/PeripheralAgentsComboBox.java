/*
 * Combo box listing peripheral agents by code and description. createComboBox builds the model,
 * and the private constructor keeps a reference to it. refresh loads agents from the application
 * server and puts them into that model.
 */
package obvatia.forms.peripheralagent;

import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.bl.peripheralagent.PeripheralAgent;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.JABSComboBox;
import obvatia.swing.table.ABSCodeDescriptionTableModel;
import obvatia.util.ExceptionHandler;
import obvatia.util.SelectionCriteria;

import java.util.List;

/****************************************************************************
 *
 * Classe de Construcao da ComboBox para Parâmetros de Configuração
 * de Leitores de Códigos Remotos.
 * 
 * @file PeripheralAgentsComboBox.java
 *
 ****************************************************************************/

@SuppressWarnings("serial")
public class PeripheralAgentsComboBox extends JABSComboBox {
  /**
   * The same model given to the superclass, kept so refresh can replace its rows.
   */
  private ABSCodeDescriptionTableModel model;

  /**
   * Construtor
   * 
   * @param dialogInfo
   * @param comboModel
   */
  private PeripheralAgentsComboBox (DTODialogInfo dialogInfo, ABSCodeDescriptionTableModel comboModel) {
    super(dialogInfo, comboModel);
    model = comboModel;
  }

  /**
   * Metodo usado para a criacao da comboBox
   * 
   * @param dialogInfo
   * @return PeripheralAgentsComboBox
   */
  public static PeripheralAgentsComboBox createComboBox(DTODialogInfo dialogInfo) {
    // Column 0 gives the agent's code and column 1 its description. Any other column gives null.
    ABSCodeDescriptionTableModel comboModel = new ABSCodeDescriptionTableModel(null) {
      @Override
      public Object getValueAt(int row, int col) {
        switch (col) {
          case 0:
            return ((PeripheralAgent)getObjectAt(row)).getCode();
          case 1:
            return ((PeripheralAgent)getObjectAt(row)).getDescription();
          default:
            return null;
        }
      }
    };
    return new PeripheralAgentsComboBox(dialogInfo, comboModel);
  }

  /**
   * Obter os dados dos Peripheral Agents
   * 
   * @param sc
   */
  public void refresh(SelectionCriteria sc) {
    List<PeripheralAgent> data = null;
    try {
      // A null criteria object is replaced with an empty one before the server query.
      if (sc == null) {
        sc = new SelectionCriteria();
      }
      data = (List<PeripheralAgent>)ProxyAppServer.getInstance().getApplicationAccessMgr(getDialogInfo()).genericGetAll(sc,PeripheralAgent.class);
    }
    catch (Exception ex) {
      // If the query fails the error is handled here and data stays null, so the model is then set
      // with null.
      ExceptionHandler.handle(ex);
    }

    model.setDataArray(data);
  }
}
