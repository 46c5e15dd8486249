/*
 * Builds the edit form for a Machine that belongs to the plant given as the parent object.
 * initialize creates the header fields, filling the type combo from the product manager's
 * machine-type list, and builds three tables for compartments, washing processes and packing
 * families. jbInit calls initialize and then lays these out. mapObjectToScreen fills the fields
 * and repopulates the tables from a loaded Machine. mapScreenToObject copies them back, checking
 * the washing-process links against those the plant manager already holds. The max load field is
 * worked out from the compartment max loads, not typed in.
 */
package obvatia.forms.product;

import obvatia.bl.PersistentObject;
import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.bl.plant.Plant;
import obvatia.bl.product.Machine;
import obvatia.bl.product.MachineCompartment;
import obvatia.bl.product.MachinePackingFamily;
import obvatia.bl.product.MachineType;
import obvatia.bl.product.MachineWashingProcess;
import obvatia.exceptions.ServerArchipelException;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.ABSGridBagPanel;
import obvatia.swing.JABSCheckBox;
import obvatia.swing.JABSDescriptionField;
import obvatia.swing.JABSPresentationObject;
import obvatia.swing.JABSStringTextField;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ExceptionHandler;
import obvatia.util.SelectionCriteria;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;

/**
 * This form is the Machine Description Form
 * 
 */

@SuppressWarnings("serial")
public class JMachine extends JABSPresentationObject {

	/**
	 * Set in initialize from the Machine_Res bundle; every label, tab title and error message here
	 * is read through it, so initialize must run before validateObject.
	 */
	private transient ABSResourceBundle res;
	private JLabel lblCode;
	private JLabel lblDescription;
	private JLabel lblType;
	/**
	 * Holds the MachineType objects fetched in initialize; an empty selection is saved as a
	 * MachineType built with 0L.
	 */
	private MachineTypeComboBox cmbType;
	private JLabel lblMaxLoad;
	private JABSStringTextField txtCode;
	private JABSStringTextField txtDescription;
	/**
	 * Shows the summed compartment max load; refreshed by mapObjectToScreen and updateMaxLoad and
	 * never mapped back onto the Machine.
	 */
	private JABSStringTextField txtMaxLoad;
	private JABSCheckBox cbActive;

	/**
	 * Compartment rows drive both the max load total and the check in validateObject that washing
	 * processes need compartments.
	 */
	private MachineCompartmentsTable compartmentsTable;
	private MachineWashingProcessTable washingProcessTable;
	private MachinePackingFamilyTable packingFamilyTable;

	public JMachine(DTODialogInfo dialogInfo) {
		super(dialogInfo);
		// Starts from an empty Machine so the form has an object to map into before anything is
		// loaded.
		setCurrentObject(new Machine());
	}

	@Override
	public PersistentObject load(long OID) throws Exception {
		// Fetches the Machine with the given OID through the generic helper manager.
		return ProxyAppServer.getInstance().getHelperMgr(getDialogInfo()).genericLoad(OID, Machine.class);
	}
	
	/**
	 * Drops one compartment from the current Machine's list and writes the list back;
	 * getCompartmentsFromGrid reads this same list when saving, so removals made here reach the
	 * stored object. The cast requires the Machine to hold an ArrayList.
	 */
	public void removeCompartment(MachineCompartment c) {
		ArrayList<MachineCompartment> compartments = null;
		compartments = (ArrayList<MachineCompartment>)((Machine)currentObject).getAllMachineCompartment();
		compartments.remove(c);
		((Machine)currentObject).setAllMachineCompartment(compartments);
	}
	
	
	 protected void mapScreenToObject(PersistentObject po) {
		    Machine machine = (Machine)po; 
			// The owning plant is taken from the parent object, so this form must be opened with a
			// Plant as parent.
			machine.setPlant((Plant)getParentObject());
	    	machine.setCode(txtCode.getText());
	    	machine.setDescription(txtDescription.getText());
	    	MachineType machineType = null;
	    	// With nothing selected, a MachineType built with 0L is stored in place of null.
	    	if (cmbType.getSelectedItem() == null) {
	    		machineType = new MachineType(0L);
	    	} else {
				machineType = (MachineType) cmbType.getSelectedItem();
	    	}	    	
			machine.setMachinetype(machineType);
		    machine.setActive(cbActive.isSelected());
		    // Compartments come from the current Machine, while washing processes and packing
		    // families come from their table models and are tied to the Machine being saved.
		    machine.setAllMachineCompartment(getCompartmentsFromGrid());
		    machine.setAllMachineWashingProcess(getWashProcessesFromGrid(machine));
		    machine.setAllMachinePackingFamilies(getPackingFamiliesFromGrid(machine));
	    
	 }
	 
