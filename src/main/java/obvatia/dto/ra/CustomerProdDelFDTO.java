/*
 * Carries a numeric id, a delivery frequency and a rent price under short JSON keys. The ID and RP
 * keys match those of CustomerProdChngDTO.
 */
package obvatia.dto.ra;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

public class CustomerProdDelFDTO implements Serializable {
	
	@JsonProperty("ID")
	private long id;
	/**
	 * An int that defaults to 0 when DF is absent, with no range check in the setter.
	 */
	@JsonProperty("DF")
	private int deliveryFrequency;
	@JsonProperty("RP")
	private double rentPrice;
	
	public long getId() {
		return id;
	}
	
	public void setId(long id) {
		this.id = id;
	}
	
	public int getDeliveryFrequency() {
		return deliveryFrequency;
	}
	
	public void setDeliveryFrequency(int deliveryFrequency) {
		this.deliveryFrequency = deliveryFrequency;
	}
	
	public double getRentPrice() {
		return rentPrice;
	}
	
	public void setRentPrice(double rentPrice) {
		this.rentPrice = rentPrice;
	}
}
