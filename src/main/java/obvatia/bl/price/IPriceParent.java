/*
 * Contract for an object that owns prices and discounts by type code, giving the current one and
 * the full list for each type, applicability checks, an id and active and inactive dates. Sales
 * prices have their own list accessors outside the type-code scheme.
 */
package obvatia.bl.price;

public interface IPriceParent {
	public GenericPrice getCurrentPrice(int priceType);
	public GenericDiscount getCurrentDiscount(int discountType);
	public void setCurrentPrice(int priceType, GenericPrice price);
	public void setCurrentDiscount(int priceType, GenericDiscount discount);
	public java. util.List<GenericPrice> getAllPrices(int priceType);
	public java. util.List<GenericDiscount>  getAllDiscounts(int discountType);
	public void setAllPrices(int priceType, java.util.List<GenericPrice> priceList);
	public void setAllDiscounts(int discountType, java.util.List<GenericDiscount> discountList);
	public boolean isPriceApplicable(int priceType, boolean active, boolean onlyinvoiced);
	public boolean isDiscountApplicable(int discountType);
	public long getID();
	public java.sql.Date getDateActive();
	public java.sql.Date getDateInactive();
	public java. util.List<GenericPrice> getAllSalesPrices();
	public void setAllSalesPrices(java. util.List priceList);
}
