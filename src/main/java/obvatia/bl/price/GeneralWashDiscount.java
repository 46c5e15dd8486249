/*
 * Discount for a combination of product, size definition and finishing method, built on the fields
 * inherited from GeneralPSFMDiscount. The full constructor fills every field through setters,
 * while the id constructor only resets defaults.
 */
package obvatia.bl.price;

import obvatia.bl.PersistentObject;
import obvatia.bl.product.FinishingMethod;
import obvatia.bl.product.Product;
import obvatia.bl.product.SizeDefinition;

import java.sql.Date;

/**
 * @stereotype persistent 
 */
public class GeneralWashDiscount extends GeneralPSFMDiscount {

	public GeneralWashDiscount() {
		this(-1L);
	}
	
	public GeneralWashDiscount(long id) {
		super(id);
		fillDefaultValues();
	}
	
	/**
	 * Does not call fillDefaultValues; any field not covered by these setters keeps what the
	 * superclass constructor left.
	 */
	public GeneralWashDiscount(long id, double discount, Date startDate, Product product, SizeDefinition sizeDefinition, FinishingMethod finishingMethod, GeneralDiscountList generalDiscountList) {
		super(id);
		setDiscount(discount);
		setStartDate(startDate);
		setProduct(product);
		setSizeDefinition(sizeDefinition);
		setFinishingMethod(finishingMethod);
		setGeneralDiscountList(generalDiscountList);
	}

	@Override
	public void fillDefaultValues() {
		super.fillDefaultValues();
	}
	
	@Override
	public PersistentObject makeCopy() {
		return (GeneralWashDiscount) super.makeCopy();
	}

	@Override
	public String toString() {
		// Prints each link by its ID, or "null" when unset, for example "GeneralWashDiscount:
		// ID=7,product=3,sizeDefinition=null,finishingMethod=2".
		return "GeneralWashDiscount: ID=" + getID() + 
					",product=" + (product == null ? "null" : String.valueOf(product.getID())) +
					",sizeDefinition=" + (sizeDefinition == null ? "null" : String.valueOf(sizeDefinition.getID())) +
					",finishingMethod=" + (finishingMethod == null ? "null" : String.valueOf(finishingMethod.getID()));
	}

}
