/*
 * Holds one stock-count order record as a PersistentObject: customer, department, delivery point,
 * schedule, route, business unit and contact data, plus status codes and flags, all reached
 * through plain getters and setters. Both constructors run fillDefaultValues, which sets most
 * strings to empty, numbers to zero and times to null, with PDAExportStatus at -1 and type at
 * TYPE_STOCKCOUNT. Four time fields are transient; writeObject sends them as longs after the
 * default fields, and readObject takes them back in the same order. The int constant groups name
 * codes for status, PDA export status, type and show or filter choices, but the setters accept any
 * int unchecked.
 */
package obvatia.bl.delivery;

import obvatia.bl.PersistentObject;
import obvatia.dto.DTOCodeDesc;
import obvatia.util.ABSDateUtils;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.Date;
import java.sql.Time;
import java.sql.Timestamp;

public class StockCountOrder extends PersistentObject
{
    /**
     * STATUS_NOTEXPECTED and STATUS_CONFIRMED share the value 0x03, so a status of 3 can't tell
     * them apart, and a switch can't list both as cases.
     */
    public static final int STATUS_EXPECTED    = 0x01;
    public static final int STATUS_RECEIVED     = 0x02;
    public static final int STATUS_NOTEXPECTED = 0x03;

    public static final int STATUS_TOOLATE = 0x04;
    public static final int STATUS_CONFIRMED = 0x03;
    public static final int STATUS_RECEIVED_LATE = 0x05;
   
    public static final int STATUS_PACKING_STARTED = 0x06;
    public static final int STATUS_PACKING_COMPLETED = 0x07;
    public static final int STATUS_PACKING_CANCELLED = 0x08;
    
    
    
    /**
     * PDA export codes run from 0 to 3. fillDefaultValues stores -1, which matches none of them,
     * not even PDAEXPORTSTATUS_NEW.
     */
    public static final int PDAEXPORTSTATUS_NEW = 0x00;
    public static final int PDAEXPORTSTATUS_PENDING = 0x01;
    public static final int PDAEXPORTSTATUS_EXPECTED = 0x02;
    public static final int PDAEXPORTSTATUS_RECEIVED = 0x03;

	/**
	 * Codes for the type field; fillDefaultValues sets TYPE_STOCKCOUNT, which is 0.
	 */
	public static final int TYPE_STOCKCOUNT = 0x00;
	public static final int TYPE_SOILCOUNT  = 0x01;
	
	/**
	 * These show and filter codes reuse the numbers 1 to 7 that the STATUS_ codes also use, yet no
	 * field of this class holds them. A value of 3 therefore means different things depending on
	 * which group the caller compares it against.
	 */
	public static final int SHOW_EXPECTED = 0x01;
    public static final int SHOW_RECEIVED = 0x02;
    public static final int SHOW_RECEIVED_AND_NOT_EXPECTED = 0x03;
    public static final int SHOW_RECEIVED_WRONG_DAY = 0x04;
	public static final int SHOW_SOILED = 0x05;
	public static final int FILTER_SKIPPED = 0x06; 
	public static final int SHOW_PROCESSED = 0x07; 

    private long   customerID;
    private long   customerNumber;
    private String customerName;
    private long   departmentNumber;
    private String departmentDescription;
    private long   dpointID;
    private long   dpointNumber;
    private String dpointDescription;
    private int    status;
    private boolean packOnCountDay;
    private DTOCodeDesc mobileDeviceInfo;
    private InternetOrder internetOrder;
    /**
     * Read and written through getTime and setTime, whose names differ from the field. Being
     * transient, it is serialized by hand as the fourth long in writeObject.
     */
    private transient Timestamp timestamp;
    private transient Time orderingDeadline;
    /**
     * Set to -1 by fillDefaultValues, outside the PDAEXPORTSTATUS_ range of 0 to 3.
     */
    private int PDAExportStatus;
    private long mobileDeviceID;
    /**
     * Not transient, unlike timestamp, so defaultWriteObject carries it and it needs no long
     * conversion.
     */
    private Timestamp confirmationTimestamp;
    private String deliveryDay;
    private transient Date deliveryDate;
    private String scheduleCode;
    private String scheduleDescription;
	private boolean  soiled;
	private boolean  reject;
	private boolean  shortage;
	private boolean  abused;
	
