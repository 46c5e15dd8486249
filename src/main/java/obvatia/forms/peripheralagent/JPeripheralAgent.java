/*
 * Edit form for one peripheral agent: plant, code, description, host name, HTTP port and
 * connection timeout, plus a table of the workstations that use the agent. initialize builds the
 * components and must run before jbInit lays them out, which is why jbInit calls it first.
 * mapObjectToScreen and mapScreenToObject copy values between the PeripheralAgent and the fields,
 * and mapObjectToScreen also stores the agent ID. validateObject uses that stored ID to reject a
 * host and port pair that another agent in the parent table already uses.
 */
package obvatia.forms.peripheralagent;

import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.bl.peripheralagent.PeripheralAgent;
import obvatia.bl.plant.Plant;
import obvatia.forms.plant.PlantComboBox;
import obvatia.swing.ABSGridBagPanel;
import obvatia.swing.JABSNumberTextField;
import obvatia.swing.JABSPresentationObjectGeneric;
import obvatia.swing.JABSStringTextField;
import obvatia.util.ABSResourceBundle;

import java.util.List;

import javax.swing.JOptionPane;

/****************************************************************************
 *
 * Classe de Construcao do Form para Parâmetros de Configuração
 * de Leitores de Códigos Remotos.
 * 
 * @file JPeripheralAgent.java
 *
 ****************************************************************************/

@SuppressWarnings("serial")
public class JPeripheralAgent extends JABSPresentationObjectGeneric<PeripheralAgent> {
	
    /**
     * The accepted port range is 1 to 65535, the range of valid TCP ports. It is enforced through
     * the min and max limits set on txtPortNumber.
     */
    public static final long MIN_VALUE_FOR_HTTP_PORT_NUMBER = 1;
    public static final long MAX_VALUE_FOR_HTTP_PORT_NUMBER = 65535;
    public static final int DEFAULT_PORT                    = 9999;  
    /**
     * The timeout is in seconds, limited to 1 to 999, and starts at 30 on a new record.
     */
    public static final int DEFAULT_CONNECTION_TIMEOUT      = 30;	// in seconds
    public static final long MIN_CONNECTION_TIMEOUT         = 1;	// in seconds
    public static final long MAX_CONNECTION_TIMEOUT         = 999;	// in seconds
    
    /**
     * Labels
     */
    protected transient ABSResourceBundle res;
    private javax.swing.JLabel lblPlant;
    private PlantComboBox cmbPlant;
    private javax.swing.JLabel lblCode;
    private JABSStringTextField txtCode;
    private javax.swing.JLabel lblDescription;
    private JABSStringTextField txtDescription;
    private javax.swing.JLabel lblHostName;
    private JABSStringTextField txtHostName;
    private javax.swing.JLabel lblPortNumber;
    private JABSNumberTextField txtPortNumber;
    private javax.swing.JLabel lblConnectionTimeout;
    private JABSNumberTextField txtConnectionTimeout;
    private javax.swing.JLabel lblSeconds; 
    private WorkstationsInUseByPeripheralAgentTable workstationsInUseByPeripheralAgentTable;
    /**
     * Set by mapObjectToScreen. validateObject uses it so an edited agent does not clash with its
     * own row in the parent table.
     */
    private long peripheralAgentID;

    /**
     * Construtor
     * 
     * @param dialogInfo
     */
    public JPeripheralAgent(DTODialogInfo dialogInfo) {
      super(dialogInfo);
      setCurrentObject(new PeripheralAgent());
    }

    /**
     * Mapeamento do objecto para o ecra
     * 
     * @param peripheralAgent
     */
    @Override
    protected void mapObjectToScreen(PeripheralAgent peripheralAgent) {  
      // Stored before the mode branch, so the duplicate check always compares against the agent
      // that was last shown.
      peripheralAgentID = peripheralAgent.getID();
      cmbPlant.setSelectedItem(peripheralAgent.getPlant());
      txtCode.setText(peripheralAgent.getCode());
      txtDescription.setText(peripheralAgent.getDescription());
      txtHostName.setText(peripheralAgent.getHostName());
      // Outside mode 1 the plant is locked and the saved values and linked workstations are shown.
      // In mode 1 the plant stays editable, port and timeout start at 9999 and 30, and the
      // workstation table is cleared.
      if (getMode()!=1){
  	    cmbPlant.setEnabled(false);
  	    int httpPortNumber = peripheralAgent.getPortNumber();
  	    // A port of 0 or less is not shown, so the field keeps its current content.
  	    if(httpPortNumber > 0) {
  	      txtPortNumber.setValue(httpPortNumber);
  	    }
  	    txtConnectionTimeout.setValue(peripheralAgent.getConnectionTimeout());
  	    // Populate da tabela de associação com as Workstations - para exibição
        workstationsInUseByPeripheralAgentTable.populate();      
      }  
      else {  
      	cmbPlant.setEnabled(true);
        txtPortNumber.setValue(DEFAULT_PORT);
        txtConnectionTimeout.setValue(DEFAULT_CONNECTION_TIMEOUT);  	        
  	    workstationsInUseByPeripheralAgentTable.clearTable();
      }
    }

