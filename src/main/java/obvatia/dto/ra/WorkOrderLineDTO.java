/*
 * Represents one line of a work order: the product, size and finishing method requested, the
 * ordered, cancelled and filled quantities, and a reason code, with workOrderID pointing back at
 * the owning header. Values are only stored and returned; nothing here relates the three
 * quantities to each other.
 */
package obvatia.dto.ra;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

public class WorkOrderLineDTO implements Serializable {

	@JsonProperty("ID")
	private long id;

	@JsonProperty("WI")
	private long workOrderID;

	@JsonProperty("PI")
	private long productID;

	@JsonProperty("SI")
	private long sizeID;

	@JsonProperty("FI")
	private long finishingMethodID;

	/**
	 * The quantity keys "MI", "CI" and "WO" are the same strings that WearerInventoryDTO and
	 * WorkOrderDTO use for other fields, so the JSON alone doesn't say which type a record is; the
	 * class it is read into decides the meaning.
	 */
	@JsonProperty("MI")
	private int qtyOrdered;

	@JsonProperty("CI")
	private int qtyCancelled;

	@JsonProperty("WO")
	private int qtyFilled;

	@JsonProperty("RC")
	private long reasonCodeID;

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public long getWorkOrderID() {
		return workOrderID;
	}

	public void setWorkOrderID(long workOrderID) {
		this.workOrderID = workOrderID;
	}

	public long getProductID() {
		return productID;
	}

	public void setProductID(long productID) {
		this.productID = productID;
	}

	public long getSizeID() {
		return sizeID;
	}

	public void setSizeID(long sizeID) {
		this.sizeID = sizeID;
	}

	public long getFinishingMethodID() {
		return finishingMethodID;
	}

	public void setFinishingMethodID(long finishingMethodID) {
		this.finishingMethodID = finishingMethodID;
	}

	public int getQtyOrdered() {
		return qtyOrdered;
	}

	public void setQtyOrdered(int qtyOrdered) {
		this.qtyOrdered = qtyOrdered;
	}

	public int getQtyCancelled() {
		return qtyCancelled;
	}

	public void setQtyCancelled(int qtyCancelled) {
		this.qtyCancelled = qtyCancelled;
	}

	public int getQtyFilled() {
		return qtyFilled;
	}

	public void setQtyFilled(int qtyFilled) {
		this.qtyFilled = qtyFilled;
	}

	public long getReasonCodeID() {
		return reasonCodeID;
	}

	public void setReasonCodeID(long reasonCodeID) {
		this.reasonCodeID = reasonCodeID;
	}

}
