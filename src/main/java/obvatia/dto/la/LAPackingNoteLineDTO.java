/*
 * Describes one expected line of a packing note: a customer product, its packing sequence and an
 * expected quantity, under the keys "DN", "CP", "PS" and "EQ".
 */
package obvatia.dto.la;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

public class LAPackingNoteLineDTO implements Serializable {
	
	@JsonProperty("DN")
	private long noteNumber;
	
	@JsonProperty("CP")
	private long customerProductID;
	
	/**
	 * Both counters are int, not long like the IDs, so numbers above 2,147,483,647 do not fit
	 * them. Absent keys leave 0.
	 */
	@JsonProperty("PS")
	private int packingSequence;
	
	@JsonProperty("EQ")
	private int expectedQty;

	public long getNoteNumber() {
		return noteNumber;
	}

	public void setNoteNumber(long noteNumber) {
		this.noteNumber = noteNumber;
	}

	public long getCustomerProductID() {
		return customerProductID;
	}

	public void setCustomerProductID(long customerProductID) {
		this.customerProductID = customerProductID;
	}

	public int getPackingSequence() {
		return packingSequence;
	}

	public void setPackingSequence(int packingSequence) {
		this.packingSequence = packingSequence;
	}

	public int getExpectedQty() {
		return expectedQty;
	}

	public void setExpectedQty(int expectedQty) {
		this.expectedQty = expectedQty;
	}

}