    /**
     * Mapeamento do ecra para o objecto
     * 
     * @param peripheralAgent
     */
    @Override
    protected void mapScreenToObject(PeripheralAgent peripheralAgent) {
      peripheralAgent.setPlant((Plant)cmbPlant.getSelectedItem());
      peripheralAgent.setCode(txtCode.getText());
      peripheralAgent.setDescription(txtDescription.getText());
      peripheralAgent.setHostName(txtHostName.getText());
      // The port is copied only when the field has text, so an empty field leaves the object's
      // previous port unchanged. The timeout is always copied.
      if (txtPortNumber.getText()!=null && !txtPortNumber.getText().isEmpty()){
        peripheralAgent.setPortNumber((int)txtPortNumber.getValue());
      }
      peripheralAgent.setConnectionTimeout((int)txtConnectionTimeout.getValue());
    }

    /**
     * Initialize the user interface elements
     */
    protected void initialize() {
        
      // The bundle is loaded here rather than at declaration, and every label below depends on it.
      res = ABSResourceBundle.getBundle("PeripheralAgent_Res");
      
      lblPlant = new javax.swing.JLabel();
      lblPlant.setText(res.getString("lblPlant"));
      cmbPlant = PlantComboBox.createComboBox(getDialogInfo(), false);
      cmbPlant.setPreferredSize(ABSGridBagPanel.MEDIUM_FIELD);
      cmbPlant.setNotNull(true);
      lblPlant.setLabelFor(cmbPlant);
      
      lblCode = new javax.swing.JLabel();
      lblCode.setText(res.getString("lblCode"));
      txtCode = new JABSStringTextField(6);
      txtCode.setPreferredSize(ABSGridBagPanel.SHORT_FIELD);
      txtCode.setNotNull(true);
      txtCode.setUppercase(true);
      lblCode.setLabelFor(txtCode);

      lblDescription = new javax.swing.JLabel();
      lblDescription.setText(res.getString("lblDescription"));
      txtDescription = new JABSStringTextField(30);
      txtDescription.setPreferredSize(ABSGridBagPanel.MEDIUM_FIELD);
      txtDescription.setNotNull(true);
      lblDescription.setLabelFor(txtDescription);
      
      lblHostName = new javax.swing.JLabel();
      lblHostName.setText(res.getString("lblHostName"));
      txtHostName = new JABSStringTextField(60);
      txtHostName.setPreferredSize(ABSGridBagPanel.MEDIUM_FIELD);
      txtHostName.setNotNull(true);
      lblHostName.setLabelFor(txtHostName);      
      
      lblPortNumber = new javax.swing.JLabel();
      lblPortNumber.setText(res.getString("lblHttpPortNumber"));  
      txtPortNumber = new JABSNumberTextField();
      txtPortNumber.setPreferredSize(ABSGridBagPanel.SHORT_FIELD);
      txtPortNumber.setNotNull(true);
      txtPortNumber.setMinValue(MIN_VALUE_FOR_HTTP_PORT_NUMBER);
      txtPortNumber.setMaxValue(MAX_VALUE_FOR_HTTP_PORT_NUMBER);
      lblPortNumber.setLabelFor(txtPortNumber);
      
      lblConnectionTimeout = new javax.swing.JLabel();
      lblConnectionTimeout.setText(res.getString("lblConnectionTimeout"));
      txtConnectionTimeout = new JABSNumberTextField();
      txtConnectionTimeout.setPreferredSize(ABSGridBagPanel.SHORT_FIELD);
      txtConnectionTimeout.setNotNull(true);
      txtConnectionTimeout.setMinValue(MIN_CONNECTION_TIMEOUT);
      txtConnectionTimeout.setMaxValue(MAX_CONNECTION_TIMEOUT);
      lblConnectionTimeout.setLabelFor(txtConnectionTimeout);
      
      lblSeconds = new javax.swing.JLabel();
      lblSeconds.setText(res.getString("lblSeconds"));
      
      // The table gets this form as its owner, so it can reach the current agent when populate is
      // called.
      workstationsInUseByPeripheralAgentTable = new WorkstationsInUseByPeripheralAgentTable(getDialogInfo(), this); 
    }

