/*
 * Holds one weighing transaction as a mutable bean: the gross and tare weights, the business unit,
 * container, customer, department, distribution point and category it concerns, plus creation,
 * cancellation, transfer and routing details. Callers fill it through setters, and no method here
 * checks or derives a value, so the integer codes are held only as the constants below. Both
 * constructors run fillDefaultValues, which sets the type, the origin and the exchange-cart
 * status. Three java.sql.Date fields are transient and are carried by the custom
 * writeObject/readObject pair as longs, after the default-serialized fields and in a fixed order.
 */
package obvatia.bl.delivery;

import obvatia.bl.PersistentObject;
import obvatia.bl.applicationaccess.SysUserProfile;
import obvatia.bl.customer.Customer;
import obvatia.bl.customer.Department;
import obvatia.bl.customer.DistributionPoint;
import obvatia.bl.plant.BusinessUnit;
import obvatia.bl.plant.Employee;
import obvatia.bl.product.WeighingCategory;
import obvatia.util.ABSDateUtils;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.Date;
import java.sql.Timestamp;

public class WeighingTransaction extends PersistentObject {
    
    /**
     * Codes for weighingTransactionType. The setter accepts any int, so values outside 1 to 4 are
     * not rejected here, and fillDefaultValues starts every new instance at SOIL.
     */
    public static final int WEIGHINGTRANSACTIONTYPE_SOIL = 1;
    public static final int WEIGHINGTRANSACTIONTYPE_CREDIT = 2; 
    public static final int WEIGHINGTRANSACTIONTYPE_EXTRACTION = 3;
    public static final int WEIGHINGTRANSACTIONTYPE_CLEAN_RETURN_WEIGHING = 4;
    
    /**
     * Codes for origin. fillDefaultValues sets ORIGIN_ELECTRONICALLY_CAPTURED, so a new instance
     * reads 1 here and not the int default 0.
     */
    public static final int ORIGIN_ELECTRONICALLY_CAPTURED = 1;
    public static final int ORIGIN_MANUALLY_ENTERED = 2;
    /**
     * Codes for transferStatus. fillDefaultValues does not set that field, so a new instance holds
     * the int default 0, which equals TRANSFERSTATUS_CREATED.
     */
    public static final int TRANSFERSTATUS_CREATED = 0;
    public static final int TRANSFERSTATUS_TRANSFFERED = 1;
    
    /**
     * Transient, so default serialization skips this date, and writeObject/readObject carry it as
     * a long instead; the same holds for lastInDate and deliveryDate.
     */
    private transient Date weighingDate;
    private BusinessUnit businessUnit;
    private Container container; 
    private ContainerType containerType;
    private Customer customer; 
    private Department department; 
    private DistributionPoint distributionPoint; 
    private WeighingCategory weighingCategory; 
    /**
     * Gross and tare are stored as they are given, and this class computes no net weight from
     * them.
     */
    private double grossWeight;
    private double tareWeight;
    private int weightDecimals;
    private String weighingSequenceNr;
    private Employee employee; //nullable
    private int weighingTransactionType;
    private int origin;
    private String creationWorkstation;
    private String brandType;
    
    private transient Date lastInDate;
    private Route lastInRoute;
    private transient Date deliveryDate;
    /**
     * The creation and cancellation stamps are Timestamps and are not transient, so unlike the
     * three Date fields they go through default serialization.
     */
    private Timestamp creationTimestamp;
    private SysUserProfile creationUser;
    private SysUserProfile cancellationUser;
    private Timestamp cancellationTimestamp;
    private WeighingTicketLine weighingTicketLine;
    private int transferStatus;
    /**
     * Refers to another instance of this same class; default serialization writes the referenced
     * object as part of the same object graph.
     */
    private WeighingTransaction parentWeighingTransaction;
    private ExchangeCartUndeliverable exchangeCartUndeliverable;

    /**
     * Each constant carries an explicit integer code, so the code stays the same even if the
     * constants are reordered, unlike ordinal().
     */
    public enum ExchangeCartUndeliverable {

