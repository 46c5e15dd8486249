/*
 * Gives one delivery quantity for a single day, for a consumption point and customer product, with
 * its delivery frequency. It is the element type of the per-day list in ConsumpPointProdDTO and
 * reuses that class's ID, PI, PL and DF keys.
 */
package obvatia.dto.ra;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

public class ConsumpPointProdDelDTO implements Serializable {
	
	@JsonProperty("ID")
	private long consumptionPoint_id;
	@JsonProperty("PI")
	private long customerProduct_id; 
	@JsonProperty("PL")
	private long plpd_id;
	/**
	 * Repeats the parent's frequency per entry, and nothing here keeps the two values in step.
	 */
	@JsonProperty("DF")
	private int deliveryFrequency;	
	/**
	 * With no constructor declared, the implicit one leaves every id at 0 and the quantity at 0
	 * until set.
	 */
	@JsonProperty("DY")
	private long day_id;
	@JsonProperty("QT")
	private int quantity;
	
	
	public long getConsumptionPoint_id() {
		return consumptionPoint_id;
	}

	public void setConsumptionPoint_id(long consumptionPoint_id) {
		this.consumptionPoint_id = consumptionPoint_id;
	}

	public long getCustomerProduct_id() {
		return customerProduct_id;
	}

	public void setCustomerProduct_id(long customerProduct_id) {
		this.customerProduct_id = customerProduct_id;
	}
	
	public long getPlpd_id() {
		return plpd_id;
	}

	public void setPlpd_id(long plpd_id) {
		this.plpd_id = plpd_id;
	}	

	public int getDeliveryFrequency() {
		return deliveryFrequency;
	}

	public void setDeliveryFrequency(int deliveryFrequency) {
		this.deliveryFrequency = deliveryFrequency;
	}	
	
	public long getDay_id() {           
		return day_id;
	}

	public void setDay_id(long day_id) {
		this.day_id = day_id;
	}
	
	public int getQuantity() {
		return quantity;
	}

	public void setQuantity(int quantity) {
		this.quantity = quantity;
	}


}
