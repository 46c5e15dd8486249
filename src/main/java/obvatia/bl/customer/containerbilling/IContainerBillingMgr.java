package obvatia.bl.customer.containerbilling;

import obvatia.bl.IGenericManager;
import obvatia.bl.price.GenericPrice;
import obvatia.exceptions.ServerArchipelException;
import obvatia.util.SelectionCriteria;

import java.sql.SQLException;
import java.util.List;
import java.util.Map;

/**
 * Interface for manager of the module Container Billing
 */
public interface IContainerBillingMgr extends IGenericManager {
    /**
     * Gets all Container Bills perCustomer with given criteria
     *
     * @param criteria
     * @return
     * @throws ServerArchipelException
     */
    public List<ContainerBillPerCustomer> getAllContainerBillsPerCustomer(SelectionCriteria criteria) throws ServerArchipelException;

    /**
     * Loads container bill per customer with given id
     * @param id
     * @return
     * @throws ServerArchipelException
     */
    public ContainerBillPerCustomer loadContainerBillPerCustomer(long id) throws ServerArchipelException;

    /**
     * Saves the given prices of the given price type for specific container bill per customer
     * @param priceType
     * @param prices
     * @param cbpc
     * @throws ServerArchipelException
     */
    public void saveCustomerContainerPrices(int priceType, List<CustomerContainerPrice> prices,
            ContainerBillPerCustomer cbpc) throws ServerArchipelException;

    /**
     * Loads all prices for selected price type and container bill
     * @param priceType
     * @param cbpcId
     * @return
     * @throws ServerArchipelException
     */
    public List<CustomerContainerPrice> loadCustomerContainerPrices(int priceType, long cbpcId) throws ServerArchipelException;
    /**
     * Get applicable to customer and date general container rent price for container types of available container bills for that customer
     * @param customerId - customer id
     * @param applyAllDates - if true don't apply date filter (show all rows). If false - only those that rent prices are opened and active for current system date
     * @return
     * @throws ServerArchipelException
     */
    public List<GeneralContainerPrice> getGeneralContainerRentPricesForCustomer(long customerId, boolean applyAllDates) throws ServerArchipelException;

    /**
     * Creates general part of container bill perCustomer object.
     * @param cbpc General data for container bill perCustomer
     * @param commandLine Indicates do we have command line mode
     * @return long ID of created bill
     * @throws ServerArchipelException
     * @throws SQLException
     */
    public long createContainerBillPerCustomer(ContainerBillPerCustomer cbpc, boolean commandLine) throws ServerArchipelException,  SQLException;

    // container-bill-per-customer-specific rent prices
    /**
     * Get applicable to customer and date customer specific container rent prices for container types of available container bills for that customer
     * @param customerId - customer id
     * @param applyAllDates - if true don't apply date filter (show all rows). If false - only those that rent prices are opened and active for current system date
     * @return
     * @throws ServerArchipelException
     */
    public List<CustomerContainerPrice> getCustomerSpecificContainerRentPricesForCustomer(long customerId, boolean applyAllDates) throws ServerArchipelException;
    /**
     * Deletes from database prices defined to the Container Bill perCustomer of given price type
     * @param cp Type of the price
     * @param price price to be deleted
     * @throws ServerArchipelException
     */
    public void deleteCustomerContainerPrice(int cp, GenericPrice price) throws ServerArchipelException;

    /**
     * Returns General or CustomerSpecific price depending of cont.bill. Returns the price by given date and type.
     * @param cpc
     * @param contTypeVal
     * @param priceType
     * @return
     * @throws ServerArchipelException
     */
    public GenericPrice getCurrentContainerPrice(ContainerBillPerCustomer cpc, long contTypeVal, int priceType) throws ServerArchipelException;

    /**
     * Saves changed values of General and/or CustomerSpecific prices for container rent
     * @param cbpcList
     * @throws ServerArchipelException
     */
    public void updateCustomerContainerRentPrices(List<CustomerContainerRentPrice> cbpcList) throws ServerArchipelException;
    
    /**
     * Check if there are any Container Bill Lines existing for given Container Bill
     * @param cbpcId
     * @return
     * @throws ServerArchipelException
     */
    public boolean existBillingLinesForContainerBillPerCustomer (long cbpcId) throws ServerArchipelException;

