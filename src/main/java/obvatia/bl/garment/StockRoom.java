package obvatia.bl.garment;

import obvatia.bl.PersistentObject;

/**
 * A stock room that holds garments.
 */
public class StockRoom extends PersistentObject {

	public StockRoom() {
		this(-1L);
	}

	public StockRoom(long id) {
		super(id);
	}

	@Override
	public void fillDefaultValues() {
	}
}
