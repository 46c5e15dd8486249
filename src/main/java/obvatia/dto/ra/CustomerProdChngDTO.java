/*
 * Carries a numeric id, a change count and a rent price, mapped to short JSON keys.
 */
package obvatia.dto.ra;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

public class CustomerProdChngDTO implements Serializable {
	
	@JsonProperty("ID")
	private long id;
	@JsonProperty("CH")
	private int changes;
	/**
	 * A double, so the price is kept as a binary floating-point value and is not rounded here.
	 */
	@JsonProperty("RP")
	private double rentPrice;
	
	public long getId() {
		return id;
	}	
	public void setId(long id) {
		this.id = id;
	}	
	public int getChanges() {
		return changes;
	}	
	public void setChanges(int changes) {
		this.changes = changes;
	}
	
	public double getRentPrice() {
		return rentPrice;
	}
	
	public void setRentPrice(double rentPrice) {
		this.rentPrice = rentPrice;
	}
}
