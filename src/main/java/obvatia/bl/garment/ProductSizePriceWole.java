package obvatia.bl.garment;

import java.io.Serializable;

/* Java object implementing a holder for the wole rate concept
 * productId / sizeDefinitionId is pointing to the size product id and the size
 * price is referencing the regular price the size should be sold under
 * Additionaly the wole id of the relevant wole product is referenced
 * With this produt size wole price we can map a wole id to a combination of size
 * product and size price  
 */
public class ProductSizePriceWole implements Serializable, Comparable<ProductSizePriceWole> {
	private long productId;
	private long sizeDefinitionId;
	private double price;
	private long woleId;

	public ProductSizePriceWole() {
		this(0, 0, 0.0, 0);
	}

	public ProductSizePriceWole(long productID, long sizeDefinitionID, double price, long woleId) {
		super();
		this.productId = productID;
		this.sizeDefinitionId = sizeDefinitionID;
		this.price = price;
		this.woleId = woleId;
	}

	public long getProductId() {
		return productId;
	}

	public long getSizeDefinitionId() {
		return sizeDefinitionId;
	}

	public double getPrice() {
		return price;
	}
	
	public long getWoleId() {
		return woleId;
	}

	public boolean equals(Object obj) {
		if (obj == null) {
		return false;
		}
		// Requires the exact class, so a subclass instance never equals a ProductSizePriceWole.
		if (!(this.getClass() == obj.getClass())) {
		return false;
		}

		ProductSizePriceWole po = (ProductSizePriceWole)obj;
		// Prices are compared with ==, so both must hold exactly the same double.
		return (po.getProductId() == this.getProductId()
				&& po.getSizeDefinitionId() == this.getSizeDefinitionId()
				&& po.getPrice() == this.getPrice()
				&& po.getWoleId() == this.getWoleId());
		}

	public int hashCode() {
		// Fields are joined without a separator: productId 1 with size 23 and productId 12 with
		// size 3 both start "123", so such pairs can share a hash while equals still tells them
		// apart.
		return ("" + getProductId() + getSizeDefinitionId() + getPrice() + getWoleId()).hashCode();
		}

	@Override
	public int compareTo(ProductSizePriceWole o) {
		// Compares field by field instead of subtracting, since a long difference can overflow
		// int; the order follows the fields equals checks.
		if (this.productId != o.productId) {
			return this.productId < o.productId ? -1 : 1;
		} else if (this.sizeDefinitionId != o.sizeDefinitionId) {
			return this.sizeDefinitionId < o.sizeDefinitionId ? -1 : 1;
		} else if (this.price != o.price) {
			return this.price < o.price ? -1 : 1;
		} else if (this.woleId != o.woleId) {
			return this.woleId < o.woleId ? -1 : 1;
		} else {	
			return 0;
		}
	}
}
