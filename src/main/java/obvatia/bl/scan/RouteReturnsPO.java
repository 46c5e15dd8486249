/*
 * Holds the working state of one item scanned during route returns: the scanned item itself,
 * either a UniqueItemNonPool or a RaggedItem, plus the state for choosing among smart-barcode
 * matches, the stop, customer and route-transaction ids gathered along the way, and a result flag.
 * Constructors seed only the item and, in one case, the selection list and step; every other field
 * starts at 0, false or null and is filled through setters. equals compares nearly every field
 * while hashCode stays constant, so instances can sit in hash collections while their fields keep
 * changing.
 */
package obvatia.bl.scan;

import obvatia.dto.DTOCodeDouble;
import obvatia.dto.scan.DTOSmartBarcodeInfoRouteReturns;
import obvatia.util.ABSStringUtils;
import obvatia.util.SmartBarcodeUtils;

import java.io.Serializable;
import java.util.List;

public class RouteReturnsPO implements Serializable {

	/**
	 * These four values are the codes the flag field is meant to hold; FLAG_NOT_SET is the initial
	 * value, and setFlag accepts any int without checking it against them.
	 */
	public static final int FLAG_NOT_SET = 0;
	public static final int FLAG_NON_EXISTING_SMART_BARCODE = 1;
	public static final int FLAG_EXISTING_SMART_BARCODE_ALL_PROCESSED = 2;
	public static final int FLAG_EXISTING_SMART_BARCODE_DUPLICATES_DIFFERENT_WEARER_PROD_SIZE = 3;
    /**
     * The constructors fill at most one of the two item fields and leave the other null.
     */
    private UniqueItemNonPool uniqueItemNonPool = null;
    private RaggedItem raggedItem = null;
    private List<DTOCodeDouble> selectionList = null;
    private SmartBarcodeUtils.SelectionSteps currentSelectionStep = null;
	private List<DTOSmartBarcodeInfoRouteReturns> smartBarcodeSelectionList = null;
    private long stopIdForAddingItemToRoute = 0;
    private long customerIdForSmartBarcode = 0;
    private long routeTransactionId = 0;
    private boolean scannedInRA = false;
    private int flag = FLAG_NOT_SET;
    private int routeNumberFromSmartBarcode = 0;
    private String smartBarcode = null;
    private boolean garmentNotScannedOnRoute = false;

    public RouteReturnsPO(){
	}

    /**
     * Delegates to the three-argument constructor with no selection list and no current step.
     */
    public RouteReturnsPO(UniqueItemNonPool uniqueItemNonPool){
    	this(uniqueItemNonPool, null, null);
	}

    public RouteReturnsPO(RaggedItem raggedItem){
    	this.raggedItem = raggedItem;
    }

	/**
	 * Stores the item in whichever field matches its runtime type; a null argument, or an
	 * implementation that is neither type, leaves both item fields null.
	 */
	public RouteReturnsPO(IUniqueItem ui){
		if (ui instanceof RaggedItem)
			this.raggedItem = (RaggedItem)ui;
		if (ui instanceof UniqueItemNonPool)
			this.uniqueItemNonPool = (UniqueItemNonPool)ui;
	}

    public RouteReturnsPO(UniqueItemNonPool uniqueItemNonPool, List<DTOCodeDouble> selectionList, SmartBarcodeUtils.SelectionSteps currentSelectionStep) {
		this.uniqueItemNonPool = uniqueItemNonPool;
		this.selectionList = selectionList;
		this.currentSelectionStep = currentSelectionStep;
	}

    public UniqueItemNonPool getUniqueItemNonPool() {
		return uniqueItemNonPool;
	}

    public void setUniqueItemNonPool(UniqueItemNonPool uniqueItemNonPool) {
		this.uniqueItemNonPool = uniqueItemNonPool;
	}

    /**
     * No setter exists for the ragged item, so it can only be set through the RaggedItem or
     * IUniqueItem constructors.
     */
    public RaggedItem getRaggedItem() {
		return raggedItem;
	}

	public List<DTOCodeDouble> getSelectionList() {
		return selectionList;
	}

	public void setSelectionList(List<DTOCodeDouble> selectionList) {
		this.selectionList = selectionList;
	}

	public SmartBarcodeUtils.SelectionSteps getCurrentSelectionStep() {
		return currentSelectionStep;
	}

	public void setCurrentSelectionStep(SmartBarcodeUtils.SelectionSteps currentSelectionStep) {
		this.currentSelectionStep = currentSelectionStep;
	}

	public long getStopIdForAddingItemToRoute() {
		return stopIdForAddingItemToRoute;
	}

	public void setStopIdForAddingItemToRoute(long stopIdForAddingItemToRoute) {
		this.stopIdForAddingItemToRoute = stopIdForAddingItemToRoute;
	}

	public long getRouteTransactionId() {
		return routeTransactionId;
	}

	public void setRouteTransactionId(long routeTransactionId) {
		this.routeTransactionId = routeTransactionId;
	}

