package obvatia.bl.contract;

import obvatia.bl.IGenericManager;
import obvatia.bl.customer.StandardDelivery;
import obvatia.exceptions.ServerArchipelException;

import java.util.List;

/**
 * Manager of the application server for contracts and standard deliveries.
 */
public interface IContractMgr extends IGenericManager {

    /**
     * Returns the standard deliveries of the distribution points of the customer; only the active ones when
     * onlyActive is set.
     */
    public List<StandardDelivery> getAllStandardDeliverysPerCustomer(long customerID, boolean onlyActive) throws ServerArchipelException;

    /**
     * Returns the object of the class with the ID; null when there is none.
     */
    public <T extends obvatia.bl.PersistentObject> T genericLoad(long id, Class<T> poClass) throws ServerArchipelException;

    /**
     * Stores the new object and returns its ID.
     */
    public long genericCreate(obvatia.bl.PersistentObject po) throws ServerArchipelException;

    /**
     * Stores the changed object.
     */
    public void genericUpdate(obvatia.bl.PersistentObject po) throws ServerArchipelException;

    /**
     * Deletes the object of the class with the ID.
     */
    public void genericDelete(long id, Class<? extends obvatia.bl.PersistentObject> poClass) throws ServerArchipelException;

    /**
     * Returns the code of another contract the customer of the contract customer is on in a period that overlaps
     * the period from the start to the end date (as ABSDateUtils longs); null when there is none.
     */
    public String getContractCodeForCustomersThatOverlapOnDifferentContracts(ContractCustomer contractCustomer,
            long startDate, long endDate) throws ServerArchipelException;

    /**
     * Checks the new start date (as ABSDateUtils long) of the contract customer, which had the old one.
     * @return null when it can be used, else the message for the user
     */
    public String checkContractCustomerStartDate(ContractCustomer contractCustomer, long startDate, long oldStartDate)
            throws ServerArchipelException;

    /**
     * Tells whether the system user may change the start date of a contract customer that has started already.
     */
    public boolean isEditContractCustStartDateForSystemUser(long sysUserID) throws ServerArchipelException;

    /**
     * Returns the compliancy with the contract of the products of the customer taken from it, for the attributes of
     * the billing group.
     */
    public List<obvatia.dto.contract.DTOProductCompliancyStatus> getProductBillingCompliancyStatus(long contractID,
            long customerID) throws ServerArchipelException;

    /**
     * Returns the compliancy with the contract of the products of the customer taken from it, for the attributes of
     * the logistics group.
     */
    public List<obvatia.dto.contract.DTOProductCompliancyStatus> getProductLogisticsCompliancyStatus(long contractID,
            long customerID) throws ServerArchipelException;

    /**
     * Returns the compliancy with the contract of the products of the customer taken from it, for the attributes of
     * the miscellaneous group.
     */
    public List<obvatia.dto.contract.DTOProductCompliancyStatus> getProductMiscellaneousCompliancyStatus(long contractID,
            long customerID) throws ServerArchipelException;

    /**
     * Returns the compliancy with the contract of the products of the customer taken from it, for the attributes of
     * the pricing group.
     */
    public List<obvatia.dto.contract.DTOProductCompliancyStatus> getProductPricingCompliancyStatus(long contractID,
            long customerID) throws ServerArchipelException;

    /**
     * Returns the compliancy with the contract of the products of the customer taken from it, for the attributes of
     * the budget protection group.
     */
    public List<obvatia.dto.contract.DTOProductCompliancyStatus> getProductBgProtectionCompliancyStatus(long contractID,
            long customerID) throws ServerArchipelException;

    /**
     * Returns the compliancy with the contract of the products of the customer taken from it, for the attributes of
     * the image care group.
     */
    public List<obvatia.dto.contract.DTOProductCompliancyStatus> getProductImageCareCompliancyStatus(long contractID,
            long customerID) throws ServerArchipelException;

    /**
     * Records that the customer, or one activity of the customer, is lost from the date of the lost business:
     * the customer (or its activity) becomes inactive; its wearers too, and their open work orders are cancelled,
     * when the lost business says so.
     */
    public void recordLostBusiness(obvatia.callback.CallbackObject callbackObject, obvatia.bl.customer.Customer customer,
            obvatia.bl.customer.LostBusiness lostBusiness) throws ServerArchipelException;

    /**
     * Gives the customers the emblem templates of the contract that they lack.
     * @return true when the update failed for one of the customers
     */
    public boolean updateEmblemTemplateGroupForCompliancy(long contractID, List<Long> customerIDs) throws ServerArchipelException;

    /**
     * Gives the customer the wearer functions of the contract.
     */
    public void updateWearerFunctionGroupForCompliancy(long customerID, long contractID) throws ServerArchipelException;

    /**
     * Returns the first day (as a long date) on or after the date (after it, unless includeFromDate), at least
     * daysAfter days later, on which a route stops at the customer: a delivery day of one of its active departments
     * (the one with the number; -1 any) on the route (-1 any route).
     */
    public long getNextDeliveryDateWithRouteStop(long fromDate, long customerID, int departmentNumber, int daysAfter,
            boolean includeFromDate, int routeNumber) throws ServerArchipelException;

    /**
     * Swaps the count sequences of the two products of distribution points and returns the user and time of that
     * update.
     */
    public obvatia.bl.POUpdateInfo swapPLPDPCountSequences(long plpdpID1, long plpdpID2) throws ServerArchipelException;
}
