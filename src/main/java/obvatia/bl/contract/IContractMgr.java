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
}
