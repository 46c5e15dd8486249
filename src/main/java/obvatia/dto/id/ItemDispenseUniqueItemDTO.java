package obvatia.dto.id;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

/**
 * Transfer Object for Unique Items
 */
public class ItemDispenseUniqueItemDTO implements Serializable{
	
	/**
	 * Here "SD" is the size definition ID, while in the wearer assignment it is the soiled
	 * collection date. The same letters mean different things in each class, so map keys by class.
	 */
	@JsonProperty ("ID")
	private Long id;
	@JsonProperty ("PR")
	private String primaryId;
	@JsonProperty ("SE")
	private String secondaryId;
	@JsonProperty ("PD")
	private Long productId;
	@JsonProperty ("SD")
	private Long sizeDefinitionId;
	/**
	 * This is a primitive int, so a missing "WA" key gives zero washes and never null. Zero can't
	 * distinguish "unknown" from "never washed".
	 */
	@JsonProperty ("WA")
	private int washes;
	/**
	 * This field is optional, so readers must handle null when no customer is related.
	 */
	@JsonProperty ("CU")
	private Long relatedCustomerId;
	
	/**
	 * Retrieves the ID of the unique item
	 * @return
	 */
	public Long getId() {
		return id;
	}
	/**
	 * Set the ID of the unique item
	 * @param id
	 */
	public void setId(Long id) {
		this.id = id;
	}
	/**
	 * Retrieves the primary ID of the unique item
	 * @return
	 */
	public String getPrimaryId() {
		return primaryId;
	}
	/**
	 * Set the primary ID of the unique item
	 * @param primaryId
	 */
	public void setPrimaryId(String primaryId) {
		this.primaryId = primaryId;
	}
	/**
	 * Retrieves the secondary of the unique item
	 * @return
	 */
	public String getSecondaryId() {
		return secondaryId;
	}
	/**
	 * Set the secondary ID of the unique item
	 * @param secondaryId
	 */
	public void setSecondaryId(String secondaryId) {
		this.secondaryId = secondaryId;
	}
	/**
	 * Product ID of the unique item
	 * @return
	 */
	public Long getProductId() {
		return productId;
	}
	/**
	 * Set the ID of the product for this unique item
	 * @param productId
	 */
	public void setProductId(Long productId) {
		this.productId = productId;
	}
	/**
	 * Retrieves the ID of the size definition assigned to this unique item
	 * @return
	 */
	public Long getSizeDefinitionId() {
		return sizeDefinitionId;
	}
	/**
	 * Sets the ID of the size definition assigned to this unique item
	 * @param sizeDefinitionId
	 */
	public void setSizeDefinitionId(Long sizeDefinitionId) {
		this.sizeDefinitionId = sizeDefinitionId;
	}
	/**
	 * Amount of times the unique item has been washed
	 * @return
	 */
	public int getWashes() {
		return washes;
	}
	/**
	 * Number of washes of this unique item
	 * @param washes
	 */
	public void setWashes(int washes) {
		this.washes = washes;
	}
	/**
	 * <b>OPTIONAL</b>
	 * ID of the customer related to this unique item
	 * @return
	 */
	public Long getRelatedCustomerId() {
		return relatedCustomerId;
	}
	/**
	 * Set the customer related to this unique item.
	 * @param relatedCustomerId
	 */
	public void setRelatedCustomerId(Long relatedCustomerId) {
		this.relatedCustomerId = relatedCustomerId;
	}


}
