package obvatia.dto.ra;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

public class ProductDTO implements Serializable {

	@JsonProperty("ID")
	private long id;
	
	@JsonProperty("PC")
	private String productCode;
	
	@JsonProperty("PD")
	private String productDesc;
	
	@JsonProperty("GI")
	private long productGroupID;
	
	@JsonProperty("TM")
	private int typeOfMerchandise;
	
	/**
	 * This is a primitive boolean, so a payload that omits "AC" deserializes with activeYN false.
	 */
	@JsonProperty("AC")
	private boolean activeYN;
	
	@JsonProperty("SG")
	private String productSortGroup;
	
	/**
	 * This is also primitive, so an absent "OOO" key reads as false.
	 */
	@JsonProperty("OOO")
	private boolean allowOneOffOrderingOnRA;

	public ProductDTO() {
		super();
	}

	/**
	 * @param productCode the productCode to set
	 */
	public void setProductCode(String productCode) {
		this.productCode = productCode;
	}

	/**
	 * @return the productCode
	 */
	public String getProductCode() {
		return productCode;
	}

	/**
	 * @param productDesc the productDesc to set
	 */
	public void setProductDesc(String productDesc) {
		this.productDesc = productDesc;
	}

	/**
	 * @return the productDesc
	 */
	public String getProductDesc() {
		return productDesc;
	}

	/**
	 * @param typeOfMerchandise the typeOfMerchandise to set
	 */
	public void setTypeOfMerchandise(int typeOfMerchandise) {
		this.typeOfMerchandise = typeOfMerchandise;
	}

	/**
	 * @return the typeOfMerchandise
	 */
	public int getTypeOfMerchandise() {
		return typeOfMerchandise;
	}

	/**
	 * @param activeYN the activeYN to set
	 */
	public void setActiveYN(boolean activeYN) {
		this.activeYN = activeYN;
	}

	/**
	 * @return the activeYN
	 */
	public boolean isActiveYN() {
		return activeYN;
	}

	/**
	 * @param id the id to set
	 */
	public void setId(long id) {
		this.id = id;
	}

	/**
	 * @return the id
	 */
	public long getId() {
		return id;
	}

	/**
	 * @param productGroupID the productGroupID to set
	 */
	public void setProductGroupID(long productGroupID) {
		this.productGroupID = productGroupID;
	}

	/**
	 * @return the productGroupID
	 */
	public long getProductGroupID() {
		return productGroupID;
	}

	/**
	 * @param productSortGroup the productSortGroup to set
	 */
	public void setProductSortGroup(String productSortGroup) {
		this.productSortGroup = productSortGroup;
	}

	/**
	 * @return the productSortGroup
	 */
	public String getProductSortGroup() {
		return productSortGroup;
	}

	/**
	 * @param allowOneOffOrderingOnRA the allowOneOffOrderingOnRA to set
	 */
	public void setAllowOneOffOrderingOnRA(boolean allowOneOffOrderingOnRA) {
		this.allowOneOffOrderingOnRA = allowOneOffOrderingOnRA;
	}

	/**
	 * @return the allowOneOffOrderingOnRA
	 */
	public boolean isAllowOneOffOrderingOnRA() {
		return allowOneOffOrderingOnRA;
	}
}
