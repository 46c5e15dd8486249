/*
 * Holds one customer contact: customer and related ids, category, cause and resolution ids, notes,
 * status and priority codes, a follow-up date, two route flags, a list of follow-up notes and
 * caller details. Jackson maps every field to a four- or two-letter JSON key. It is the element
 * type of the contact list in ContactDataSyncResponse and, like that response, carries follow-up
 * notes under the FNL key.
 */
package obvatia.dto.ra;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ContactDTO implements Serializable {
	
	@JsonProperty("CUID")
	private long customerID;
	/**
	 * Kept apart from number, so a contact can carry both a second id and its own number.
	 */
	@JsonProperty("ORID")
	private long originalID;
	@JsonProperty("NUMB")
	private long number;
	/**
	 * Dates here are stored as long values and passed through unchanged; no conversion happens in
	 * this class.
	 */
	@JsonProperty("NEDA")
	private long newDate;
	@JsonProperty("COPE")
	private long contactPerson_ID;	
	/**
	 * Capitalized field names, but the annotations fix the JSON keys, so the wire names do not
	 * depend on them.
	 */
	@JsonProperty("CATE")
	private long Category_ID;
	@JsonProperty("CAUS")
	private long Cause_ID;
	@JsonProperty("RESO")
	private long Resolution_ID;		
	/**
	 * The free-text follow-up notes in followUpNotes sit beside the structured list under FNL, and
	 * nothing here keeps the two in agreement.
	 */
	@JsonProperty("CONO")
	private String contactNotes;
	@JsonProperty("FUNS")
	private String followUpNotes;
	/**
	 * Both are plain int codes with no range check in the setters.
	 */
	@JsonProperty("STAT")
	private int status;
	@JsonProperty("PRIO")
	private int priority;
	@JsonProperty("FD")
	private long followUpDate;	
	/**
	 * Both route flags are primitive booleans, so they read false when absent from the payload.
	 */
	@JsonProperty("BD")
	private boolean blockDepartureOnStop;
	@JsonProperty("RS")
	private boolean checkBeforeRouteStart;
	@JsonProperty("FNL")
	private List<ContactFollowUpNoteDTO> followUpNotesList;
	@JsonProperty("TI")
	private String title;
	@JsonProperty("PH")
	private String contactPhone;
	@JsonProperty("NA")
	private String contactName;
	/**
	 * Stored as a string, so leading zeros or letters are kept as received.
	 */
	@JsonProperty("SRN")
	private String srNumber;
	
	/**
	 * Starts the follow-up list empty, so a new contact or a payload without FNL returns an empty
	 * list instead of null.
	 */
	public ContactDTO() {
		this.followUpNotesList = new ArrayList<ContactFollowUpNoteDTO>();
	}
	
	public long getCustomerID() {
		return customerID;
	}
	
	public void setCustomerID(long customerID) {
		this.customerID = customerID;
	}
	
	public long getOriginalID() {
		return originalID;
	}

	public void setOriginalID(long originalID) {
		this.originalID = originalID;
	}
	
	public long getNumber() {
		return number;
	}
	
	public void setNumber(long number) {
		this.number = number;
	}
	
	public long getNewDate() {
		return newDate;
	}

	public void setNewDate(long newDate) {
		this.newDate = newDate;
	}
	
	public long getContactPerson_ID() {
		return contactPerson_ID;
	}
	
	public void setContactPerson_ID(long contactPerson_ID) {
		this.contactPerson_ID = contactPerson_ID;
	}
	
	public long getCategory_ID() {
		return Category_ID;
	}
	
	public void setCategory_ID(long Category_ID) {
		this.Category_ID = Category_ID;
	}
	
	public long getCause_ID() {
		return Cause_ID;
	}
	
	public void setCause_ID(long Cause_ID) {
		this.Cause_ID = Cause_ID;
	}
	
	public long getResolution_ID() {
		return Resolution_ID;
	}

	public void setResolution_ID(long Resolution_ID) {
		this.Resolution_ID = Resolution_ID;
	}
	
	public String getContactNotes() {
		return contactNotes;
	}

	public void setContactNotes(String contactNotes) {
		this.contactNotes = contactNotes;
	}
	
	public String getFollowUpNotes() {
		return followUpNotes;
	}
	
	public void setFollowUpNotes(String followUpNotes) {
		this.followUpNotes = followUpNotes;
	}
	
	public int getStatus() {
		return status;
	}
	
	public void setStatus(int status) {
		this.status = status;
	}
	
	public int getPriority() {
		return priority;
	}
	
	public void setPrioriy(int priority) {
		this.priority = priority;
	}
	
	public long getFollowUpDate() {
		return followUpDate;
	}
	
	public void setFollowUpDate(long followUpDate) {
		this.followUpDate = followUpDate;
	}
	
	public boolean isBlockDepartureOnStop() {
		return blockDepartureOnStop;
	}
	
	public void setBlockDepartureOnStop(boolean blockDepartureOnStop) {
		this.blockDepartureOnStop = blockDepartureOnStop;
	}
	
	public boolean isCheckBeforeRouteStart() {
		return (checkBeforeRouteStart);
	}
	
	public void setCheckBeforeRouteStart(boolean checkBeforeRouteStart) {
		this.checkBeforeRouteStart = checkBeforeRouteStart;
	}
	
	/**
	 * Returns the stored list itself, so adding notes through it changes this contact.
	 */
	public List<ContactFollowUpNoteDTO> getFollowUpNotesList() {
		return (followUpNotesList);
	}
	
	/**
	 * Keeps the reference given, so a null argument replaces the empty list from the constructor.
	 */
	public void setFollowUpNotesList(List<ContactFollowUpNoteDTO> followUpNotesList) {
		this.followUpNotesList = followUpNotesList;
	}
	
	public String getTitle() {
		return (title);
	}
	
	public void setTitle(String title) {
		this.title = title;
	}
	
	public String getContactPhone() {
		return (contactPhone);
	}
	
	public void setContactPhone(String contactPhone) {
		this.contactPhone = contactPhone;
	}
	
	public String getContactName() {
		return (contactName);
	}
	
	public void setContactName(String contactName) {
		this.contactName = contactName;
	}
	
	public String getSrNumber() {
		return (srNumber);
	}
	
	public void setSrNumber(String srNumber) {
		this.srNumber = srNumber;
	}
}
