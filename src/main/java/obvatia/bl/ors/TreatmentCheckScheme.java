package obvatia.bl.ors;

import obvatia.bl.PersistentObject;

/**
 * A scheme of checks on the treatment of a product.
 */
public class TreatmentCheckScheme extends PersistentObject {

	public TreatmentCheckScheme() {
		this(-1L);
	}

	public TreatmentCheckScheme(long id) {
		super(id);
	}

	@Override
	public void fillDefaultValues() {
	}
}
