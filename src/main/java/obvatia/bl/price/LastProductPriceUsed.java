/*
 * Records the last price a customer paid for a product line, keyed by invoice line type and
 * subtype, product, size definition, finishing method and changes per week.
 * createLastGenericPriceUsed clones the DTO's previous record through makeCopy and overwrites only
 * the pricing fields, so the product keys and customer link carry over. getPriceListType derives a
 * price list type from the usage of a GenericPrice's general price list. objectMatching compares
 * the product keys to find the record that a new price replaces.
 */
package obvatia.bl.price;

import obvatia.dto.price.DTOLastPriceInfo;

public class LastProductPriceUsed extends AbstractLastPriceUsed {
	
	private long invoiceLineTypeId;
	private long invoiceLineSubType;
	private long productId;
	private long sizeDefinitionId;
	private long finishingMethodId;
	private long generalPriceListId;
	private int priceListType;
	private int changesPerWeek;

	
	@Override
	public void fillDefaultValues() {
		// The ids and price list type below start at -1, meaning unset.
		super.fillDefaultValues();
		invoiceLineTypeId = -1L;
		invoiceLineSubType = -1L;
		productId = -1L;
		sizeDefinitionId = -1L;
		finishingMethodId = -1L;
		generalPriceListId = -1L;
		priceListType = -1;	
	}


	public long getInvoiceLineTypeId() {
		return invoiceLineTypeId;
	}

	public void setInvoiceLineTypeId(long invoiceLineTypeId) {
		this.invoiceLineTypeId = invoiceLineTypeId;
	}

	
	public long getInvoiceLineSubType() {
		return invoiceLineSubType;
	}

	public void setInvoiceLineSubType(long invoiceLineSubType) {
		this.invoiceLineSubType = invoiceLineSubType;
	}

	public long getProductId() {
		return productId;
	}

	public void setProductId(long productId) {
		this.productId = productId;
	}

	public long getSizeDefinitionId() {
		return sizeDefinitionId;
	}

	public void setSizeDefinitionId(long sizeDefinitionId) {
		this.sizeDefinitionId = sizeDefinitionId;
	}

	public long getFinishingMethodId() {
		return finishingMethodId;
	}

	public void setFinishingMethodId(long finishingMethodId) {
		this.finishingMethodId = finishingMethodId;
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
	
	public int getChangesPerWeek() {
		return changesPerWeek;
	}

	public void setChangesPerWeek(int changesPerWeek) {
		this.changesPerWeek = changesPerWeek;
	}
	
	/**
	 * Starts from a copy of the DTO's previous record, which must be a LastProductPriceUsed. The
	 * customer link id comes from that copy, not from the DTO's customer id. Price list type,
	 * general price list id, price and changes per week are then overwritten from the DTO, and the
	 * invoice header is cleared.
	 */
	@Override
	public AbstractLastPriceUsed createLastGenericPriceUsed(DTOLastPriceInfo dtoLastPriceInfo) {
		
		LastProductPriceUsed newLastPriceUsed = (LastProductPriceUsed) dtoLastPriceInfo.getLastGenericPriceUsed().makeCopy();
		newLastPriceUsed.setPriceListType(dtoLastPriceInfo.getPriceListType());
		newLastPriceUsed.setGeneralPriceListId(dtoLastPriceInfo.getGeneralPriceListId());
		newLastPriceUsed.setInvoiceHeader(null);
		newLastPriceUsed.setDbFlag('I');
		newLastPriceUsed.setPrice(dtoLastPriceInfo.getPrice());
		newLastPriceUsed.setChangesPerWeek(dtoLastPriceInfo.getChangesPerWeek());
		
		return newLastPriceUsed;
	}

	/**
	 * A null price or one with no general price list gives 1; usage 1 gives 3, usage 0 gives 2,
	 * and any other usage falls back to 1. For example, a list with usage 0 returns 2.
	 */
	@Override
	public int getPriceListType(GenericPrice genericPrice) {
		if (genericPrice == null || genericPrice.getGeneralPriceList() == null) 
			return 1;
		
		GeneralPriceList genericPriceList = genericPrice.getGeneralPriceList();
	
		if (genericPriceList.getUsage() == 1){
			return 3;
		}
		
		if(genericPriceList.getUsage() == 0)
			return 2;
		
		return 1;
	}

	
	@Override
	public String toString() {
		return "LastProductPriceUsed [invoiceLineTypeId=" + invoiceLineTypeId + ", invoiceLineSubType=" + invoiceLineSubType +
				", productId=" + productId + ", sdId=" + sizeDefinitionId + ", fmId=" + finishingMethodId + 
				", generalPriceListId=" + generalPriceListId + ", priceListType=" + priceListType + ", getCustomerLinkId()=" + getCustomerLinkId()
				+ ", getInvoiceHeader()=" + getInvoiceHeader() + ", getDbFlag()=" + getDbFlag() + ", getPrice()=" 
				+ getPrice() + ", getID()=" + getID() + "]";
	}

	@Override
	public String toLog() {
		return "LastProductPriceUsed [invoiceLineTypeId=" + invoiceLineTypeId + ", productId=" + productId + 
				", sizeId=" + sizeDefinitionId + ", finishingMethodId=" + finishingMethodId + 
				", generalPriceListId=" + generalPriceListId + ", priceListType=" + priceListType +
				", price=" + getPrice() + ", changesPerWeek=" + changesPerWeek + ", id=" + getID() + "]";
	}


	/**
	 * Needs the candidate to be a LastProductPriceUsed. Customer, line type, subtype, product,
	 * size and changes per week must all be equal. The finishing method must match as well, except
	 * for line types 5 and 7, where finishing methods 3 and 8, for example, still match.
	 */
	@Override
	public boolean objectMatching(AbstractLastPriceUsed candidate) {
		if (!super.objectMatching(candidate))
			return false;
		// True only when the finishing methods are equal; the check below can force it to true.
		boolean ignoreFinishingMethod = this.getFinishingMethodId() == ((LastProductPriceUsed) candidate).getFinishingMethodId();
		if (this.getInvoiceLineTypeId() == 5L || this.getInvoiceLineTypeId() == 7L )// ignore finishingMethodId  
			ignoreFinishingMethod = true;
		
		return this.getCustomerLinkId() == candidate.getCustomerLinkId()
				&& this.getInvoiceLineTypeId() == ((LastProductPriceUsed) candidate).getInvoiceLineTypeId()
				&& this.getInvoiceLineSubType() == ((LastProductPriceUsed) candidate).getInvoiceLineSubType()
				&& this.getProductId() == ((LastProductPriceUsed) candidate).getProductId()
				&& this.getSizeDefinitionId() == ((LastProductPriceUsed) candidate).getSizeDefinitionId() 
				&& this.getChangesPerWeek() == ((LastProductPriceUsed) candidate).getChangesPerWeek() 
				&& ignoreFinishingMethod ;
	}
}
