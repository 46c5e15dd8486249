/*
 * A chooser with available and selected lists that assigns machines to one PlantDepartment parent.
 * The available list holds all machines of the department's plant, from the plant manager. The
 * selected list is built from the parent table panel's PlantDepartmentMachine rows that are not
 * flagged 'D'. selectedObject2TableObject wraps each chosen Machine in a new
 * PlantDepartmentMachine flagged 'I', so rows added to the parent table keep that type. The header
 * shows the department's code and description in a read-only redisplay field.
 */
package obvatia.forms.plant;

import obvatia.bl.PersistentObject;
import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.bl.plant.PlantDepartment;
import obvatia.bl.plant.PlantDepartmentMachine;
import obvatia.bl.product.Machine;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.ABSGridBagPanel;
import obvatia.swing.JABSAvailableOptions;
import obvatia.swing.JABSRedisplayField;
import obvatia.swing.JABSTablePanel;
import obvatia.swing.table.IABSTableModel;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ExceptionHandler;

import java.sql.Timestamp;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JLabel;

public class AvailablePlantDepartmentMachine extends JABSAvailableOptions
{
    transient private ABSResourceBundle res= ABSResourceBundle.getBundle("Plant_Res");
    /**
     * Created in createHeaderPanel, so fillHeaderPanelControls works only once that method has
     * built it.
     */
    private JABSRedisplayField txtPlantDepartment;

    public AvailablePlantDepartmentMachine(DTODialogInfo dialogInfo, int accessLevel, JABSTablePanel tablePanel)
    {
        super(dialogInfo, accessLevel, tablePanel, true);
        setTitleForm(res.getString("titleMaintainMachines"));
        setTitleAvailable(res.getString("titleAvailableMachines"));
        setTitleSelected(res.getString("titleSelectedMachines"));
    }


    @Override
	protected IABSTableModel initTableModel()
    {
        // The anonymous model maps each Machine row to column 0 as code and column 1 as
        // description; any other column returns null.
        return new JABSAvailableOptions.DefaultAvailableTableModel()
        {
         	@Override
         	public Object getValueAt(int row, int col)
        	{
        		// Every row of this model must be a Machine, or the cast fails.
        		Machine machine = (Machine)getObjectAt(row);
        		if (col == 0)
        			return machine.getCode();
        		else if (col == 1)
        			return machine.getDescription();
        		else
        			return null;
        	}
        };
    }
    
    
    @Override
    public void fillHeaderPanelControls()
    {
        PlantDepartment plantDepartment= (PlantDepartment) getParentObject();
        if (plantDepartment!=null)
        {
            txtPlantDepartment.setText(plantDepartment.getCode(), plantDepartment.getDescription());                    
        }
        else
        {
            // With no parent department, the field is blanked instead of left showing old values.
            txtPlantDepartment.setText("");        
        }
    }     
    
    
   @Override
@SuppressWarnings("unchecked")
public List<Machine> getInitialCollectionAvailable()
   {
       try
       {
           // Machines are drawn from the department's plant, so all machines of that plant are
           // offered, whatever department they already belong to.
           return ProxyAppServer.getInstance().getPlantMgr(getDialogInfo()).getAllMachinesForPlant(((PlantDepartment) getParentObject()).getPlant().getID());
       }
       catch (Exception ex)
       {
           // Any failure, including a null parent, is only logged, and an empty list is returned,
           // so the dialog opens with nothing available instead of raising an error.
           ExceptionHandler.handleWithLogOnly(ex, ex.getMessage());
           return new ArrayList<>();
       }
   }
  
   @Override
@SuppressWarnings("unchecked")
public List<Machine> getCollectionSelected()
   {
       List<Machine> selectedArray = new ArrayList<>();
       // The parent table's rows must be PlantDepartmentMachine objects, or the loop fails with a
       // cast error.
       List<PlantDepartmentMachine> pdmList = parentTablePanel.getTableModel().getDataArray();
       for(PlantDepartmentMachine pdm : pdmList)
       {
           // Rows flagged 'D' are left out, so their machines do not show as selected.
           if (pdm.getDbFlag() != 'D')
               selectedArray.add(pdm.getMachine());
       }
       return selectedArray;
   }
    
   @Override
   public PersistentObject selectedObject2TableObject(PersistentObject po)
   {
       Machine m = (Machine)po;
       // Each chosen machine becomes a new link row that carries the parent department, the
       // current system user and the current time.
       PlantDepartmentMachine pdm = new PlantDepartmentMachine();
       pdm.setPlantDepartment((PlantDepartment)getParentObject());
       pdm.setMachine(m);
       pdm.setSystemUserID(ProxyAppServer.getInstance().getCurrentSysUserID());
       // LocalDateTime.now() reads the JVM's default time zone, so the timestamp is local
       // wall-clock time.
       pdm.setTimestamp(Timestamp.valueOf(LocalDateTime.now()));
       pdm.setDbFlag('I');
       return pdm;
   }
    
    
    
  @Override
protected void createHeaderPanel()
   {
       ABSResourceBundle resPlant = ABSResourceBundle.getBundle("Plant_Res");
       headerPanel = new ABSGridBagPanel(getDialogInfo());   
       JLabel lblPlantDepartment = new JLabel(resPlant.getString("Plant_department"));

       txtPlantDepartment = new JABSRedisplayField();
       txtPlantDepartment.setPreferredSize(ABSGridBagPanel.LONG_2_FIELD);
       lblPlantDepartment.setLabelFor(txtPlantDepartment);
       // Runs after txtPlantDepartment is created, so the header shows the department as soon as
       // it is built.
       fillHeaderPanelControls();  
       ((ABSGridBagPanel) headerPanel).addComponent(lblPlantDepartment, 1, 1);
       ((ABSGridBagPanel) headerPanel).addComponent(txtPlantDepartment, 1, 2);
   }    

}
