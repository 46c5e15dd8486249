/*
 * Holds one purchase request as a persistent business object: the stock room, supplier, product,
 * size and customer it concerns, the requested, calculated and ordered quantities, price and date
 * data, and stock limits for new and used goods. Each constructor passes the ID to
 * PersistentObject and then resets fields through fillDefaultValues. The two dates are kept as
 * private copies behind their accessors. Because they are transient, Java serialization carries
 * them as long values, which writeObject writes and readObject reads back in the same order. The
 * string constants hold property names, most of them matching a field, and the int constants give
 * the codes used by priority, request type, approval type and the GENERATE_PURCHASE_REQ_ group.
 */
package obvatia.bl.garment;

import obvatia.bl.PersistentObject;
import obvatia.bl.customer.Customer;
import obvatia.bl.product.Product;
import obvatia.bl.product.SizeDefinition;
import obvatia.bl.product.Supplier;
import obvatia.bl.product.SupplierProduct;
import obvatia.util.ABSDateUtils;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.Date;

/**
 * Business logic class PurchaseRequest
 */
public class PurchaseRequest extends PersistentObject {
	/**
	 * Constants
	 */
	public static final String STOCKROOM = "stockRoom";
	public static final String SUPPLIER = "supplier";
	public static final String PRODUCT = "product";
	public static final String SIZEDEFINITION = "sizeDefinition";
	public static final String CUSTOMER = "customer";
	public static final String REQUESTEDSTOCK = "requestedStock";
	public static final String REQUESTEDDIRECTISSUE = "requestedDirectIssue";
	public static final String CALCULATEDORDER = "calculatedOrder";
	public static final String QUANTITYORDER = "quantityOrder";
	public static final String REQUESTEDDATE = "requestedDate";
	public static final String EXPECTEDDELIVERYDATE = "expectedDeliveryDate";
	public static final String BESTPRICE = "bestPrice";
	public static final String BESTTERMS = "bestTerms";
	public static final String PURCHASEPRICE = "purchasePrice";
	public static final String PRIORITY = "priority";
	/**
	 * These three names have no matching field or accessor in this class, unlike most constants
	 * above.
	 */
	public static final String PRODUCT_RANKING = "product_ranking";
	public static final String PRODUCT_MRP_CODE = "product_mrp_code";
	public static final String CUSTOMER_RANKING = "customer_ranking";
	/**
	 * The value matches the accessor name getRequestedGrade, not the field, which is called
	 * requestedGradeId.
	 */
	public static final String REQUESTEDGRADE = "requestedGrade";
	public static final String REQUESTEDGRADE_CODE = "requestedGradeCode";
	public static final String MIN_STOCK_QTYNEW = "minstockqtynew";
	public static final String MAX_STOCK_QTYNEW = "maxstockqtynew";
	public static final String MIN_STOCK_QTYUSED = "minstockqtyused";
	public static final String MAX_STOCK_QTYUSED = "maxstockqtyused";
	public static final String SUPPLIER_BOX_QUANTITY = "productBoxQty";
	public static final String REQUESTTYPE = "requestType";
	public static final String POAPPROVALTYPE = "poApprovalType";
	public static final String EXTERNALORDERMAKEUP = "ExternalOrderMakeUp";
	public static final String SUPPLIERPRODUCT = "SupplierProduct";
	
	public static final String QTY_AVAILABLE_INTERNAL_STOCK = "qtyAvailableInternalStock";
	public static final String QTY_PENDING_ORDERS = "qtyPendingOrders";
	
	/**
	 * Codes stored in priority. A new object gets PRIORITY_OTHERS (2) from fillDefaultValues, not
	 * Java's default of 0.
	 */
	public static final int PRIORITY_REPLACEMENT_PURCHASE_REQUEST = 1;
	public static final int PRIORITY_OTHERS = 2;
	public static final int PRIORITY_DIRECT_ORDERS = 3;
	
	public static final int GENERATE_PURCHASE_REQ_ALL_PRODUCTS = 1;
	public static final int GENERATE_PURCHASE_REQ_ONLY_PRODUCT = 2;
	public static final int GENERATE_PURCHASE_REQ_ONLY_PRODUCT_RANKING = 3;
	public static final int GENERATE_PURCHASE_REQ_ONLY_PRODUCT_MRPCODE = 4;
	
