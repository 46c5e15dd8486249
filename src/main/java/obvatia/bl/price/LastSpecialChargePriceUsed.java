/*
 * Records the last price a customer paid for a special charge. createLastGenericPriceUsed takes
 * the special charge id from the DTO's previous record, and customer, general price list id, price
 * list type and price from the DTO itself. getPriceListType maps a GenericPrice to a price list
 * type, falling back to 4. objectMatching pairs records by customer and special charge.
 */
package obvatia.bl.price;

import obvatia.dto.price.DTOLastPriceInfo;

public class LastSpecialChargePriceUsed extends AbstractLastPriceUsed {
	private long specialChargeId;
	private long generalPriceListId;
	private int priceListType;
	
	@Override
	public void fillDefaultValues() {
		super.fillDefaultValues();
		// -1 marks the ids and price list type as unset.
		specialChargeId = -1L;
		generalPriceListId = -1L;
		priceListType = -1;
	}

	public long getSpecialChargeId() {
		return specialChargeId;
	}

	public void setSpecialChargeId(long specialChargeId) {
		this.specialChargeId = specialChargeId;
	}

	@Override
	public long getGeneralPriceListId() {
		return generalPriceListId;
	}

	public void setGeneralPriceListId(long generalPriceListId) {
		this.generalPriceListId = generalPriceListId;
	}

	@Override
	public int getPriceListType() {
		return priceListType;
	}

	public void setPriceListType(int priceListType) {
		this.priceListType = priceListType;
	}

	/**
	 * The DTO's last generic price used must be a LastSpecialChargePriceUsed. Unlike the repair
	 * record, the general price list id comes from the DTO itself, and the invoice header is not
	 * set here.
	 */
	@Override
	public AbstractLastPriceUsed createLastGenericPriceUsed(DTOLastPriceInfo dtoLastPriceInfo) {
		LastSpecialChargePriceUsed newGenericPriceUsed = new LastSpecialChargePriceUsed();
		newGenericPriceUsed.setDbFlag('I');
		newGenericPriceUsed.setCustomerLinkId(dtoLastPriceInfo.getCustomerId());
		newGenericPriceUsed.setSpecialChargeId(((LastSpecialChargePriceUsed) dtoLastPriceInfo.getLastGenericPriceUsed()).getSpecialChargeId());
		newGenericPriceUsed.setGeneralPriceListId(dtoLastPriceInfo.getGeneralPriceListId());
		newGenericPriceUsed.setPriceListType(dtoLastPriceInfo.getPriceListType());
		newGenericPriceUsed.setPrice(dtoLastPriceInfo.getPrice());
		return newGenericPriceUsed;
	}

	/**
	 * Uses the same mapping as for repairs: a null price gives 4 and no general price list gives
	 * 1. Usage 1 gives 3, usage 0 gives 2, and anything else gives 4. For example, usage 0 returns
	 * 2.
	 */
	@Override
	public int getPriceListType(GenericPrice genericPrice) {
		if (genericPrice == null) 
			return 4;
		
        if (genericPrice.getGeneralPriceList() == null) 
        	return 1;
        
        GeneralPriceList genericPriceList = genericPrice.getGeneralPriceList();
    	
        if (genericPriceList.getUsage() == 1)
        	return 3;
        
        if (genericPriceList.getUsage() == 0)
        	return 2;
        	
        return 4;
	}
	
	@Override
	public String toString() {
		return "LastSpecialChargePriceUsed [specialChargeId=" + specialChargeId + 
				", generalPriceListId=" + generalPriceListId + ", priceListType=" + priceListType +
				", getCustomerLinkId()=" + getCustomerLinkId() + ", getInvoiceHeader()=" + getInvoiceHeader() + 
				", getPrice()=" + getPrice() + ", getID()=" + getID() + "]";
	}
	
	@Override
	public String toLog() {
		return "LastSpecialChargePriceUsed [specialChargeId=" + specialChargeId + ", generalPriceListId=" + 
				generalPriceListId + ", priceListType=" + priceListType + ", price=" + getPrice() + 
				", id=" + getID() + "]";
	}

	/**
	 * Only customer link id and special charge id decide a match; the candidate must be a
	 * LastSpecialChargePriceUsed for the cast.
	 */
	@Override
	public boolean objectMatching(AbstractLastPriceUsed candidate) {
		if (!super.objectMatching(candidate))
			return false;
		return this.getCustomerLinkId() == candidate.getCustomerLinkId() 
				&& this.getSpecialChargeId() == ((LastSpecialChargePriceUsed) candidate).getSpecialChargeId(); 
	}

}
