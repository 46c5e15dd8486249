/*
 * Named general discount list that can be switched active or inactive, with a price type and a raw
 * List of discount lines. fillDefaultValues gives an active list with empty code, empty
 * description and an empty line list, without calling any superclass reset. makeCopy gives the
 * copy its own new list. That list holds the same line objects, each flagged 'I' for insertion.
 */
package obvatia.bl.price;

import obvatia.bl.IPOChild;
import obvatia.bl.PersistentObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class GeneralDiscountList extends PersistentObject implements IGeneralPriceDiscountList {

    // Constands-----------------------
    public static final String PRICETYPE                   = "priceType";
    public static final String CODE                        = "code";
    public static final String DESCRIPTION                 = "description"; 
    public static final String ACTIVE                      = "active";

    //attributes----------------------
    private int                priceType;
    private String             code;
    private String             description;
    private boolean            active;
    
    /**
     * Raw list whose elements makeCopy casts to IPOChild, so each element must implement that
     * interface or the copy throws ClassCastException.
     */
    private List               discountLines;
    
    public GeneralDiscountList() {
        this(-1);
    }
    
    /**
     * Constructeur
     * @param id long
     */
    public GeneralDiscountList(long id) {
        super(id);
        fillDefaultValues();
    }

	public int getPriceType() {
		return priceType;
	}
	
	public void setPriceType(int priceType) {
		this.priceType = priceType;
	}
	
	public String getCode() {
		return code;
	}
	
	public void setCode(String code) {
		this.code = code;
	}
	
	public String getDescription() {
		return description;
	}
	
	public void setDescription(String description) {
		this.description = description;
	}
	
	public boolean isActive() {
		return active;
	}
	
	public void setActive(boolean active) {
		this.active = active;
	}
	
	public List getDiscountLines() {
		return discountLines;
	}
	
	public void setDiscountLines(List discountLines) {
		this.discountLines = discountLines;
	}
    
    public void fillDefaultValues() {
    	priceType = 0;
    	code = "";
    	description = "";
    	active = true;
    	discountLines = new ArrayList();
    }
  
    public PersistentObject makeCopy() {
    	  GeneralDiscountList generaldiscountlist = 
                                         (GeneralDiscountList) super.makeCopy();
    	 
    	 // copy discount lines, flagged for insertion
       generaldiscountlist.discountLines = new ArrayList();
       // A null source list leaves the copy with the empty list made just above.
       if( discountLines != null)   {
         IPOChild oneDiscoutLine;
         for( Iterator it = discountLines.iterator(); it.hasNext() ;)  {
           oneDiscoutLine = (IPOChild) it.next();
           // The line objects are shared, not copied, so this flag also changes on the lines held
           // by the original list. Afterwards a line reports 'I' through either list.
           oneDiscoutLine.setDbFlag( 'I' );
           generaldiscountlist.discountLines.add(oneDiscoutLine);
         }
       }
         
    	  return generaldiscountlist;
    }
    
    /**
     * Leaves out the discount lines.
     */
    public String toString() {
        return "GeneralDiscountList: ID=" + getID() +
          ",priceType=" + priceType + ",code=" + code +
          ",description=" + description +
          ",active=" + active;
      }
}
