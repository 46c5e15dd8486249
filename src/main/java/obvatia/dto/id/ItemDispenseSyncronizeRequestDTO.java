/*
 * Carries a device's synchronize request as JSON through Jackson: app version, web user login and
 * password, and device ID under short keys, plus lists of wearer assignments and unique-item
 * flaggings. Fields are plain getters and setters with no checks.
 */
package obvatia.dto.id;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.List;

public class ItemDispenseSyncronizeRequestDTO implements Serializable {


	/**
	 * These short JSON keys, not the field names, form the wire format, so renaming a field leaves
	 * it unchanged.
	 */
	@JsonProperty("AV")
	private String appVersion;
	@JsonProperty("WU")
	private String webUserLoginName;
	@JsonProperty("WP")
	private String webUserPassword;
	@JsonProperty("DID")
	private String deviceID;
	
	/**
	 * No default list is created, so an omitted key leaves this field null.
	 */
	@JsonProperty("wearerAssignmentList")
	private List<ItemDispenseWearerAssignmentDTO> wearerAssignmentList;
	@JsonProperty("uniqueItemFlagList")
	private List<ItemDispenseUIFlagDTO> uniqueItemFlagList;

	public String getAppVersion() {
		return appVersion;
	}

	public void setAppVersion(String appVersion) {
		this.appVersion = appVersion;
	}

	public String getWebUserLoginName() {
		return webUserLoginName;
	}

	public void setWebUserLoginName(String webUserLoginName) {
		this.webUserLoginName = webUserLoginName;
	}

	public String getWebUserPassword() {
		return webUserPassword;
	}

	public void setWebUserPassword(String webUserPassword) {
		this.webUserPassword = webUserPassword;
	}

	public String getDeviceID() {
		return deviceID;
	}

	public void setDeviceID(String deviceID) {
		this.deviceID = deviceID;
	}

	public List<ItemDispenseWearerAssignmentDTO> getWearerAssignmentList() {
		return wearerAssignmentList;
	}

	public void setWearerAssignmentList(
			List<ItemDispenseWearerAssignmentDTO> wearerAssignmentList) {
		// Stores the caller's list itself, so later changes to it show here.
		this.wearerAssignmentList = wearerAssignmentList;
	}

	public List<ItemDispenseUIFlagDTO> getUniqueItemFlagList() {
		return uniqueItemFlagList;
	}

	public void setUniqueItemFlagList(
			List<ItemDispenseUIFlagDTO> uniqueItemFlagList) {
		this.uniqueItemFlagList = uniqueItemFlagList;
	}
	
	
	
}
