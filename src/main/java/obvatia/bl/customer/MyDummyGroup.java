/*
 * Holds per-customer delivery figures for one product list entry: quantities, scan counts,
 * inventory and shortage amounts, route and plant-department strings, and prices and amounts. The
 * ProductListPerCustomer passed to the constructor is kept by reference. fillDefaultValues zeroes
 * most figures and also writes settings onto that shared object. Besides that shared link, the
 * class keeps no logic beyond plain getters and setters.
 */
package obvatia.bl.customer;

import obvatia.bl.PersistentObject;

public class MyDummyGroup extends PersistentObject {
	
	private long		inscanSoilCount;
	private long		standardDelivery;
	private long		ordered;
	private long		delivered;
	private long		packNoteCount;
	private long		deliveredCogQty;
	private long		countScanLOG;
	private long		countScanCOG;
	private long		fixedRentQuantity;
	private long		circulatingInventory;
	/**
	 * Read and written through getDeliveryVarAmount and setDeliveryVarAmount, not through
	 * accessors carrying this field's name; it is separate from deliveryVarAmountTotal below.
	 */
	private long		delVarAmountNoSoilCount;
	private long		shortageAmount;
	private String		routeNumber;
	private String		stopNumber;
	private String		plantDepartmentCode;
	private String		plantDepartmentDescription;
	private String		delSchemeCode;
	private String		delSchemeDesc;
	private double			price;
	private double			priceCOG;
	private double			amount;
	/**
	 * Like price, priceCOG, amount and rolledForwardDelivery, this field is not touched by
	 * fillDefaultValues and keeps whatever was last set.
	 */
	private long	futureDelivery;
	private long		rolledForwardDelivery;
	private long	circulatingInventoryBasedOnActiveSDL;
	
	/**
	 * Only stored and returned here; it starts as false by Java default, and fillDefaultValues
	 * leaves it unchanged.
	 */
	private boolean 	skipUpdateSRCMethod;
	
	/**
	 * Stored as the same object the caller passed in. Changes made through it, as in
	 * fillDefaultValues, are seen by every other holder of that entry.
	 */
	private ProductListPerCustomer plpc;
	
	
	/**
	 * Has its own accessors and is kept apart from delVarAmountNoSoilCount; fillDefaultValues does
	 * not reset it.
	 */
	private long deliveryVarAmountTotal;
	
	/**
	 * plpc is assigned after super() returns, and fillDefaultValues dereferences it. It must be
	 * non-null whenever defaults are filled.
	 */
	public MyDummyGroup(ProductListPerCustomer plpc){
		super();
		this.plpc=plpc;
	}
	
	
	public long getCirculatingInventoryBasedOnActiveSDL() { return circulatingInventoryBasedOnActiveSDL; }
	public void setCirculatingInventoryBasedOnActiveSDL(long circulatingInventoryBasedOnActiveSDL) { this.circulatingInventoryBasedOnActiveSDL = circulatingInventoryBasedOnActiveSDL; }
	public long getInscanSoilCount() { return inscanSoilCount; }
	public long getStandardDelivery() { return standardDelivery; }
	public long getOrdered() { return ordered; }
	public long getDelivered() { return delivered; }
	public long getPackNoteCount() { return packNoteCount; }
	public long getDeliveredCogQty() { return deliveredCogQty; }
	public void setPackNoteCount(long packNoteCount) { this.packNoteCount = packNoteCount;	}
	public void setInscanSoilCount(long inscanSoilCount) { this.inscanSoilCount = inscanSoilCount; }
	public void setStandardDelivery(long standardDelivery) { this.standardDelivery = standardDelivery; }
	public void setOrdered(long ordered) { this.ordered = ordered; }
	public void setDelivered(long delivered) { this.delivered = delivered; }
	public void setDeliveredCogQty(long deliveredCogQty) { this.deliveredCogQty = deliveredCogQty; }
	public long getDeliveryVarAmountTotal() { return deliveryVarAmountTotal; }
	public void setDeliveryVarAmountTotal(long deliveryVarAmountTotal) { this.deliveryVarAmountTotal = deliveryVarAmountTotal; }
	
