package obvatia.bl.billing;

import obvatia.bl.IGenericManager;
import obvatia.exceptions.ServerArchipelException;

/**
 * Manager of the application server for billing method 6: billing on the weekly usage of the customer.
 */
public interface IBillingMethod6Mgr extends IGenericManager {

    /**
     * Gives the product line (plpc) of the customer the weekly usage, recalculates its billing and delivery quantities
     * and circulating inventory, and returns the result.
     */
    public BM6WeeklyUsageManagement callRecalculationAndGetPlpcBM6Info(long customerId, long plpcId, int weeklyUsage)
            throws ServerArchipelException;

    /**
     * Returns the compliancy with the contract of the products of the customer taken from it, for the attributes of
     * billing method 6.
     */
    public java.util.List<obvatia.dto.contract.DTOProductCompliancyStatus> getProductBM6CompliancyStatus(
            long contractID, long customerID) throws ServerArchipelException;
}
