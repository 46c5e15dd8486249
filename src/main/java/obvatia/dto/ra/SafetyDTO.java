/*
 * Holds one safety check item with its code, description, pass flag and maintenance flag under
 * short JSON keys.
 */
package obvatia.dto.ra;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

public class SafetyDTO implements Serializable{
	
	@JsonProperty("SC")
	private String safetycode;
	@JsonProperty("SD")
	private String description;
	@JsonProperty("SOK")
	private boolean ok;
	@JsonProperty("SMA")
	private boolean maintenance;
	
	public String getSafetycode() {
		return safetycode;
	}
	public void setSafetycode(String safetycode) {
		this.safetycode = safetycode;
	}
	
	public String getDescription() {
		return description;
	}
	public void setDescription(String description) {
		this.description = description;
	}
	
	/**
	 * Boolean accessors use the get prefix, not is. Both flags default to false when unset or
	 * absent from JSON.
	 */
	public boolean getOk() {
		return ok;
	}
	public void setOk(boolean ok) {
		this.ok = ok;
	}
	
	public boolean getMaintenance() {
		return maintenance;
	}
	public void setMaintenance(boolean maintenance) {
		this.maintenance = maintenance;
	}

}
