/*
 * Carries a flat set of work-order values as plain fields with getters and setters and no logic
 * between them: number, origin, reference, several dates, status flags and a reason-code id.
 * fillDefaultValues is empty, so every field starts at its Java default. The four java.sql.Date
 * fields are transient and are carried by the custom writeObject/readObject pair as longs, after
 * the default-serialized fields. Both Timestamp fields go through default serialization.
 */
package obvatia.bl.garment;

import obvatia.bl.PersistentObject;
import obvatia.util.ABSDateUtils;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.Date;
import java.sql.Timestamp;

public class DTOWorkOrderForWOPerProduct extends PersistentObject {

    private long workorderNumber;
    private int workorderOrigin;
    private Timestamp workorderCreationTimestamp;
    /**
     * These four dates are transient, so defaultWriteObject skips them. writeObject then writes
     * them explicitly as longs, in the order the four are declared here.
     */
    private transient Date workOrderNeededDate;
    private transient Date workOrderExpectedCompletionDate;
    private transient Date workorderCompletionDate;
    private transient Date workorderRequestDate;
    private String workOrderReference;
    private boolean workOrderBlocked;
    private int workOrderSubType;
    private boolean workOrderOrdered;
    private boolean workOrderPickListPrinted;
    private boolean workorderAllowPhaseDelivery;
    private boolean workOrderPicked;
    private long workOrderDeliverFrom;
    private boolean workOrderPrinted;
    private boolean driverSales;
    private Timestamp workOrderTimestamp;
    /**
     * Holds only the numeric id of the reason code, not a reason-code object, so serializing this
     * object writes just a long for it.
     */
    private long workOrderReasonCodeId;
    private int workOrderReasonCodeInventoryTrigger;
    private boolean existsPurchaseOrder;

  
    /**
     * The body is empty and no constructor here calls it, so booleans stay false, numbers stay 0
     * and references stay null until a setter runs.
     */
    @Override
    public void fillDefaultValues() {

    }

	  /**
	   * Getter and setter names follow each field's own spelling, 'workorder' or 'workOrder', so
	   * property names differ in case between fields, as in getWorkorderNumber beside
	   * getWorkOrderReference.
	   */
	  public long getWorkorderNumber() {
	return workorderNumber;
    }
    public void setWorkorderNumber(long workorderNumber) {
	this.workorderNumber = workorderNumber;
    }

    public int getWorkorderOrigin() {
	return workorderOrigin;
    }
    public void setWorkorderOrigin(int workorderOrigin) {
	this.workorderOrigin = workorderOrigin;
    }

    public Timestamp getWorkorderCreationTimestamp() {
	return workorderCreationTimestamp;
    }

    public void setWorkorderCreationTimestamp(Timestamp workorderCreationTimestamp) {
	this.workorderCreationTimestamp = workorderCreationTimestamp;
    }

    public Date getWorkOrderNeededDate() {
	return workOrderNeededDate;
    }

    public void setWorkOrderNeededDate(Date workOrderNeededDate) {
	this.workOrderNeededDate = workOrderNeededDate;
    }

    public Date getWorkOrderExpectedCompletionDate() {
	return workOrderExpectedCompletionDate;
    }

    public void setWorkOrderExpectedCompletionDate(Date workOrderExpectedCompletionDate) {
	this.workOrderExpectedCompletionDate = workOrderExpectedCompletionDate;
    }

    public Date getWorkorderCompletionDate() {
	return workorderCompletionDate;
    }

    public void setWorkorderCompletionDate(Date workorderCompletionDate) {
	this.workorderCompletionDate = workorderCompletionDate;
    }

    public Date getWorkorderRequestDate() {
	return workorderRequestDate;
    }

    public void setWorkorderRequestDate(Date workorderRequestDate) {
	this.workorderRequestDate = workorderRequestDate;
    }

    public String getWorkOrderReference() {
	return workOrderReference;
    }

    public void setWorkOrderReference(String workOrderReference) {
	this.workOrderReference = workOrderReference;
    }

    public boolean isWorkOrderBlocked() {
	return workOrderBlocked;
    }

    public void setWorkOrderBlocked(boolean workOrderBlocked) {
	this.workOrderBlocked = workOrderBlocked;
    }

    public int getWorkOrderSubType() {
	return workOrderSubType;
    }