	public long getCustomerIdForSmartBarcode() {
		return customerIdForSmartBarcode;
	}

	public void setCustomerIdForSmartBarcode(long customerIdForAddingItemToRoute) {
		this.customerIdForSmartBarcode = customerIdForAddingItemToRoute;
	}

	public boolean isScannedInRA() {
		return scannedInRA;
	}

	public void setScannedInRA(boolean scannedInRA) {
		this.scannedInRA = scannedInRA;
	}

	public List<DTOSmartBarcodeInfoRouteReturns> getSmartBarcodeSelectionList() {
		return smartBarcodeSelectionList;
	}

	public void setSmartBarcodeSelectionList(
			List<DTOSmartBarcodeInfoRouteReturns> smartBarcodeSelectionList) {
		this.smartBarcodeSelectionList = smartBarcodeSelectionList;
	}

	public int getFlag() {
		return flag;
	}

	public void setFlag(int flag) {
		this.flag = flag;
	}

	/**
	 * Returning one value for every instance keeps equal objects on equal hashes however their
	 * fields change later, at the cost of putting all instances in the same hash bucket.
	 */
	@Override
	public int hashCode() {
		// constant hash: the fields compared in equals are all mutable
		return 31;
	}

	/**
	 * Compares field by field and leaves out only garmentNotScannedOnRoute; the getClass check
	 * means an instance of a subclass never equals an instance of this class.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		RouteReturnsPO other = (RouteReturnsPO) obj;
		// The selection step is compared by reference, so only the same instance, or both null,
		// counts as a match.
		if (currentSelectionStep != other.currentSelectionStep)
			return false;
		if (customerIdForSmartBarcode != other.customerIdForSmartBarcode)
			return false;
		if (routeTransactionId != other.routeTransactionId)
			return false;
		if (scannedInRA != other.scannedInRA)
			return false;
		if (routeNumberFromSmartBarcode != other.routeNumberFromSmartBarcode)
			return false;
		// The barcodes go through ABSStringUtils.compareStrings rather than equals, so that helper
		// decides how null barcodes compare.
		if (ABSStringUtils.compareStrings(smartBarcode, other.smartBarcode) != 0)
			return false;
		// The lists are compared with List.equals, which needs the same elements in the same
		// order; a null list equals only another null list.
		if (selectionList == null) {
			if (other.selectionList != null)
				return false;
		} else if (!selectionList.equals(other.selectionList))
			return false;
		if (smartBarcodeSelectionList == null) {
			if (other.smartBarcodeSelectionList != null)
				return false;
		} else if (!smartBarcodeSelectionList.equals(other.smartBarcodeSelectionList))
			return false;
		if (stopIdForAddingItemToRoute != other.stopIdForAddingItemToRoute)
			return false;
		if (uniqueItemNonPool == null) {
			if (other.uniqueItemNonPool != null)
				return false;
		} else if (!uniqueItemNonPool.equals(other.uniqueItemNonPool))
			return false;
		if (raggedItem == null) {
			if (other.raggedItem != null)
				return false;
		} else if (!raggedItem.equals(other.raggedItem))
			return false;
		if (flag != other.flag)
			return false;
		return true;
	}

	/**
	 * Shows the unique item only by its ID, printing null rather than calling getID on a null
	 * item, and leaves out raggedItem, routeNumberFromSmartBarcode, smartBarcode and
	 * garmentNotScannedOnRoute.
	 */
	@Override
	public String toString() {
		return "RouteReturnsPO [uniqueItemNonPool=" + (uniqueItemNonPool == null ? "null" : uniqueItemNonPool.getID())
				+ ", selectionList=" + selectionList + ", currentSelectionStep=" + currentSelectionStep
				+ ", stopIdForAddingItemToRoute=" + stopIdForAddingItemToRoute + ", customerIdForSmartBarcode="
				+ customerIdForSmartBarcode + ", routeTransactionId=" + routeTransactionId + ", scannedInRA="
				+ scannedInRA + ", smartBarcodeSelectionList=" + smartBarcodeSelectionList + ", flag=" + flag + "]";
	}

	public int getRouteNumberFromSmartBarcode() {
		return routeNumberFromSmartBarcode;
	}

	public void setRouteNumberFromSmartBarcode(int routeNumberFromSmartBarcode) {
		this.routeNumberFromSmartBarcode = routeNumberFromSmartBarcode;
	}

	public String getSmartBarcode() {
		return smartBarcode;
	}

	public void setSmartBarcode(String smartBarcode) {
		this.smartBarcode = smartBarcode;
	}

	/**
	 * This flag plays no part in equals or toString, so two objects that differ only here compare
	 * as equal.
	 */
	public boolean isGarmentNotScannedOnRoute() {
		return garmentNotScannedOnRoute;
	}

	public void setGarmentNotScannedOnRoute(boolean garmentNotScannedOnRoute) {
		this.garmentNotScannedOnRoute = garmentNotScannedOnRoute;
	}
}
