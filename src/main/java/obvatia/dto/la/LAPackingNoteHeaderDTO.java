/*
 * Models a packing note header and nests its lines and items as JSON arrays under "PNL" and "PNI".
 * The header, each line and each item all repeat the note number under the same key "DN". The
 * customer and consumption-point IDs use "CU" and "CI", the keys other DTOs here use for the same
 * names.
 */
package obvatia.dto.la;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.List;

public class LAPackingNoteHeaderDTO implements Serializable {

	@JsonProperty("DN")
	private long noteNumber;

	@JsonProperty("CU")
	private long customerID;

	@JsonProperty("CI")
	private long consumptionPointID;

	@JsonProperty("DD")
	private long deliveryDate;

	/**
	 * These two lists have package access and no initial value, so a missing "PNL" or "PNI" key
	 * leaves them null rather than empty.
	 */
	@JsonProperty("PNL")
	List<LAPackingNoteLineDTO> packingNoteLines;

	@JsonProperty("PNI")
	List<LAPackingNoteItemDTO> packingNoteItems;

	public long getNoteNumber() {
		return noteNumber;
	}

	public void setNoteNumber(long noteNumber) {
		this.noteNumber = noteNumber;
	}

	public long getCustomerID() {
		return customerID;
	}

	public void setCustomerID(long customerID) {
		this.customerID = customerID;
	}

	public long getConsumptionPointID() {
		return consumptionPointID;
	}

	public void setConsumptionPointID(long consumptionPointID) {
		this.consumptionPointID = consumptionPointID;
	}

	public long getDeliveryDate() {
		return deliveryDate;
	}

	public void setDeliveryDate(long deliveryDate) {
		this.deliveryDate = deliveryDate;
	}

	/**
	 * Stores the caller's list itself, and the getter returns that same reference, so changes made
	 * through either side show through the other.
	 */
	public void setPackingNoteLines(List<LAPackingNoteLineDTO> packingNoteLines) {
		this.packingNoteLines = packingNoteLines;
	}

	public List<LAPackingNoteLineDTO> getPackingNoteLines() {
		return packingNoteLines;
	}

	public void setPackingNoteItems(List<LAPackingNoteItemDTO> packingNoteItems) {
		this.packingNoteItems = packingNoteItems;
	}

	public List<LAPackingNoteItemDTO> getPackingNoteItems() {
		return packingNoteItems;
	}

}
