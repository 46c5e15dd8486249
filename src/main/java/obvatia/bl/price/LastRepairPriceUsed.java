/*
 * Records the last price a customer paid for a repair type. createLastGenericPriceUsed takes the
 * repair type and general price list id from the DTO's previous record, and customer, price list
 * type and price from the DTO. getPriceListType maps a GenericPrice to a price list type with 4 as
 * its fallback. objectMatching pairs records by customer and repair type.
 */
package obvatia.bl.price;

import obvatia.dto.price.DTOLastPriceInfo;

public class LastRepairPriceUsed extends AbstractLastPriceUsed {
	
	private long repairTypeId;
	private long generalPriceListId;
	private int priceListType;
	
	@Override
	public void fillDefaultValues() {
		super.fillDefaultValues();
		// -1 marks the ids and price list type as unset.
		repairTypeId = -1L;
		generalPriceListId = -1L;
		priceListType = -1;
	}

	public long getRepairTypeId() {
		return repairTypeId;
	}

	public void setRepairTypeId(long repairTypeId) {
		this.repairTypeId = repairTypeId;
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
	 * The DTO's last generic price used must be a LastRepairPriceUsed. The general price list id
	 * is read from that record, not from the DTO's own general price list id; the invoice header
	 * is not set here.
	 */
	@Override
	public AbstractLastPriceUsed createLastGenericPriceUsed(DTOLastPriceInfo dtoLastPriceInfo) {
		LastRepairPriceUsed newGenericPriceUsed = new LastRepairPriceUsed();
		newGenericPriceUsed.setDbFlag('I');
		newGenericPriceUsed.setCustomerLinkId(dtoLastPriceInfo.getCustomerId());
		newGenericPriceUsed.setRepairTypeId(((LastRepairPriceUsed) dtoLastPriceInfo.getLastGenericPriceUsed()).getRepairTypeId());
		newGenericPriceUsed.setGeneralPriceListId(dtoLastPriceInfo.getLastGenericPriceUsed().getGeneralPriceListId());
		newGenericPriceUsed.setPriceListType(dtoLastPriceInfo.getPriceListType());
		newGenericPriceUsed.setPrice(dtoLastPriceInfo.getPrice());
		return newGenericPriceUsed;
	}

	/**
	 * A null price gives 4 and a price with no general price list gives 1. Usage 1 gives 3, usage
	 * 0 gives 2, and any other usage gives 4. For example, usage 2 returns 4.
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
		return "LastRepairPriceUsed [repairTypeId=" + repairTypeId + ", generalPriceListId=" + generalPriceListId + ", priceListType=" + priceListType + 
				", getCustomerLinkId()=" + getCustomerLinkId() + ", getInvoiceHeader()=" + getInvoiceHeader()
				+ ", getPrice()=" + getPrice() + ", getDbFlag()=" + getDbFlag() + ", getID()=" + getID() + "]";
	}
	
	@Override
	public String toLog() {
		return "LastRepairPriceUsed [repairTypeId=" + repairTypeId + ", generalPriceListId=" + generalPriceListId +
				", priceListType=" + priceListType + ", price=" + getPrice() + ", id=" + getID() + "]";
	}

	/**
	 * After the base check, general price list id, price list type and price play no part; only
	 * customer link id and repair type id must agree.
	 */
	@Override
	public boolean objectMatching(AbstractLastPriceUsed candidate) {
		if (!super.objectMatching(candidate))
			return false;
		return this.getCustomerLinkId() == candidate.getCustomerLinkId() 
				&& this.getRepairTypeId() == ((LastRepairPriceUsed) candidate).getRepairTypeId();
	}

}
