/*
 * Returns the result of a contact data sync: an error code string, the contact list and a separate
 * list of follow-up notes. Jackson maps each field to a short JSON key.
 */
package obvatia.dto.ra;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.List;

public class ContactDataSyncResponse implements Serializable {
	
	/**
	 * Kept as a string and passed through unchanged, with no interpretation in this class.
	 */
	@JsonProperty("EC")
	private String errorCode;
	/**
	 * The constructor sets nothing, so both lists stay null until a setter or the payload fills
	 * them.
	 */
	@JsonProperty("COL")
	private List<ContactDTO> contacts;
	/**
	 * Uses the same FNL key as the follow-up list inside each ContactDTO.
	 */
	@JsonProperty("FNL")
	private List<ContactFollowUpNoteDTO> contactFollowUpNotes;
	
	public ContactDataSyncResponse() {
		
	}
	
	public String getErrorCode() {
		return errorCode;
	}
	
	public void setErrorCode(String errorCode) {
		this.errorCode = errorCode;
	}
	
	public List<ContactDTO> getContacts() {
		return (contacts);
	}
	
	public void setContacts(List<ContactDTO> contacts) {
		this.contacts = contacts;
	}
	
	public List<ContactFollowUpNoteDTO> getContactFollowUpNotes() {
		return (contactFollowUpNotes);
	}
	
	public void setContactFollowUpNotes(List<ContactFollowUpNoteDTO> contactFollowUpNotes) {
		this.contactFollowUpNotes = contactFollowUpNotes;
	}
}
