/*
 * Records the last price charged to a customer for a statement fee. createLastGenericPriceUsed
 * builds a new record from a DTOLastPriceInfo, and objectMatching decides whether two records
 * refer to the same customer and fee type. It carries no general price list, so both price-list
 * lookups return fixed values.
 */
package obvatia.bl.price;

import obvatia.dto.price.DTOLastPriceInfo;

public class LastCustomerPriceUsed extends AbstractLastPriceUsed {
	/**
	 * The only type value this class assigns; createLastGenericPriceUsed stamps it on every record
	 * it builds.
	 */
	public static final int TYPE_STATEMENT_FEE = 0;
	
	private int type;
	private int priceListType;
	
	@Override
	public void fillDefaultValues() {
		super.fillDefaultValues();
		// -1 marks type and price list type as unset.
		type = -1;
		priceListType = -1;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	@Override
	public int getPriceListType() {
		return priceListType;
	}
	
	public void setPriceListType(int priceListType) {
		this.priceListType = priceListType;
	}


	/**
	 * Takes only the customer id, price list type and price from the DTO and never reads the DTO's
	 * previous record; the invoice header is cleared and the db flag set to 'I'.
	 */
	@Override
	public AbstractLastPriceUsed createLastGenericPriceUsed(DTOLastPriceInfo dtoLastPriceInfo) {
		LastCustomerPriceUsed newGenericPriceUsed = new LastCustomerPriceUsed();
		
		newGenericPriceUsed.setCustomerLinkId(dtoLastPriceInfo.getCustomerId());
		newGenericPriceUsed.setPriceListType(dtoLastPriceInfo.getPriceListType());
		newGenericPriceUsed.setInvoiceHeader(null);
		newGenericPriceUsed.setDbFlag('I');
		
		newGenericPriceUsed.setPrice(dtoLastPriceInfo.getPrice());
		newGenericPriceUsed.setType(TYPE_STATEMENT_FEE);
		
		return newGenericPriceUsed;
	}

	@Override
	public long getGeneralPriceListId() {
		return -1L;
	}

	/**
	 * Ignores its argument and always returns 1.
	 */
	@Override
	public int getPriceListType(GenericPrice genericPrice) {
		return 1;
	}
	
	@Override
	public String toString() {
		return "LastCustomerPriceUsed [type=" + type + ", priceListType=" + priceListType + ", getCustomerLinkId()=" + getCustomerLinkId()
				+ ", getInvoiceHeader()=" + getInvoiceHeader() + ", getPrice()=" + getPrice() + ", getDbFlag()=" + getDbFlag() + ", getID()="
				+ getID() + "]";
	}
	
	@Override
	public String toLog() {
		return "LastCustomerPriceUsed [type=" + type + ", priceListType=" + priceListType + ", id=" + getID() + "]";
	}

	/**
	 * After the base check, matches on customer link id and type; the candidate must be a
	 * LastCustomerPriceUsed for the cast to succeed.
	 */
	@Override
	public boolean objectMatching(AbstractLastPriceUsed candidate) {
		if (!super.objectMatching(candidate))
			return false;
		return this.getCustomerLinkId() == candidate.getCustomerLinkId() && this.getType() == ((LastCustomerPriceUsed) candidate).getType();
	}
	
}
