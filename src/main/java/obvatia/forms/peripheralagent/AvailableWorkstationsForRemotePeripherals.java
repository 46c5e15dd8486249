/*
 * Offers the workstations that can be linked to a parent workstation's remote peripheral use list,
 * inside a generic available/selected options dialog. The first available list is fetched once
 * from the application server, filtered by the current plant and excluding the parent workstation.
 * The selected list is rebuilt from the parent table's RemotePeripheralAgentUse rows, and the
 * available list is recomputed as the first list minus the selected IDs. When the user picks a
 * workstation, it is converted into a RemotePeripheralAgentUse row for the parent table, and a
 * successful save marks the parent form as changed.
 */
package obvatia.forms.peripheralagent;

import obvatia.bl.PersistentObject;
import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.bl.applicationaccess.Workstation;
import obvatia.bl.peripheralagent.RemotePeripheralAgentUse;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.ABSGridBagPanel;
import obvatia.swing.ABSSettings;
import obvatia.swing.JABSAvailableOptions;
import obvatia.swing.JABSTablePanel;
import obvatia.swing.table.ABSPOTableModel;
import obvatia.swing.table.IABSTableModel;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ExceptionHandler;
import obvatia.util.SelectionCriteria;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/****************************************************************************
 *
 * Classe do Available Options de Workstations associadas a configuração de 
 * uma dada Fábrica - Parâmetros de Configuração de Leitores de Códigos Remotos
 * 
 * @file AvailableWorkstationsForRemotePeripherals.java
 *
 ****************************************************************************/

@SuppressWarnings("serial")
public class AvailableWorkstationsForRemotePeripherals extends JABSAvailableOptions {
  
    /**
     * Transient, so it is null after deserialization; getColumnName reloads it in that case.
     */
    protected transient ABSResourceBundle res = ABSResourceBundle.getBundle("PeripheralAgent_Res");  
  
    /**
     * Construtor
     *  
     * @param dialogInfo
     * @param accessLevel
     * @param tablePanel
     * @param dbAccessEnabled
     */
    public AvailableWorkstationsForRemotePeripherals(DTODialogInfo dialogInfo, int accessLevel, JABSTablePanel tablePanel, boolean dbAccessEnabled) {
      super(dialogInfo, accessLevel, null, dbAccessEnabled);

      setTitleForm(res.getString("titleAddWorkstations"));
      setTitleAvailable(res.getString("titleAvailableWorkstations"));
    }    
  
    @Override
    protected void createHeaderPanel() {
      // The header panel stays empty because fillHeaderPanelControls adds no controls.
      headerPanel = new ABSGridBagPanel(getDialogInfo());
      fillHeaderPanelControls();
    }
  
    @Override
    public void fillHeaderPanelControls() {
        // does nothing...
    }
  
    /**
     * 
     * Método para a obtenção da coleção de Workstations disponíveis inicialmente
     * 
     * @override
     */
    @Override
    @SuppressWarnings("unchecked")  
    public List<Workstation> getInitialCollectionAvailable() {

      List<Workstation> allData = new ArrayList<Workstation>();
      // The parent workstation comes from the parent table panel, and its ID is excluded from the
      // query. The cast sits outside the try, so a parent object of another type throws to the
      // caller instead of raising the error dialog.
      Workstation ws = (Workstation)getParentTablePanel().getParentObject();
    	
      try {
        // Workstations da fábrica atual sem agente periférico, exceto a própria
        SelectionCriteria sc = new SelectionCriteria();	
        // The plant ID is read from the settings of the workstation running the application, not
        // from the parent workstation.
        sc.addCondition("plant", 1, ((Long)ABSSettings.getWorkstationSettings().getPlant().getID()), 9);
      	sc.addCondition("peripheralagent", 14, null, 9);
      	sc.addCondition("workstation_id", 2, ws.getID(), 9);
      	// On success the server result replaces the empty list. On any exception an error dialog
      	// is shown and the empty list is returned.
      	allData = (List<Workstation>)ProxyAppServer.getInstance().getApplicationAccessMgr(getDialogInfo()).genericGetAll(sc, Workstation.class);
      }
      catch (Exception ex) {
    	ExceptionHandler.handleWithDialog(ex, ex.getMessage());
      }

      return allData;
    }
  
