/*
 * Describes one product at one consumption point: its circulating inventory, billing quantity,
 * delivery frequency, maximum inventory and season, flags for pending changes, and a list of
 * per-day delivery entries. Jackson maps each field to a short JSON key, and the nested entries
 * use ConsumpPointProdDelDTO with the same ID, PI, PL and DF keys for the matching ids and
 * frequency.
 */
package obvatia.dto.ra;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ConsumpPointProdDTO implements Serializable {	
	 
	/**
	 * Three ids link this record to a consumption point, a customer product and a third entity;
	 * the same keys appear on each nested delivery entry.
	 */
	@JsonProperty("ID")
	private long consumptionPoint_id;
	@JsonProperty("PI")
	private long customerProduct_id;
	@JsonProperty("PL")
	private long plpd_id;	
	@JsonProperty("CI")
	private int circulatingInventory;
	@JsonProperty("BQ")
	private int billingQuantity;		
	/**
	 * Both change flags default to false when their keys are absent from the payload.
	 */
	@JsonProperty("FCI")
	private boolean futureCIChange;
	@JsonProperty("FBQ")
	private boolean futureBQChange;
	@JsonProperty("DF")
	private int deliveryFrequency;
	/**
	 * Stored beside circulatingInventory; no check here keeps the inventory below this maximum.
	 */
	@JsonProperty("MCI")
	private int maxCircInventory;
	@JsonProperty("SI")
	private long seasonID;
	/**
	 * Unlike the other fields, this key is a full word, and changing it breaks payloads that use
	 * it.
	 */
	@JsonProperty("cppdList")
	private List<ConsumpPointProdDelDTO> consumpPointProdDelList;	
	
	/**
	 * Starting with an empty list means a payload without cppdList, or a new object, yields an
	 * empty list rather than null.
	 */
	public ConsumpPointProdDTO() {
		consumpPointProdDelList = new ArrayList<ConsumpPointProdDelDTO>();
	}
	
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

	public int getCirculatingInventory() {
		return circulatingInventory;
	}

	public void setCirculatingInventory(int ciStock) {
		this.circulatingInventory = ciStock;
	}

	public int getBillingQuantity() {
		return billingQuantity;
	}

	public void setBillingQuantity(int billingQuantity) {
		this.billingQuantity = billingQuantity;
	}	
	
	public boolean isFutureCIChange() {
		return futureCIChange;
	}

	public void setFutureCIChange(boolean futureCIChange) {
		this.futureCIChange = futureCIChange;
	}
	
	public boolean isFutureBQChange() {
		return futureBQChange;
	}

	public void setFutureBQChange(boolean futureBQChange) {
		this.futureBQChange = futureBQChange;
	}	

	public int getDeliveryFrequency() {
		return deliveryFrequency;
	}

	public void setDeliveryFrequency(int deliveryFrequency) {
		this.deliveryFrequency = deliveryFrequency;
	}
	
	
	/**
	 * Returns the stored list itself, so adding to it changes this object.
	 */
	public List<ConsumpPointProdDelDTO> getConsumpPointProdDelList() {
		return consumpPointProdDelList;
	}       
	
	/**
	 * Keeps the given reference, so passing null undoes the empty list created by the constructor.
	 */
	public void setConsumpPointProdDelList(List<ConsumpPointProdDelDTO> consumpPointProdDelList) {
		this.consumpPointProdDelList = consumpPointProdDelList;
	}

	public int getMaxCircInventory() {
		return maxCircInventory;
	}

	public void setMaxCircInventory(int maxCircInventory) {
		this.maxCircInventory = maxCircInventory;
	}

	public long getSeasonID() {
		return seasonID;
	}

	public void setSeasonID(long seasonID) {
		this.seasonID = seasonID;
	}
}
