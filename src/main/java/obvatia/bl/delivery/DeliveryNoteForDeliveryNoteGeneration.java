/*
 * Holds the inputs for generating one delivery note. The constructor calls fillDefaultValues,
 * which sets the ID fields to -1, the production date to today and the business-unit DTO to a
 * fresh instance. Most setters return this, so values can be chained after construction. The two
 * dates are transient and travel through writeObject and readObject as longs via ABSDateUtils,
 * written and read in one fixed order.
 */
package obvatia.bl.delivery;

import obvatia.bl.PersistentObject;
import obvatia.bl.customer.TransportArticle;
import obvatia.bl.plant.PlantDepartment;
import obvatia.util.ABSDateUtils;

import java.sql.Date;
import java.time.LocalDate;

public class DeliveryNoteForDeliveryNoteGeneration extends PersistentObject
{
    private long employeeID;

    /**
     * Transient, so default serialization skips it; writeObject and readObject carry it as a long
     * instead.
     */
    private transient java.sql.Date deliveryDate;

    private String dipDescr;

    private String pnRemark;

    private long dipID;

    private long custNo;

    private long delPointID;

    private PlantDepartment plantDepartment;

    private TransportArticle ta;

    private long customerID;

    private Status status;

    /**
     * Also transient. Unlike deliveryDate it is not null after construction, because
     * fillDefaultValues sets it to the current date.
     */
    private transient java.sql.Date productionDate;

    private long firstProductID;

    private boolean createForWO;

    private boolean excludeInvoicedRouteControls;

    private int packingNoteOrigin;

    private int noOfColli;

    private long routeId;

    /**
     * Not null after construction, because fillDefaultValues creates one, though setBuDto can
     * replace it with null.
     */
    private DTOBusinessUnitForDeliveryNoteGeneration buDto;
    
    /**
     * fillDefaultValues touches neither this flag nor invoiceGenerationProcessing, so a later call
     * to it leaves both as they were. On a new instance both start false.
     */
    private boolean skipRouteControlCreation; 
    
    private boolean invoiceGenerationProcessing;

    /**
     * Every instance starts from fillDefaultValues, so -1 in an ID field is the unset value.
     */
    public DeliveryNoteForDeliveryNoteGeneration()
    {
        fillDefaultValues();
    }

    public long getEmployeeID ()
    {
        return employeeID;
    }

    /**
     * Returns this so setters can be chained, for example new
     * DeliveryNoteForDeliveryNoteGeneration().setEmployeeID(5).setCustNo(100).
     */
    public DeliveryNoteForDeliveryNoteGeneration setEmployeeID (long employeeID)
    {
        this.employeeID = employeeID;
        return this;
    }

    public java.sql.Date getDeliveryDate ()
    {
        return deliveryDate;
    }

    public DeliveryNoteForDeliveryNoteGeneration setDeliveryDate (Date deliveryDate)
    {
        this.deliveryDate = deliveryDate;
        return this;
    }

    public String getDipDescr ()
    {
        return dipDescr;
    }

    public DeliveryNoteForDeliveryNoteGeneration setDipDescr (String dipDescr)
    {
        this.dipDescr = dipDescr;
        return this;
    }

    public String getPnRemark ()
    {
        return pnRemark;
    }

    public DeliveryNoteForDeliveryNoteGeneration setPnRemark (String pnRemark)
    {
        this.pnRemark = pnRemark;
        return this;
    }

    public long getDipID ()
    {
        return dipID;
    }

    public DeliveryNoteForDeliveryNoteGeneration setDipID (long dipID)
    {
        this.dipID = dipID;
        return this;
    }

    public long getCustNo ()
    {
        return custNo;
    }

    public DeliveryNoteForDeliveryNoteGeneration setCustNo(long custNo)
    {
        this.custNo = custNo;
        return this;
    }

    public long getDelPointID ()
    {
        return delPointID;
    }

    public DeliveryNoteForDeliveryNoteGeneration setDelPointID(long delPointID)
    {
        this.delPointID = delPointID;
        return this;
    }

    public PlantDepartment getPlantDepartment ()
    {
        return plantDepartment;
    }

    public DeliveryNoteForDeliveryNoteGeneration setPlantDepartment(PlantDepartment plantDepartment)
    {
        this.plantDepartment = plantDepartment;
        return this;
    }

    public TransportArticle getTa ()
    {
        return ta;
    }

    public DeliveryNoteForDeliveryNoteGeneration setTa(TransportArticle ta)
    {
        this.ta = ta;
        return this;
    }

    public long getCustomerID()
    {
        return customerID;
    }

    public DeliveryNoteForDeliveryNoteGeneration setCustomerID(long customerID)
    {
        this.customerID = customerID;
        return this;
    }

    public Status getStatus ()
    {
        return status;
    }

