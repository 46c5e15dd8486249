/*
 * Records a reject reason and quantity against one packing note line, as a persisted child object
 * whose inherited ID is set to the line's ID.
 */
package obvatia.bl.delivery;

import obvatia.bl.IPOChild;
import obvatia.bl.PersistentObject;
import obvatia.bl.garment.RejectReason;

public class PackingNoteLineNonConf extends PersistentObject implements IPOChild {
	private long packingNoteLineID;
	private RejectReason rejectReason;
	private int quantity;
	private char dbFlag;

	/**
	 * The line ID is passed to the superclass as this object's ID, so both start out equal.
	 */
	public PackingNoteLineNonConf(long packingNoteLineID) {
		super(packingNoteLineID);
		this.packingNoteLineID = packingNoteLineID;
	}

	@Override
	public void setID(long newID) {
		super.setID(newID);
		// Keeps the line ID equal to the ID whenever the ID is reassigned.
		packingNoteLineID = newID;
	}

	@Override
	public void fillDefaultValues() {
		dbFlag = 'X';
		rejectReason = null;
		quantity = 0;
		// Only this field is reset to -1; the inherited ID is not changed here.
		packingNoteLineID = -1;
	}

	@Override
	public char getDbFlag() {
		return dbFlag;
	}

	@Override
	public void setDbFlag(char dbFlag) {
		this.dbFlag = dbFlag;
	}

	public long getPackingNoteLineID() {
		return packingNoteLineID;
	}

	/**
	 * Changes only the line ID and leaves the inherited ID as it was, unlike setID.
	 */
	public void setPackingNoteLineID(long packingNoteLineID) {
		this.packingNoteLineID = packingNoteLineID;
	}

	public RejectReason getRejectReason() {
		return rejectReason;
	}

	public void setRejectReason(RejectReason rejectReason) {
		this.rejectReason = rejectReason;
	}

	public int getQuantity() {
		return quantity;
	}

	public void setQuantity(int quantity) {
		this.quantity = quantity;
	}
}
