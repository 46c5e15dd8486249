package obvatia.dto.id;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

/**
 * Transfer Object for flaggings
 */
public class ItemDispenseUIFlagDTO implements Serializable{

	
	/**
	 * Here "ID" holds the unique item's ID, not a flagging ID. Key letters are chosen per class
	 * and are reused with other meanings elsewhere.
	 */
	@JsonProperty ("ID")
	private Long uniqueItemId;
	@JsonProperty ("FD")
	private Long flagId;
	/**
	 * Dates are Long objects, so a missing key leaves them null rather than zero.
	 */
	@JsonProperty ("RD")
	private Long raisedDate;
	@JsonProperty ("CD")
	private Long closedDate;
	
	
	/**
	 * This is a primitive boolean, so a missing "MF" key reads as false and can't be told apart
	 * from an explicit false.
	 */
	@JsonProperty ("MF")
	private boolean assignedFromMandatoryFlags;

	/**
	 * Retrieves the unique item for the flagging
	 * @return
	 */
	public Long getUniqueItemId() {
		return uniqueItemId;
	}

	/**
	 * Set the unique item related to the flagging
	 * @param uniqueItemId
	 */
	public void setUniqueItemId(Long uniqueItemId) {
		this.uniqueItemId = uniqueItemId;
	}

	/**
	 * ID of the flag
	 * @return
	 */
	public Long getFlagId() {
		return flagId;
	}

	/**
	 * Set the flag for this flagging
	 * @param flagId
	 */
	public void setFlagId(Long flagId) {
		this.flagId = flagId;
	}

	/**
	 * Raised date of the flagging
	 * @return
	 */
	public Long getRaisedDate() {
		return raisedDate;
	}

	/**
	 * Set the raised date of the flagging
	 * @param raisedDate
	 */
	public void setRaisedDate(Long raisedDate) {
		this.raisedDate = raisedDate;
	}

	/**
	 * Closed date of the flagging
	 * @return
	 */
	public Long getClosedDate() {
		return closedDate;
	}

	/**
	 * Set the closed date of the flagging.
	 * <br> if NULL, the flagging should be consider opened
	 * @param closedDate
	 */
	public void setClosedDate(Long closedDate) {
		this.closedDate = closedDate;
	}

	/**
	 * true if the flagging is rised for scan in/out
	 * @return
	 */
	public boolean isAssignedFromMandatoryFlags() {
		return assignedFromMandatoryFlags;
	}

	/**
	 * Set if the flagging has been raised on clock in
	 * 
	 * @param assignedFromMandatoryFlags
	 */
	public void setAssignedFromMandatoryFlags(boolean assignedFromMandatoryFlags) {
		this.assignedFromMandatoryFlags = assignedFromMandatoryFlags;
	}


}
