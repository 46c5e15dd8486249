package obvatia.bl.price;

import obvatia.bl.product.FinishingMethod;
import obvatia.bl.product.Product;
import obvatia.bl.product.SizeDefinition;

/**
 * Super-classe pour des remises portant sur
 * Product, SizeDefinition et FinishingMethod.
 */
public abstract class GeneralPSFMDiscount extends GenericDiscount 
                                   implements IPSFMDiscount{
                                           
    public static final String PRODUCT			= "product";
    public static final String SIZEDEFINITION	= "sizeDefinition";
    public static final String FINISHINGMETHOD	= "finishingMethod";

    /**
     * Protected, so subclasses can write these fields directly without going through the setters.
     */
    protected Product product;
    protected SizeDefinition sizeDefinition;
    protected FinishingMethod finishingMethod;

    /**
     * Constructeur
     */
    public GeneralPSFMDiscount() {
        this(-1);
    }
    
    /**
     * Constructeur
     * @param id long
     */
    public GeneralPSFMDiscount(long id) {
        // fillDefaultValues can be overridden. A subclass override runs here, before that
        // subclass's own field initializers, so it cannot rely on them, and those initializers
        // overwrite what it sets.
        super(id);
        fillDefaultValues();
    }
    
     
    /**
     * Retourne la valeur de l'attribut product
     * @return Retourne la valeur de l'attribut product
     * @see #setProduct(Product)
     */
	public Product getProduct() {
		return product;
	}

    /**
     * Définit la valeur de l'attribut product
     * @param product obvatia.bl.product.Product
     * @see #getProduct()
     */
	public void setProduct(Product product) {
		this.product = product;
	}

    /**
     * Retourne la valeur de l'attribut sizeDefinition
     * @return Retourne la valeur de l'attribut sizeDefinition
     * @see #setSizeDefinition(SizeDefinition)
     */
	public SizeDefinition getSizeDefinition() {
		return sizeDefinition;
	}

    /**
     * Définit la valeur de l'attribut sizeDefinition
     * @param sizeDefinition obvatia.bl.product.SizeDefinition
     * @see #getSizeDefinition()
     */
	public void setSizeDefinition(SizeDefinition sizeDefinition) {
		this.sizeDefinition = sizeDefinition;
	}

    /**
     * Retourne la valeur de l'attribut finishingMethod
     * @return Retourne la valeur de l'attribut finishingMethod
     * @see #setFinishingMethod(FinishingMethod)
     */
	public FinishingMethod getFinishingMethod() {
		return finishingMethod;
	}

    /**
     * Définit la valeur de l'attribut finishingMethod
     * @param finishingMethod obvatia.bl.product.FinishingMethod
     * @see #getFinishingMethod()
     */
	public void setFinishingMethod(FinishingMethod finishingMethod) {
		this.finishingMethod = finishingMethod;
	}

    
    /**
     * The superclass defaults are set first, then the three references are cleared. An override
     * that skips this call leaves them uncleared.
     */
    public void fillDefaultValues() {
        super.fillDefaultValues();
        product = null;
        sizeDefinition = null;
        finishingMethod = null;
    }

}
