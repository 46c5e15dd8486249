package obvatia.dto.id;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

/**
 * Transfer Object for configurations
 */
public class ItemDispenseConfigurationDTO implements Serializable{

	
	/**
	 * The type field is a plain int. These constants are its four known values, and nothing here
	 * rejects a value outside 0 to 3.
	 */
	public final static int TYPE_SYSTEMSETTING = 0;
	public final static int TYPE_MODULE = 1;
	public final static int TYPE_USER_PREFERENCE = 2;
	public final static int TYPE_OTHERS = 3;
	
	/**
	 * JSON keys are cut to one or two letters, so renaming a key breaks every peer that reads or
	 * writes this format.
	 */
	@JsonProperty ("PN")
	private String propertyName;
	@JsonProperty ("PV")
	private String propertyValue;
	@JsonProperty ("T")
	private int type;
	
	/**
	 * Jackson needs this no-argument constructor to create the object before it fills the fields
	 * from JSON.
	 */
	public ItemDispenseConfigurationDTO(){
		
	}
	
	/**
	 * Values go through the setters, so any check later added to a setter also applies here.
	 */
	public ItemDispenseConfigurationDTO(String propertyName, String propertyValue, int propertyType) {
		this.setPropertyName(propertyName);
		this.setPropertyValue(propertyValue);
		this.setType(propertyType);
	}

	/**
	 * Set the property name
	 * @param propertyName
	 */
	public void setPropertyName(String propertyName) {
		this.propertyName = propertyName;
	}

	/**
	 * Property name
	 * @return
	 */
	public String getPropertyName() {
		return propertyName;
	}

	/**
	 * Set the property value
	 * @param propertyValue
	 */
	public void setPropertyValue(String propertyValue) {
		this.propertyValue = propertyValue;
	}

	/**
	 * Property value
	 * @return
	 */
	public String getPropertyValue() {
		return propertyValue;
	}

	/**
	 * Set the type
	 * <ul>
	 * <br> 0. System Setting
	 * <br> 1. Module
	 * <br> 2. User Preferences
	 * <br> 3. Others
	 * </ul>
	 * @param type
	 */
	public void setType(int type) {
		this.type = type;
	}

	/**
	 * Retrieves the type
	 * <ul>
	 * <br> 0. System Setting
	 * <br> 1. Module
	 * <br> 2. User Preferences
	 * <br> 3. Others
	 * </ul>
	 * @return
	 */
	public int getType() {
		return type;
	}


}
