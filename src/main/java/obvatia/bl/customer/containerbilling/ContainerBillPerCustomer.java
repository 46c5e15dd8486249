package obvatia.bl.customer.containerbilling;

import obvatia.bl.PersistentObject;
import obvatia.bl.customer.CostCenter;
import obvatia.bl.customer.Customer;
import obvatia.bl.delivery.ContainerType;
import obvatia.bl.price.GenericDiscount;
import obvatia.bl.price.GenericPrice;
import obvatia.bl.price.IPriceParent;
import obvatia.util.ABSDateUtils;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.Date;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * This class presents the Container Billing Per Customer general data
 */
public class ContainerBillPerCustomer extends PersistentObject implements IPriceParent
{
    /**
     * Constant used for comparing keys from ResultSet
     */
    public static final String DATE_INACTIVE = "DATEINACTIVE";

    /**
     * Constant used for comparing keys from ResultSet
     */
    public static final String CUSTOMER_ID = "CUSTOMER_ID";
    /**
     * Indicates that the price should be allowed for the customer
     */
    public static final int CUSTOMER_SPECIFIC_PRICE_ALLOWED = 0;
    /**
     * Indicates that the price should not be allowed for the customer
     */
    public static final int CUSTOMER_SPECIFIC_PRICE_NOT_ALLOWED = -1;
    /**
     * ContainerType property
     */
    private ContainerType containerType;
    /**
     * RentPeriodDelayWeeks property
     */
    private int rentPeriodDelayWeeks;
    /**
     * QtyAllowedFreeOnSite property
     */
    private int qtyAllowedFreeOnSite;
    /**
     * DateActive transient property
     */
    private transient Date dateActive;
    /**
     * DateInactive transient property
     */
    private transient Date dateInactive;
    /**
     * CostCenter property
     */
    private CostCenter costCenter;
    /**
     * Customer property
     */
    private Customer customer;

    /**
     * ChargeRent property
     */
    private boolean chargeRent;
    /**
     * ChargeDelivery property
     */
    private boolean chargeDelivery;
    /**
     * CreditReturn property
     */
    private boolean creditReturn;

    /**
     * Keyed by price type and holding one current price per type. This field is not transient, so
     * defaultWriteObject serializes it along with the prices it holds.
     */
    private Map<Integer, GenericPrice> currentPrice;
    /**
     * Holds every price per type. getAllPrices returns null for a type that was never set, not an
     * empty list.
     */
    private Map<Integer, List<GenericPrice>> allCustomerPrices;

    /**
     * Constructor
     */
    public ContainerBillPerCustomer() {
        // Delegates so that both constructors end in fillDefaultValues.
        this(-1);
    }

    /**
     * Constructor with parameters
     */
    public ContainerBillPerCustomer(long id) {
        super(id);
        // Runs after super(id) so the price maps exist before any call. Otherwise
        // getCurrentPrice(int) and setAllPrices would throw NullPointerException.
        fillDefaultValues();
    }

    /**
     * @return the containerType
     */
    public ContainerType getContainerType() {
        return containerType;
    }

    /**
     * @param containerType the containerType
     */
    public void setContainerType(ContainerType containerType) {
        this.containerType = containerType;
    }

    /**
     * @return the customer
     */
    public Customer getCustomer() {
        return customer;
    }

    /**
     * @param customer the customer to set
     */
    public void setCustomer(Customer customer) {
        this.customer = customer;
    }

    /**
     * @return the rentStartDelay
     */
    public int getRentPeriodDelayWeeks() {
        return rentPeriodDelayWeeks;
    }

    /**
     * @param rentStartDelay the rentStartDelay to set
     */
    public void setRentPeriodDelayWeeks(int rentStartDelay) {
        this.rentPeriodDelayWeeks = rentStartDelay;
    }

    /**
     * @return the qtyAllowedFreeOnSite
     */
    public int getQtyAllowedFreeOnSite() {
        return qtyAllowedFreeOnSite;
    }

    /**
     * @param qtyAllowedFreeOnSite the qtyAllowedFreeOnSite to set
     */
    public void setQtyAllowedFreeOnSite(int qtyAllowedFreeOnSite) {
        this.qtyAllowedFreeOnSite = qtyAllowedFreeOnSite;
    }

    /**
     * @return the dateActive
     */
    @Override
    public Date getDateActive() {
        return dateActive;
    }

    /**
     * @param dateActive the dateActive to set
     */
    public void setDateActive(Date dateActive) {
        this.dateActive = dateActive;
    }

    /**
     * @return the dateInactive
     */
    @Override
    public Date getDateInactive() {
        return dateInactive;
    }

    /**
     * @param dateInactive the dateInactive to set
     */
    public void setDateInactive(Date dateInactive) {
        this.dateInactive = dateInactive;
    }

    /**
     * @return the costCenter
     */
    public CostCenter getCostCenter() {
        return costCenter;
    }

    /**
     * @param costCenter the costCenter to set
     */
    public void setCostCenter(CostCenter costCenter) {
        this.costCenter = costCenter;
    }

    /**
     * Returns string representation (for debug purposes)
     *
     * @return
     */
    @Override
    public String toString() {
        // Prints only the IDs of containerType and costCenter. Both are null-guarded because their
        // setters accept null.
        return "ContainerBillingPerCustomer: ID=" + getID() + ", containerType=" + (containerType == null ? "null" : String.valueOf(containerType.getID())) + ",  rentStartDelay=" + rentPeriodDelayWeeks + ", allowedFreeOnSite=" + qtyAllowedFreeOnSite + ", costCenter=" + (costCenter == null ? "null" : String.valueOf(costCenter.getID()));
    }

