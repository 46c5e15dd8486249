/*
 * Describes one contact category: a numeric id, code, description, a default flag and two options
 * kept as strings. Jackson maps each field to a short JSON key.
 */
package obvatia.dto.ra;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

public class ContactCategoryDTO implements Serializable {
	
	@JsonProperty("ID")
	private long contactCategory_ID;	
	@JsonProperty("CODE")
	private String code;	
	@JsonProperty("DESC")
	private String description;
	/**
	 * The accessors are isDefault and setDefault, but the field annotation fixes the JSON key as
	 * DEFA regardless of those names.
	 */
	@JsonProperty("DEFA")
	private boolean bDefault;
	/**
	 * These two options are strings rather than booleans, so their values are stored and returned
	 * exactly as received, with no parsing.
	 */
	@JsonProperty("SR")
	private String selectableOnRA;
	@JsonProperty("AC")
	private String allowCompleteOnRA;
	
	public void setContactCategory_ID(long contactCategory_ID) {
		this.contactCategory_ID = contactCategory_ID;
	}
	
	public long getContactCategory_ID() {
		return (contactCategory_ID);
	}
	
	public String getCode() {
		return (code);
	}
	
	public void setCode(String code) {
		this.code = code;
	}
	
	public String getDescription() {
		return (description);
	}
	
	public void setDescription(String description) {
		this.description = description;
	}
	
	public boolean isDefault() {
		return (bDefault);
	}
	
	/**
	 * Only this flag is a primitive boolean, so it reads false when DEFA is absent.
	 */
	public void setDefault(boolean d) {
		this.bDefault = d;
	}
	
	public String getSelectableOnRA() {
		return (selectableOnRA);
	}
	
	public void setSelectableOnRA(String selectableOnRA) {
		this.selectableOnRA = selectableOnRA;
	}
	
	public String getAllowCompleteOnRA() {
		return (allowCompleteOnRA);
	}
	
	public void setAllowCompleteOnRA(String allowCompleteOnRA) {
		this.allowCompleteOnRA = allowCompleteOnRA;
	}

}
