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
}