	private int type;
	private boolean compulsoryOrderDate;
	private String contactPersonName;
	private String contactPersonPhone;
	private transient Time extendedOrderDeadline;
	/**
	 * An int rather than a flag; fillDefaultValues starts it at 0.
	 */
	private int skippedOrder;	
	private String contactPersonMobile;	
	private String routeNumber;
	private String routeDescription;
	private boolean isPackingNoteGenerated;
	private String businessunitCode;
	private String businessUnitDescription;
	

    public StockCountOrder()
        {
        // Delegates with id -1, so both constructors end in fillDefaultValues.
        this(-1);
        }

    public StockCountOrder(long id)
        {
        super(id);
        // Runs after super(id), so the defaults here overwrite anything the superclass constructor
        // may have left in these fields.
        fillDefaultValues();
        }

    public long getCustomerID()
        {
        return (customerID);
        }

    public void setCustomerID(long customerID)
        {
        this.customerID = customerID;
        }

    public long getCustomerNumber()
        {
        return (customerNumber);
        }

    public void setCustomerNumber(long customerNumber)
        {
        this.customerNumber = customerNumber;
        }

    public String getCustomerName()
        {
        return (customerName);
        }

    public void setCustomerName(String customerName)
        {
        this.customerName = customerName;
        }

    public long getDepartmentNumber()
        {
        return (departmentNumber);
        }

    public void setDepartmentNumber(long departmentNumber)
        {
        this.departmentNumber = departmentNumber;
        }

    public String getDepartmentDescription()
        {
        return (departmentDescription);
        }

    public void setDepartmentDescription(String departmentDescription)
        {
        this.departmentDescription = departmentDescription;
        }

    public long getDpointID()
        {
        return (dpointID);
        }

    public void setDpointID(long dpointID)
        {
        this.dpointID = dpointID;
        }

    public long getDpointNumber()
        {
        return (dpointNumber);
        }

    public void setDpointNumber(long dpointNumber)
        {
        this.dpointNumber = dpointNumber;
        }

    public String getDpointDescription()
        {
        return (dpointDescription);
        }

    public void setDpointDescription(String dpointDescription)
        {
        this.dpointDescription = dpointDescription;
        }

    public int getStatus()
        {
        return (status);
        }

    public void setStatus(int status)
        {
        this.status = status;
        }

	/**
	 * Returns the transient timestamp field; there is no field named time.
	 */
	public Timestamp getTime() 
	    {
        return (timestamp);
	    }

    public void setTime(Timestamp timestamp)
        {
        this.timestamp = timestamp;
        }

	public boolean isPackOnCountDay() 
	    {
        return (packOnCountDay);
	    }

    public void setPackOnCountDay(boolean packOnCountDay)
        {
        this.packOnCountDay = packOnCountDay;
        }

	
	public String getBusinessUnitCode() 
    {
        return (businessunitCode);
    }

	public void setBusinessUnitCode(String businessunitCode)
	{
		this.businessunitCode = businessunitCode;
	}
	
	public String getBusinessUnitDescription()
	{
		return businessUnitDescription;
	}

	public void setBusinessUnitDescription(String businessUnitDescription) 
	{
		this.businessUnitDescription = businessUnitDescription;
	}	
	
    /**
     * Leaves customerID, dpointID, mobileDeviceInfo, mobileDeviceID, confirmationTimestamp,
     * compulsoryOrderDate, isPackingNoteGenerated and both business unit strings untouched. On
     * construction these hold 0, false or null, so getBusinessUnitCode returns null rather than an
     * empty string. If called again later, they keep their current values.
     */
    public void fillDefaultValues()
        {
        customerNumber = 0;
        customerName = "";
        departmentNumber = 0;
        departmentDescription = "";
        dpointNumber = 0;
        dpointDescription = "";
        // 0 matches no STATUS_ constant, since the lowest of them is 0x01, so a new order has no
        // named status.
        status = 0;
        timestamp = null;
        packOnCountDay = false;
        internetOrder = null;
        orderingDeadline = null;
        PDAExportStatus = -1;
        deliveryDay = "";
        deliveryDate = null;
        scheduleCode = "";
        scheduleDescription = "";
        this.soiled = false;
        this.reject = false;
        this.shortage = false;
        this.abused = false;
        // The only constant this class itself applies.
        this.type = TYPE_STOCKCOUNT;
        extendedOrderDeadline = null;
        skippedOrder = 0;
        routeNumber = "";
        routeDescription = "";
        contactPersonName = "";
        contactPersonPhone = "";
        contactPersonMobile = "";
        }

