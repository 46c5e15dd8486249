/*
 * Wraps a status id as a PersistentObject and turns it into a new Status with that id.
 */
package obvatia.dto.billing;

import obvatia.bl.PersistentObject;
import obvatia.bl.delivery.Status;

public class DTOStatus extends PersistentObject {

	public DTOStatus(long id) {
		super(id);
	}

	@Override
	public void fillDefaultValues() {
	}

	public Status getStatus() {
		return new Status(this.getID());
	}

	
}
