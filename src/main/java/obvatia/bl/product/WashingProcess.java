package obvatia.bl.product;

import obvatia.bl.PersistentObject;

/**
 * A washing process of the plant.
 */
public class WashingProcess extends PersistentObject {

	public WashingProcess() {
		this(-1L);
	}

	public WashingProcess(long id) {
		super(id);
	}

	@Override
	public void fillDefaultValues() {
	}
}
