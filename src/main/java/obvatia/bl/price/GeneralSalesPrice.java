/*
 * Holds a sales price for a product and size definition on top of the inherited price data. The
 * product and size slots each accept either a full domain object or a DTOCodeDesc. The plain
 * getters resolve a DTOCodeDesc through its own lookup, the boolean variants can skip that step,
 * and the getDTO methods return only the DTOCodeDesc form. The no-arg and id-only constructors
 * fill defaults, which clear both slots and set the start date to the current time.
 */
package obvatia.bl.price;

import obvatia.bl.IPOChild;
import obvatia.bl.PersistentObject;
import obvatia.bl.product.Product;
import obvatia.bl.product.SizeBillingGroup;
import obvatia.bl.product.SizeDefinition;
import obvatia.dto.DTOCodeDesc;

import java.sql.Date;

/**
 * @stereotype persistent 
 */
public class GeneralSalesPrice extends GenericPrice implements IPOChild, IGeneralPSPrice{
	public static final String PRODUCT = "product";
	public static final String SIZEDEFINITION = "sizeDefinition";

	/**
	 * Typed as PersistentObject so it can hold either a Product or a DTOCodeDesc; setProduct
	 * stores only those two kinds.
	 */
	private PersistentObject product;
	private PersistentObject sizeDefinition;
	
	private SizeBillingGroup sizeBillingGroup;
	/**
	 * Starts as 'X' and changes only through setDbFlag.
	 */
	private char dbFlag = 'X';
	
	public GeneralSalesPrice() {
		this(-1L);
	}
	
	public GeneralSalesPrice(long id){
		this(id, true);
	}
	
	/**
	 * With usedefault false this class's fillDefaultValues is not run, so product and
	 * sizeDefinition stay null until set.
	 */
	public GeneralSalesPrice(long id, boolean usedefault){
		super(id);
		if (usedefault)
			fillDefaultValues();
	}
	
	/**
	 * A statically typed SizeDefinition argument picks this overload over the PersistentObject one
	 * and is stored directly, without the type checks.
	 */
	public void setSizeDefinition(SizeDefinition sizeDefinition) {
		this.sizeDefinition = sizeDefinition;
	}
	
	@Override
	public Product getProduct(){
		return getProduct(true);
	}
	
	/**
	 * With persistent false a stored DTOCodeDesc yields null rather than being resolved, so
	 * callers can tell the two storage forms apart.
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
	
	// Objects of any other type are ignored
	@Override
	public void setProduct(PersistentObject product) {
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
		return sizeDefinition instanceof DTOCodeDesc ? ((DTOCodeDesc)sizeDefinition) : null;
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
	
	public SizeBillingGroup getSizeBillingGroup() {
		return sizeBillingGroup;
	}
	
	public void setSizeBillingGroup(SizeBillingGroup sizeBillingGroup) {
		this.sizeBillingGroup = sizeBillingGroup;
	}
	
	@Override
	public void fillDefaultValues() {
		super.fillDefaultValues();
		product = null;
		sizeDefinition = null;
		// The start date is built from the current millisecond time when defaults are filled.
		setStartDate(new java.sql.Date(System.currentTimeMillis()));
	}
	
	@Override
	public PersistentObject makeCopy() {
		// The cast throws ClassCastException if the superclass copy is not a GeneralSalesPrice.
		return (GeneralSalesPrice) super.makeCopy();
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
