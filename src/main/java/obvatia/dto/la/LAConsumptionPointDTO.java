/*
 * Describes one consumption point of a customer, with its department, scan code, bulk flag and
 * occupancy, as a serializable bean that Jackson maps to JSON under short keys. Each @JsonProperty
 * value fixes the JSON name. Renaming a Java field therefore leaves the JSON unchanged, while
 * editing an annotation value changes what is written and read.
 */
package obvatia.dto.la;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

public class LAConsumptionPointDTO implements Serializable {

	/**
	 * CI and CU carry these same IDs under the same keys in LACountTransactionDTO, and CU also
	 * matches LACustomerDTO, so each of these keys names the same ID across the three classes.
	 */
	@JsonProperty("CI")
	private long consumptionPointID;

	@JsonProperty("CU")
	private long customerID;

	@JsonProperty("DI")
	private long departmentID;

	@JsonProperty("DNO")
	private long departmentNumber;

	@JsonProperty("DN")
	private String departmentName;

	/**
	 * CNO, CN and SC are reused in LACustomerDTO with other meanings: there they hold the customer
	 * number, the customer name and a boolean stock-count flag. Keys are therefore unique only
	 * within one class.
	 */
	@JsonProperty("CNO")
	private long consumptionPointNumber;
	
	@JsonProperty("CN")
	private String consumptionPointName;
	
	@JsonProperty("SC")
	private String scanIDCode;
	
	@JsonProperty("BD")
	private boolean bulkDepartmentYN;
	
	@JsonProperty("OC")
	private int occupancy;
	
	public void setConsumptionPointID(long consumptionPointID) {
		this.consumptionPointID = consumptionPointID;
	}

	public long getConsumptionPointID() {
		return consumptionPointID;
	}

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

	public void setDepartmentNumber(long departmentNumber) {
		this.departmentNumber = departmentNumber;
	}

	public long getDepartmentNumber() {
		return departmentNumber;
	}

	public void setDepartmentName(String departmentName) {
		this.departmentName = departmentName;
	}

	public String getDepartmentName() {
		return departmentName;
	}

	public void setConsumptionPointNumber(long consumptionPointNumber) {
		this.consumptionPointNumber = consumptionPointNumber;
	}

	public long getConsumptionPointNumber() {
		return consumptionPointNumber;
	}

	public void setConsumptionPointName(String consumptionPointName) {
		this.consumptionPointName = consumptionPointName;
	}

	public String getConsumptionPointName() {
		return consumptionPointName;
	}

	public void setScanIDCode(String scanIDCode) {
		this.scanIDCode = scanIDCode;
	}

	public String getScanIDCode() {
		return scanIDCode;
	}

	public void setBulkDepartmentYN(boolean bulkDepartmentYN) {
		this.bulkDepartmentYN = bulkDepartmentYN;
	}

	public boolean isBulkDepartmentYN() {
		return bulkDepartmentYN;
	}

	public int getOccupancy() {
		return occupancy;
	}

	public void setOccupancy(int occupancy) {
		this.occupancy = occupancy;
	}

}