    /**
     * Inicializacao da interface
     */
    @Override
    protected void jbInit() {
    	
      initialize();  

      ABSGridBagPanel gridBagPanel = new ABSGridBagPanel(getDialogInfo());
      
      // Each label/field pair takes one row and row is increased after the field. The last row
      // also holds the "seconds" label in column 3, so row is not increased there.
      int row = 1;
      gridBagPanel.addComponent(lblPlant, row, 1);
      gridBagPanel.addFilledComponent(cmbPlant, row++, 2, 2, 1, 2);
      
      gridBagPanel.addComponent(lblCode, row, 1);
      gridBagPanel.addComponent(txtCode, row++, 2);
      
      gridBagPanel.addComponent(lblDescription, row, 1);
      gridBagPanel.addFilledComponent(txtDescription, row++, 2, 2, 1, 2);
      
      gridBagPanel.addComponent(lblHostName, row, 1);
      gridBagPanel.addFilledComponent(txtHostName, row++, 2, 2, 1, 2);
      
      gridBagPanel.addComponent(lblPortNumber, row, 1);
      gridBagPanel.addComponent(txtPortNumber, row++, 2);
      
      gridBagPanel.addComponent(lblConnectionTimeout, row, 1);
      gridBagPanel.addComponent(txtConnectionTimeout, row, 2);
      gridBagPanel.addComponent(lblSeconds, row, 3);
      
      // BorderLayout.WEST keeps the fields at their preferred width, and the workstation table
      // fills the remaining CENTER area.
      javax.swing.JPanel componentsPanel = new javax.swing.JPanel(new java.awt.BorderLayout());
      componentsPanel.add(gridBagPanel,java.awt.BorderLayout.WEST);
      
      javax.swing.JPanel tablePanel = new javax.swing.JPanel(new java.awt.BorderLayout());
      tablePanel.add(componentsPanel,java.awt.BorderLayout.NORTH);
      tablePanel.add(workstationsInUseByPeripheralAgentTable,java.awt.BorderLayout.CENTER);      
            
      setLayout(new java.awt.BorderLayout());
      add(tablePanel,java.awt.BorderLayout.CENTER);
    }
    
    @Override
    protected boolean validateObject() {
        boolean valid = super.validateObject();
        
        // The duplicate check runs only when base validation passed and both host name and port
        // have text.
        if (valid && txtHostName.getText()!=null && !txtHostName.getText().isEmpty() && txtPortNumber.getText()!=null && !txtPortNumber.getText().isEmpty()) {
            PeripheralAgentTable parentTable = (PeripheralAgentTable)((PeripheralAgentTable.PeripheralAgentDialog)getParentDataEntryForm()).getTablePanel();
            List<PeripheralAgent> dataArray = parentTable.getTableModel().getDataArray();
            
            
            // A match needs an equal host name, ignoring case, and an equal port. In mode 4 any
            // match fails. In other modes a match fails only when it belongs to a different agent
            // ID. For example, if agent 7 already uses host SRV1 on port 9999, editing agent 7
            // with those values passes, but any other agent with them is rejected.
            for (PeripheralAgent pa : dataArray) {
                if (pa.getHostName().equalsIgnoreCase(txtHostName.getText())
                        && pa.getPortNumber() == Integer.parseInt(txtPortNumber.getText())) {
                    if (this.getMode() == 4) {
                        JOptionPane.showMessageDialog(this, res.getString("msgUniqueConstraint"), res.getString("msgError"), JOptionPane.ERROR_MESSAGE);
                        valid = false;
                        // The loop stops at the first conflict, so the error dialog appears once.
                        break;
                    } else {
                        if (pa.getID() != peripheralAgentID) {
                            JOptionPane.showMessageDialog(this, res.getString("msgUniqueConstraint"), res.getString("msgError"), JOptionPane.ERROR_MESSAGE);
                            valid = false;
                            break;
                        }
                    }
                }
            }
        }
        
        return valid;
    }
}
