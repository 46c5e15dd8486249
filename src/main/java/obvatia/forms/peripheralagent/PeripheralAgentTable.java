package obvatia.forms.peripheralagent;

import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.bl.peripheralagent.LinkedWorkstationDTO;
import obvatia.bl.peripheralagent.PeripheralAgent;
import obvatia.models.peripheralagent.PeripheralAgentTableModel;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.DataEntryFormIC;
import obvatia.swing.JABSPresentationObjectGeneric;
import obvatia.swing.JABSTablePanel;
import obvatia.swing.JDataEntryDialog;
import obvatia.swing.table.IABSTableModel;
import obvatia.util.ABSResourceBundle;
import obvatia.util.SelectionCriteria;

import java.awt.Frame;
import java.util.Collection;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

/****************************************************************************
 *
 * Classe de Construcao da Tabela para Parâmetros de Configuração
 * de Leitores de Códigos Remotos.
 * 
 * @file PeripheralAgentTable.java
 *
 ****************************************************************************/

public class PeripheralAgentTable extends JABSTablePanel {

    private transient ABSResourceBundle res = ABSResourceBundle.getBundle("PeripheralAgent_Res");
  
    /**
     * Construtor
     * 
     * @param dialogInfo
     * @param parentFrame
     */
    public PeripheralAgentTable(DTODialogInfo dialogInfo, Frame parentFrame) {
      super(dialogInfo, true, 111);

      setTitle(res.getString("titlePeripheralAgents"));
    	    
      // The list is loaded as soon as the panel is built.
      populate();
    }
  
    /**
     * Metodo Get para obter a collection de dados
     * 
     * @param conditions
     * @return Collection
     * @throws Exception
     */
    @Override
    public Collection<PeripheralAgent> getCollection(SelectionCriteria conditions) throws Exception {
      // The selection criteria are not passed on; every agent is fetched together with its plant
      // details.
      return ProxyAppServer.getInstance().getApplicationAccessMgr(getDialogInfo()).getPeripheralAgentsWithPlantDetails();
    }
  
    /**
     * Metodo Delete
     * 
     * @param id
     * @throws Exception
     */
    @Override
    public void deleteRecord(long id) throws Exception {
    	ProxyAppServer.getInstance().getScanMgr(getDialogInfo()).genericDelete(id, PeripheralAgent.class);
    }

    /**
     * Tarefas que devem ser efetuadas antes de proceder ao delete da Peripheral Agent
     * 
     * @throws Exception
     */
    @Override
    protected boolean actionsBeforeDelete(Object obj) throws Exception {
    	// Returning false cancels the delete. Deletion is allowed only when the linked-workstation
    	// list is null or empty.
    	PeripheralAgent peripheralagent = (PeripheralAgent)obj;
    	
        // Ver se existem workstations associadas a este agente -> Se existir não poderá ser apagado
    	List<LinkedWorkstationDTO> workstationsLinked = ProxyAppServer.getInstance().getScanMgr(getDialogInfo())
    			.getWorkstationsInUseByPeripheralAgent(peripheralagent.getID());

        if((workstationsLinked!=null)&&(workstationsLinked.isEmpty()==false)) {
         JOptionPane.showMessageDialog(this, res.getString("msgDisconnect"), res.getString("msgError"), JOptionPane.ERROR_MESSAGE);
         return false;
        }
        else {
          return true;
        } 
    } 
    
    /**
     * Criar o Dialog para Edicao
     * 
     * @return JDataEntryDialog
     * @throws Exception
     */    
    @Override
    protected DataEntryFormIC createDataEntryDialog() throws Exception {
      // The dialog receives this panel's model, whose rows JPeripheralAgent.validateObject reads
      // for its duplicate check.
      return new PeripheralAgentDialog(getDialogInfo(), getAccessLevel(), tableModel);
    }
    
    /**
     * Criar o Modelo de Tabela para Edicao
     * 
     * @override
     */    
    @Override
    protected IABSTableModel initTableModel() {
      return new PeripheralAgentTableModel();
    }
    
    /**
     * Criar o column Model para a Tabela
     * 
     * @override
     */    
    @Override
    protected TableColumnModel initTableColumnModel() {
      // Model indexes 0 to 8 with preferred widths in pixels. Each index must exist in
      // PeripheralAgentTableModel.
      TableColumnModel tcm = new DefaultTableColumnModel();
      tcm.addColumn(new TableColumn(0, 75));
      tcm.addColumn(new TableColumn(1, 175));
      tcm.addColumn(new TableColumn(2,  75));
      tcm.addColumn(new TableColumn(3, 200));      
      tcm.addColumn(new TableColumn(4, 150));      
      tcm.addColumn(new TableColumn(5, 130));
      tcm.addColumn(new TableColumn(6, 100));      
      tcm.addColumn(new TableColumn(7, 100));      
      tcm.addColumn(new TableColumn(8, 150));      
      return tcm;
    }
    
    /**
     * Classe de edicao
     */
    @SuppressWarnings("serial")
    public class PeripheralAgentDialog extends JDataEntryDialog {
      /**
       * Construtor
       */
      public PeripheralAgentDialog(DTODialogInfo dialogInfo, int accessLevel, IABSTableModel myModel) throws Exception{
        super(dialogInfo, accessLevel, myModel, true);
        setTitleForm(res.getString("titlePeripheralAgent"));
      }

      /**
       * Criar o Objecto
       * 
       * @override
       */
      @Override
      protected JABSPresentationObjectGeneric<PeripheralAgent> createPresentationObject() {
        JPeripheralAgent presentationObject = new JPeripheralAgent(getDialogInfo());
        return presentationObject;
      }
    }

}