	/**
	 * Codes stored in requestType. fillDefaultValues sets REQUESTTYPE_NOT_DEFINED, which is 0.
	 */
	public static final int REQUESTTYPE_NOT_DEFINED = 0;
	public static final int REQUESTTYPE_INTERNAL_ONLY = 1;
	public static final int REQUESTTYPE_EXTERNAL_ONLY = 2;
	public static final int REQUESTTYPE_INTERNAL_FOR_SLOWMOVERS = 3;
	
	/**
	 * Codes stored in poApprovalType. POAPPROVALTYPE_STANDARD (0) is the default set by
	 * fillDefaultValues.
	 */
	public static final int POAPPROVALTYPE_STANDARD = 0;
	public static final int POAPPROVALTYPE_PO_SPLIT = 1;
		
	private StockRoom stockRoom;
	private Supplier supplier;
	private Product product;
	private SizeDefinition sizeDefinition;
	private Customer customer;
	private long requestedStock;
	private long requestedDirectIssue;
	private long calculatedOrder;
	private long quantityOrder;
	/**
	 * Transient, so default serialization skips both dates. writeObject and readObject carry them
	 * as longs instead.
	 */
	private transient Date requestedDate;
	private transient Date expectedDeliveryDate;
	private boolean bestPrice;
	private boolean bestTerms;
	private double purchasePrice;
	/**
	 * Starts as a space character after fillDefaultValues and changes only through setDBFlag.
	 */
	private char dbFlag;
	private SupplierProduct supplierProduct;	
	/**
	 * Holds a QualityGrade object despite the Id suffix. It is reached through setRequestedGrade
	 * and getRequestedGrade.
	 */
	private QualityGrade requestedGradeId;
	private int priority;
	
	private long quantityStockNew;
	private long quantityStockUsed;
	
	private boolean workOrderConnected;
	
	private long qtyMinStockNew;
	private long qtyMaxStockNew;
	private long qtyMinStockUsed;
	private long qtyMaxStockUsed;
	
	private int requestType;
	private int poApprovalType;
	private boolean externalOrderMakeUp;
	
	private long qtyPendingOrder;

	/**
	 * Empty constructor
	 */
	public PurchaseRequest() {
		this(-1L);
	}
	/**
	 * Constructor with a given ID
	 * @param givenId
	 */
	public PurchaseRequest(long givenId) {
		super(givenId);
		// Runs after the ID is set by the superclass. This is what sets priority to 2 on every new
		// object; without it, priority would read 0.
		fillDefaultValues();
	}
	// Getter & Setter		
	public StockRoom getStockRoom() {return stockRoom;}
	public void setStockRoom(final StockRoom stockRoom) {this.stockRoom = stockRoom;}
	public Supplier getSupplier() {return supplier;}
	public void setSupplier(final Supplier supplier) {this.supplier = supplier;}
	public Product getProduct() {return product;}
	public void setProduct(final Product product) {this.product = product;}
	public SizeDefinition getSizeDefinition() {return sizeDefinition;}
	public void setSizeDefinition(final SizeDefinition sizeDefinition) {this.sizeDefinition = sizeDefinition;}
	public Customer getCustomer() {return customer;}
	public void setCustomer(final Customer customer) {this.customer = customer;}
	
	public long getRequestedStock() {return requestedStock;}
	public void setRequestedStock(final long requestedStock) {this.requestedStock = requestedStock;}
	
	public long getRequestedDirectIssue() {return requestedDirectIssue;}
	public void setRequestedDirectIssue(final long requestedDirectIssue) {this.requestedDirectIssue = requestedDirectIssue;}
	
	public long getCalculatedOrder() {return calculatedOrder;}
	public void setCalculatedOrder(final long calculatedOrder) {this.calculatedOrder = calculatedOrder;}
	
	public long getQuantityOrder() {return quantityOrder;}
	public void setQuantityOrder(final long quantityOrder) {this.quantityOrder = quantityOrder;}
	
