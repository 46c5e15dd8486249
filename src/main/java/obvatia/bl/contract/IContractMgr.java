package obvatia.bl.contract;

import obvatia.bl.IGenericManager;

/**
 * Manager of the application server for contracts and standard deliveries.
 */
public interface IContractMgr extends IGenericManager {
}
