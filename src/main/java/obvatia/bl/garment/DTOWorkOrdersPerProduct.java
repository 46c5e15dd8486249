/*
 * Holds the data of one work-order line for one product: coded references, quantities, flags, an
 * availability value and a nested work-order object. The only constructor passes the id to
 * PersistentObject and then calls fillDefaultValues. A new instance therefore holds a fresh
 * DTOWorkOrderForWOPerProduct and availability 0, while the other references start null. Java
 * serialization writes every non-transient field by default. The one transient field,
 * availabilityTimestamp, is written and read by hand as a long through ABSDateUtils in the private
 * writeObject and readObject hooks, which must stay in the same order.
 */
package obvatia.bl.garment;

import obvatia.bl.PersistentObject;
import obvatia.dto.DTOCodeDesc;
import obvatia.dto.DTONumber;
import obvatia.dto.garment.DTOStockroomLocation;
import obvatia.dto.garment.DTOWearer;
import obvatia.util.ABSDateUtils;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.Timestamp;

public class DTOWorkOrdersPerProduct extends PersistentObject
{
    /**
     * Id of the work-order line, separate from the persistent id passed to the constructor; the
     * two are set independently.
     */
    private long workOrderLineId;

    private DTOCodeDesc product;
    private DTOCodeDesc sizeDefinition;
    private DTOCodeDesc finishingMethod;
    private DTOCodeDesc status;
    private DTONumber customer;
    private DTONumber department;
    private DTONumber distributionPoint;
    private DTOWearer wearer; // of the workorder line
    private DTOCodeDesc productGroup;
    private DTOCodeDesc requestedQualityGrade;
    private DTONumber route;
    private DTONumber stop;
    private DTOCodeDesc orderpriority;
    private DTOCodeDesc workOrderLineReasonCode;
    private DTOStockroomLocation stockroomLocation;
    /**
     * The three quantity counters are independent ints. No setter checks that cancelled plus
     * filled stays within ordered, or rejects negative values, so callers must keep that
     * relationship.
     */
    private int quantityOrdered;
    private int quantityCancelled;
    private int quantityFilled;
    private DTOStockroomForWO processingStockroom;
    private boolean emblemPicklistPrinted;
    private int addedToItemPickingPool;
    /**
     * Created empty by fillDefaultValues, so it is non-null after construction unless a caller
     * later passes null to setDtoWorkOrder.
     */
    private DTOWorkOrderForWOPerProduct dtoWorkOrder;
    private boolean hasModifications;
    private boolean hasEmblemTemplate;
    /**
     * Set to 0 by fillDefaultValues; the setter enforces no range.
     */
    private int availability;
    /**
     * Transient, so default serialization skips it. writeObject appends it as a long after the
     * default fields, and readObject restores it from that long.
     */
    private transient Timestamp availabilityTimestamp;
    private DTOCodeDesc chain;
    private DTOCodeDesc routeDay;

    public DTOWorkOrdersPerProduct(long id)
    {
        super(id);
        // Without this call dtoWorkOrder would start null, and getDtoWorkOrder would return null
        // to callers that expect a nested object.
        fillDefaultValues();
    }

    public long getWorkOrderLineId()
    {
        return workOrderLineId;
    }

    public void setWorkOrderLineId(long workOrderLineId)
    {
        this.workOrderLineId = workOrderLineId;
    }

    public DTOCodeDesc getProduct()
    {
        return product;
    }

    public void setProduct(DTOCodeDesc product)
    {
        this.product = product;
    }

    public DTOCodeDesc getSizeDefinition()
    {
        return sizeDefinition;
    }

    public void setSizeDefinition(DTOCodeDesc sizeDefinition)
    {
        this.sizeDefinition = sizeDefinition;
    }

    public DTOCodeDesc getFinishingMethod()
    {
        return finishingMethod;
    }

    public void setFinishingMethod(DTOCodeDesc finishingMethod)
    {
        this.finishingMethod = finishingMethod;
    }

    public DTOCodeDesc getStatus()
    {
        return status;
    }

    public void setStatus(DTOCodeDesc status)
    {
        this.status = status;
    }

    public DTONumber getCustomer()
    {
        return customer;
    }

    public void setCustomer(DTONumber customer)
    {
        this.customer = customer;
    }

    public DTONumber getDepartment()
    {
        return department;
    }

    public void setDepartment(DTONumber department)
    {
        this.department = department;
    }

    public DTONumber getDistributionPoint()
    {
        return distributionPoint;
    }

    public void setDistributionPoint(DTONumber distributionPoint)
    {
        this.distributionPoint = distributionPoint;
    }

    public DTOWearer getWearer()
    {
        return wearer;
    }

    public void setWearer(DTOWearer wearer)
    {
        this.wearer = wearer;
    }

    public DTOCodeDesc getProductGroup()
    {
        return productGroup;
    }

    public void setProductGroup(DTOCodeDesc productGroup)
    {
        this.productGroup = productGroup;
    }

    public DTOCodeDesc getRequestedQualityGrade()
    {
        return requestedQualityGrade;
    }

    public void setRequestedQualityGrade(DTOCodeDesc requestedQualityGrade)
    {
        this.requestedQualityGrade = requestedQualityGrade;
    }