    public DeliveryNoteForDeliveryNoteGeneration setStatus(Status status)
    {
        this.status = status;
        return this;
    }

    public java.sql.Date getProductionDate ()
    {
        return productionDate;
    }

    public DeliveryNoteForDeliveryNoteGeneration setProductionDate(Date productionDate)
    {
        this.productionDate = productionDate;
        return this;
    }

    public long getFirstProductID ()
    {
        return firstProductID;
    }

    public DeliveryNoteForDeliveryNoteGeneration setFirstProductID(long firstProductID)
    {
        this.firstProductID = firstProductID;
        return this;
    }

    public boolean isCreateForWO ()
    {
        return createForWO;
    }

    public DeliveryNoteForDeliveryNoteGeneration setCreateForWO (boolean createForWO)
    {
        this.createForWO = createForWO;
        return this;
    }

    public boolean isExcludeInvoicedRouteControls() {
        return excludeInvoicedRouteControls;
    }

    public DeliveryNoteForDeliveryNoteGeneration setExcludeInvoicedRouteControls(boolean excludeInvoicedRouteControls) {
        this.excludeInvoicedRouteControls = excludeInvoicedRouteControls;
        return this;
    }

    public int getPackingNoteOrigin ()
    {
        return packingNoteOrigin;
    }

    public DeliveryNoteForDeliveryNoteGeneration setPackingNoteOrigin(int packingNoteOrigin)
    {
        this.packingNoteOrigin = packingNoteOrigin;
        return this;
    }

    public int getNoOfColli ()
    {
        return noOfColli;
    }

    public DeliveryNoteForDeliveryNoteGeneration setNoOfColli(int noOfColli)
    {
        this.noOfColli = noOfColli;
        return this;
    }

    public long getRouteId ()
    {
        return routeId;
    }

    public DeliveryNoteForDeliveryNoteGeneration setRouteId(long routeId)
    {
        this.routeId = routeId;
        return this;
    }

    /**
     * Resets every field it lists in one go. Calling it on a used object discards the prior
     * values, replaces buDto with a new instance and moves productionDate to today.
     */
    public void fillDefaultValues()
    {
        employeeID = -1;
        deliveryDate = null;
        dipDescr = null;
        pnRemark = null;
        dipID = -1;
        custNo = -1;
        delPointID = -1;
        plantDepartment = null;
        ta = null;
        customerID = -1;
        status = null;
        // Takes today's date from the system clock in the default time zone. Two instances created
        // either side of midnight therefore get different production dates.
        productionDate = Date.valueOf(LocalDate.now());
        firstProductID = -1;
        createForWO = false;
        excludeInvoicedRouteControls = false;
        packingNoteOrigin = -1;
        buDto = new DTOBusinessUnitForDeliveryNoteGeneration();
        // Defaults to 1, not 0, unlike the other numeric fields.
        noOfColli = 1;
        routeId = -1;
    }

    public DTOBusinessUnitForDeliveryNoteGeneration getBuDto ()
    {
        return buDto;
    }

    public DeliveryNoteForDeliveryNoteGeneration setBuDto(DTOBusinessUnitForDeliveryNoteGeneration buDto)
    {
        this.buDto = buDto;
        return this;
    }

    /**
     * defaultReadObject must run first because the non-transient fields precede the longs in the
     * stream. The longs must then be read in the order writeObject wrote them: productionDate
     * first, deliveryDate second. Swapping the order on either side would exchange the two dates.
     */
    private void readObject (java.io.ObjectInputStream s) throws java.io.IOException, java.lang.ClassNotFoundException
    {
        s.defaultReadObject();
        productionDate = ABSDateUtils.fromLongToDate(s.readLong());
        deliveryDate = ABSDateUtils.fromLongToDate(s.readLong());
    }

    /**
     * Writes the non-transient fields first, then the two dates as longs from
     * ABSDateUtils.fromDateToLong, in the order readObject expects.
     */
    private void writeObject (java.io.ObjectOutputStream s) throws java.io.IOException
    {
        s.defaultWriteObject();
        s.writeLong(ABSDateUtils.fromDateToLong(productionDate));
        s.writeLong(ABSDateUtils.fromDateToLong(deliveryDate));
    }

    public DeliveryNoteForDeliveryNoteGeneration setSkipRouteControlCreation (boolean skipRouteControlCreation) 
    {
		this.skipRouteControlCreation = skipRouteControlCreation;
		return this;
	}
    
    public boolean isSkipRouteControlCreation() {
		return skipRouteControlCreation;
	}

	public boolean isInvoiceGenerationProcessing() {
		return invoiceGenerationProcessing;
	}

	/**
	 * Unlike most setters here, it returns void, so it cannot sit in a setter chain.
	 */
	public void setInvoiceGenerationProcessing(boolean invoiceGenerationProcessing) {
		this.invoiceGenerationProcessing = invoiceGenerationProcessing;
	}

}
