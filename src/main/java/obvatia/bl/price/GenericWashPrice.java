/*
 * Adds a price type code, one of the five PRICE_TYPE constants, defaulting to PRICE_TYPE_ALL.
 */
package obvatia.bl.price;

public class GenericWashPrice extends GenericPrice {
	public static final int PRICE_TYPE_ALL = 1;
	public static final int PRICE_TYPE_COG = 2;
	public static final int PRICE_TYPE_CDN = 3;
	public static final int PRICE_TYPE_SPLITPRICE = 4;
	public static final int PRICE_TYPE_HEAVYSOIL = 5;

	protected int priceType;

	public GenericWashPrice() {
		this(-1);
	}
	public GenericWashPrice(long id) {
		super(id);
		fillDefaultValues();
	}
	public int getPriceType() {
		return priceType;
	}
	public void setPriceType(int priceType) {
		this.priceType = priceType;
	}
	/**
	 * Also runs from the base constructor, so priceType is already PRICE_TYPE_ALL before this
	 * class's constructor calls it again.
	 */
	public void fillDefaultValues() {
		super.fillDefaultValues();
		this.priceType = PRICE_TYPE_ALL;
	}
}
