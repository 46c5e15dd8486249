/*
 * Records the last price a customer was charged for a prep charge tied to a reason code.
 * createLastGenericPriceUsed takes the reason code from the DTO's previous record and the
 * customer, price list type and price from the DTO. objectMatching pairs records by customer and
 * reason code, where a missing reason code only matches another missing one.
 */
package obvatia.bl.price;

import obvatia.bl.garment.ReasonCode;
import obvatia.dto.price.DTOLastPriceInfo;

public class LastPrepChargePriceUsed extends AbstractLastPriceUsed {
	private ReasonCode reasonCode;
	private int priceListType;
	
	@Override
	public void fillDefaultValues() {
		super.fillDefaultValues();
		// null means no reason code; matching and both string methods handle it.
		reasonCode = null;
		priceListType = -1;
	}

	public ReasonCode getReasonCode() {
		return reasonCode;
	}

	public void setReasonCode(ReasonCode reasonCode) {
		this.reasonCode = reasonCode;
	}

	@Override
	public int getPriceListType() {
		return priceListType;
	}

	public void setPriceListType(int priceListType) {
		this.priceListType = priceListType;
	}

	/**
	 * Requires the DTO's last generic price used to be a LastPrepChargePriceUsed; the same
	 * ReasonCode reference is shared with that record, not copied.
	 */
	@Override
	public AbstractLastPriceUsed createLastGenericPriceUsed(DTOLastPriceInfo dtoLastPriceInfo) {
		LastPrepChargePriceUsed newGenericPriceUsed = new LastPrepChargePriceUsed();
		newGenericPriceUsed.setDbFlag('I');
		newGenericPriceUsed.setCustomerLinkId(dtoLastPriceInfo.getCustomerId());
		newGenericPriceUsed.setReasonCode(((LastPrepChargePriceUsed) dtoLastPriceInfo.getLastGenericPriceUsed()).getReasonCode());
		newGenericPriceUsed.setPriceListType(dtoLastPriceInfo.getPriceListType());
		newGenericPriceUsed.setPrice(dtoLastPriceInfo.getPrice());
		return newGenericPriceUsed;
	}

	@Override
	public long getGeneralPriceListId() {
		return -1L;
	}

	@Override
	public int getPriceListType(GenericPrice genericPrice) {
		
		return 1;
	}
	
	@Override
	public String toString() {
		// Prints only the reason code's id and code, or the text null when none is set.
		String reasonCodeStr = reasonCode == null ? "null" : "[id=" + reasonCode.getID() + "/code=" + reasonCode.getCode() + "]";
		return "LastPrepChargePriceUsed [reasonCode=" + reasonCodeStr + ", priceListType=" + priceListType + ", getCustomerLinkId()=" + getCustomerLinkId()
				+ ", getInvoiceHeader()=" + getInvoiceHeader() + ", getPrice()=" + getPrice() + ", getDbFlag()=" + getDbFlag() + ", getID()="
				+ getID() + "]";
	}
	
	@Override
	public String toLog() {
		String reasonCodeStr = reasonCode == null ? "null" : "[id=" + reasonCode.getID() + "/code=" + reasonCode.getCode() + "]";
		return "LastPrepChargePriceUsed [reasonCode=" + reasonCodeStr + ", priceListType=" + priceListType + ", price=" 
				+ getPrice() + ", id=" + getID() + "]";
	}

	/**
	 * Both reason codes null counts as a match; one null and one set does not; otherwise
	 * ReasonCode.equals decides. For example, null against a set code gives false even for the
	 * same customer.
	 */
	@Override
	public boolean objectMatching(AbstractLastPriceUsed candidate) {
		if (!super.objectMatching(candidate))
			return false;
		return this.getCustomerLinkId() == candidate.getCustomerLinkId() 
				&& (this.getReasonCode() == null && ((LastPrepChargePriceUsed) candidate).getReasonCode() == null 
					|| this.getReasonCode() != null && ((LastPrepChargePriceUsed) candidate).getReasonCode() != null 
						&& this.getReasonCode().equals(((LastPrepChargePriceUsed) candidate).getReasonCode())) ;
	}

}
