/*
 * Keeps a charge price keyed by product and size definition, using the same dual storage as the
 * other general prices: each slot holds a domain object or a DTOCodeDesc, resolved on demand by
 * the getters. Defaults clear both slots and the price list link and stamp the start date with the
 * current time. The id-and-flag constructor can skip them.
 */
package obvatia.bl.price;

import obvatia.bl.IPOChild;
import obvatia.bl.PersistentObject;
import obvatia.bl.product.Product;
import obvatia.bl.product.SizeDefinition;
import obvatia.dto.DTOCodeDesc;

import java.sql.Date;

/**
 * @stereotype persistent 
 */
public class GeneralSpecSizeChargePrice extends GenericPrice implements IPOChild, IGeneralPSPrice {
	/**
	 * Name strings for product code, size code, price and start date; unlike the field-name
	 * constants of the sibling price classes, these use capitalised, underscored forms.
	 */
	public static final String PRODUCT_CODE = "Code";
	public static final String SIZE_CODE = "Size_Code";
	public static final String PRICE = "Price";
	public static final String START_DATE = "Start_Date";

	private PersistentObject product;
	private PersistentObject sizeDefinition;
	
	public GeneralSpecSizeChargePrice() {
		this(-1L);
	}
	
	public GeneralSpecSizeChargePrice(long id){
		this(id, true);
	}
	
	public GeneralSpecSizeChargePrice(long id, boolean useDefault){
		super(id);
		if (useDefault)
			fillDefaultValues();
	}

	@Override
	public void fillDefaultValues() {
		super.fillDefaultValues();
		product = null;
		sizeDefinition = null;
		// Clears the price list link through the inherited setter, on top of whatever the
		// superclass default step resets.
		setGeneralPriceList(null);
		setStartDate(new java.sql.Date(System.currentTimeMillis()));
	}
	
	@Override
	public Product getProduct(){
		return getProduct(true);
	}
	
	/**
	 * Resolution order: null stays null, a Product is returned as is, and a DTOCodeDesc is
	 * resolved only when persistent is true; anything else gives null.
	 */
	public Product getProduct(boolean persistent){
		if(product == null)
			return null;
		if(product instanceof Product)
			return (Product)product;
		if(persistent && product instanceof DTOCodeDesc)
			return ((DTOCodeDesc)product).getProduct();
		return null;
	}
	
	@Override
	public void setProduct(PersistentObject product) {
		if (product == null)
			this.product = null;
		if (product instanceof Product) 
			(this.product) = product;
		if (product instanceof DTOCodeDesc) 
			(this.product) = product;
	}
	
	public DTOCodeDesc getDTOProduct(){
		if(product instanceof DTOCodeDesc)
			return (DTOCodeDesc)product;
		return null;
	}
	
	@Override
	public SizeDefinition getSizeDefinition(){
		return getSizeDefinition(true);
	}
	
	public SizeDefinition getSizeDefinition(boolean persistent){
		if(sizeDefinition == null)
			return null;
		if(sizeDefinition instanceof SizeDefinition)
			return (SizeDefinition)sizeDefinition;
		if(persistent && sizeDefinition instanceof DTOCodeDesc)
			return ((DTOCodeDesc)sizeDefinition).getSizeDefinition();
		return null;
	}
	
	@Override
	public void setSizeDefinition(PersistentObject sizeDefinition) {
		if (sizeDefinition == null)
			this.sizeDefinition = null;
		if (sizeDefinition instanceof SizeDefinition) 
			(this.sizeDefinition) = sizeDefinition;
		if (sizeDefinition instanceof DTOCodeDesc) 
			(this.sizeDefinition) = sizeDefinition;
	}
	
	/**
	 * Returns the stored DTOCodeDesc only; a stored SizeDefinition or null gives null.
	 */
	public DTOCodeDesc getDTOSizeDefinition(){
		if(sizeDefinition instanceof DTOCodeDesc)
			return (DTOCodeDesc)sizeDefinition;
		return null;
	}

}
