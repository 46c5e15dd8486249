/*
 * Links a Machine to a PackingFamily, with a flag marking the link as primary, the creating user's
 * ID and the creation time, and a dbFlag exposed through the child interface. Both constructors
 * fill the defaults.
 */
package obvatia.bl.product;

import obvatia.bl.IPOChild;
import obvatia.bl.PersistentObject;

import java.sql.Timestamp;

public class MachinePackingFamily extends PersistentObject implements IPOChild {

	public static final String MACHINE = "machine";
	public static final String PACKINGFAMILY = "packingFamily";
	public static final String DBFLAG = "dbFlag";

	private Machine machine;
	private PackingFamily packingFamily;

	/**
	 * False by default.
	 */
	private boolean primary;

	/**
	 * fillDefaultValues does not reset the creation fields, so a new instance holds 0 here and
	 * null for the timestamp.
	 */
	private long creationSystemUserID;
	private Timestamp creationTimestamp;

	private char dbFlag;

	/**
	 * Constructor with default values.
	 */
	public MachinePackingFamily() {
		// Passes -1L as the ID; the one-argument constructor then fills the defaults.
		this(-1L);
	}

	/**
	 * Constructor for MachinePackingFamily
	 *
	 * @param id the ID of the MachinePackingFamily
	 */
	public MachinePackingFamily(long id) {
		// constructor of super class
		super(id);

		// Fill the defaultValues
		fillDefaultValues();

	}

	public Machine getMachine() {
		return machine;
	}

	public void setMachine(Machine machine) {
		this.machine = machine;
	}

	public PackingFamily getPackingFamily() {
		return packingFamily;
	}

	public void setPackingFamily(PackingFamily packingFamily) {
		this.packingFamily = packingFamily;
	}

	public boolean isPrimary() {
		return primary;
	}

	public void setPrimary(boolean primary) {
		this.primary = primary;
	}

	public long getCreationSystemUserID() {
		return creationSystemUserID;
	}

	public void setCreationSystemUserID(long crsysteemgebruik) {
		this.creationSystemUserID = crsysteemgebruik;
	}

	public Timestamp getCreationTimestamp() {
		return creationTimestamp;
	}

	public void setCreationTimestamp(Timestamp crtijd) {
		this.creationTimestamp = crtijd;
	}

	@Override
	public char getDbFlag() {
		return dbFlag;
	}

	@Override
	public void setDbFlag(char dbFlag) {
		this.dbFlag = dbFlag;
	}

	@Override
	public void fillDefaultValues() {
		machine = null;
		packingFamily = null;
		primary = false;
		// Char value 0 marks the default state.
		dbFlag = 0;

	}

}
