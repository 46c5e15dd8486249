/*
 * Carries one unique item's data for a client pool: its primary ID, its product, size, finishing
 * method, status and stay codes, and the last delivery date and note number. The last delivery
 * date is its only transient field. It is serialized by hand as a long after the default fields
 * and read back in the same order.
 */
package obvatia.dto.customer;

import obvatia.bl.PersistentObject;
import obvatia.dto.DTOCode;
import obvatia.util.ABSDateUtils;

public class DTOUniqueItemClientPool extends PersistentObject {
    
    
    private String uiPrimaryID;
    private DTOCode product;
    private DTOCode size;
    private DTOCode finishingMethod;
    private DTOCode status;
    private DTOCode stay;
    private transient java.sql.Date lastDeliveryDate;
    private long lastDeliveryNoteNumber;
    
    public DTOUniqueItemClientPool(long ID) {
	
	super(ID);
    }
    
    /**
     * Relies on PersistentObject's no-argument constructor, and fillDefaultValues adds nothing, so
     * all fields start null or zero.
     */
    public DTOUniqueItemClientPool() {
    }
    
    @Override
    public void fillDefaultValues() {
	
    }
    
    private synchronized void writeObject(java.io.ObjectOutputStream s) throws java.io.IOException {
	
	s.defaultWriteObject();
	// Written after defaultWriteObject, and readObject reads this long back in the same position.
	s.writeLong(ABSDateUtils.fromDateToLong(lastDeliveryDate));
    }
    
    private void readObject(java.io.ObjectInputStream s) throws java.io.IOException, ClassNotFoundException {
	
	s.defaultReadObject();
	lastDeliveryDate = ABSDateUtils.fromLongToDate(s.readLong());
    }
    
    public String getUiPrimaryID() {
	
	return uiPrimaryID;
    }
    
    public void setUiPrimaryID(String uiPrimaryID) {
	
	this.uiPrimaryID = uiPrimaryID;
    }
    
    public DTOCode getProduct() {
	
	return product;
    }
    
    public void setProduct(DTOCode product) {
	
	this.product = product;
    }
    
    public DTOCode getSize() {
	
	return size;
    }
    
    public void setSize(DTOCode size) {
	
	this.size = size;
    }
    
    public DTOCode getFinishingMethod() {
	
	return finishingMethod;
    }
    
    public void setFinishingMethod(DTOCode finishingMethod) {
	
	this.finishingMethod = finishingMethod;
    }
    
    public DTOCode getStatus() {
	
	return status;
    }
    
    public void setStatus(DTOCode status) {
	
	this.status = status;
    }
    
    public DTOCode getStay() {
	
	return stay;
    }
    
    public void setStay(DTOCode stay) {
	
	this.stay = stay;
    }
    
    @Override
    public String toString() {
	
	// Lists only the primary ID and the code fields; the delivery date and note number are left
	// out.
	return "DTOUniqueItemForUndoOutScan [uiPrimaryID=" + uiPrimaryID + ", product=" + product + ", size=" + size + ", finishingMethod=" + finishingMethod + ", status=" + status + ", stay=" + stay + "]";
    }
    
    public java.sql.Date getLastDeliveryDate() {
	
	return lastDeliveryDate;
    }
    
    public void setLastDeliveryDate(java.sql.Date lastDeliveryDate) {
	
	this.lastDeliveryDate = lastDeliveryDate;
    }
    
    public long getLastDeliveryNoteNumber() {
	
	return lastDeliveryNoteNumber;
    }
    
    public void setLastDeliveryNoteNumber(long lastDeliveryNoteNumber) {
	
	this.lastDeliveryNoteNumber = lastDeliveryNoteNumber;
    }
    
}
