/*
 * Stores a dated price amount whose parent, reached through the IPOPrice parent accessors, is a
 * WearerFunction. The start date is copied on get and set. Because the date is transient,
 * writeObject appends it as a long after the default fields, and readObject reads it back in that
 * order.
 */
package obvatia.bl.garment;

import obvatia.bl.PersistentObject;
import obvatia.bl.price.IPOPrice;
import obvatia.util.ABSDateUtils;

import java.sql.Date;

/**
 * Default wearer price
 */
public class DefaultWearerPrice extends PersistentObject implements IPOPrice
{
    public static final String STARTDATE = "startDate";
    public static final String PRICE = "price";
    public static final String WEARERFUNCTION = "wearerFunction";

    private transient java.sql.Date startDate;
    private double price;
    private WearerFunction wearerFunction;
    /**
     * Starts as 'X'. fillDefaultValues does not reset it, so only setDbFlag or deserialization
     * changes it.
     */
    private char dbFlag = 'X';

    public DefaultWearerPrice()
    {
        this(-1);
    }

    public DefaultWearerPrice(long id)
    {
        super(id);
        fillDefaultValues();
    }

    public java.sql.Date getStartDate()
    {
        // A null start date stays null. Otherwise a new Date with the same millisecond value is
        // returned, so changes to the result do not reach this object.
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

    public WearerFunction getWearerFunction()
    {
        return wearerFunction;
    }

    public void setWearerFunction(WearerFunction wearerFunction)
    {
        this.wearerFunction = wearerFunction;
    }

    public void fillDefaultValues()
    {
        this.startDate = null;
        this.price = 0.0;
        this.wearerFunction = null;
    }

    public PersistentObject makeCopy()
    {
        DefaultWearerPrice defaultwearerprice = (DefaultWearerPrice) super.makeCopy();

        return defaultwearerprice;
    }

    public String toString()
    {
        // Prints only the parent's id. For example, a price of 12.5 whose parent has id 3 yields
        // "DefaultWearerPrice: ID=5,price=12.5,wearerFunction=3", or wearerFunction=null when no
        // parent is set.
        return     "DefaultWearerPrice: " +
                "ID=" + getID() +
                ",price=" + this.price +
                ",wearerFunction=" + (this.wearerFunction == null ? "null": this.wearerFunction.getID()) ;
    }

    public char getDbFlag()
    {
        return dbFlag;
    }

    public void setDbFlag(char dbFlag)
    {
        this.dbFlag = dbFlag;
    }

    public PersistentObject getParentPriceObject()
    {
        return getWearerFunction();
    }

    public void setParentPriceObject(PersistentObject po)
    {
        // Throws ClassCastException if po is not a WearerFunction; null is accepted and clears the
        // parent.
        setWearerFunction((WearerFunction)po);
    }

    private synchronized void writeObject(java.io.ObjectOutputStream s)
    throws java.io.IOException
    {
        s.defaultWriteObject();
        s.writeLong(ABSDateUtils.fromDateToLong(startDate));
    }

    private void readObject(java.io.ObjectInputStream s)
    throws java.io.IOException, ClassNotFoundException
    {
        s.defaultReadObject();
        this.startDate = ABSDateUtils.fromLongToDate(s.readLong());
    }
}
