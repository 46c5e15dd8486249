/*
 * Holds one occupancy-level reading for a customer and a department, with a timestamp, as a
 * Jackson-mapped bean. Each field is bound to a two-letter JSON key, so the annotation value, not
 * the Java name, sets the wire format.
 */
package obvatia.dto.la;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

public class LAOccupancyLevelsTransactionDTO implements Serializable {
	
	@JsonProperty("CU")
	private long customerID;
	
	@JsonProperty("DI")
	private long departmentID;
	
	/**
	 * Stored as a double, so fractional levels are kept. An absent "OL" key leaves it at 0.0, the
	 * same as an explicit zero.
	 */
	@JsonProperty("OL")
	private double occupationLevel;
	
	@JsonProperty("TS")
	private long transactionTimestamp;

	public void setCustomerID(long customerID) {
		this.customerID = customerID;
	}

	public long getCustomerID() {
		return customerID;
	}

	public void setDepartmentID(long departmentID) {
		this.departmentID = departmentID;
	}

	public long getDepartmentID() {
		return departmentID;
	}

	public void setOccupationLevel(double occupationLevel) {
		this.occupationLevel = occupationLevel;
	}

	public double getOccupationLevel() {
		return occupationLevel;
	}

	public void setTransactionTimestamp(long transactionTimestamp) {
		this.transactionTimestamp = transactionTimestamp;
	}

	public long getTransactionTimestamp() {
		return transactionTimestamp;
	}
	
	
	

}
