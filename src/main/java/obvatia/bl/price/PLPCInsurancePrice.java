/*
 * A rent price tied to a customer's product list, adding one ProductListPerCustomer reference to
 * GenericRentPrice.
 */
package obvatia.bl.price;

import obvatia.bl.PersistentObject;
import obvatia.bl.customer.ProductListPerCustomer;

public class PLPCInsurancePrice extends GenericRentPrice
{
	private ProductListPerCustomer productListPerCustomer;
	
	public final static String PRODUCTLISTPERCUSTOMER = "productListPerCustomer";
	
	public PLPCInsurancePrice()
	{
		this(-1L);		
	}

	public PLPCInsurancePrice(long id)
	{
		super(id);
		
		// Runs after super(id), so every new object starts with the product list reference set to
		// null.
		fillDefaultValues();
	}
	
	public ProductListPerCustomer getProductListPerCustomer()
	{
		return productListPerCustomer;
	}

	public void setProductListPerCustomer(ProductListPerCustomer productListPerCustomer)
	{
		this.productListPerCustomer = productListPerCustomer;		
	}
	
	@Override
	public void fillDefaultValues() 
	{
		super.fillDefaultValues();
		
		productListPerCustomer = null;
	}
	
	@Override
	public PersistentObject makeCopy()
	{
		// Requires super.makeCopy to return a PLPCInsurancePrice; nothing is added to the copy
		// here.
		PLPCInsurancePrice copy = (PLPCInsurancePrice) super.makeCopy();
		
		return copy;
	}

}
