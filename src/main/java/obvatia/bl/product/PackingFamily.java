/*
 * A packing family with a code, an active flag, and the creating user and time, added to the
 * inherited descriptions. The constructor calls fillDefaultValues, which runs the superclass
 * defaults first, then clears the code and marks the family active.
 */
package obvatia.bl.product;

import obvatia.bl.PersistentObjectDesc;

import java.sql.Timestamp;

/**
 * A packing family: products that are packed together, with a code and a description per language.
 */
public class PackingFamily extends PersistentObjectDesc {

	private String code;
	private boolean active;

	/**
	 * Neither creation field has a setter; the user ID starts at 0 and the timestamp as null.
	 */
	private long creationSystemUserID;
	private Timestamp creationTimestamp;

	public PackingFamily() {
		this(-1L);
	}

	public PackingFamily(long id) {
		super(id);
		fillDefaultValues();
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public boolean isActive() {
		return active;
	}

	public void setActive(boolean active) {
		this.active = active;
	}

	public long getCreationSystemUserID() {
		return creationSystemUserID;
	}

	public Timestamp getCreationTimestamp() {
		return creationTimestamp;
	}

	@Override
	public void fillDefaultValues() {
		super.fillDefaultValues();
		code = null;
		active = true;
	}
}
