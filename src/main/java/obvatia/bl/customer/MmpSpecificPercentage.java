/*
 * Holds a percentage tied to a customer, product and size definition, built on GenericPrice so it
 * carries the base price fields and defaults. The no-argument constructor passes -1 to the id
 * constructor. fillDefaultValues runs the base defaults first and then sets the price component
 * and priority to zero.
 */
package obvatia.bl.customer;

import obvatia.bl.price.GenericPrice;
import obvatia.bl.product.Product;
import obvatia.bl.product.SizeDefinition;

/**
 * MmpSpecificPercentage, specific MMP percentage per customer, product and size definition.
 * 
 */
public class MmpSpecificPercentage extends GenericPrice {

	private Customer			customer;
	private Product				product;
	private SizeDefinition		sizeDefinition;
	private double				mmpSpecificPercentage;
	private int					priceComponent;

	public MmpSpecificPercentage () {
		this(-1L);
	}

	public MmpSpecificPercentage(long id) {
		super(id);
	}

	@Override
	public void fillDefaultValues() {
		// Base defaults run first, so the priority and price component set below override whatever
		// the base method assigned.
		super.fillDefaultValues();

		// No setter exists for priceComponent, so this reset and the field's initial zero are the
		// only values it can hold here.
		priceComponent = 0;
		setPriority(0);
	}

	// GETTERS
	public Customer getCustomer() { return customer; }
	public Product getProduct() { return product; }
	public SizeDefinition getSizeDefinition() { return sizeDefinition; }
	public double getMmpSpecificPercentage() { return mmpSpecificPercentage; }
	public int getPriceComponent() { return priceComponent; }

	// SETTERS
	public void setCustomer(Customer customer) { this.customer = customer; }
	public void setProduct(Product product) { this.product = product; }
	public void setSizeDefinition(SizeDefinition sizeDefinition) { this.sizeDefinition = sizeDefinition; }
	public void setMmpSpecificPercentage(double mmpSpecificPercentage) { this.mmpSpecificPercentage = mmpSpecificPercentage; }
}
