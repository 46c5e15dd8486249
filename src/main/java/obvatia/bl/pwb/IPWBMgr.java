package obvatia.bl.pwb;

import obvatia.bl.IGenericManager;

/**
 * Manager of the application server for the residential (private wardrobe) linen.
 */
public interface IPWBMgr extends IGenericManager {
}