	/**
	 * Builds the washing-process list to send: grid rows not yet linked on the server, plus server
	 * links missing from the grid, marked 'D'. Rows match when both the machine ID and the washing
	 * process ID agree. Example: the grid holds processes 3 and 5 and the server holds 5 and 8;
	 * the result is row 3 plus link 8 flagged 'D', and 5 is dropped as unchanged.
	 */
	private ArrayList<MachineWashingProcess> getWashProcessesFromGrid(Machine machine) {
		List<MachineWashingProcess> dataArray = this.washingProcessTable.getTableModel().getDataArray();
		List<MachineWashingProcess> dataArrayLinked = null;
		try {
			// Reads the links already stored for this machine ID; a server failure is reported and
			// then rethrown unchecked, which aborts the whole screen-to-object mapping.
			dataArrayLinked = ProxyAppServer.getInstance().getPlantMgr(getDialogInfo()).getAllMachineWashingProcesses(machine.getID());
		} catch (ServerArchipelException e) {
			ExceptionHandler.handle(e);
			throw new IllegalStateException(e);
		}
		
		ArrayList<MachineWashingProcess> tempArray = new ArrayList<MachineWashingProcess>();
        // Starts from every grid row; the loops below add the deletions and take out the unchanged
        // rows.
        tempArray.addAll(dataArray);
        
        // If either list is null, the grid rows are returned as they stand.
        if((dataArray!=null)&&dataArrayLinked!=null){
		// Linked processes no longer in the grid are flagged for deletion
		for (MachineWashingProcess mwp2 : dataArrayLinked) {
			boolean exist = false;
		    for (MachineWashingProcess mwp : dataArray) {
		    	if((mwp2.getMachine().getID()==mwp.getMachine().getID())&&
		    			(mwp2.getWashingProcess().getID()==mwp.getWashingProcess().getID())){
		    		exist=true;
		    		break;
		    	}
            
         }
		    if(!exist){
		    	// The 'D' flag marks this existing link to be deleted when the list is saved.
		    	mwp2.setDbFlag('D');
		    	tempArray.add(mwp2);
		    }
		}
		// Grid rows that are already linked are not sent again
		for (MachineWashingProcess mwp : dataArray) {
  		   for (MachineWashingProcess mwp2 : dataArrayLinked) {
  			if((mwp2.getMachine().getID()==mwp.getMachine().getID())&&
		    			(mwp2.getWashingProcess().getID()==mwp.getWashingProcess().getID())){tempArray.remove(mwp);}
          }  
        }}

		return tempArray;
	}

	private List<MachinePackingFamily> getPackingFamiliesFromGrid(Machine machine) {
		List<MachinePackingFamily> dataArray = this.packingFamilyTable.getTableModel().getDataArray();
		// Points each row at the Machine being saved; the list returned is read again from the
		// same table model, so it holds these updated rows.
		for (MachinePackingFamily machinePackingFamily : dataArray) {
			machinePackingFamily.setMachine(machine);
		}
		return packingFamilyTable.getTableModel().getDataArray();
	}
	 
