package obvatia.bl.billing;

import obvatia.bl.IGenericManager;

/**
 * Manager of the application server for billing.
 */
public interface IBillingMgr extends IGenericManager {
}
