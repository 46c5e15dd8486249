/*
 * Holds one stored contact phrase: its id, a sequence number and the phrase text, under short JSON
 * keys.
 */
package obvatia.dto.ra;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

public class ContactPhraseDTO implements Serializable {
	
	@JsonProperty("ID")
	private long contactPhrase_ID;
	/**
	 * An int that defaults to 0 when absent; nothing in this class orders phrases by it.
	 */
	@JsonProperty("SEQN")
	private int sequencenumber;
	@JsonProperty("PHRA")
	private String phrase;
	
	public void setContactPhrase_ID(long contactPhrase_ID) {
		this.contactPhrase_ID = contactPhrase_ID;
	}
	
	public long getContactPhrase_ID() {
		return (contactPhrase_ID);
	}
	
	public int getSequencenumber() {
		return sequencenumber;
	}
	
	public void setSequencenumber(int sequencenumber) {
		this.sequencenumber = sequencenumber;
	}
	
	public String getPhrase() {
		return (phrase);
	}
	
	public void setPhrase(String phrase) {
		this.phrase = phrase;
	}

}
