/*
 * Insurance price row keyed by product, size definition and finishing method within a general
 * price list, with an IPOChild flag for its row state. Unlike the emblem price, the links are held
 * in typed fields, so a wrong type is rejected at compile time. fillDefaultValues clears all four
 * links and stamps the start date with the current time. The full constructor sets price, start
 * date and links from its arguments instead.
 */
package obvatia.bl.price;

import obvatia.bl.IPOChild;
import obvatia.bl.PersistentObject;
import obvatia.bl.product.FinishingMethod;
import obvatia.bl.product.Product;
import obvatia.bl.product.SizeDefinition;

import java.sql.Date;

public class GeneralInsurancePrice extends GenericPrice 
                                       implements IPOChild {

 // constants
	
    public static final String PRODUCT    	  									= "product";
    /**
     * Each string equals the name of the field it refers to.
     */
    public static final String SIZEDEFINITION 									= "sizeDefinition";
    public static final String FINISHINGMETHOD  								= "finishingMethod";
    public static final String GENERALPRICELIST                                 = "generalPriceList";
    
 // attributes

    private Product product;
    private SizeDefinition sizeDefinition;
    private FinishingMethod finishingMethod;
    private GeneralPriceList generalPriceList;
    
    /**
     * Starts as 'X' and is not reset by fillDefaultValues, so a reset object keeps its last flag.
     */
    private char dbFlag = 'X';
    /**
     * Constructeur
     */
     public GeneralInsurancePrice() {
         this(-1);
     }

     /**
      * Applies the defaults, so a new object starts with the current time as start date and no
      * links.
      */
     public GeneralInsurancePrice(long id) {
         super(id);
         fillDefaultValues();
     }
     
    /**
     * Does not call fillDefaultValues itself; every value it takes is set from the arguments after
     * super(id).
     */
    public GeneralInsurancePrice(long id, double price, Date startDate, 
        Product product, SizeDefinition sizeDefinition, 
        FinishingMethod finishingMethod, GeneralPriceList generalPriceList) {
         super(id);
         this.setPrice(price);
         this.setStartDate(startDate);
         this.setProduct(product);
         this.setSizeDefinition(sizeDefinition);
         this.setFinishingMethod(finishingMethod);
         this.setGeneralPriceList(generalPriceList);        
     }
     
 	public Product getProduct() {
 		return product;
 	}

 	public void setProduct(Product product) {
 		this.product = product;
 	}

 	public SizeDefinition getSizeDefinition() {
 		return sizeDefinition;
 	}
    
 	public void setSizeDefinition(SizeDefinition sizeDefinition) {
 		this.sizeDefinition = sizeDefinition;
 	}
    
 	public FinishingMethod getFinishingMethod() {
 		return finishingMethod;
 	}
    
 	public void setFinishingMethod(FinishingMethod finishingMethod) {
 		this.finishingMethod = finishingMethod;
 	}
    
    public GeneralPriceList getGeneralPriceList() {
        return generalPriceList;
    }
    
    public void setGeneralPriceList(GeneralPriceList generalPriceList) {
        this.generalPriceList = generalPriceList;
    }
    
     public void fillDefaultValues() {
         super.fillDefaultValues();
         this.product = null;
         this.sizeDefinition = null;
         this.finishingMethod = null;
         this.generalPriceList = null;
         this.setStartDate(new java.sql.Date(System.currentTimeMillis()));
     }

     public PersistentObject makeCopy() {
         // Casts the superclass copy and touches no field of this class, so the links and dbFlag
         // are as the superclass copy leaves them.
         GeneralInsurancePrice price = (GeneralInsurancePrice)super.makeCopy();
         return price;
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
