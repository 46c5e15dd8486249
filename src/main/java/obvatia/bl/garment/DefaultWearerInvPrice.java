/*
 * Stores a dated price amount whose parent, reached through the IPOPrice parent accessors, is a
 * StandardInventory. The start date is copied on every get and set, so callers cannot change the
 * stored value through a shared Date. Because the date is transient, it travels through
 * serialization as a long written after the default fields.
 */
package obvatia.bl.garment;

import obvatia.bl.PersistentObject;
import obvatia.bl.price.IPOPrice;
import obvatia.util.ABSDateUtils;

import java.sql.Date;

/**
 * Default wearer inventory price
 */
public class DefaultWearerInvPrice extends PersistentObject implements IPOPrice
{
    /**
     * Property-name keys equal to the names of the three persisted fields.
     */
    public static final String STARTDATE = "startDate";
    public static final String PRICE = "price";
    public static final String STANDARDINVENTORY = "standardInventory";
    
    private transient java.sql.Date startDate;
    private double price;
    private StandardInventory standardInventory;
    /**
     * Has no initializer, and fillDefaultValues leaves it alone, so a new instance holds the char
     * value zero until setDbFlag is called.
     */
    private char dbFlag;
   
    public DefaultWearerInvPrice()
    {
        // Delegates with id -1, so a no-argument instance gets the same defaults as one built with
        // an explicit id.
        this(-1);
    }

    public DefaultWearerInvPrice(long id)
    {
        super(id);
        fillDefaultValues();
    }

    public java.sql.Date getStartDate()
    {
        return (startDate != null ? new java.sql.Date(startDate.getTime()) : null);
    }

    public void setStartDate(java.sql.Date startDate)
    {
        this.startDate = (startDate != null ? new Date(startDate.getTime()) : null);
    }

    public double getPrice()
    {
        return price;
    }

    public void setPrice(double price)
    {
        this.price = price;
    }

    public StandardInventory getStandardInventory()
    {
        return standardInventory;
    }

    public void setStandardInventory(StandardInventory standardInventory)
    {
        this.standardInventory = standardInventory;
    }

    public void fillDefaultValues()
    {
        this.startDate = null;
        this.price = 0.0;
        this.standardInventory = null;
    }

    /**
     * Adds nothing to the superclass copy beyond the cast; what gets duplicated is decided by
     * PersistentObject.makeCopy.
     */
    public PersistentObject makeCopy()
    {
        DefaultWearerInvPrice defaultwearerinvprice = (DefaultWearerInvPrice) super.makeCopy();

        return defaultwearerinvprice;
    }

    public String toString()
    {
        return     "DefaultWearerInvPrice: " +
                "ID=" + getID() +
                ",price=" + this.price ;
    }

    public PersistentObject getParentPriceObject()
    {
        return getStandardInventory();
    }

    /**
     * The cast throws ClassCastException when po is some other PersistentObject. Null passes the
     * cast and clears the parent.
     */
    public void setParentPriceObject(PersistentObject po)
    {
        setStandardInventory((StandardInventory)po);
    }

    public void setDbFlag(char newDbFlag)
    {
        this.dbFlag = newDbFlag;
    }
    
    public char getDbFlag()
    {
        return(dbFlag);
    }
    
    private synchronized void writeObject(java.io.ObjectOutputStream s)
    throws java.io.IOException
    {
        s.defaultWriteObject();
        // Must stay in step with readObject: the default fields first, then this one long for the
        // start date.
        s.writeLong(ABSDateUtils.fromDateToLong(startDate));
    }

    private void readObject(java.io.ObjectInputStream s)
    throws java.io.IOException, ClassNotFoundException
    {
        s.defaultReadObject();
        this.startDate = ABSDateUtils.fromLongToDate(s.readLong());
    }
}