    /**
     * Fill fields with default values
     */
    @Override
    public void fillDefaultValues() {
        // Related objects start as new empty instances, not null. dateActive starts null and
        // dateInactive starts open-ended at ABSDateUtils.getABSMaxDate(). Calling this again
        // replaces both price maps, which drops every cached price.
        containerType = new ContainerType();
        rentPeriodDelayWeeks = 0;
        qtyAllowedFreeOnSite = 0;
        dateActive = null;
        dateInactive = ABSDateUtils.getABSMaxDate();
        costCenter = new CostCenter();
        customer = new Customer();
        currentPrice = new HashMap<Integer, GenericPrice>();
        allCustomerPrices = new HashMap<Integer, List<GenericPrice>>();
    }

    // The transient dates are serialized as longs
    private void writeObject(ObjectOutputStream s) throws IOException {
        // The dates are transient, so they are written after the default fields as two longs,
        // dateActive first. readObject must read them back in this same order.
        s.defaultWriteObject();

        s.writeLong(ABSDateUtils.fromDateToLong(dateActive));
        s.writeLong(ABSDateUtils.fromDateToLong(dateInactive));
    }

    private void readObject(ObjectInputStream s) throws IOException, ClassNotFoundException {
        // This order must mirror writeObject. Swapping the two reads would exchange the active and
        // inactive dates.
        s.defaultReadObject();
        dateActive = ABSDateUtils.fromLongToDate(s.readLong());
        dateInactive = ABSDateUtils.fromLongToDate(s.readLong());
    }

    /**
     * Every price type is accepted whatever the arguments.
     */
    @Override
    public boolean isPriceApplicable(int priceType, boolean includeOpenTicketSSL, boolean includeSSCurrentOpenCOG) {
        return true;
    }

    /**
     * Discounts are not kept here. The getters return null or an immutable empty list, the setters
     * ignore their input, and isDiscountApplicable is always false.
     */
    @Override
    public GenericDiscount getCurrentDiscount(int roundedQty) {
        return null;
    }

    @Override
    public void setCurrentDiscount(int roundedQty, GenericDiscount discount) {
    }

    @Override
    public List<GenericDiscount> getAllDiscounts(int roundedQty) {
        return Collections.emptyList();
    }

    @Override
    public void setAllDiscounts(int roundedQty, List<GenericDiscount> discounts) {
    }

    @Override
    public boolean isDiscountApplicable(int qty) {
        return false;
    }

    /**
     * @return the currentPrice
     */
    public Map<Integer, GenericPrice> getCurrentPrice() {
        // Returns the map itself, so changes made through it affect this object.
        return currentPrice;
    }

    /**
     * @param currentPrice the currentPrice to set
     */
    public void setCurrentPrice(Map<Integer, GenericPrice> currentPrice) {
        // Replaces the whole map. A null map makes getCurrentPrice(int) and setCurrentPrice(int,
        // ...) throw NullPointerException.
        this.currentPrice = currentPrice;
    }

    /**
     * @return the allCustomerPrices
     */
    public Map<Integer, List<GenericPrice>> getAllCustomerPrices() {
        return allCustomerPrices;
    }

    /**
     * @param allCustomerPrices the allCustomerPrices to set
     */
    public void setAllCustomerPrices(Map<Integer, List<GenericPrice>> allCustomerPrices) {
        this.allCustomerPrices = allCustomerPrices;
    }

    /**
     * The int is autoboxed to an Integer key. A type with no price set gives null.
     */
    @Override
    public GenericPrice getCurrentPrice(int priceType) {
        return currentPrice.get(priceType);
    }

    @Override
    public void setCurrentPrice(int priceType, GenericPrice price) {
        currentPrice.put(priceType, price);
    }

    @Override
    public List<GenericPrice> getAllPrices(int priceType) {
        return allCustomerPrices.get(priceType);
    }

    @Override
    public void setAllPrices(int priceType, List<GenericPrice> prices) {
        allCustomerPrices.put(priceType, prices);
    }

    /**
     * Sales prices are not kept here. The list returned is immutable, so adding to it throws
     * UnsupportedOperationException, and setAllSalesPrices discards its argument.
     */
    @Override
    public List<GenericPrice> getAllSalesPrices() {
        return Collections.emptyList();
    }

    @Override
    public void setAllSalesPrices(List prices) {
    }

    /**
     * @return the chargeRent
     */
    public boolean isChargeRent() {
        return chargeRent;
    }

    /**
     * @param chargeRent the chargeRent to set
     */
    public void setChargeRent(boolean chargeRent) {
        this.chargeRent = chargeRent;
    }

    /**
     * @return the chargeDelivery
     */
    public boolean isChargeDelivery() {
        return chargeDelivery;
    }

    /**
     * @param chargeDelivery the chargeDelivery to set
     */
    public void setChargeDelivery(boolean chargeDelivery) {
        this.chargeDelivery = chargeDelivery;
    }

    /**
     * @return the creditReturn
     */
    public boolean isCreditReturn() {
        return creditReturn;
    }

    /**
     * @param creditReturn the creditReturn to set
     */
    public void setCreditReturn(boolean creditReturn) {
        this.creditReturn = creditReturn;
    }
}
