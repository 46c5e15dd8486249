package obvatia.bl.product;

import obvatia.bl.IGenericManager;

/**
 * Manager of the application server for products.
 */
public interface IProductMgr extends IGenericManager {
}
