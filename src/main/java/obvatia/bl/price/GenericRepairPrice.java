/*
 * Adds a per-minute rate beside the inherited fixed price; pricePerMinute starts at 0 because
 * fillDefaultValues does not set it.
 */
package obvatia.bl.price;

public class GenericRepairPrice
	extends GenericPrice {
	protected double pricePerMinute;

	public GenericRepairPrice() {
		this(-1);
	}
	public GenericRepairPrice(long id) {
		super(id);
		fillDefaultValues();
	}
	public double getPricePerMinute() {
		return pricePerMinute;
	}
	public void setPricePerMinute(double pricePerMinute) {
		this.pricePerMinute = pricePerMinute;
	}

}