    /**
     * 
     * Método para a obtenção da coleção de Workstations selecionadas
     * 
     * @override
     */
    @Override
    public List<Workstation> getCollectionSelected() {

      ArrayList<Workstation> selectedArray = new ArrayList<Workstation>();
      
      // The parent table's rows are RemotePeripheralAgentUse objects, read through a raw cast.
      List<RemotePeripheralAgentUse> lstRPA = (List)parentTablePanel.getTableModel().getDataArray();
      for (RemotePeripheralAgentUse rpa : lstRPA){
       	  // Each row is turned back into a Workstation carrying only ID, code and description, so
       	  // getCollectionAvailable can compare it by ID.
       	  Workstation ws = new Workstation(rpa.getFromWorkstationId());
          ws.setCode(rpa.getFromWorkstationCode());
          ws.setDescription(rpa.getFromWorkstationDescription());
          // Rows whose db flag is 'D' are left out, so getCollectionAvailable offers those
          // workstations again.
          if(rpa.getDbFlag()!='D'){
        	  selectedArray.add(ws);
          }
      }	
      
      return selectedArray;
    }
    
    /**
     * 
     * Método para a obtenção da coleção de Workstations disponíveis
     * 
     * @override
     */
    @Override
    public ArrayList<Workstation> getCollectionAvailable() {

    	ArrayList<Workstation> actualCollectionAvailable = new ArrayList<Workstation>();
    	List<Workstation> collectionSelected = getCollectionSelected();
    	
    	// Keeps each initially available workstation whose ID matches no selected one. For
    	// example, with initial A, B, C and selected B, the result is A, C. The selected list is
    	// rebuilt on each call, so the result follows the parent table's current rows.
    	Iterator<Workstation> it = initialCollectionAvailable.iterator();
        while (it.hasNext()) {
        	Workstation ws = (Workstation)it.next();
        	if(!collectionSelected.stream().anyMatch(w -> (w.getID() == ws.getID())))
        	{
        		actualCollectionAvailable.add(ws);
        	}
        }    	
    	  
    	return actualCollectionAvailable;
    }
    
    /**
     * 
     * Método de gravação da configuração
     * 
     * @override
     */
    @Override
    public boolean actionSave(){

    	// The parent form is flagged as changed only when the base save succeeds, so a failed save
    	// leaves its state untouched.
    	boolean result = super.actionSave();
        if(result){
      	  parentTablePanel.getParentPresentationObject().setSomethingChanged(true);
        }
        
        return result;
    }    
    
    /**
     * Método para conversão de objecto
     * 
     * @override
     */
    @Override
    public PersistentObject selectedObject2TableObject(PersistentObject obj) {

    	Workstation ws = (Workstation)obj;
  	    RemotePeripheralAgentUse rpa = new RemotePeripheralAgentUse();
  	  	// The "by" side is this dialog's parent workstation and the "from" side is the chosen one.
  	  	// Code and description are copied so the table can show them without another lookup.
  	  	rpa.setByWorkstationId(((Workstation)getParentObject()).getID());
        rpa.setFromWorkstationId(ws.getID());
        rpa.setFromWorkstationCode(ws.getCode());
        rpa.setFromWorkstationDescription(ws.getDescription());
        return rpa;
    }
  
    /**
     * Inicializar o modelo da tabela
     * 
     * @override
     */
    @Override
    protected IABSTableModel initTableModel() {
      return new MyTableModel();
    }
  
    /**
     * Definicao do modelo da tabela
     */
    private class MyTableModel extends ABSPOTableModel {
    
      /**
       * Construtor
       */
      public MyTableModel(){
      }

      @Override
      public int getColumnCount() {
        return 2;
      }
      
      @Override
      public String getColumnName(int col) {
    	// Reloads the transient bundle if it was lost, before any header text is read.
    	if(res==null) res = ABSResourceBundle.getBundle("PeripheralAgent_Res");  
        if (col == 0) {
          return res.getString("lblCode");
        }  	  
        else if (col == 1) {
          return res.getString("lblDescription");
        }
        return null;
      }
      
      @Override
      public Class<?> getColumnClass(int col) {
    	return String.class;
      }		

      @Override
      public Object getValueAt(int row, int col) {

      	// A row can hold a Workstation or a RemotePeripheralAgentUse, and both show code in column
      	// 0 and description in column 1. Any other column or object type yields null.
      	if (getObjectAt(row) instanceof Workstation){
      	  // exibicao de um objecto Workstation	
	  	  Workstation ws = (Workstation)getObjectAt(row);
	  	  switch (col){
	  	    case 0:
	  	      return ws.getCode();
	  		case 1:
	  	  	  return ws.getDescription();
	  	  }	
      	}
      	else if (getObjectAt(row) instanceof RemotePeripheralAgentUse){
	      // exibicao de um objecto RemotePeripheralAgentUse	
		  RemotePeripheralAgentUse rpa = (RemotePeripheralAgentUse)getObjectAt(row);
	      switch (col){
	        case 0:
	          return rpa.getFromWorkstationCode();
	  	    case 1: 
	  	      return rpa.getFromWorkstationDescription();
	  	  }	
      	}
      	return null;
      }
      
    }

}
