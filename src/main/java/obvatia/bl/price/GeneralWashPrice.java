/*
 * Holds a wash price for a product, size definition and finishing method, linked to a general
 * price list. Each of the three links is stored as a PersistentObject that may be the domain
 * object or a DTOCodeDesc. The setters accept only those types, the getters with persistent true
 * resolve a DTOCodeDesc through its matching lookup, and the getDTO methods return just the DTO
 * form. Defaults clear the links and the list and stamp the current time as the start date; the
 * full constructor instead sets every field through the setters.
 */
package obvatia.bl.price;

import obvatia.bl.IPOChild;
import obvatia.bl.PersistentObject;
import obvatia.bl.product.FinishingMethod;
import obvatia.bl.product.Product;
import obvatia.bl.product.SizeDefinition;
import obvatia.dto.DTOCodeDesc;

import java.sql.Date;

/**
 * @stereotype persistent 
 */
public class GeneralWashPrice extends GenericWashPrice implements IPOChild, IGeneralPSPrice {
	public static final String PRODUCT = "product";
	public static final String SIZEDEFINITION = "sizeDefinition";
	public static final String FINISHINGMETHOD = "finishingMethod";
	public static final String GENERALPRICELIST = "generalPriceList";

	private PersistentObject product;
	private PersistentObject sizeDefinition;
	/**
	 * Same dual storage as product and sizeDefinition: either a FinishingMethod or a DTOCodeDesc.
	 */
	private PersistentObject finishingMethod;

	private GeneralPriceList generalPriceList;
	/**
	 * Starts as 'X' and changes only through setDbFlag.
	 */
	private char dbFlag = 'X';
	
	public GeneralWashPrice() {
		this(-1L);
	}
	
	public GeneralWashPrice(long id){
		this(id, true);
	}
	
	/**
	 * Passing usedefaults false leaves the links and the price list null from their field
	 * defaults.
	 */
	public GeneralWashPrice(long id, boolean usedefaults){
		super(id);
		if (usedefaults)
			fillDefaultValues();
	}
	
	/**
	 * Skips fillDefaultValues, so the start date is exactly the one given, possibly null. The
	 * setters go through the type-filtered methods, so for example a null product clears that
	 * slot.
	 */
	public GeneralWashPrice(long id, double price, Date startDate, Product product, SizeDefinition sizeDefinition, FinishingMethod finishingMethod, GeneralPriceList generalPriceList) {
		super(id);
		setPrice(price);
		setStartDate(startDate);
		setProduct(product);
		setSizeDefinition(sizeDefinition);
		setFinishingMethod(finishingMethod);
		setGeneralPriceList(generalPriceList);
	}
	
	@Override
	public Product getProduct(){
		return getProduct(true);
	}
	
	/**
	 * A DTOCodeDesc product is turned into a Product through DTOCodeDesc.getProduct only when
	 * persistent is true; with false the call returns null for it.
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
	
	public DTOCodeDesc getDTOProduct(){
		if(product instanceof DTOCodeDesc)
			return (DTOCodeDesc)product;
		return null;
	}
	
	@Override
	public void setProduct(PersistentObject product) {
		// Null clears the slot; values of other types fall through all three checks and leave the
		// old value in place.
		if (product == null)
			this.product = null;
		if (product instanceof Product) 
			(this.product) = product;
		if (product instanceof DTOCodeDesc) 
			(this.product) = product;
	}
	
	@Override
	public SizeDefinition getSizeDefinition(){
		return getSizeDefinition(true);
	}
	
	public DTOCodeDesc getDTOSizeDefinition(){
		if(sizeDefinition instanceof DTOCodeDesc)
			return (DTOCodeDesc)sizeDefinition;
		return null;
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
	
	public FinishingMethod getFinishingMethod(){
		return getFinishingMethod(true);
	}
	
	public DTOCodeDesc getDTOFinishingMethod(){
		if(finishingMethod instanceof DTOCodeDesc)
			return (DTOCodeDesc)finishingMethod;
		return null;
	}
	
	/**
	 * Same order as the product getter: null, then a FinishingMethod returned as is, then a
	 * DTOCodeDesc resolved via getFinishingMethod when persistent is true, else null.
	 */
	public FinishingMethod getFinishingMethod(boolean persistent){
		if(finishingMethod == null)
			return null;
		if(finishingMethod instanceof FinishingMethod)
			return (FinishingMethod)finishingMethod;
		if(persistent && finishingMethod instanceof DTOCodeDesc)
			return ((DTOCodeDesc)finishingMethod).getFinishingMethod();
		return null;
	}
	
	/**
	 * Only FinishingMethod or DTOCodeDesc values are stored; anything else is ignored.
	 */
	public void setFinishingMethod(PersistentObject finishingMethod) {
		if (finishingMethod == null)
			this.finishingMethod = null;
		if (finishingMethod instanceof FinishingMethod) 
			(this.finishingMethod) = finishingMethod;
		if (finishingMethod instanceof DTOCodeDesc) 
			(this.finishingMethod) = finishingMethod;
	}

	@Override
	public GeneralPriceList getGeneralPriceList(){
		return generalPriceList;
	}
	
	@Override
	public void setGeneralPriceList(GeneralPriceList generalPriceList) {
		this.generalPriceList = generalPriceList;
	}

	@Override
	public void fillDefaultValues() {
		super.fillDefaultValues();
		product = null;
		sizeDefinition = null;
		finishingMethod = null;
		generalPriceList = null;
		// The start date is the current time at the moment defaults are filled.
		setStartDate(new Date(System.currentTimeMillis()));
	}
	
	@Override
	public PersistentObject makeCopy() {
		// Throws ClassCastException if the superclass copy is of another type.
		return (GeneralWashPrice) super.makeCopy();
	}

	@Override
	public char getDbFlag() {
		return dbFlag;
	}

	@Override
	public void setDbFlag(char dbFlag) {
		this.dbFlag = dbFlag;
	}
}
