/*
 * Represents a service-costs price attached to a product list per customer, with priceType
 * choosing between the LOG (0) and COG (1) components. The constructor applies defaults at once,
 * so a new instance has price 0.0, no start date and no parent list. The IPOPrice parent accessors
 * read and write the productListPerCustomer field.
 */
package obvatia.bl.customer;

import obvatia.bl.PersistentObject;
import obvatia.bl.price.CustomerInsurancePrice;
import obvatia.bl.price.GenericPrice;
import obvatia.bl.price.IPOPrice;

public class PlpcServiceCostsPrice extends GenericPrice implements IPOPrice {

	public final static String				PRICE							= "price";
	public final static String				STARTDATE						= "startDate";
	public final static String				PRODUCTLISTPERCUSTOMER			= "productlistpercustomer";

	// price component types
	public final static int PRICETYPE_LOG = 0;
	public final static int PRICETYPE_COG = 1;

	private ProductListPerCustomer productListPerCustomer;
	private int priceType;

	public PlpcServiceCostsPrice () {
		this(-1L);
	}

	public PlpcServiceCostsPrice (long id) {
		super(id);
		// priceType is not reset by the defaults. A new instance keeps the Java default 0, which
		// equals PRICETYPE_LOG.
		fillDefaultValues();
	}

	@Override
	public void fillDefaultValues () {
		super.fillDefaultValues();
		setPrice(0.0);
		setStartDate(null);
		productListPerCustomer = null;
	}

	@Override
	public PersistentObject makeCopy () {
		PlpcServiceCostsPrice plpcservicecostsprice;


		plpcservicecostsprice = (PlpcServiceCostsPrice)super.makeCopy();

		return plpcservicecostsprice;
	}

	@Override
	public String toString () {
		// Prints "null" instead of failing when no product list is linked, and otherwise prints
		// only that list's ID.
		return "PlpcServiceCostsPrice: ID=" + getID() +
			",price=" + getPrice() +
			",priceType=" + priceType +
			",productListPerCustomer=" + (productListPerCustomer == null ? "null" : String.valueOf(productListPerCustomer.getID()));
	}

		//*************************************************************************************************
		//
		// PO overrides
		//
		//*************************************************************************************************


	@Override
	public PersistentObject getParentPriceObject() {
		return this.getProductListPerCustomer();
	}

	@Override
	public void setParentPriceObject(PersistentObject po) {
		// The cast throws ClassCastException if po is another kind of object. A null po passes the
		// cast and clears the link.
		this.setProductListPerCustomer((ProductListPerCustomer)po);
	}

	public void setPriceType (int priceType) { this.priceType = priceType; }

	public int getPriceType () { return priceType; }

	public void setProductListPerCustomer(ProductListPerCustomer productListPerCustomer) {
		this.productListPerCustomer = productListPerCustomer;
	}

	public ProductListPerCustomer getProductListPerCustomer() {
		return productListPerCustomer;
	}
}