    /**
     * Returns the superclass copy cast to this type and adds no per-field copying. How deeply the
     * fields are copied therefore rests wholly on PersistentObject.makeCopy.
     */
    public PersistentObject makeCopy()
        {
        StockCountOrder stockcountorder = (StockCountOrder) super.makeCopy();


        return stockcountorder;
        }

    /**
     * Reports only the ID, customer, department, delivery point and status. Dates, flags, route
     * and contact fields are left out of the text.
     */
    public String toString()
        {
        return ("StockCountOrder: " + "ID=" + getID() + "," + "customerNumber=" + this.customerNumber + "," + "customerName=" + this.customerName + ","
                + "departmentNumber=" + this.departmentNumber + "," + "departmentDescription=" + this.departmentDescription + "," + "dpointNumber="
                + this.dpointNumber + "," + "dpointDescription=" + this.dpointDescription + "," + "status=" + this.status);
        }

	/**
	 * @return Returns the mobileDeviceInfo.
	 */
	public DTOCodeDesc getMobileDeviceInfo() {
		return mobileDeviceInfo;
	}
	/**
	 * @param mobileDeviceInfo The mobileDeviceInfo to set.
	 */
	public void setMobileDeviceInfo(DTOCodeDesc mobileDeviceInfo) {
		this.mobileDeviceInfo = mobileDeviceInfo;
	}
	
	public void setInternetOrder(InternetOrder io)
	{
		this.internetOrder = io;
	}

	public InternetOrder getInternetOrder()
	{
		return this.internetOrder;
	}

	/**
	 * @return Returns the orderingDeadline.
	 */
	public Time getOrderingDeadline() {
		return orderingDeadline;
	}
	/**
	 * @param orderingDeadline The orderingDeadline to set.
	 */
	public void setOrderingDeadline(Time orderingDeadline) {
		this.orderingDeadline = orderingDeadline;
	}

	/**
     * @return PDA export status.
     */
    public int getPDAExportStatus() 
    {
        return PDAExportStatus;
    }

    /**
     * @param packingSlipStatus PDA export status
     */
    public void setPDAExportStatus(int packingSlipStatus) 
    {
        // The parameter is named packingSlipStatus, but its value goes into PDAExportStatus.
        this.PDAExportStatus = packingSlipStatus;
    }
    
    

    /**
     * @return mobileDevice ID.
     */
    public long getMobileDeviceID()
    {
        return mobileDeviceID;
    }

    /**
     * @param mobileDeviceID
     */
    public void setMobileDeviceID(long mobileDeviceID)
    {
        this.mobileDeviceID = mobileDeviceID;
    }

    /**
     * @return ConfirmationTimestamp.
     */
	public Timestamp getConfirmationTimestamp() 
	{
		return confirmationTimestamp;
	}

	/**
	 * @param confirmationTimestamp
	 */
	public void setConfirmationTimestamp(Timestamp confirmationTimestamp) 
	{
		this.confirmationTimestamp = confirmationTimestamp;
	}

	/**
	 * After the default fields it writes exactly four longs, in this order: orderingDeadline,
	 * deliveryDate, extendedOrderDeadline and timestamp. readObject relies on that same count and
	 * order, so adding, removing or reordering a transient time field must change both methods
	 * together.
	 */
	private synchronized  void writeObject(ObjectOutputStream s) throws IOException
	{
	    s.defaultWriteObject();
	    s.writeLong(ABSDateUtils.fromTimeToLong(this.orderingDeadline));
	    s.writeLong(ABSDateUtils.fromDateToLong(this.deliveryDate));
	    s.writeLong(ABSDateUtils.fromTimeToLong(this.extendedOrderDeadline));
	    s.writeLong(ABSDateUtils.fromTimestampToLong(this.timestamp));
	}
	
	/**
	 * Reads the four longs in the order writeObject wrote them. Reading them in another order
	 * would place each value into the wrong field, for example a delivery date into
	 * orderingDeadline.
	 */
	private void readObject(ObjectInputStream s) throws IOException, ClassNotFoundException
	{
	    s.defaultReadObject();
	    this.orderingDeadline = ABSDateUtils.fromLongToTime(s.readLong());
	    this.deliveryDate = ABSDateUtils.fromLongToDate(s.readLong());
	    this.extendedOrderDeadline = ABSDateUtils.fromLongToTime(s.readLong());
	    this.timestamp = ABSDateUtils.fromLongToTimestamp(s.readLong());
	}

