/*
 * A GenericPrice with no added state, built with the base defaults and id -1.
 */
package obvatia.bl.price;

public class GenericPriceMultiple
	extends GenericPrice {
	public GenericPriceMultiple() {
	}
}