	/**
	 * Both the getter and the setter copy the date by its millisecond value, so a caller that
	 * later changes its own Date doesn't change the stored one. A null date stays null in both
	 * directions.
	 */
	public Date getRequestedDate() {return requestedDate != null ? new Date(requestedDate.getTime()) : null;}
	public void setRequestedDate(Date requestedDate) {this.requestedDate = requestedDate != null ? new Date(requestedDate.getTime()) : null;}
	
	public Date getExpectedDeliveryDate() {return expectedDeliveryDate != null ? new Date(expectedDeliveryDate.getTime()) : null;}
	public void setExpectedDeliveryDate(final Date expectedDeliveryDate) {
		this.expectedDeliveryDate = expectedDeliveryDate != null ? new Date(expectedDeliveryDate.getTime()) : null;
	}
	
	public boolean isBestPrice() {return bestPrice;}
	public void setBestPrice(final boolean bestPrice) {this.bestPrice = bestPrice;}
	
	public boolean isBestTerms() {return bestTerms;}
	public void setBestTerms(final boolean bestTerms) {this.bestTerms = bestTerms;}
	
	public double getPurchasePrice() {return purchasePrice;}
	public void setPurchasePrice(final double purchasePrice) {this.purchasePrice = purchasePrice;}
	
	public long getQtyPendingOrder() { return qtyPendingOrder; }
	
	public void setQtyPendingOrder(long pendingOrder) {
		this.qtyPendingOrder = pendingOrder;
	}
	/**
	 * Resets only the fields listed below. workOrderConnected, the stock quantities, the min/max
	 * limits, the grade, externalOrderMakeUp and qtyPendingOrder keep whatever they hold; on a new
	 * object that is Java's 0, false or null.
	 */
	@Override
	/**
	 * Fill the default values into the class
	 */
	public void fillDefaultValues() {
		// Initialize the properties with inital values
		stockRoom = null;
		supplier = null;
		product = null;
		sizeDefinition = null;
		customer = null;
		requestedStock = 0;
		requestedDirectIssue = 0;
		calculatedOrder = 0;
		quantityOrder = 0;
		requestedDate = null;
		expectedDeliveryDate = null;
		bestPrice = false;
		bestTerms = false;
		purchasePrice = 0;
		dbFlag = ' ';
		supplierProduct = null;
		priority = PRIORITY_OTHERS;
		
		requestType = REQUESTTYPE_NOT_DEFINED;
		poApprovalType = POAPPROVALTYPE_STANDARD;
	}
	/**
	 * Returns a copy of the PurchaseRequest Object
	 */
	@Override
	public PersistentObject makeCopy() {
		// Adds no field handling of its own. What is copied, and how deeply, is decided by
		// PersistentObject.makeCopy, and the cast relies on it returning an object of this runtime
		// class.
		PurchaseRequest co = (PurchaseRequest)super.makeCopy();
		return co;		
	}
	/**
	 * @return String
	 */
	@Override
	public String toString() {
		// Linked objects are shown by ID only, or as the text null. The dates, dbFlag, supplier
		// product, grade and stock quantities are not included.
		return "PurchaseRequest: "
				+ "ID=" + getID() 
				+ ",stockRoom=" + (stockRoom == null ? "null" : String.valueOf(stockRoom.getID()))
				+ ",supplier=" + (supplier == null ? "null" : String.valueOf(supplier.getID()))
				+ ",product=" + (product == null ? "null" : String.valueOf(product.getID()))
				+ ",sizeDefinition=" + (sizeDefinition == null ? "null" : String.valueOf(sizeDefinition.getID()))
				+ ",customer=" + (customer == null ? "null" : String.valueOf(customer.getID()))
				+ ",requestedStock=" + requestedStock
				+ ",requestedDirectIssue=" + requestedDirectIssue
				+ ",calculatedOrder=" + calculatedOrder
				+ ",quantityOrder=" + quantityOrder
				+ ",bestPrice=" + bestPrice
				+ ",bestTerms=" + bestTerms
				+ ",purchasePrice=" + purchasePrice
				+ ",priority=" + priority
				+ ",requestType=" + requestType
				+ ",POApprovalType=" + poApprovalType;
	}
	/**
	 * Sets the DB flag value
	 * @param dbFlag
	 */
	public void setDBFlag(final char dbFlag) {
		this.dbFlag = dbFlag;
	}
	