	/**
	 * Zeroes the counts and sets the strings to empty rather than null, so the string getters
	 * return non-null values afterwards. It leaves price, priceCOG, amount, futureDelivery,
	 * rolledForwardDelivery, deliveryVarAmountTotal and skipUpdateSRCMethod as they were.
	 */
	@Override
	public void fillDefaultValues() {
		inscanSoilCount = 0L;
		standardDelivery = 0L;
		ordered = 0L;
		delivered = 0L;
		deliveredCogQty = 0L;
		packNoteCount = 0L;
		countScanLOG = 0L;
		countScanCOG = 0L;
		circulatingInventory = 0L;
		fixedRentQuantity = 0L;
		delVarAmountNoSoilCount = 0L;
		shortageAmount = 0L;
		routeNumber = "";
		stopNumber = "";
		plantDepartmentCode = "";
		plantDepartmentDescription = "";
		delSchemeCode = "";
		delSchemeDesc = "";
		// These calls change settings on the shared plpc, not on this group. Filling defaults here
		// therefore also alters that list entry.
		plpc.setNotChargeOutstandingLoans(false);
		plpc.setChargeLossForPool(false);
		plpc.setMinResidualValueAmount(false);
		// This reset of this group's own field sits between the plpc calls; their relative order
		// does not matter here.
		circulatingInventoryBasedOnActiveSDL=0L;
		plpc.setSuppressOnPackingReports(0);
	}
	public String getRouteNumber() { return routeNumber; }
	public String getStopNumber() { return stopNumber; }
	public String getPlantDepartmentCode() { return plantDepartmentCode; }
	public String getPlantDepartmentDescription() { return plantDepartmentDescription; }
	public String getDelSchemeCode() { return delSchemeCode; }
	public String getDelSchemeDesc() { return delSchemeDesc; }
	public long getCountScanLOG() { return countScanLOG; }
	public long getCountScanCOG() { return countScanCOG; }
	public long getCirculatingInventory() { return circulatingInventory; }
	public long getFixedRentQuantity() { return fixedRentQuantity; }
	public long getShortageAmount() { return shortageAmount; }
	/**
	 * Returns delVarAmountNoSoilCount, which is not the same value as getDeliveryVarAmountTotal.
	 */
	public long getDeliveryVarAmount() { return delVarAmountNoSoilCount; }
	
	public void setRouteNumber(String routeNumber) { this.routeNumber = routeNumber; }
	public void setStopNumber(String stopNumber) { this.stopNumber = stopNumber; }
	public void setPlantDepartmentCode(String plantDepartmentCode) { this.plantDepartmentCode = plantDepartmentCode; }
	public void setPlantDepartmentDescription(String plantDepartmentDescription) {	this.plantDepartmentDescription = plantDepartmentDescription; }
	public void setDelSchemeCode(String delSchemeCode) { this.delSchemeCode = delSchemeCode; }
	public void setDelSchemeDesc(String delSchemeDesc) { this.delSchemeDesc = delSchemeDesc; }
	public void setCountScanLOG(long countScanLOG) { this.countScanLOG = countScanLOG; }
	public void setCountScanCOG(long countScanCOG) { this.countScanCOG = countScanCOG; }
	public void setCirculatingInventory(long circulatingInventory) { this.circulatingInventory = circulatingInventory;	}
	public void setFixedRentQuantity(long fixedRentQuantity) { this.fixedRentQuantity = fixedRentQuantity; }
	public void setShortageAmount(long shortageAmount) { this.shortageAmount = shortageAmount; }
	public void setDeliveryVarAmount(long deliveryVarAmount) { this.delVarAmountNoSoilCount = deliveryVarAmount; }
	
	public void setPrice(double price) { this.price = price; }
	public double getPrice() { return price;	}
	public void setPriceCOG(double priceCOG) { this.priceCOG = priceCOG; }
	public double getPriceCOG() { return priceCOG; }
	public void setAmount(double amount) { this.amount = amount; }
	public double getAmount() {	return amount; }
	
	public long getFutureDelivery() { return futureDelivery; }
	public void setFutureDelivery(long futureDelivery) { this.futureDelivery = futureDelivery; }

	public boolean isSkipUpdateSRCMethod() { return skipUpdateSRCMethod; }
	public void setSkipUpdateSRCMethod(boolean skipUpdateSRCMethod) { this.skipUpdateSRCMethod = skipUpdateSRCMethod; 	}

	public long getRolledForwardDelivery() { return rolledForwardDelivery; 	}
	public void setRolledForwardDelivery(long rolledForwardDelivery) { this.rolledForwardDelivery = rolledForwardDelivery; }
	
}