	public String getDeliveryDay() 
	{
		return deliveryDay;
	}

	public void setDeliveryDay(String deliveryDay) 
	{
		this.deliveryDay = deliveryDay;
	}


	/**
	 * deliveryDate is transient and reaches streams only as the second long in writeObject.
	 */
	public Date getDeliveryDate() 
	{
		return deliveryDate;
	}

	public void setDeliveryDate(Date deliveryDate)
	{
		this.deliveryDate = deliveryDate;
	}

	public String getScheduleCode() 
	{
		return scheduleCode;
	}

	public void setScheduleCode(String scheduleCode) 
	{
		this.scheduleCode = scheduleCode;
	}

	public String getScheduleDescription()
	{
		return scheduleDescription;
	}

	public void setScheduleDescription(String scheduleDescription)
	{
		this.scheduleDescription = scheduleDescription;
	}
	
	
	public boolean isSoiled() {
		return soiled;
	}

	public void setSoiled(boolean soiled) {
		this.soiled = soiled;
	}

	public boolean isReject() {
		return reject;
	}

	public void setReject(boolean reject) {
		this.reject = reject;
	}

	public boolean isShortage() {
		return shortage;
	}

	public void setShortage(boolean shortage) {
		this.shortage = shortage;
	}

	public boolean isAbused() {
		return abused;
	}

	public void setAbused(boolean abused) {
		this.abused = abused;
	}

	public int getType() 
	{
		return this.type;
	}

	public void setType(int type) 
	{
		this.type = type;
	}
	
	public boolean isCompulsoryOrderDate() {
		return compulsoryOrderDate;
	}

	public void setCompulsoryOrderDate(boolean compulsoryOrderDate) {
		this.compulsoryOrderDate = compulsoryOrderDate;
	}

	public String getContactPersonName() {
		return contactPersonName;
	}

	public void setContactPersonName(String contactPersonName) {
		this.contactPersonName = contactPersonName;
	}

	public String getContactPersonPhone() {
		return contactPersonPhone;
	}

	public void setContactPersonPhone(String contactPersonPhone) {
		this.contactPersonPhone = contactPersonPhone;
	}

	/**
	 * extendedOrderDeadline is transient and is serialized as the third long, after deliveryDate.
	 */
	public Time getExtendedOrderDeadline() {
		return extendedOrderDeadline;
	}

	public void setExtendedOrderDeadline(Time extendedOrderDeadline) {
		this.extendedOrderDeadline = extendedOrderDeadline;
	}

	public int getSkippedOrder() {
		return skippedOrder;
	}

	public void setSkippedOrder(int skippedOrder) {
		this.skippedOrder = skippedOrder;
	}

	/**
	 * @return Contact Person Mobile
	 */
	
	
	public String getContactPersonMobile() 
	{
		return contactPersonMobile;
	}

	
	/**
	 * @param contactPersonMobile
	 */
	public void setContactPersonMobile(String contactPersonMobile) 
	{
		this.contactPersonMobile = contactPersonMobile;
	}

	

	/**
	 * @return route number
	 */
	public String getRouteNumber() 
	{
		return routeNumber;
	}

	/**
	 * @param string
	 */
	public void setRouteNumber(String string) 
	{
		this.routeNumber = string;
	}

	/**
	 * @return route description
	 */
	public String getRouteDescription() 
	{
		return routeDescription;
	}

	/**
	 * @param string
	 */
	public void setRouteDescription(String string) 
	{
		this.routeDescription = string;
	}
	
	
	/**
	 * @return if packing note has been generated
	 */
	public boolean isPackingNoteGenerated() 
	{
		// The field shares its name with this getter, and fillDefaultValues does not reset it, so
		// it starts false only on construction.
		return isPackingNoteGenerated;
	}
	
	/**
	 * @param isPackingNoteGenerated whether the packing note has been generated
	 */
	public void setPackingNoteGenerated(boolean isPackingNoteGenerated) 
	{
		this.isPackingNoteGenerated = isPackingNoteGenerated;
	}

	
}
