package obvatia.bl.garment;

import obvatia.bl.IGenericManager;

/**
 * Manager of the application server for garments and work orders.
 */
public interface IGarmentMgr extends IGenericManager {
}