    public void setWorkOrderSubType(int workOrderSubType) {
	this.workOrderSubType = workOrderSubType;
    }

    public boolean isWorkOrderOrdered() {
	return workOrderOrdered;
    }

    public void setWorkOrderOrdered(boolean workOrderOrdered) {
	this.workOrderOrdered = workOrderOrdered;
    }

    public boolean isWorkOrderPickListPrinted() {
	return workOrderPickListPrinted;
    }

    public void setWorkOrderPickListPrinted(boolean workOrderPickListPrinted) {
	this.workOrderPickListPrinted = workOrderPickListPrinted;
    }

    public boolean isWorkorderAllowPhaseDelivery() {
	return workorderAllowPhaseDelivery;
    }

    public void setWorkorderAllowPhaseDelivery(boolean workorderAllowPhaseDelivery) {
	this.workorderAllowPhaseDelivery = workorderAllowPhaseDelivery;
    }

    public boolean isWorkOrderPicked() {
	return workOrderPicked;
    }

    public void setWorkOrderPicked(boolean workOrderPicked) {
	this.workOrderPicked = workOrderPicked;
    }

    public long getWorkOrderDeliverFrom() {
	return workOrderDeliverFrom;
    }

    public void setWorkOrderDeliverFrom(long workOrderDeliverFrom) {
	this.workOrderDeliverFrom = workOrderDeliverFrom;
    }

    public boolean isWorkOrderPrinted() {
	return workOrderPrinted;
    }

    public void setWorkOrderPrinted(boolean workOrderPrinted) {
	this.workOrderPrinted = workOrderPrinted;
    }

    public long getWorkOrderReasonCodeId() {
	return workOrderReasonCodeId;
    }

    public void setWorkOrderReasonCodeId(long workOrderReasonCodeId) {
	this.workOrderReasonCodeId = workOrderReasonCodeId;
    }

    public int getWorkOrderReasonCodeInventoryTrigger() {
	return workOrderReasonCodeInventoryTrigger;
    }

    public void setWorkOrderReasonCodeInventoryTrigger(int workOrderReasonCodeInventoryTrigger) {
	this.workOrderReasonCodeInventoryTrigger = workOrderReasonCodeInventoryTrigger;
    }
    
    public boolean isExistsPurchaseOrder() {
	return existsPurchaseOrder;
    }

    public void setExistsPurchaseOrder(boolean existsPurchaseOrder) {
	this.existsPurchaseOrder = existsPurchaseOrder;
    }
    public boolean isDriverSales() {
	return driverSales;
    }

    public void setDriverSales(boolean driverSales) {
	this.driverSales = driverSales;
    }

    public Timestamp getWorkOrderTimestamp() {
        return workOrderTimestamp;
    }

    public void setWorkOrderTimestamp(Timestamp workOrderTimestamp) {
        this.workOrderTimestamp = workOrderTimestamp;
    }
    
    

    private void writeObject(ObjectOutputStream s) throws IOException {
	// Default serialization of non-static non-transient fields
	s.defaultWriteObject();
	// The four longs go out in the order needed, expected completion, completion, request.
	// readObject reads them in that same order, so adding or moving a date means changing both
	// methods at the same position.
	s.writeLong(ABSDateUtils.fromDateToLong(workOrderNeededDate));
	s.writeLong(ABSDateUtils.fromDateToLong(workOrderExpectedCompletionDate));
	s.writeLong(ABSDateUtils.fromDateToLong(workorderCompletionDate));
	s.writeLong(ABSDateUtils.fromDateToLong(workorderRequestDate));
	
    }

    //Custom deserialization
    private void readObject(ObjectInputStream s)
	    throws IOException, ClassNotFoundException {
	// Default deserialization of the non-static non-transient fields
	s.defaultReadObject();
	// Each readLong matches one writeLong from writeObject by position, not by name, so these four
	// assignments must keep the order of the writes.
	workOrderNeededDate = ABSDateUtils.fromLongToDate(s.readLong());
	workOrderExpectedCompletionDate = ABSDateUtils.fromLongToDate(s.readLong());
	workorderCompletionDate = ABSDateUtils.fromLongToDate(s.readLong());
	workorderRequestDate = ABSDateUtils.fromLongToDate(s.readLong());
	 
    }

}
