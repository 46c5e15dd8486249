package obvatia.dto.ra;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

/**
 * This class holds a product id, a size id and an int sequence under "PI", "SI" and "SQ". All
 * three are primitives, so absent keys read as 0.
 */
public class ProductSizeDTO implements Serializable {

	@JsonProperty("PI")
	private long product_id;
	
	@JsonProperty("SI")
	private long size_id;
	
	@JsonProperty("SQ")
	private int sizeSequence;

	public ProductSizeDTO() {
		super();
	}

	/**
	 * @param product_id the product_id to set
	 */
	public void setProduct_id(long product_id) {
		this.product_id = product_id;
	}

	/**
	 * @return the product_id
	 */
	public long getProduct_id() {
		return product_id;
	}

	/**
	 * @param size_id the size_id to set
	 */
	public void setSize_id(long size_id) {
		this.size_id = size_id;
	}

	/**
	 * @return the size_id
	 */
	public long getSize_id() {
		return size_id;
	}

	/**
	 * @param sizeSequence the sizeSequence to set
	 */
	public void setSizeSequence(int sizeSequence) {
		this.sizeSequence = sizeSequence;
	}

	/**
	 * @return the sizeSequence
	 */
	public int getSizeSequence() {
		return sizeSequence;
	}
}
