package obvatia.bl.product;

import obvatia.bl.PersistentObject;

/**
 * A product linked to a packing family through its settings for a plant; the ID is that of the product.
 */
public class LinkedProductDTO extends PersistentObject {

	private String productCode;
	private String productDescription;
	private String plantCode;

	public LinkedProductDTO(long productID, String productCode, String productDescription, String plantCode) {
		super(productID);
		this.productCode = productCode;
		this.productDescription = productDescription;
		this.plantCode = plantCode;
	}

	public String getProductCode() {
		return productCode;
	}

	public String getProductDescription() {
		return productDescription;
	}

	public String getPlantCode() {
		return plantCode;
	}

	@Override
	public void fillDefaultValues() {
		productCode = null;
		productDescription = null;
		plantCode = null;
	}
}
