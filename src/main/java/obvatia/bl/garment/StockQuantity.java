package obvatia.bl.garment;

import obvatia.bl.PersistentObject;
import obvatia.bl.product.Product;

/**
 * The number of items of a product in stock that carry no ID code of their own (non-unique items).
 */
public class StockQuantity extends PersistentObject {

	private static final long serialVersionUID = 1L;

	private Product product;
	private int quantity;

	public StockQuantity() {
		this(-1L);
	}

	public StockQuantity(long id) {
		super(id);
	}

	@Override
	public void fillDefaultValues() {
		quantity = 0;
	}

	public Product getProduct() {
		return product;
	}

	public void setProduct(Product product) {
		this.product = product;
	}

	public int getQuantity() {
		return quantity;
	}

	public void setQuantity(int quantity) {
		this.quantity = quantity;
	}
}
