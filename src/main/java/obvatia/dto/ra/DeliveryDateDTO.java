/*
 * Holds one delivery date as a long, with a list of wearer accountability entries, exchanged as
 * JSON under "D" and "WA".
 */
package obvatia.dto.ra;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.List;

public class DeliveryDateDTO implements Serializable{

	@JsonProperty("D")
	private long deliveryDate;
	
	/**
	 * Not initialised, so the getter returns null until a list is set.
	 */
	@JsonProperty("WA")
	private List<WearerAccountabilityDTO> wearerAccountabilityList;
	
	public List<WearerAccountabilityDTO> getWearerAccountabilityList() {
		return wearerAccountabilityList;
	}

	public void setWearerAccountabilityList(List<WearerAccountabilityDTO> wearerAccountabilityList) {
		this.wearerAccountabilityList = wearerAccountabilityList;
	}

	public long getDeliveryDate() {
		return deliveryDate;
	}

	/**
	 * Takes a boxed Long and unboxes it into the primitive field, so passing null throws
	 * NullPointerException.
	 */
	public void setDeliveryDate(Long deliveryDate) {
		this.deliveryDate = deliveryDate;
	}
	
}
