/*
 * Special-charge price that ties the inherited charge fields to a general price list held in its
 * own field. Both constructors always reset defaults, so a new object starts with no start date,
 * zero amounts and no charge or list.
 */
package obvatia.bl.price;

import obvatia.bl.IPOChild;

/**
 * @stereotype persistent 
 */
public class GeneralSpecialChargePrice extends GenericSpecialChargePrice implements IPOChild {
	public static final String SPECIALCHARGE = "specialChargeCode";
	public static final String PRICE = "price";
	public static final String START_DATE = "Start_Date";
	public static final String PERCENTAGE = "percentage";
	public static final String MINAMOUNT = "minAmount";
	public static final String MAXAMOUNT = "maxAmount";
	public static final String GENERALPRICELIST = "generalPriceList";

	private GeneralPriceList generalPriceList;

	public GeneralSpecialChargePrice() {
		this(-1L);
	}
	
	public GeneralSpecialChargePrice(long id) {
		super(id);
		fillDefaultValues();
	}
	
	@Override
	public void setGeneralPriceList(GeneralPriceList generalPriceList) {
		this.generalPriceList = generalPriceList;
	}
	
	@Override
	public GeneralPriceList getGeneralPriceList() {
		return generalPriceList;
	}

	@Override
	public void fillDefaultValues() {
		super.fillDefaultValues();
		// Unlike the other general prices here, the start date is left null rather than set to the
		// current time.
		startDate = null;
		price = 0;
		percentage = 0;
		minimumAmount = 0;
		maximumAmount = 0;
		generalPriceList = null;
		specialCharge = null;
	}
}
