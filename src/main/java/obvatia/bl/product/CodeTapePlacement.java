package obvatia.bl.product;

import obvatia.bl.PersistentObject;

/**
 * Where the code tape is placed on a product.
 */
public class CodeTapePlacement extends PersistentObject {

	public CodeTapePlacement() {
		this(-1L);
	}

	public CodeTapePlacement(long id) {
		super(id);
	}

	@Override
	public void fillDefaultValues() {
	}
}
