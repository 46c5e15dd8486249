/*
 * Records the last price a customer paid for an emblem template line, so a later price can be
 * matched against it. createLastGenericPriceUsed copies the template line id from the DTO's
 * previous record and takes customer, price list type and price from the DTO itself.
 * objectMatching treats two records as the same when customer and template line agree.
 */
package obvatia.bl.price;

import obvatia.dto.price.DTOLastPriceInfo;

public class LastEmblemPriceUsed extends AbstractLastPriceUsed {
	private long emblemTemplateLineId;
	private int priceListType;
	
	@Override
	public void fillDefaultValues() {
		super.fillDefaultValues();
		// -1 marks the template line and price list type as unset.
		emblemTemplateLineId = -1L;
		priceListType = -1;
	}

	public long getEmblemTemplateLineId() {
		return emblemTemplateLineId;
	}

	public void setEmblemTemplateLineId(long emblemTemplateLineId) {
		this.emblemTemplateLineId = emblemTemplateLineId;
	}

	@Override
	public int getPriceListType() {
		return priceListType;
	}

	public void setPriceListType(int priceListType) {
		this.priceListType = priceListType;
	}

	/**
	 * The DTO's last generic price used must be a LastEmblemPriceUsed, or the cast throws
	 * ClassCastException; the invoice header is not set here.
	 */
	@Override
	public AbstractLastPriceUsed createLastGenericPriceUsed(DTOLastPriceInfo dtoLastPriceInfo) {
		LastEmblemPriceUsed newGenericPriceUsed = new LastEmblemPriceUsed();
		newGenericPriceUsed.setDbFlag('I');
		newGenericPriceUsed.setCustomerLinkId(dtoLastPriceInfo.getCustomerId());
		newGenericPriceUsed.setEmblemTemplateLineId(((LastEmblemPriceUsed) dtoLastPriceInfo.getLastGenericPriceUsed()).getEmblemTemplateLineId());
		newGenericPriceUsed.setPriceListType(dtoLastPriceInfo.getPriceListType());
		newGenericPriceUsed.setPrice(dtoLastPriceInfo.getPrice());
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
		return "LastEmblemPriceUsed [emblemTemplateLineId=" + emblemTemplateLineId + ", priceListType=" + priceListType + ", getCustomerLinkId()="
				+ getCustomerLinkId() + ", getInvoiceHeader()=" + getInvoiceHeader() + ", getPrice()=" + getPrice() + ", getDbFlag()=" + getDbFlag()
				+ ", getID()=" + getID() + "]";
	}
	
	/**
	 * Logs the price but not the id.
	 */
	@Override
	public String toLog() {
		return "LastEmblemPriceUsed [emblemTemplateLineId=" + emblemTemplateLineId + ", priceListType=" + priceListType + ", price=" + getPrice() + "]";
	}

	/**
	 * After the base check, only customer link id and emblem template line id decide a match.
	 */
	@Override
	public boolean objectMatching(AbstractLastPriceUsed candidate) {
		if (!super.objectMatching(candidate))
			return false;
		return this.getCustomerLinkId() == candidate.getCustomerLinkId() && this.getEmblemTemplateLineId() == ((LastEmblemPriceUsed) candidate).getEmblemTemplateLineId();
	}
}
