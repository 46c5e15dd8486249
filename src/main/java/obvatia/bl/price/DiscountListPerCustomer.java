/*
 * Customer-specific discount list that adds, to the inherited per-customer list, a link to a
 * GeneralDiscountList. The link is kept in the inherited generalList field and cast back when
 * read.
 */
package obvatia.bl.price;

import obvatia.bl.customer.Customer;

import java.sql.Date;

public class DiscountListPerCustomer extends PriceDiscountListPerCustomer {
	
	//references
	public static final String GENERALDISCOUNTLIST      = "generalDiscountListID";

    public DiscountListPerCustomer() {
        this(-1);
    }

   /**
     * Constructeur
     * @param id long
     */
    public DiscountListPerCustomer(long id) {
        super(id);
        fillDefaultValues();
    }

    /**
     * Sets the inherited fields from the arguments and starts with no general discount list.
     */
    public DiscountListPerCustomer(long id,
            short priceType,
            short priority,
            Date dateActive,
            Date dateInactive,           
            Customer customer) {
        super(id);
        this.setPriceType(priceType);
        this.setPriority(priority);
        this.setDateActive(dateActive);
        this.setDateInactive(dateInactive);
        this.setCustomer(customer);
        this.setGeneralDiscountList(null);
    }

    public void setGeneralDiscountList(GeneralDiscountList generalList) {
        this.generalList = generalList;
    }

    /**
     * Casts the inherited field, so it throws ClassCastException if that field holds some other
     * type.
     */
    public GeneralDiscountList getGeneralDiscountList() {
        return (GeneralDiscountList) generalList;
    }
   

    public void fillDefaultValues() {
        super.fillDefaultValues();
    }

    /**
     * Shows only the customer's ID, or "null" when no customer is set; dates and the general list
     * are left out.
     */
    public String toString() {
        return "DiscountListPerCustomer: ID=" + getID() +
          ",priceType=" + priceType + ",priority=" + priority +
          ",customer=" + (customer==null? "null" : String.valueOf(customer.getID()));
    }

}
