package obvatia.bl.customer.serviceevent;

import obvatia.bl.IGenericManager;
import obvatia.bl.customer.CustomerGeneral;
import obvatia.bl.price.GenericPrice;
import obvatia.exceptions.ServerArchipelException;

import java.util.List;
import java.util.Map;

/**
 * Manager for service event prices, both customer-specific and general, looked up by customer id.
 * The priority values in getSpecificPrioritiesForServiceEventPrices are 0 (a specific price is
 * allowed) and -1 (general only). These are the same numbers as
 * ContainerBillPerCustomer.CUSTOMER_SPECIFIC_PRICE_ALLOWED and
 * CUSTOMER_SPECIFIC_PRICE_NOT_ALLOWED. The current-price methods take no date argument, so the
 * implementation picks the date.
 */
public interface IServiceEventMgr extends IGenericManager {

    /**
     * Loads all value added service prices for all its value added service events for which the given
     * customer is not exlicitly associated
     * @param customerId
     * @param applyAllDates
     * @return
     * @throws ServerArchipelException
     */
    public List<CustomerServiceEventPrice> getCustomerSpecificServiceEventPricesForCustomer(long customerId, boolean applyAllDates) throws ServerArchipelException;

    /**
     * Saves changed values of service event prices
     * @param cbpcList
     * @throws ServerArchipelException
     */
    public void updateCustomerServiceEventPrices(List<CustomerServiceEventPrice> cbpcList) throws ServerArchipelException;

    /**
     * Loads all value added service prices for all its value added service events for which the given
     * customer is exlicitly associated
     * @param customerId
     * @param applyAllDates
     * @return
     * @throws ServerArchipelException
     */
    public List<GeneralServiceEventPrice> getGeneralServiceEventPricesForCustomer(long customerId, boolean applyAllDates) throws ServerArchipelException;

    /**
     * Loads all service event prices by price type
     * @param priceType
     * @param serviceEventId
     * @return
     * @throws ServerArchipelException
     */
    public List<CustomerServiceEventPrice> loadCustomerServiceEventPricesForType(int priceType, long serviceEventId) throws ServerArchipelException;

    /**
     * Updates the customer service event prices in the database.
     * @param prices list with prices to be saved
     * @throws ServerArchipelException
     */
    public void saveCustomerServiceEventPrices(List<CustomerServiceEventPrice> prices) throws ServerArchipelException;

    /**
     * Returns actual price for given date by customerid and price type
     * @param customerId
     * @param priceType
     * @return
     * @throws ServerArchipelException
     */
    public GenericPrice getCurrentServiceEventPrice(long customerId, int priceType) throws ServerArchipelException;

    /**
     * Returns actual prices (specific or general) for current date
     * @param customerId
     * @return
     * @throws ServerArchipelException
     */
    public Map<Integer, GenericPrice> getCurrentServiceEventPricesMap(long customerId) throws ServerArchipelException;

    /**
     * Returns a map between <Type of price, SpecificPricePriority priority>.
     * A priority of 0 means it can be specific for this customer, and otherwise -1 means it
     * can only be general
     * @param customer
     * @return
     * @throws ServerArchipelException
     */
    public Map<Integer, Integer> getSpecificPrioritiesForServiceEventPrices(CustomerGeneral customer) throws ServerArchipelException;
}
