/*
 * Carries the data for rebilling one sales note line: the route transaction, invoice header and
 * line, adjustment quantity and price, and the ids of the linked garment sales history, packing
 * note and line, work order and emblem line, plus two flags. It is a plain bean with no
 * superclass, constructor or serialization code, so every field starts at 0 or false until a
 * setter is called. It has no equals or hashCode override, so two instances with the same values
 * still compare unequal.
 */
package obvatia.dto.billing;

public class DTORebillSalesNote {
	  private long routeTransactionId; 
	  private long invoiceHeaderId; 
	  private long invoiceLineId; 
	  /**
	   * A whole-number quantity held as long, while price is a double, so any line total is
	   * computed by the caller.
	   */
	  private long adjustmentBilledQty; 
	  private double price;
	  private long garmentSalesHistoryId; 
	  private long packingNoteLineId; 
	  private long packingNoteId; 
	  private long workOrderId; 
	  private long workOrderLineEmblemId; 
	  /**
	   * The two booleans are stored as given and never checked against each other.
	   */
	  private boolean salesWearer;
	  private boolean fullCredit;
	public long getRouteTransactionId() {
		return routeTransactionId;
	}
	public void setRouteTransactionId(long routeTransactionId) {
		this.routeTransactionId = routeTransactionId;
	}
	public long getInvoiceHeaderId() {
		return invoiceHeaderId;
	}
	public void setInvoiceHeaderId(long invoiceHeaderId) {
		this.invoiceHeaderId = invoiceHeaderId;
	}
	public long getInvoiceLineId() {
		return invoiceLineId;
	}
	public void setInvoiceLineId(long invoiceLineId) {
		this.invoiceLineId = invoiceLineId;
	}
	public long getAdjustmentBilledQty() {
		return adjustmentBilledQty;
	}
	public void setAdjustmentBilledQty(long adjustmentBilledQty) {
		this.adjustmentBilledQty = adjustmentBilledQty;
	}
	public double getPrice() {
		return price;
	}
	public void setPrice(double price) {
		this.price = price;
	}
	public long getGarmentSalesHistoryId() {
		return garmentSalesHistoryId;
	}
	public void setGarmentSalesHistoryId(long garmentSalesHistoryId) {
		this.garmentSalesHistoryId = garmentSalesHistoryId;
	}
	public long getPackingNoteLineId() {
		return packingNoteLineId;
	}
	public void setPackingNoteLineId(long packingNoteLineId) {
		this.packingNoteLineId = packingNoteLineId;
	}
	public long getPackingNoteId() {
		return packingNoteId;
	}
	public void setPackingNoteId(long packingNoteId) {
		this.packingNoteId = packingNoteId;
	}
	public long getWorkOrderId() {
		return workOrderId;
	}
	public void setWorkOrderId(long workOrderId) {
		this.workOrderId = workOrderId;
	}
	public long getWorkOrderLineEmblemId() {
		return workOrderLineEmblemId;
	}
	public void setWorkOrderLineEmblemId(long workOrderLineEmblemId) {
		this.workOrderLineEmblemId = workOrderLineEmblemId;
	}
	public boolean isSalesWearer() {
		return salesWearer;
	}
	public void setSalesWearer(boolean salesWearer) {
		this.salesWearer = salesWearer;
	}
	public boolean isFullCredit() {
		return fullCredit;
	}
	public void setFullCredit(boolean fullCredit) {
		this.fullCredit = fullCredit;
	}
}
