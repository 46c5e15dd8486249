/*
 * Holds one customer-specific discount for a weighing category. It combines the inherited discount
 * data with a soil flag and a link to a WeighingCategoryPerCustomer. The no-argument and id
 * constructors reset both added fields through fillDefaultValues. The two full constructors
 * instead set the inherited values first and the two added fields last. getWeighingCategory reads
 * through the stored link, so the link must be set before it is called.
 */
package obvatia.bl.price;

import obvatia.bl.PersistentObject;
import obvatia.bl.customer.IWeightDiscount;
import obvatia.bl.customer.WeighingCategoryPerCustomer;
import obvatia.bl.product.WeighingCategory;

import java.sql.Date;
import java.sql.Timestamp;

public class CustomerWeightDiscount extends GenericDiscount implements IWeightDiscount {

	/**
	 * Property names for the two fields this class adds; each string equals the name of the field
	 * it refers to.
	 */
	public static final String SOIL                      				= "soil";
	public static final String WEIGHINGCATEGORYPERCUSTOMER            = "weighingCategoryPerCustomer";

    private boolean                        soil;
    private WeighingCategoryPerCustomer    weighingCategoryPerCustomer;

    /**
     * Delegates with id -1, so the object gets the same defaults as the id constructor.
     */
    public CustomerWeightDiscount() {
        this(-1);
    }
    
    /**
     * Constructeur
     * @param id long
     */
    public CustomerWeightDiscount(long id) {
        super(id);
        fillDefaultValues();
    }
    
    /**
     * Sets discount, start date, creator and creation time through the inherited setters, then the
     * category link and soil flag. The ratification values are left as super(id) leaves them.
     */
    public CustomerWeightDiscount(long id, 
            double discount, 
            Date startDate, 
            WeighingCategoryPerCustomer weighingCategPercustomer,
            boolean soil,
            long creationUserID,
            Timestamp creationTimestamp) {
        super(id);
            this.setDiscount(discount);
        this.setStartDate(startDate);
        this.setCreationUserID(creationUserID);
        this.setCreationTimestamp(creationTimestamp);        
        this.setWeighingCategoryPerCustomer(weighingCategPercustomer);
        this.setSoil(soil);
    }
    
    /**
     * Same steps as the shorter full constructor, with the three ratification values set between
     * the creation data and the category link.
     */
    public CustomerWeightDiscount(long id, double discount, Date startDate, 
            WeighingCategoryPerCustomer weighingCategPercustomer, boolean soil,
            long creationUserID, Timestamp creationTimestamp,
            Date ratificationStartDate, long ratificationUserID, Timestamp ratificationTimestamp) {
        super(id);
        this.setDiscount(discount);
        this.setStartDate(startDate);
        this.setCreationUserID(creationUserID);
        this.setCreationTimestamp(creationTimestamp);        
        this.setRatificationStartDate(ratificationStartDate);
        this.setRatificationUserID(ratificationUserID);
        this.setRatificationTimestamp(ratificationTimestamp);
        this.setWeighingCategoryPerCustomer(weighingCategPercustomer);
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
     * Retourne la valeur de l'attribut weighingCategoryPerCustomer
     * @return Retourne la valeur de l'attribut weighingCategoryPerCustomer
     * @see #setWeighingCategoryPerCustomer(WeighingCategoryPerCustomer)
     */
    public WeighingCategoryPerCustomer getWeighingCategoryPerCustomer() {
        return weighingCategoryPerCustomer;
    }

    /**
     * Définit la valeur de l'attribut weighingCategoryPerCustomer
     * @param weighingCategoryPerCustomer obvatia.bl.customer.WeighingCategoryPerCustomer
     * @see #getWeighingCategoryPerCustomer()
     */
    public void setWeighingCategoryPerCustomer(
                                    WeighingCategoryPerCustomer weighingCategoryPerCustomer) {
        this.weighingCategoryPerCustomer = weighingCategoryPerCustomer;
    }

    /**
     * Throws NullPointerException when no WeighingCategoryPerCustomer is set, which is the state
     * right after fillDefaultValues.
     */
    public WeighingCategory getWeighingCategory() {
        return weighingCategoryPerCustomer.getWeighingCategory();
    }

    
    public void fillDefaultValues() {
        // Runs the inherited reset first, then clears the two fields this class adds.
        super.fillDefaultValues();
        soil = false;
        weighingCategoryPerCustomer = null;        
    }

    /** Implementation of bl.PersistentObject::makeCopy
    * Return a copy of a CustomerWeightDiscount object.
    */
    public PersistentObject makeCopy() {
        // No field of this class is copied or changed here; the result holds whatever the
        // superclass copy carries. The cast throws ClassCastException if that copy is not a
        // CustomerWeightDiscount.
        CustomerWeightDiscount customerweightdiscount =
                                         (CustomerWeightDiscount)super.makeCopy();
        
        return customerweightdiscount;
    }

}
