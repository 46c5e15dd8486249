/*
 * Holds one named setting whose value is kept as a string, a type code saying what kind of setting
 * it is, and an optional list of detail entries. Jackson maps it through short JSON keys.
 */
package obvatia.dto.ra;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.List;

public class ConfigurationDTO implements Serializable {
	
	/**
	 * Codes for the type field; setType does not check that a value is one of them.
	 */
	public final static int TYPE_SYSTEMSETTING = 0;
	public final static int TYPE_MODULE = 1;
	public final static int TYPE_USER_PREFERENCE = 2;
	public final static int TYPE_OTHERS = 3;
	
	@JsonProperty("PN")
	private String propertyName;
	@JsonProperty("PV")
	private String propertyValue;	
	@JsonProperty("T")
	private int type;
	/**
	 * Null unless a setter or the CDL key provides it; neither constructor creates an empty list.
	 */
	@JsonProperty("CDL")
	private List<ConfigurationDetailDTO> configurationDetailList;
	
	/**
	 * Used by Jackson, and leaves the name, value and list null and the type at 0, which equals
	 * TYPE_SYSTEMSETTING.
	 */
	public ConfigurationDTO() {
		
	}
	
	/**
	 * Goes through the setters, so any logic later added to them also runs here.
	 */
	public ConfigurationDTO(String propertyName, String propertyValue, int propertyType) {
		setPropertyName(propertyName);
		setPropertyValue(propertyValue);
		setType(propertyType);
	}
	
	public void setPropertyName(String propertyName) {
		this.propertyName = propertyName;
	}
	
	public String getPropertyName() {
		return (propertyName);
	}
	
	public void setPropertyValue(String propertyValue) {
		this.propertyValue = propertyValue;
	}
	
	public String getPropertyValue() {
		return (propertyValue);
	}
	
	public void setType(int type) {
		this.type = type;
	}
	
	public int getType() {
		return (type);
	}
	
	public void setConfigurationDetailList(List<ConfigurationDetailDTO> configurationDetailList) {
		this.configurationDetailList = configurationDetailList;
	}
	
	public List<ConfigurationDetailDTO> getConfigurationDetailList() {
		return (configurationDetailList);
	}

}
