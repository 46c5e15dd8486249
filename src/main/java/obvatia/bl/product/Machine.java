/*
 * Describes a machine at a plant with its code, description, active flag and type, plus lists of
 * its compartments, washing processes and packing families. The string constants name its
 * properties. makeCopy gets a copy from the base class, then gives it new lists of copied
 * compartments and washing processes, each marked 'I' through its dbFlag.
 */
package obvatia.bl.product;

import obvatia.bl.IPOChild;
import obvatia.bl.PersistentObject;
import obvatia.bl.plant.Plant;

import java.util.ArrayList;
import java.util.List;

public class Machine extends PersistentObject implements IPOChild {

	public static final String PLANT = "plant";
	public static final String CODE = "code";
	public static final String DESCRIPTION = "description";
	public static final String ACTIVE = "active";
	public static final String MACHINETYPE = "machinetype";

	public static final String DBFLAG = "dbFlag";
	public static final String WASHINGPROCESS = "washingProcess";
	
	
	private Plant plant;
	private String code;
	private String description;
	private boolean active;
	private MachineType machinetype;
	/**
	 * Holds char value 0 after fillDefaultValues; makeCopy sets 'I' on each copied child.
	 */
	private char dbFlag;
	private List<MachineCompartment> allMachineCompartment;
	private List<MachineWashingProcess> allMachineWashingProcess;
	private List<MachinePackingFamily> allMachinePackingFamilies;

	public List<MachineWashingProcess> getAllMachineWashingProcess() {
		return allMachineWashingProcess;
	}

	public void setAllMachineWashingProcess(
			List<MachineWashingProcess> allMachineWashingProcess) {
		this.allMachineWashingProcess = allMachineWashingProcess;
	}

	/**
	 * Constructor with default values.
	 */
	public Machine() {
		// Passes -1L as the ID; the one-argument constructor then fills the defaults.
		this(-1L);
	}

	/**
	 * Constructor for Machine
	 *
	 * @param id the ID of the MACHINE
	 */
	public Machine(long id) {
		// constructor of super class
		super(id);

		// Fill the defaultValues
		fillDefaultValues();

	}

	
	
	public Plant getPlant() {
		return plant;
	}

	public void setPlant(Plant plant) {
		this.plant = plant;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public boolean isActive() {
		return active;
	}

	public void setActive(boolean active) {
		this.active = active;
	}

	public MachineType getMachinetype() {
		return machinetype;
	}

	public void setMachinetype(MachineType machinetype) {
		this.machinetype = machinetype;
	}

	@Override
	public char getDbFlag() {
		return dbFlag;
	}

	@Override
	public void setDbFlag(char dbFlag) {
		this.dbFlag = dbFlag;
	}

	/**
	 * A new machine is active, with empty code and description; the three lists are not touched,
	 * so they start as null.
	 */
	@Override
	public void fillDefaultValues() {
		plant = null;
		code = "";
		description = "";
		active = true;
		machinetype = null;

		dbFlag = 0;
		
	}

	@Override
	public PersistentObject makeCopy() {

		// The base class makes the copy first; the child lists set below replace the compartment
		// and washing process references it carries.
		Machine machine = (Machine) super.makeCopy();
		// A null source list still leaves the copy with an empty list, not null.
		ArrayList<MachineCompartment> copyMachineCompartment = new ArrayList<>();
		if (allMachineCompartment != null) {
			allMachineCompartment.stream().forEach(x -> {
				MachineCompartment c = (MachineCompartment) x.makeCopy();
				c.setDbFlag('I');
				copyMachineCompartment.add(c);
			});
		}

		ArrayList<MachineWashingProcess> copyMachineWashingProcess = new ArrayList<>();
		if (allMachineWashingProcess != null) {
			allMachineWashingProcess.stream().forEach(x -> {
				// Each washing process is copied on its own and flagged 'I', the same as the
				// compartments.
				MachineWashingProcess p = (MachineWashingProcess) x.makeCopy();
				p.setDbFlag('I');
				copyMachineWashingProcess.add(p);
			});
		}
		
		// allMachinePackingFamilies is not set here, so the copy keeps whatever the base copy gave
		// it.
		machine.setAllMachineCompartment(copyMachineCompartment);
		machine.setAllMachineWashingProcess(copyMachineWashingProcess);
		
		return machine;
	}

	@Override
	public String toString() {
		// Prints the IDs of plant and machine type, or "null" when unset, and leaves out the child
		// lists.
		return "Machine: ID=" + getID() + ",plant=" + (plant == null ? "null" : plant.getID()) + ",code="
				+ code + ",description=" + description + ",active=" + active + ",machinetype="
				+ (machinetype == null ? "null" : machinetype.getID()) + ",dbFlag=" + dbFlag;
	}

	
	

	public List<MachineCompartment> getAllMachineCompartment() {
		return allMachineCompartment;
	}

	public void setAllMachineCompartment(List<MachineCompartment> allMachineCompartment) {
		this.allMachineCompartment = allMachineCompartment;
	}

	/**
	 * @return the allMachinePackingFamilies
	 */
	public List<MachinePackingFamily> getAllMachinePackingFamilies() {
		return allMachinePackingFamilies;
	}

	/**
	 * @param allMachinePackingFamilies the allMachinePackingFamilies to set
	 */
	public void setAllMachinePackingFamilies(List<MachinePackingFamily> allMachinePackingFamilies) {
		this.allMachinePackingFamilies = allMachinePackingFamilies;
	}

	
	
}