        DELIVERABLE_OR_NOT_APPLICABLE(0),
        SUBSTITUTE_EXCHANGE_CART(1),
        DELIVERY_STOP(2),
        CONSUMPTION_POINT_NOT_ACTIVE(3),
        DEPARTMENT_NOT_ACTIVE(4),
        CUSTOMER_NOT_ACTIVE(5),
        NO_DELIVERY_NOTE_FOUND(6),
        PRODUCT_WITHOUT_WEIGHING_CATEGORY(7),
        PRODUCT_WITHOUT_THEORETICAL_WEIGHT(8),
        CONSUMPTION_POINT_MISMATCH(9);

        private int value;

        private ExchangeCartUndeliverable(int value) {
            this.value = value;
        }

        public int getValue() {
            return this.value;
        }    
        
        /**
         * Maps an integer code back to its constant by a linear scan of values(). For example,
         * valueOf(6) returns NO_DELIVERY_NOTE_FOUND, while a code with no constant, such as 10 or
         * -1, throws IllegalArgumentException instead of returning null. This overloads the enum's
         * built-in valueOf(String) and does not replace it.
         */
        public static final ExchangeCartUndeliverable valueOf(int value) {
            for (ExchangeCartUndeliverable v : values()) {
                if (v.getValue() == value) {
                    return v;
                }
            }
            throw new IllegalArgumentException("No ExchangeCartUndeliverable found for value " + value);
        }
    }

    public WeighingTransaction() {
        // Delegates with id -1, so default construction also runs fillDefaultValues.
        this(-1L);
    }

    public WeighingTransaction(long id) {
       super(id);
       // Runs after the superclass constructor, so every instance built here gets the three
       // defaults. Fields not named there keep Java defaults (0, 0.0, false or null).
       fillDefaultValues();
    }
    @Override
    public void fillDefaultValues() {
        weighingTransactionType = WEIGHINGTRANSACTIONTYPE_SOIL;
        origin = ORIGIN_ELECTRONICALLY_CAPTURED;
        exchangeCartUndeliverable = ExchangeCartUndeliverable.DELIVERABLE_OR_NOT_APPLICABLE;
    }
    @Override
    public String toString() {
	// Shows only the id, so two transactions with equal ids print the same even when their other
	// fields differ.
	return "WeighingTransaction: ID=" +getID();
    }
     /**
      * Writes the non-transient fields first, then the three transient dates as longs in the order
      * weighingDate, lastInDate, deliveryDate. readObject must read them back in exactly this
      * order, or each date would land in another field.
      */
     private void writeObject(ObjectOutputStream s) throws IOException {
	s.defaultWriteObject();
        s.writeLong(ABSDateUtils.fromDateToLong(weighingDate));
        s.writeLong(ABSDateUtils.fromDateToLong(lastInDate));
        s.writeLong(ABSDateUtils.fromDateToLong(deliveryDate));   

    }
    /**
     * Mirrors writeObject: the default fields first, then the three longs turned back into dates
     * in the same order they were written.
     */
    private void readObject(ObjectInputStream s) throws IOException, ClassNotFoundException {
        s.defaultReadObject();
        weighingDate = ABSDateUtils.fromLongToDate(s.readLong());
        lastInDate = ABSDateUtils.fromLongToDate(s.readLong());
        deliveryDate = ABSDateUtils.fromLongToDate(s.readLong());
    }
    public Date getWeighingDate() {
        return weighingDate;
    }

    public void setWeighingDate(Date weighingDate) {
        this.weighingDate = weighingDate;
    }

    public BusinessUnit getBusinessUnit() {
        return businessUnit;
    }

    public void setBusinessUnit(BusinessUnit businessUnit) {
        this.businessUnit = businessUnit;
    }

    public Container getContainer() {
        return container;
    }

    public void setContainer(Container container) {
        this.container = container;
    }

    public ContainerType getContainerType() {
        return containerType;
    }

    public void setContainerType(ContainerType containerType) {
        this.containerType = containerType;
    }

    public Customer getCustomer() {
        return customer;
    }

    public void setCustomer(Customer customer) {
        this.customer = customer;
    }

    public Department getDepartment() {
        return department;
    }

    public void setDepartment(Department department) {
        this.department = department;
    }

    public DistributionPoint getDistributionPoint() {
        return distributionPoint;
    }

