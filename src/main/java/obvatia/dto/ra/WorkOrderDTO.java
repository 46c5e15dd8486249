/*
 * Represents a work order header with its own id, number, customer, status, wearer and reason
 * code, and owns the list of WorkOrderLineDTO lines serialized under the "WOL" key. Each field is
 * written to JSON under the short key named in its @JsonProperty, and the getters and setters pass
 * values through untouched.
 */
package obvatia.dto.ra;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class WorkOrderDTO implements Serializable {

	@JsonProperty("ID")
	private long id;

	@JsonProperty("WO")
	private long workOrderNumber;

	@JsonProperty("CU")
	private long customerID;

	@JsonProperty("ST")
	private long statusID;

	@JsonProperty("WI")
	private long wearerID;

	@JsonProperty("RC")
	private long reasonCodeID;

	@JsonProperty("WOL")
	private List<WorkOrderLineDTO> workOrderLineList = new ArrayList<WorkOrderLineDTO>();

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public long getWorkOrderNumber() {
		return workOrderNumber;
	}

	public void setWorkOrderNumber(long workOrderNumber) {
		this.workOrderNumber = workOrderNumber;
	}

	public long getCustomerID() {
		return customerID;
	}

	public void setCustomerID(long customerID) {
		this.customerID = customerID;
	}

	public long getStatusID() {
		return statusID;
	}

	public void setStatusID(long statusID) {
		this.statusID = statusID;
	}

	public long getWearerID() {
		return wearerID;
	}

	public void setWearerID(long wearerID) {
		this.wearerID = wearerID;
	}

	public long getReasonCodeID() {
		return reasonCodeID;
	}

	public void setReasonCodeID(long reasonCodeID) {
		this.reasonCodeID = reasonCodeID;
	}

	public List<WorkOrderLineDTO> getWorkOrderLineList() {
		return workOrderLineList;
	}

	public void setWorkOrderLineList(List<WorkOrderLineDTO> workOrderLineList) {
		this.workOrderLineList = workOrderLineList;
	}

}
