package obvatia.bl.product;

import obvatia.bl.PersistentObject;

/**
 * A type of machine of the plant.
 */
public class MachineType extends PersistentObject {

	public MachineType() {
		this(-1L);
	}

	public MachineType(long id) {
		super(id);
	}

	@Override
	public void fillDefaultValues() {
	}
}
