/*
 * Discount by weighing category and a soil flag, built on GenericDiscount. The GenericDiscount
 * constructor already calls the overridden fillDefaultValues, so the id constructor applies the
 * defaults twice. The full constructor gets its defaults from that superclass call and then
 * overwrites them with its setters.
 */
package obvatia.bl.price;

import obvatia.bl.PersistentObject;
import obvatia.bl.customer.IWeightDiscount;
import obvatia.bl.product.WeighingCategory;

import java.sql.Date;

/**
 * @stereotype persistent 
 */
public class GeneralWeightDiscount extends GenericDiscount implements IWeightDiscount {
	public static final String SOIL = "soil";
	public static final String WEIGHINGCATEGORY = "weighingCategory";

	private boolean soil;
	private WeighingCategory weighingCategory;
	
	public GeneralWeightDiscount() {
		this(-1L);
	}
	
	public GeneralWeightDiscount(long id) {
		super(id);
		fillDefaultValues();
	}
	
	public GeneralWeightDiscount(long id, double discount, Date startDate, WeighingCategory weighingCateg, boolean soil, GeneralDiscountList generalDiscountList) {
		super(id);
		setDiscount(discount);
		setStartDate(startDate);
		setWeighingCategory(weighingCateg);
		setSoil(soil);
		setGeneralDiscountList(generalDiscountList);
	}

	/**
	 * @see obvatia.bl.customer.IWeightDiscount#isSoil()
	 */
	@Override
	public boolean isSoil() {
		return soil;
	}
	
	public void setSoil(boolean soil) {
		this.soil = soil;
	}
	
	/**
	 * @see obvatia.bl.customer.IWeightDiscount#getWeighingCategory()
	 */
	@Override
	public WeighingCategory getWeighingCategory() {
		return weighingCategory;
	}
	
	public void setWeighingCategory(WeighingCategory weighingCategory) {
		this.weighingCategory = weighingCategory;
	}
	
	@Override
	public void fillDefaultValues() {
		super.fillDefaultValues();
		// New discounts default to soil true. Neither field has an initializer, so values set here
		// during the superclass constructor are not overwritten afterwards.
		soil = true;
		weighingCategory = null;
	}
	
	@Override
	public PersistentObject makeCopy() {
		return (GeneralWeightDiscount) super.makeCopy();
	}

}