    public void setDistributionPoint(DistributionPoint distributionPoint) {
        this.distributionPoint = distributionPoint;
    }
    
    
    public WeighingCategory getWeighingCategory() {
        return weighingCategory;
    }

    public void setWeighingCategory(WeighingCategory weighingCategory) {
        this.weighingCategory = weighingCategory;
    }

    public double getGrossWeight() {
        return grossWeight;
    }

    public void setGrossWeight(double grossWeight) {
        this.grossWeight = grossWeight;
    }

    public double getTareWeight() {
        return tareWeight;
    }

    public void setTareWeight(double tareWeight) {
        this.tareWeight = tareWeight;
    }

    public int getWeightDecimals() {
        return weightDecimals;
    }

    public void setWeightDecimals(int weightDecimals) {
        this.weightDecimals = weightDecimals;
    }

    public String getWeighingSequencenr() {
        return weighingSequenceNr;
    }

    public void setWeighingSequenceNr(String weighingSequenceNr) {
        this.weighingSequenceNr = weighingSequenceNr;
    }

    public Employee getEmployee() {
        return employee;
    }

    public void setEmployee(Employee employee) {
        this.employee = employee;
    }

    public int getWeighingTransactionType() {
        return weighingTransactionType;
    }

    public void setWeighingTransactionType(int weighingTransactionType) {
        this.weighingTransactionType = weighingTransactionType;
    }

    public int getOrigin() {
        return origin;
    }

    public void setOrigin(int origin) {
        this.origin = origin;
    }

    public String getCreationWorkstation() {
        return creationWorkstation;
    }

    public void setCreationWorkstation(String creationWorkstation) {
        this.creationWorkstation = creationWorkstation;
    }
    public String getBrandType() {
        return brandType;
    }

    public void setBrandType(String brandType) {
        this.brandType = brandType;
    }
    public Date getLastInDate() {
        return lastInDate;
    }

    public void setLastInDate(Date lastInDate) {
        this.lastInDate = lastInDate;
    }

    public Route getLastInRoute() {
        return lastInRoute;
    }

    public void setLastInRoute(Route lastInRoute) {
        this.lastInRoute = lastInRoute;
    }
    public Date getDeliveryDate() {
        return deliveryDate;
    }

    public void setDeliveryDate(Date deliveryDate) {
        this.deliveryDate = deliveryDate;
    }

    public Timestamp getCreationTimestamp() {
        return creationTimestamp;
    }

    public void setCreationTimestamp(Timestamp creationTimestamp) {
        this.creationTimestamp = creationTimestamp;
    }

    public SysUserProfile getCreationUser() {
        return creationUser;
    }

    public void setCreationUser(SysUserProfile creationUser) {
        this.creationUser = creationUser;
    }

    public SysUserProfile getCancellationUser() {
        return cancellationUser;
    }

    public void setCancellationUser(SysUserProfile cancellationUser) {
        this.cancellationUser = cancellationUser;
    }
    public Timestamp getCancellationTimestamp() {
        return cancellationTimestamp;
    }

    public void setCancellationTimestamp(Timestamp cancellationTimestamp) {
        this.cancellationTimestamp = cancellationTimestamp;
    }
    
    public WeighingTicketLine getWeighingTicketLine() {
        return weighingTicketLine;
    }

    public void setWeighingTicketLine(WeighingTicketLine weighingTicketLine) {
        this.weighingTicketLine = weighingTicketLine;
    }
    
    public int getTransferStatus() {
	return transferStatus;
    }
    public void setTransferStatus(int transferStatus) {
	this.transferStatus = transferStatus;
    }
    
    public WeighingTransaction getParentWeighingTransaction() {
        return parentWeighingTransaction;
    }

    public void setParentWeighingTransaction(WeighingTransaction parentWeighingTransaction) {
        this.parentWeighingTransaction = parentWeighingTransaction;
    }

    public ExchangeCartUndeliverable getExchangeCartUndeliverable() {
        return exchangeCartUndeliverable;
    }

    public void setExchangeCartUndeliverable(ExchangeCartUndeliverable exchangeCartUndeliverable) {
        this.exchangeCartUndeliverable = exchangeCartUndeliverable;
    }

}