    /**
    * Get applicable to customer and date general container delivery price for container types of available container bills for that customer
    * @param customerId - customer id
    * @param applyAllDates - if true don't apply date filter (show all rows). If false - only those that rent prices are opened and active for current system date
    * @return
    * @throws ServerArchipelException
    */
    public List<GeneralContainerPrice> getGeneralContainerDeliveryPricesForCustomer(long customerId, boolean applyAllDates) throws ServerArchipelException;
    
    /**
     * Get applicable to customer and date customer specific container delivery prices for container types of available container bills for that customer
     * @param customerId - customer id
     * @param applyAllDates - if true don't apply date filter (show all rows). If false - only those that rent prices are opened and active for current system date
     * @return
     * @throws ServerArchipelException
     */
    public List<CustomerContainerPrice> getCustomerSpecificContainerDelPricesForCustomer(long customerId, boolean applyAllDates) throws ServerArchipelException;

    /**
     * Saves changed values of General and/or CustomerSpecific  prices for container delivery
     * @param cbpcList
     * @throws ServerArchipelException
     */
    public void updateCustomerContainerDelPrices(List<CustomerContainerDelPrice> cbpcList) throws ServerArchipelException;

    /**
    * Get applicable to customer and date general container return credit for container types of available container bills for that customer
    * @param customerId - customer id
    * @param applyAllDates - if true don't apply date filter (show all rows). If false - only those that rent prices are opened and active for current system date
    * @return
    * @throws ServerArchipelException
    */
    public List<GeneralContainerPrice> getGeneralContainerRetCreditForCustomer(long customerId, boolean applyAllDates) throws ServerArchipelException;
    
    /**
     * Get applicable to customer and date customer specific return credit for container types of available container bills for that customer
     * @param customerId - customer id
     * @param applyAllDates - if true don't apply date filter (show all rows). If false - only those that rent prices are opened and active for current system date
     * @return
     * @throws ServerArchipelException
     */
    public List<CustomerContainerPrice> getCustomerSpecificContainerRetCreditForCustomer(long customerId, boolean applyAllDates) throws ServerArchipelException;

    /**
     * Saves changed values of General and/or CustomerSpecific  prices for container return credit
     * @param cbpcList
     * @throws ServerArchipelException
     */
    public void updateCustomerContainerRetCredit(List<CustomerContainerRetCredit> cbpcList) throws ServerArchipelException;

    /**
     * Returns a map between <ContainerBillPerCustomer's ContainerType, ContainerBillPerCustomer's SpecificPricePriority>.
     * It returns the same map for all priceTypes because it is used to define which price should be defined and which one can be null.
     *
     * Meaning is 0 - means that this ContainerType is allowed to have CustomerSpecific Price
     *            -1 - this ContainerType is not allowed to have Customer specific price.
     * @param cbpc
     * @return
     * @throws ServerArchipelException
     */
    public Map<Integer, Integer> getSpecificPriorityForFields(ContainerBillPerCustomer cbpc) throws ServerArchipelException;
    
    /**
     * Returns current allowable price by given type
     * If no CBPC passed returns the GeneralContainerPrice defined in the database for this date and priceype, and contaienrType
     * If passed it returns the CustomerSpecificContainerPrice defined in the database for this date and priceype, and containerType
     * @param cbpc
     * @param contTypeVal
     * @return
     * @throws ServerArchipelException
     */
    public Map<Integer, GenericPrice> getCurrentContainerPrices(ContainerBillPerCustomer cbpc, long contTypeVal) throws ServerArchipelException;

    /**
     * Gets the number of this customer's Containers for which the last activity is at this customer
     * and is a delivery (not pick-up) for the selected type of container
     * @param customerId
     * @param ctId
     * @return
     * @throws ServerArchipelException
     */
    public int getCountOfActiveContainersOnSiteAtCustomerForContainerType(long customerId, long ctId) throws ServerArchipelException;

    /**
     * Updates chosen infos about cont.billPerCustomer only.
     * @param cbpc
     * @param reverseCharge
     * @throws ServerArchipelException
     * @throws SQLException
     */
    public void updateContainerBillPerCustomer(ContainerBillPerCustomer cbpc,
            boolean reverseCharge) throws ServerArchipelException, SQLException;
}
