/*
 * Holds extra settings for a route as a PersistentObject: a main route reference and its start
 * date, a payment collection confirm code and an automatic finalization flag. Both constructors
 * run fillDefaultValues. The start date is transient, so it crosses Java serialization as a long
 * written after the default fields.
 */
package obvatia.bl.delivery;

import obvatia.bl.PersistentObject;
import obvatia.util.ABSDateUtils;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.Date;

public class RouteExtraInfo extends PersistentObject
{
    /**
     * Plain int codes. setPaymentCollectionConfirm stores any int without checking it against
     * them, and a new object holds 0, which equals PCC_SINGLE_ENTRY.
     */
    public static final int PCC_SINGLE_ENTRY        = 0;
	public static final int PCC_CONFIRMATION_OF_ENTRY         = 1;
	public static final int PCC_DOUBLE_ENTRY = 2;


	private Route mainRoute;

	/**
	 * Transient attribute; serialized manually as a long in writeObject/readObject
	 */
	private transient Date mainRouteStartDate;
	private int paymentCollectionConfirm;
	private boolean automaticFinalization;


    public RouteExtraInfo()
        {
        // Delegates with id -1, so both constructors end in fillDefaultValues.
        this(-1);
        }

    public RouteExtraInfo(long id)
        {
        super(id);
        fillDefaultValues();
        }

    /**
     * Resets only the main route and its start date. paymentCollectionConfirm and
     * automaticFinalization keep their current values, which on construction are 0 and false.
     */
    public void fillDefaultValues()
        {
    	this.mainRoute = null;
        this.mainRouteStartDate = null;
        }


	/**
	 * @return Returns the MainRoute.
	 */
	public Route getMainRoute() {
		return mainRoute;
	}
	/**
	 * @param mainRoute The MainRoute to set.
	 */
	public void setMainRoute(Route mainRoute) {
		this.mainRoute = mainRoute;
	}
	/**
	 * @return Returns the MainRouteStartDate.
	 */
	public Date getMainRouteStartDate() {
		return mainRouteStartDate;
	}
	/**
	 * @param mainRouteStartDate The MainRouteStartDate to set.
	 */
	public void setMainRouteStartDate(Date mainRouteStartDate) {
		this.mainRouteStartDate = mainRouteStartDate;
	}


	/**
	 * Writes the default fields, then the start date as a long. readObject must read exactly one
	 * long after defaultReadObject, or the stream falls out of step.
	 */
	private void writeObject(ObjectOutputStream s) throws IOException
    {
        s.defaultWriteObject();
        s.writeLong(ABSDateUtils.fromDateToLong(this.mainRouteStartDate));
    }

    private void readObject(ObjectInputStream s) throws IOException, ClassNotFoundException
    {
        s.defaultReadObject();
        this.mainRouteStartDate = ABSDateUtils.fromLongToDate(s.readLong());
    }
	public int getPaymentCollectionConfirm() {
		return paymentCollectionConfirm;
	}
	public void setPaymentCollectionConfirm(int paymentCollectionConfirm) {
		this.paymentCollectionConfirm = paymentCollectionConfirm;
	}
	public boolean isAutomaticFinalization() {
		return automaticFinalization;
	}
	public void setAutomaticFinalization(boolean automaticFinalization) {
		this.automaticFinalization = automaticFinalization;
	}
}
