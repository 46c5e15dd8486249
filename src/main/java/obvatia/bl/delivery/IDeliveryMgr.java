package obvatia.bl.delivery;

import obvatia.bl.IGenericManager;

/**
 * Manager of the application server for deliveries, packing notes and exchange carts.
 */
public interface IDeliveryMgr extends IGenericManager {
}
