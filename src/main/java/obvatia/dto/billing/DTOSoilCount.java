/*
 * Holds one row of a soil count: a soil ticket line, the customer's product list entry and a type
 * string, with user-entered count, ruin and loss values, a route transaction id, a weekly average
 * and a flag set when the user changes the status. It extends PersistentObject and also declares
 * Serializable. The constructor sets only the three linked values, so the counts start null, the
 * ids and average start at 0 and the flag starts false. fillDefaultValues replaces the linked
 * objects with instances built with id -1, and equals and hashCode are handed to PersistentObject.
 */
package obvatia.dto.billing;

import obvatia.bl.PersistentObject;
import obvatia.bl.billing.SoilTicketLine;
import obvatia.bl.customer.ProductListPerCustomer;

import java.io.Serializable;

public class DTOSoilCount extends PersistentObject implements Serializable {
	
	private SoilTicketLine soilTicketLine;
	private ProductListPerCustomer productListPerCustomer;
	
	private String type;
	//Indicates the change of the status by the user
	private boolean statusChanged;
	/**
	 * Integer rather than int so that an empty value stays null; unboxing it into an int while it
	 * is null throws NullPointerException.
	 */
	private Integer count;
	private Integer ruin;
	private Integer loss;
	private long routeTransactionID;
	private double weeklyAve;
	
	/**
	 * Does not call fillDefaultValues, so count, ruin and loss stay null and no placeholder
	 * objects are made when null is passed.
	 */
	public DTOSoilCount(SoilTicketLine soilTicketLine,ProductListPerCustomer productListPerCustomer,String type){
		this.soilTicketLine = soilTicketLine;
		this.productListPerCustomer = productListPerCustomer;
		this.type = type;
	}
	
	//Getters and Seters
	public SoilTicketLine getSoilTicketLine() {
		return soilTicketLine;
	}
	
	public void setSoilTicketLine(SoilTicketLine soilTicketLine) {
		this.soilTicketLine = soilTicketLine;
	}
	
	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}
	
	public ProductListPerCustomer getProductListPerCustomer() {
		return productListPerCustomer;
	}
	
	public void setProductListPerCustomer(ProductListPerCustomer productListPerCustomer) {
		this.productListPerCustomer = productListPerCustomer;
	}
	
	public boolean isStatusChanged() {
		return statusChanged;
	}
	
	public void setStatusChanged(boolean statusChanged) {
		this.statusChanged = statusChanged;
	}
	
	public Integer getCount() {
		return count;
	}
	
	public void setCount(Integer count) {
		this.count = count;
	}
	
	public Integer getRuin() {
		return ruin;
	}
	
	public void setRuin(Integer ruin) {
		this.ruin = ruin;
	}
	
	public Integer getLoss() {
		return loss;
	}
	
	public void setLoss(Integer loss) {
		this.loss = loss;
	}
	
	public long getRouteTransactionID() {
		return routeTransactionID;
	}
	
	public void setRouteTransactionID(long routeTransactionID) {
		this.routeTransactionID = routeTransactionID;
	}
	public double getWeeklyAve() {
		return weeklyAve;
	}
	public void setWeeklyAve(double weeklyAve) {
		this.weeklyAve = weeklyAve;
	}
	@Override
	public void fillDefaultValues() {
		// Builds new placeholder objects with id -1 instead of null, so callers can read their
		// fields without a null check.
		this.soilTicketLine = new SoilTicketLine(-1);
		this.productListPerCustomer = new ProductListPerCustomer(-1);
		this.type = "";
		this.statusChanged = false;
		// Counts go back to null, not 0; routeTransactionID and weeklyAve are not reset here.
		this.count = null;
		this.loss = null;
		this.ruin = null;
	}

	
	@Override
	public boolean equals(Object obj) {
		return super.equals(obj);
	}
	
	@Override
	public int hashCode() {
		return super.hashCode();
	}


	

}
