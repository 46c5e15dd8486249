/*
 * Emblem price row tied to a product, a size definition and a general price list, implementing
 * IPOChild and IGeneralPSPrice. Product and size definition are stored as PersistentObject and
 * cast back to their own types by the getters. fillDefaultValues clears both links and stamps the
 * start date with the current time.
 */
package obvatia.bl.price;

import obvatia.bl.IPOChild;
import obvatia.bl.PersistentObject;
import obvatia.bl.product.Product;
import obvatia.bl.product.SizeDefinition;

import java.sql.Date;

public class GeneralEmblemPrice extends GenericPrice 
                                       implements IPOChild, IGeneralPSPrice {

   // constants
   public static final String PRODUCT   = "product";
   public static final String SIZEDEFINITION	= "sizeDefinition";

   // attributes
   private PersistentObject productGeneralEmblemPrice;
   /**
    * Typed as PersistentObject, so the setters accept any PersistentObject; a wrong type only
    * shows up as a ClassCastException when the getter runs.
    */
   private PersistentObject sizeDefinitionGeneralEmblemPrice;

   /**
    * Child-row flag, 'X' until a caller sets another value; fillDefaultValues leaves it alone.
    */
   private char dbFlag = 'X';

   /**
    * Constructeur
    */
    public GeneralEmblemPrice() {
        this(-1);
    }

    public GeneralEmblemPrice(long id) {
        super(id);
        fillDefaultValues();
    }
    
   /**
    * The start date is set after super(id), so the argument wins over any default date applied
    * before it.
    */
   public GeneralEmblemPrice(long id, double price, Date startDate, 
       Product product, SizeDefinition sizeDefinition, GeneralPriceList generalPriceList) {
        super(id);
        this.setPrice(price);
        this.setStartDate(startDate);
        this.setProduct(product);
        this.setSizeDefinition(sizeDefinition);
        this.setGeneralPriceList(generalPriceList);        
    }
    
    public void setVolumeprice(int price) {}
    
    public int getVolumeprice() {return 1;}
    
	public Product getProduct() {
		return (Product) productGeneralEmblemPrice;
	}

	public void setProduct(PersistentObject product) {
		this.productGeneralEmblemPrice = product;
	}

	public SizeDefinition getSizeDefinition() {
		return (SizeDefinition) sizeDefinitionGeneralEmblemPrice;
	}

	public void setSizeDefinition(PersistentObject sizeDefinition) {
		this.sizeDefinitionGeneralEmblemPrice = sizeDefinition;
	}

    public void fillDefaultValues() {
        super.fillDefaultValues();
        this.productGeneralEmblemPrice = null;
        this.sizeDefinitionGeneralEmblemPrice = null;
        // Built from System.currentTimeMillis, so each reset gives the time of the call as a
        // java.sql.Date.
        this.setStartDate(new java.sql.Date(System.currentTimeMillis()));
    }

    public PersistentObject makeCopy() {
        GeneralEmblemPrice generalEmblemPrice = (GeneralEmblemPrice)super.makeCopy();
        return generalEmblemPrice;
    }
    
    /** 
	 * @see obvatia.bl.IPOChild#getDbFlag()
	 */
	public char getDbFlag() {
	    return dbFlag;
	}
	
	/** 
	 * @see obvatia.bl.IPOChild#setDbFlag(char)
	 */
	public void setDbFlag(char dbFlag) {
	    this.dbFlag = dbFlag;
	}	
}