    public DTONumber getRoute()
    {
        return route;
    }

    public void setRoute(DTONumber route)
    {
        this.route = route;
    }

    public DTONumber getStop()
    {
        return stop;
    }

    public void setStop(DTONumber stop)
    {
        this.stop = stop;
    }

    public DTOCodeDesc getOrderpriority()
    {
        return orderpriority;
    }

    public void setOrderpriority(DTOCodeDesc orderpriority)
    {
        this.orderpriority = orderpriority;
    }

    public DTOCodeDesc getWorkOrderLineReasonCode()
    {
        return workOrderLineReasonCode;
    }

    public void setWorkOrderLineReasonCode(DTOCodeDesc workOrderLineReasonCode)
    {
        this.workOrderLineReasonCode = workOrderLineReasonCode;
    }

    public DTOStockroomLocation getStockroomLocation()
    {
        return stockroomLocation;
    }

    public void setStockroomLocation(DTOStockroomLocation stockroomLocation)
    {
        this.stockroomLocation = stockroomLocation;
    }

    public int getQuantityOrdered()
    {
        return quantityOrdered;
    }

    public void setQuantityOrdered(int quantityOrdered)
    {
        this.quantityOrdered = quantityOrdered;
    }

    public int getQuantityCancelled()
    {
        return quantityCancelled;
    }

    public void setQuantityCancelled(int quantityCancelled)
    {
        this.quantityCancelled = quantityCancelled;
    }

    public int getQuantityFilled()
    {
        return quantityFilled;
    }

    public void setQuantityFilled(int quantityFilled)
    {
        this.quantityFilled = quantityFilled;
    }

    public DTOStockroomForWO getProcessingStockroom()
    {
        return processingStockroom;
    }

    public void setProcessingStockroom(DTOStockroomForWO processingStockroom)
    {
        this.processingStockroom = processingStockroom;
    }

    public boolean isEmblemPicklistPrinted()
    {
        return emblemPicklistPrinted;
    }

    public void setEmblemPicklistPrinted(boolean emblemPicklistPrinted)
    {
        this.emblemPicklistPrinted = emblemPicklistPrinted;
    }

    public int getAddedToItemPickingPool()
    {
        return addedToItemPickingPool;
    }

    public void setAddedToItemPickingPool(int addedToItemPickingPool)
    {
        this.addedToItemPickingPool = addedToItemPickingPool;
    }

    /**
     * Named without an is or get prefix, so JavaBeans introspection does not pair it with
     * setHasModifications as a readable property; callers must use this method directly.
     */
    public boolean hasModifications()
    {
        return hasModifications;
    }

    public void setHasModifications(boolean hasModifications)
    {
        this.hasModifications = hasModifications;
    }

    /**
     * Named like hasModifications, so bean introspection sees only the setter for this flag.
     */
    public boolean hasEmblemTemplate()
    {
        return hasEmblemTemplate;
    }

    public void setHasEmblemTemplate(boolean hasEmblemTemplate)
    {
        this.hasEmblemTemplate = hasEmblemTemplate;
    }

    public DTOWorkOrderForWOPerProduct getDtoWorkOrder()
    {
        return dtoWorkOrder;
    }

    public void setDtoWorkOrder(DTOWorkOrderForWOPerProduct dtoWorkOrder)
    {
        this.dtoWorkOrder = dtoWorkOrder;
    }

    /**
     * Public, so calling it again on a live object replaces dtoWorkOrder with a new empty instance
     * and resets availability to 0, dropping the earlier values. All other fields keep what they
     * hold.
     */
    public void fillDefaultValues()
    {
        dtoWorkOrder = new DTOWorkOrderForWOPerProduct();
        this.availability = 0 ;
    }

    public int getAvailability() {
        return availability;
    }

    public void setAvailability(int availability) {
        this.availability = availability;
    }

    public Timestamp getAvailabilityTimestamp() {
        return availabilityTimestamp;
    }

    public void setAvailabilityTimestamp(Timestamp availabilityTimestamp) {
        this.availabilityTimestamp = availabilityTimestamp;
    }

    public DTOCodeDesc getChain() {
        return chain;
    }

    public void setChain(DTOCodeDesc chain) {
        this.chain = chain;
    }

    public DTOCodeDesc getRouteDay() {
        return routeDay;
    }

    public void setRouteDay(DTOCodeDesc routeDay) {
        this.routeDay = routeDay;
    }

    /**
     * Must read exactly what writeObject wrote, in the same order: the default fields first, then
     * one long for the timestamp.
     */
    private void readObject(ObjectInputStream s)
        throws IOException, ClassNotFoundException
    {
        s.defaultReadObject();
        // Uses fromLongToTimestamp, paired with fromTimestampToLong in writeObject; both sides
        // need matching conversions for the value to survive a round trip.
        this.availabilityTimestamp = ABSDateUtils.fromLongToTimestamp(s.readLong());
    }

    private void writeObject(ObjectOutputStream s)
        throws IOException
    {
        s.defaultWriteObject();
        // Any field added later must be written after this long and read after it in readObject,
        // or the stream positions will not line up.
        s.writeLong(ABSDateUtils.fromTimestampToLong(availabilityTimestamp));
    }

}
