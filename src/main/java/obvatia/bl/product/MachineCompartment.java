/*
 * A machine compartment with its maximum load and the dbFlag that IPOChild requires. Neither field
 * gets a default, so maxLoad starts at 0 and dbFlag as the zero char.
 */
package obvatia.bl.product;

import obvatia.bl.IPOChild;
import obvatia.bl.PersistentObject;

/**
 * A compartment of a machine.
 */
public class MachineCompartment extends PersistentObject implements IPOChild {

	public MachineCompartment() {
		this(-1L);
	}

	public MachineCompartment(long id) {
		super(id);
	}

	private int maxLoad;
	private char dbFlag;

	public int getMaxLoad() {
		return maxLoad;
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
	}
}
