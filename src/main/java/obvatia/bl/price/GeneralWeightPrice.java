/*
 * Price by weighing category and soil flag, linked to a general price list. The id constructor
 * fills defaults: soil true, no list or category, and the current time as start date. The full
 * constructor sets each field through setters and never fills defaults.
 */
package obvatia.bl.price;

import obvatia.bl.IPOChild;
import obvatia.bl.PersistentObject;
import obvatia.bl.product.WeighingCategory;

import java.sql.Date;

/**
 * @stereotype persistent 
 */
public class GeneralWeightPrice extends GenericPrice implements IPOChild {
	public static final String SOIL = "soil";
	public static final String GENERALPRICELIST = "generalPriceList";
	public static final String WEIGHINGCATEGORY = "weighingCategory";
	
	private boolean soil;
	private GeneralPriceList generalPriceList;
	private WeighingCategory weighingCategory;
	/**
	 * Starts as 'X' and changes only through setDbFlag.
	 */
	private char dbFlag = 'X';
	
	public GeneralWeightPrice() {
		this(-1L);
	}
	
	public GeneralWeightPrice(long id){
		super(id);
		fillDefaultValues();
	}
	
	/**
	 * Fields not passed here, such as dbFlag, keep their initial values; the start date is
	 * whatever is given, possibly null.
	 */
	public GeneralWeightPrice(long id, double price, Date startDate, WeighingCategory weighingCateg, boolean soil, GeneralPriceList generalPriceList) {
		super(id);
		setPrice(price);
		setStartDate(startDate);
		setWeighingCategory(weighingCateg);
		setSoil(soil);
		setGeneralPriceList(generalPriceList);
	}

	public boolean isSoil() {
		return soil;
	}
	
	public void setSoil(boolean soil) {
		this.soil = soil;
	}
	
	@Override
	public GeneralPriceList getGeneralPriceList(){
		return generalPriceList;
	}
	
	@Override
	public void setGeneralPriceList(GeneralPriceList generalPriceList) {
		this.generalPriceList = generalPriceList;
	}
	
	public WeighingCategory getWeighingCategory() {
		return weighingCategory;
	}
	
	public void setWeighingCategory(WeighingCategory weighingCategory) {
		this.weighingCategory = weighingCategory;
	}
	
	@Override
	public void fillDefaultValues() {
		super.fillDefaultValues();
		soil = true;
		generalPriceList = null;
		weighingCategory = null;
		setStartDate(new Date(System.currentTimeMillis()));
	}
	
	@Override
	public PersistentObject makeCopy() {
		// Throws ClassCastException if the copy is not a GeneralWeightPrice.
		return (GeneralWeightPrice) super.makeCopy();
	}

	@Override
	public char getDbFlag() {
		return dbFlag;
	}

	@Override
	public void setDbFlag(char dbFlag) {
		this.dbFlag = dbFlag;
	}
}
