/*
 * Pairs a machine with a washing process, as an IPOChild carrying a dbFlag. The washing process
 * has only a getter, and fillDefaultValues sets nothing, so dbFlag starts as the zero char.
 */
package obvatia.bl.product;

import obvatia.bl.IPOChild;
import obvatia.bl.PersistentObject;

/**
 * A washing process a machine runs.
 */
public class MachineWashingProcess extends PersistentObject implements IPOChild {

	public MachineWashingProcess() {
		this(-1L);
	}

	public MachineWashingProcess(long id) {
		super(id);
	}

	private Machine machine;
	private WashingProcess washingProcess;
	private char dbFlag;

	public Machine getMachine() {
		return machine;
	}

	public void setMachine(Machine machine) {
		this.machine = machine;
	}

	public WashingProcess getWashingProcess() {
		return washingProcess;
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
