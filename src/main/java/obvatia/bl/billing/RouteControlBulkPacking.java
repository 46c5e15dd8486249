/*
 * Holds one bulk-packing line of a route control. It records which customer, product, size and
 * finishing method are packed, the customer's own code and description, the bundle size and the
 * packing type. It also keeps the pieces to be packed, already packed and pre-packed, the active
 * and passive stock locations and the plant department. It is a plain state holder on top of
 * PersistentObject: both constructors end in fillDefaultValues, and every other method reads or
 * writes one field without checks.
 */
package obvatia.bl.billing;

import obvatia.bl.PersistentObject;
import obvatia.bl.customer.CustomerLink;
import obvatia.bl.garment.StockRoomLocation;
import obvatia.bl.plant.PlantDepartment;
import obvatia.bl.product.FinishingMethod;
import obvatia.bl.product.ProductLink;
import obvatia.bl.product.SizeDefinitionLink;
import obvatia.bl.scan.ActiveStockLocation;

public class RouteControlBulkPacking extends PersistentObject {

	/**
	 * Allowed values for type, running 0 to 4; setType stores any int without checking it against
	 * this set.
	 */
	public static final int TYPE_NOT_APPLICABLE = 0;
	public static final int TYPE_CUSTOMER_LOGO_MAT = 1;
	public static final int TYPE_BULK_LOGO_MAT = 2;
	public static final int TYPE_POOL = 3;
	public static final int TYPE_ONE_WAY = 4;
	
	public static final int SHORTED_PRODUCT = 0;
	
	private RouteControl routeControl;
	private CustomerLink customer;
	private ProductLink product;
	private SizeDefinitionLink sizeDefinition;
	private FinishingMethod finishingMethod;
	private int sequenceNr;
	private String customerProductCode;
	private String customerProductDesc;
	private int bundleSize;	
	private int type;
	private int quantityToBePacked;
	private int quantityPacked;
	private ActiveStockLocation activeStockLocation;
	private StockRoomLocation passiveStockLocation;
	private boolean active;
	private int quantityPrePacked;
	
	private PlantDepartment plantDepartment;
	
	public RouteControlBulkPacking(){
		// The no-arg form passes -1L as the object id, the same value the other constructors in
		// this package use for a new object.
		this(-1L);
	}
	public RouteControlBulkPacking(long objectId){
		super(objectId);
		fillDefaultValues();
	}
	
	@Override
	public void fillDefaultValues() {
		routeControl = null;
	 	customer = null;
		product = null;
		sizeDefinition = null;
		finishingMethod = null;
		customerProductCode = null ; 
		customerProductDesc = null ;
		bundleSize = 1;
		activeStockLocation = null ;
		passiveStockLocation = null ;
		// New lines default to TYPE_CUSTOMER_LOGO_MAT (1), not TYPE_NOT_APPLICABLE (0).
		type = TYPE_CUSTOMER_LOGO_MAT;
		quantityPacked = 0;
		quantityPrePacked = 0;
	}
	 
	public RouteControl getRouteControl() {
		return routeControl;
	}
	public void setRouteControl(RouteControl routeControl) {
		this.routeControl = routeControl;
	}
	public CustomerLink getCustomer() {
		return customer;
	}
	public void setCustomer(CustomerLink customer) {
		this.customer = customer;
	}
	public ProductLink getProduct() {
		return product;
	}
	public void setProduct(ProductLink product) {
		this.product = product;
	}
	public SizeDefinitionLink getSizeDefinition() {
		return sizeDefinition;
	}
	public void setSizeDefinition(SizeDefinitionLink sizeDefinition) {
		this.sizeDefinition = sizeDefinition;
	}
	public FinishingMethod getFinishingMethod() {
		return finishingMethod;
	}
	public void setFinishingMethod(FinishingMethod finishingMethod) {
		this.finishingMethod = finishingMethod;
	}
	public int getSequenceNr() {
		return sequenceNr;
	}
	public void setSequenceNr(int sequenceNr) {
		this.sequenceNr = sequenceNr;
	}
	public String getCustomerProductCode() {
		return customerProductCode;
	}
	public void setCustomerProductCode(String customerProductCode) {
		this.customerProductCode = customerProductCode;
	}
	public String getCustomerProductDesc() {
		return customerProductDesc;
	}
	public void setCustomerProductDesc(String customerProductDesc) {
		this.customerProductDesc = customerProductDesc;
	}
	public int getBundleSize() {
		return bundleSize;
	}
	public void setBundleSize(int bundleSize) {
		this.bundleSize = bundleSize;
	}
	public int getType() {
		return type;
	}
	public void setType(int type) {
		this.type = type;
	}
	public int getQuantityToBePacked() {
		return quantityToBePacked;
	}
	public void setQuantityToBePacked(int quantityToBePacked) {
		// No relation between the target and the packed or pre-packed counts is enforced, so a
		// packed count above or below this value is stored as given.
		this.quantityToBePacked = quantityToBePacked;
	}
	public int getQuantityPacked() {
		return quantityPacked;
	}
	public void setQuantityPacked(int quantityPacked) {
		this.quantityPacked = quantityPacked;
	}
	public ActiveStockLocation getActiveStockLocation() {
		return activeStockLocation;
	}
	public void setActiveStockLocation(ActiveStockLocation activeStockLocation) {
		this.activeStockLocation = activeStockLocation;
	}
	public StockRoomLocation getPassiveStockLocation() {
		return passiveStockLocation;
	}
	public void setPassiveStockLocation(StockRoomLocation passiveStockLocation) {
		this.passiveStockLocation = passiveStockLocation;
	}
	public boolean isActive() {
		return active;
	}
	public void setActive(boolean active) {
		this.active = active;
	}
	
	
	/**
	 * 	Get the quantity pre-packed.
	 * @return int, quantity Pre Packed.
	 */
	public int getQuantityPrePacked() {
		return quantityPrePacked;
	}
	/**
	 * 	Set the quantity pre-packed.
	 * @param quantityPrePacked int, quantity pre packed.
	 */
	public void setQuantityPrePacked(int quantityPrePacked) {
		this.quantityPrePacked = quantityPrePacked;
	}
	public PlantDepartment getPlantDepartment() {
		return plantDepartment;
	}
	public void setPlantDepartment(PlantDepartment plantDepartment) {
		this.plantDepartment = plantDepartment;
	}
	

	


}