	private List<MachineCompartment> getCompartmentsFromGrid() {
		// Reads the current Machine's compartment list, not the compartments table model, so calls
		// to removeCompartment show up here.
		List<MachineCompartment> dataArray = ((Machine)currentObject).getAllMachineCompartment();
		
		return dataArray;
	}
	
    protected void mapObjectToScreen(PersistentObject po) {
        Machine machine = (Machine)po;
        // The code field is editable only in modes 1, 6 and 4 and locked in every other mode.
        if (getMode() == 1 ||
        		getMode() == 6 ||
        		getMode() == 4) {
        	txtCode.setEnabled(true);
        } else {
        	txtCode.setEnabled(false);
        }
        txtCode.setText(machine.getCode());
        txtDescription.setText(machine.getDescription());
        cbActive.setSelected(machine.isActive());
        cmbType.setSelectedItem(machine.getMachinetype());
        
        // The tables are repopulated before the max load is worked out, because getMaxLoadSum
        // reads the compartments table model.
        compartmentsTable.populate();
        washingProcessTable.populate();
        packingFamilyTable.populate();
        txtMaxLoad.setText(String.valueOf(getMaxLoadSum()));
        txtMaxLoad.setEnabled(false);
    }
    
    @Override
    protected boolean validateObject() {
    	// A machine with washing processes must have at least one compartment; if it has none, an
    	// error dialog is shown and the base validation is not run.
    	if (washingProcessTable.getTableModel().getDataArray().size() > 0 && compartmentsTable.getTableModel().getDataArray().isEmpty()) {
    		JOptionPane.showMessageDialog(
    				this, 
    				res.getString("msgCompartments"), 
    				res.getString("msgError"), 
    				JOptionPane.ERROR_MESSAGE);
    		return false;
    	}
    	return super.validateObject();
    }
    
    /**
     * Recomputes the displayed total from the current compartment rows; updateUI makes the field
     * refresh its look-and-feel.
     */
    public void updateMaxLoad() {
    	txtMaxLoad.setText(String.valueOf(this.getMaxLoadSum()));
    	txtMaxLoad.updateUI();
    }
    
    /**
     * Sums getMaxLoad over the compartment rows and gives 0 when there are none; for example, rows
     * of 120 and 80 give 200. The sum is an int, so totals beyond the int range wrap around.
     */
    private int getMaxLoadSum() {
    	List<MachineCompartment> compartments = compartmentsTable.getTableModel().getDataArray();
    	if (compartments.isEmpty())
    		return 0;    	
    	else
    		return compartments.stream().mapToInt(x -> x.getMaxLoad()).sum();
    }
    //----------------------------------------------------------------------
    //
    // Swing Components.
    //
    //

