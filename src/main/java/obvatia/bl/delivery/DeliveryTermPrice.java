/*
 * Represents one price row of a delivery term: a start date, a starting weight and a unit price,
 * linked to its parent DeliveryTerm. Its IPOChild and IPOPrice methods map onto these fields:
 * getPrice and setPrice use unitPrice, and the parent-price accessors use deliveryTerm.
 */
package obvatia.bl.delivery;

import obvatia.bl.IPOChild;
import obvatia.bl.PersistentObject;
import obvatia.bl.price.IPOPrice;
import obvatia.util.ABSDateUtils;

import java.sql.Date;

public class DeliveryTermPrice extends PersistentObject implements IPOChild, IPOPrice
{
    private DeliveryTerm deliveryTerm;
    /**
     * Transient; writeObject and readObject send it as a long via ABSDateUtils after the default
     * fields, in matching order.
     */
    private transient Date startDate;
    private double fromWeight;
    private double unitPrice;
    /**
     * Starts as the char zero value on a new instance and is not reset by fillDefaultValues.
     */
    private char dbFlag;

    public DeliveryTermPrice()
    {
        this(-1);
    }

    public DeliveryTermPrice(long ID)
    {
        super(ID);
    }

    public void fillDefaultValues()
    {
        deliveryTerm = null;
        startDate = null;
        fromWeight = 0;
        unitPrice = 0;
    }

    private synchronized void writeObject(java.io.ObjectOutputStream s) throws java.io.IOException
    {
        s.defaultWriteObject();
        s.writeLong(ABSDateUtils.fromDateToLong(startDate));
    }

    private void readObject(java.io.ObjectInputStream s) throws java.io.IOException, java.lang.ClassNotFoundException
    {
        s.defaultReadObject();
        startDate = ABSDateUtils.fromLongToDate(s.readLong());
    }

    public void setDbFlag(char flag)
    {
        dbFlag = flag;
    }

    public char getDbFlag()
    {
        return dbFlag;
    }

    public void setDeliveryTerm(DeliveryTerm deliveryTerm)
    {
        this.deliveryTerm = deliveryTerm;
    }

    public DeliveryTerm getDeliveryTerm()
    {
        return deliveryTerm;
    }

    public PersistentObject getParentPriceObject()
    {
        return getDeliveryTerm();
    }

    public void setParentPriceObject(PersistentObject po)
    {
        // The cast throws ClassCastException for any non-null object that is not a DeliveryTerm. A
        // null argument passes the cast and clears the parent.
        setDeliveryTerm((DeliveryTerm) po);
    }

    public void setStartDate(java.sql.Date startDate)
    {
        this.startDate = startDate;
    }

    public java.sql.Date getStartDate()
    {
        return startDate;
    }

    public void setFromWeight(double fromWeight)
    {
        this.fromWeight = fromWeight;
    }

    public double getFromWeight()
    {
        return fromWeight;
    }

    public void setUnitPrice(double unitPrice)
    {
        this.unitPrice = unitPrice;
    }

    public double getUnitPrice()
    {
        return unitPrice;
    }

    public double getPrice()
    {
        return getUnitPrice();
    }

    public void setPrice(double price)
    {
        setUnitPrice(price);
    }

}
