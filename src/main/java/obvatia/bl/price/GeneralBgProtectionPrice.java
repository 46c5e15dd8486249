/*
 * Price row for a product and size definition within a general price list, with an int price
 * component code and its own start date and price. It keeps startDate and price in fields of its
 * own, and its accessors read and write those fields. Because startDate is transient, custom
 * writeObject and readObject carry it after the default fields as a long converted by
 * ABSDateUtils. The two methods must keep the same order. dbFlag holds the IPOChild row flag.
 */
package obvatia.bl.price;

import obvatia.bl.IPOChild;
import obvatia.bl.product.Product;
import obvatia.bl.product.SizeDefinition;
import obvatia.util.ABSDateUtils;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.Date;

public class GeneralBgProtectionPrice extends GenericPrice implements IPOChild {

    public static final String ID                      	= "GENERALBGPROTECTIONPRICE_ID";
    public static final String GENERALPRICELIST         = "GENERALPRICELIST_ID";
    
    /**
     * Distinct int codes 1 to 4; nothing in this class checks priceComponent against them.
     */
    public final static int    GARMENT_MAINTENANCE_PROTECTION = 1;
    public final static int    GARMENT_SETUP_PROTECTION = 2;
    public final static int    GARMENT_LOSS_PROTECTION = 3;
    public final static int    GARMENT_REPAIR_PROTECTION = 4;
    
    private GeneralPriceList generalPriceList;
    private Product product;
    private SizeDefinition sizeDefinition;
    private int priceComponent;
    private transient Date startDate; 
    private double price;

    /**
     * Starts as 'X'; fillDefaultValues resets neither this flag nor priceComponent.
     */
    private char dbFlag = 'X';

    /**
     * Constructeur
     */
    public GeneralBgProtectionPrice() {
        this(-1);
    }

    /**
     * Only passes the id up; this constructor does not call fillDefaultValues itself.
     */
    public GeneralBgProtectionPrice(long id) {
        super(id);
    }


    public void fillDefaultValues() {
        super.fillDefaultValues();
        generalPriceList  = null;
        product = null;
        sizeDefinition    = null;
        startDate         = null;
        price             = 0.0;
    }

    /**
     * A overrider absolument parce que l'attribut startDate est transient
     */
    private synchronized void writeObject(ObjectOutputStream s)
                                                        throws IOException {
        // Default fields first, then the start date as a long; readObject reads them back in this
        // same order.
        s.defaultWriteObject();
        s.writeLong(ABSDateUtils.fromDateToLong(startDate));
    }

    /**
     * A overrider absolument parce que l'attribut startDate est transient
     */
    private void readObject(ObjectInputStream s) throws IOException,
                                                                   ClassNotFoundException {
        s.defaultReadObject();
        // Must come after defaultReadObject to match the write order; otherwise the long would be
        // read from the wrong position in the stream.
        startDate  = ABSDateUtils.fromLongToDate(s.readLong());
    }


    public GeneralPriceList getGeneralPriceList() {
        return (GeneralPriceList) generalPriceList;
    }

    public void setGeneralPriceList(GeneralPriceList generalPriceList) {
        this.generalPriceList = generalPriceList;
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
    
    public int getPriceComponent() {
        return priceComponent;
    }

    public void setPriceComponent(int priceComponent) {
        this.priceComponent = priceComponent;
    }
    
    public Date getStartDate() {
        return startDate;
    }

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    
    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;   
    }
    
   public char getDbFlag() {
        return dbFlag;
    }

    public void setDbFlag(char dbFlag) {
        this.dbFlag = dbFlag;
    }


}
