/*
 * Pairs an ID code string with a customer product ID inside a packing note, bound to the JSON keys
 * "DN", "ID" and "CP".
 */
package obvatia.dto.la;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

public class LAPackingNoteItemDTO implements Serializable {
	
	@JsonProperty("DN")
	private long noteNumber;
	
	/**
	 * This is the only reference-typed field here, so it is null when "ID" is absent, while the
	 * long fields fall back to 0.
	 */
	@JsonProperty("ID")
	private String idCode;
	
	@JsonProperty("CP")
	private long customerProductID;

	public long getNoteNumber() {
		return noteNumber;
	}

	public void setNoteNumber(long noteNumber) {
		this.noteNumber = noteNumber;
	}

	public String getIdCode() {
		return idCode;
	}

	public void setIdCode(String idCode) {
		this.idCode = idCode;
	}

	public long getCustomerProductID() {
		return customerProductID;
	}

	public void setCustomerProductID(long customerProductID) {
		this.customerProductID = customerProductID;
	}

	

}