    /**
     * Instantiates all the swing components associated with this form.
     */ 
    protected void initialize() {
    	// The bundle is loaded first because every label below reads it.
    	res = ABSResourceBundle.getBundle("Machine_Res");
    	List<MachineType> machineTypeListForCombo = null;
		try {
			// Fetches all machine types with empty criteria; on failure the error is only logged,
			// and the combo is then created from a null list.
			machineTypeListForCombo = ProxyAppServer.getInstance().getProductMgr(getDialogInfo()).genericGetAll(
					new SelectionCriteria(), 
					MachineType.class);
		} catch (ServerArchipelException e) {
			ExceptionHandler.handleWithLogOnly(e, e.getMessage());
		}
        lblCode = new JLabel();
        lblCode.setText(res.getString("lblCode"));
        txtCode = new JABSStringTextField();
        txtCode.setName("MachineCode");
        txtCode.setNotNull(true);
        // The code is required, limited to 6 characters and uppercased.
        txtCode.setNoOfChars(6);
        txtCode.setUppercase(true);
        txtCode.setPreferredSize(ABSGridBagPanel.SHORT_FIELD);
        lblCode.setLabelFor(txtCode);
        
        cbActive = new JABSCheckBox();
        cbActive.setText(res.getString("lblActive"));
        cbActive.setName("isMachineActive");

        lblDescription = new JLabel();
        lblDescription.setText(res.getString("lblDescription"));
        txtDescription = new JABSDescriptionField();
        txtDescription.setName("MachineDescription");
        txtDescription.setPreferredSize(ABSGridBagPanel.LONG_FIELD);
        lblDescription.setLabelFor(txtDescription);
                
        lblType = new JLabel();
        lblType.setText(res.getString("lblType"));
        cmbType = MachineTypeComboBox.createComboBox(getDialogInfo(),machineTypeListForCombo);
        cmbType.setName("MachineType");
        cmbType.setNotNull(true);
        cmbType.setPreferredSize(ABSGridBagPanel.LONG_2_FIELD);
        cmbType.setABSToolTipText(res.getString("lblType"));
        lblType.setLabelFor(cmbType);
        
        cmbType.addActionListener(ev -> {System.out.println("Handled by Lambda listener");});
        // Index -1 clears any selection, so a new machine starts with no type chosen.
        cmbType.setSelectedIndex(-1);
        
        lblMaxLoad = new JLabel();
        lblMaxLoad.setText(res.getString("lblMaxLoad"));
        // mapObjectToScreen disables this field, since its value is worked out from the
        // compartments.
        txtMaxLoad = new JABSDescriptionField();
        txtMaxLoad.setName("MachineMaxLoad");
        txtMaxLoad.setPreferredSize(ABSGridBagPanel.LONG_FIELD);
        lblMaxLoad.setLabelFor(txtMaxLoad);
        
        compartmentsTable = new MachineCompartmentsTable(this);
        compartmentsTable.setPreferredSize(new Dimension(400, 300));
        
        washingProcessTable = new MachineWashingProcessTable(this);
        washingProcessTable.setPreferredSize(new Dimension(400, 300));
        
        packingFamilyTable = new MachinePackingFamilyTable(this);
        packingFamilyTable.setPreferredSize(new Dimension(400, 300));
}

    /**
     * Constructs the layout of the form.
     */
    protected void jbInit() {
	
        // The components are created first, because the layout below adds them.
        initialize();
        
        ABSGridBagPanel gridBagPanel = new ABSGridBagPanel(getDialogInfo());
        
        // The row index advances only on the last component of each row, giving rows 1 to 4: code
        // with the active box, description, type, and max load.
        int index = 1;

        gridBagPanel.addComponent(lblCode, index, 1);
        gridBagPanel.addComponent(txtCode, index, 2);
        gridBagPanel.addComponent(cbActive, index++, 3);
        gridBagPanel.addComponent(lblDescription, index, 1);
        gridBagPanel.addComponent(txtDescription, index++, 2);
        gridBagPanel.addComponent(lblType, index, 1);
        gridBagPanel.addComponent(cmbType, index++, 2);
        gridBagPanel.addComponent(lblMaxLoad, index, 1);
        gridBagPanel.addComponent(txtMaxLoad, index++, 2);
        
	    // The tabs appear in this order: compartments, washing processes, packing families.
	    JTabbedPane tabbedPane = new JTabbedPane();
        
        JPanel panelCompartments = new JPanel(new BorderLayout());
        panelCompartments.add(compartmentsTable, BorderLayout.CENTER);
        tabbedPane.addTab(res.getString("tabCompartments"), panelCompartments);
        
        JPanel panelWashingProcess = new JPanel(new BorderLayout());
        panelWashingProcess.add(washingProcessTable, BorderLayout.CENTER);
        tabbedPane.addTab(res.getString("tabWashingProcess"), panelWashingProcess);
        
        JPanel panelPackingFamily = new JPanel(new BorderLayout());
        panelPackingFamily.add(packingFamilyTable, BorderLayout.CENTER);
        tabbedPane.addTab(res.getString("titlePackingFamilies"), panelPackingFamily);

        setLayout(new BorderLayout());
    	// The header fields sit at the top and the tabs take the remaining space.
    	add(gridBagPanel, BorderLayout.NORTH);
        add(tabbedPane, BorderLayout.CENTER);
    }
}
