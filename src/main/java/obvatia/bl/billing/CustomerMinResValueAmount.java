/*
 * A price record tied to one per-customer product list, adding only that link to GenericPrice. The
 * no-argument constructor uses ID -1, for which the PriceControlAccess future-price checks return
 * true without looking further. fillDefaultValues runs the superclass defaults first and then
 * clears the list link. makeCopy returns the superclass copy cast to this type.
 */
package obvatia.bl.billing;

import obvatia.bl.PersistentObject;
import obvatia.bl.customer.ProductListPerCustomer;
import obvatia.bl.price.GenericPrice;

public class CustomerMinResValueAmount extends GenericPrice {
    
    /** Constants */
    public static final String PRODUCTLISTPERCUSTOMER = "productListPerCustomer";
    
    private ProductListPerCustomer productListPerCustomer;
    
    public CustomerMinResValueAmount() {
        this(-1L);
    }
    
    public CustomerMinResValueAmount(long i) {
        super(i);
        fillDefaultValues();
    }
    
    public ProductListPerCustomer getProductListPerCustomer() {
        return productListPerCustomer;
    }
    
    public void setProductListPerCustomer(ProductListPerCustomer productListPerCustomer) {
        this.productListPerCustomer = productListPerCustomer;
    }
    
    @Override
    public void fillDefaultValues() {
        super.fillDefaultValues();
        productListPerCustomer = null;
    }
    
    /** 
     * Implementation of PersistentObject.makeCopy method.<BR>
     * @return PersistentObject
     */
    @Override
    public PersistentObject makeCopy() {
        CustomerMinResValueAmount customerMinResValueAmount = (CustomerMinResValueAmount)super.makeCopy();
        return customerMinResValueAmount;
    }

}