	public char getDBFlag() {
		return this.dbFlag;
	}
	
	/**
	 * sets the supplier product object
	 * @param supplierProduct
	 */
	public void setSupplierProduct(final SupplierProduct supplierProduct) {
		this.supplierProduct = supplierProduct;
	}
	
	public SupplierProduct getSupplierProduct() {
		return supplierProduct;
	}
	
	public void setRequestedGrade(final QualityGrade qualityGrade){
		this.requestedGradeId = qualityGrade;
	}
	
	public QualityGrade getRequestedGrade(){
		return requestedGradeId;
	}
	
	/**
	 * Writes the non-transient fields first, then the two dates as longs: requestedDate, then
	 * expectedDeliveryDate. How a null date is encoded is up to ABSDateUtils.
	 */
	private synchronized void writeObject(final ObjectOutputStream s) throws IOException {
		s.defaultWriteObject();
		s.writeLong(ABSDateUtils.fromDateToLong(requestedDate));
		s.writeLong(ABSDateUtils.fromDateToLong(expectedDeliveryDate));
	}
	
	/**
	 * Must read in the same order writeObject wrote: default fields, then requestedDate, then
	 * expectedDeliveryDate. Swapping the two reads would swap the dates.
	 */
	private void readObject(final ObjectInputStream s) throws IOException, ClassNotFoundException {
		s.defaultReadObject();
		requestedDate = ABSDateUtils.fromLongToDate(s.readLong());
		expectedDeliveryDate = ABSDateUtils.fromLongToDate(s.readLong());
	}
	
	public void setPriority(final int priority){
		this.priority = priority;
	}
	
	public int getPriority(){
		return priority;
	}
	
	public void setWorkOrderConnected(final boolean workOrderConnected){
		this.workOrderConnected = workOrderConnected;
	}
	
	public boolean isWorkOrderConnected(){
		return workOrderConnected;
	}
	
	public void setQuantityStockNew(final long quantityStockNew){
		this.quantityStockNew = quantityStockNew;
	}
	
	public long getQuantityStockNew(){
		return quantityStockNew;
	}
	
	public void setQuantityStockUsed(final long quantityStockUsed){
		this.quantityStockUsed = quantityStockUsed;
	}
	
	public long getQuantityStockUsed(){
		return quantityStockUsed;
	}
	
	public void setQtyMinStockNew(final long qtyMinStockNew){
		this.qtyMinStockNew = qtyMinStockNew;
	}
	
	public long getQtyMinStockNew(){
		return qtyMinStockNew;
	}
	
	public void setQtyMaxStockNew(final long qtyMaxStockNew){
		this.qtyMaxStockNew = qtyMaxStockNew;
	}
	
	public long getQtyMaxStockNew(){
		return qtyMaxStockNew;
	}
	
	public void setQtyMinStockUsed(final long qtyMinStockUsed){
		this.qtyMinStockUsed = qtyMinStockUsed;
	}
	
	public long getQtyMinStockUsed(){
		return qtyMinStockUsed;
	}
	
	public void setQtyMaxStockUsed(final long qtyMaxStockUsed){
		this.qtyMaxStockUsed = qtyMaxStockUsed;
	}
	
	public long getQtyMaxStockUsed(){
		return qtyMaxStockUsed;
	}
	
	public void setRequestType(final int requestType){
		this.requestType = requestType;
	}
	
	public int getRequestType(){
		return requestType;
	}
	
	public void setPoApprovalType(final int poApprovalType){
		this.poApprovalType = poApprovalType;
	}
	
	public int getPoApprovalType(){
		return poApprovalType;
	}
	
	public void setExternalOrderMakeUp(boolean externalOrderMakeUp) {
		this.externalOrderMakeUp = externalOrderMakeUp;
	}
	
	public boolean isExternalOrderMakeUp(){
		return externalOrderMakeUp;
	}
}
