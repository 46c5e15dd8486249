/*
 * Keeps budget protection settings for one product list per customer and groups its prices by
 * price component in two maps. One map holds every price of a component and the other holds that
 * component's current price. Passing null to either setter removes the component's entry instead
 * of storing null. The no-argument getAllPrices flattens the per-component lists in the order
 * given by getPriceComponentList. The id is kept in productListPerCustomerID.
 */
package obvatia.bl.customer;

import obvatia.bl.price.GenericPrice;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Budget protection per plpc.
 *
 */
public class PLPCBudgetProtection extends BudgetProtection {

	/**
	 * Set from the constructor id and read and written by getID and setID below. Those methods
	 * override the base id access.
	 */
	private long 							productListPerCustomerID;
	private HashMap<Integer, List<GenericPrice>>	allPrices;
	private HashMap<Integer, GenericPrice>			currPrices;

	public PLPCBudgetProtection () {
		this(-1L);
	}

	public PLPCBudgetProtection (long id) {
		super(id);
		this.productListPerCustomerID = id;
		currPrices = new HashMap<Integer, GenericPrice>();
		allPrices = new HashMap<Integer, List<GenericPrice>>();
	}

	@Override
	public String toString () {
		return "PLPCBudgetProtection: productListPerCustomer=" + getID() +
			",materialMaintenancePercentage= " + materialMaintenancePercentage +
			",materialLossPercentage= " + materialLossPercentage + 
			",garmentSetup=" + (garmentSetup ? "Y" : "N") +
			",garmentMaintenance=" + (garmentMaintenance ? "Y" : "N") +
			",garmentLoss=" + (garmentLoss ? "Y" : "N") +
			",garmentRepair=" + (garmentRepair ? "Y" : "N") +
			",MBYOpercentage=" + MBYOPercentage +
			",garmentLossPercentage=" + garmentLossPercentage +
			",garmentEmblem=" + (garmentEmblem ? "Y" : "N");
	}

	public void setID (long newID) {
		this.productListPerCustomerID = newID;
	}

	public long getID () {
		return productListPerCustomerID;
	}

	/**
	 * The mmp and mlp accessors are aliases for the inherited material maintenance and material
	 * loss percentage fields.
	 */
	public double getMmpSpecificPercentage () { return this.materialMaintenancePercentage; }

	public void setMmpSpecificPercentage (double mmpSpecificPercentage) { this.materialMaintenancePercentage = mmpSpecificPercentage; }

	public double getMlpSpecificPercentage () { return this.materialLossPercentage; }

	public void setMlpSpecificPercentage (double mlpSpecificPercentage) { this.materialLossPercentage = mlpSpecificPercentage; }

	/**
	 * Returns null, not an empty list, when no list is stored for the component.
	 */
	public List<GenericPrice> getAllPrices (int priceComponent) { return allPrices.get(priceComponent); }

	/**
	 * The key is priceType and the list is priceComponent. A null list removes the key, so
	 * getAllPrices(int) then returns null.
	 */
	public void setAllPrices(int priceType, List<GenericPrice> priceComponent) {
		if (priceComponent != null) {
			allPrices.put(priceType, priceComponent);
		}
		else {
			allPrices.remove(priceType);
		}
	}

	public GenericPrice getCurrentPrice (int priceComponent) { return currPrices.get(priceComponent); }

	/**
	 * As with the lists, a null price removes the entry, and getCurrentPrice then returns null for
	 * that component.
	 */
	public void setCurrentPrice (int priceComponent, GenericPrice price) {
		if (price != null) {
			currPrices.put(priceComponent, price);
		}
		else {
			currPrices.remove(priceComponent);
		}
	}

	/**
	 * Components missing from the map are skipped. Stored components not named by
	 * getPriceComponentList are left out. For example, with components [0,1] and stored lists
	 * 0->[a,b] and 2->[c], the result is [a,b].
	 */
	public List<GenericPrice> getAllPrices() {
		List<GenericPrice> resultAllPricess = new ArrayList<GenericPrice>();

		for (int priceComponent : getPriceComponentList()) {
			List<GenericPrice> allComponentPricess = allPrices.get(priceComponent);

			if (allComponentPricess != null)
				resultAllPricess.addAll(allComponentPricess);
		}

		return resultAllPricess;
	}
}
