/*
 * Holds one customer-specific price for a weighing category: the inherited price data plus a soil
 * flag and a WeighingCategoryPerCustomer link. The no-argument and id constructors reset both
 * added fields via fillDefaultValues, while the full constructors set the inherited values first
 * and the two added fields last. The field, its accessors and the WEIGHINGCATEGPERCUSTOMER
 * constant all use the spelling weighingCategPercustomer. Code that looks the property up by name
 * must use that spelling, not the one in CustomerWeightDiscount.
 */
package obvatia.bl.price;

import obvatia.bl.PersistentObject;
import obvatia.bl.customer.WeighingCategoryPerCustomer;

import java.sql.Date;
import java.sql.Timestamp;

public class CustomerWeightPrice extends GenericPrice {

	public static final String SOIL                      				= "soil";
	/**
	 * Matches the field name weighingCategPercustomer exactly, unlike the
	 * weighingCategoryPerCustomer key of the discount class.
	 */
	public static final String WEIGHINGCATEGPERCUSTOMER                 = "weighingCategPercustomer";

    // Attributes---------------------------------
    private boolean                        soil;
    /**
     * Null after fillDefaultValues; no accessor in this class reads through it, so a null link
     * causes no error here.
     */
    private WeighingCategoryPerCustomer    weighingCategPercustomer;

    /**
     * Delegates with id -1, so the defaults come from the id constructor.
     */
    public CustomerWeightPrice() {
        this(-1);
    }
    
    /**
     * Constructeur
     * @param id long
     */
    public CustomerWeightPrice(long id) {
        super(id);
        fillDefaultValues();
    }
    
    /**
     * Leaves the ratification fields as super(id) sets them; the longer constructor fills those as
     * well.
     */
    public CustomerWeightPrice(long id, 
            double price, 
            Date startDate, 
            WeighingCategoryPerCustomer weighingCategPercustomer,
            boolean soil,
            long creationUserID,
            Timestamp creationTimestamp) {
        super(id);
        this.setPrice(price);
        this.setStartDate(startDate);
        this.setCreationUserID(creationUserID);
        this.setCreationTimestamp(creationTimestamp);        
        this.setWeighingCategPercustomer(weighingCategPercustomer);
        this.setSoil(soil);
    }
    
    /**
     * Same order as the shorter constructor, with the three ratification values set between the
     * creation data and the category link.
     */
    public CustomerWeightPrice(long id, double price, Date startDate, 
            WeighingCategoryPerCustomer weighingCategPercustomer, boolean soil,
            long creationUserID, Timestamp creationTimestamp,
            Date ratificationStartDate, long ratificationUserID, Timestamp ratificationTimestamp) {
        super(id);
        this.setPrice(price);
        this.setStartDate(startDate);
        this.setCreationUserID(creationUserID);
        this.setCreationTimestamp(creationTimestamp);        
        this.setRatificationStartDate(ratificationStartDate);
        this.setRatificationUserID(ratificationUserID);
        this.setRatificationTimestamp(ratificationTimestamp);
        this.setWeighingCategPercustomer(weighingCategPercustomer);
        this.setSoil(soil);
    }

    ///////////////////////////////////////////////////////////////

    /**
     * Retourne la valeur de l'attribut soil
     * @return Retourne la valeur de l'attribut soil
     * @see #setSoil(boolean)
     */
    public boolean isSoil() {
        return soil;
    }

    /**
     * Définit la valeur de l'attribut soil
     * @param soil boolean
     * @see #isSoil()
     */
    public void setSoil(boolean soil) {
        this.soil = soil;
    }

    /**
     * Retourne la valeur de l'attribut weighingCategPercustomer
     * @return Retourne la valeur de l'attribut weighingCategPercustomer
     * @see #setWeighingCategPercustomer(WeighingCategoryPerCustomer)
     */
    public WeighingCategoryPerCustomer getWeighingCategPercustomer() {
        return weighingCategPercustomer;
    }

    /**
     * Définit la valeur de l'attribut weighingCategPercustomer
     * @param weighingCategPercustomer obvatia.bl.customer.WeighingCategoryPerCustomer
     * @see #getWeighingCategPercustomer()
     */
    public void setWeighingCategPercustomer(
                                    WeighingCategoryPerCustomer weighingCategPercustomer) {
        this.weighingCategPercustomer = weighingCategPercustomer;
    }


    
    public void fillDefaultValues() {
        // Inherited reset first, then the two fields added here.
        super.fillDefaultValues();
        soil = false;
        weighingCategPercustomer = null;        
    }

    /** Implementation of bl.PersistentObject::makeCopy
    * Return a copy of a CustomerWeightPrice object.
    */
    public PersistentObject makeCopy() {
        // No field is copied here; the result holds whatever the superclass copy carries. The cast
        // throws ClassCastException if that copy is another type.
        CustomerWeightPrice customerweightprice = (CustomerWeightPrice)super.makeCopy();
        return customerweightprice;
    }

}
