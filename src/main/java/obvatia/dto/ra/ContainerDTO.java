/*
 * Links a customer and a container type to a container's identifying code, under short JSON keys.
 */
package obvatia.dto.ra;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

public class ContainerDTO implements Serializable {
	
	@JsonProperty("CU")
	private long customerID;
	@JsonProperty("CT")
	private long containerTypeID;
	/**
	 * Here the ID key holds a string code, while the other DTOs in this package use ID for numeric
	 * ids.
	 */
	@JsonProperty("ID")
	private String IDCode;
	
	public void setCustomerID(long customerID) {
		this.customerID = customerID;
	}
	
	public long getCustomerID() {		
		return (customerID);
	}
	
	public void setContainerTypeID(long containerTypeID) {
		this.containerTypeID = containerTypeID;
	}
	public long getContainerTypeID() {
		return (containerTypeID);
	}
	
	public void setIDCode(String IDCode) {
		this.IDCode = IDCode;
	}
	public String getIDCode() {
		return (IDCode);
	}

}
