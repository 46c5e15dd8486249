package obvatia.bl.product;

import obvatia.bl.IGenericManager;
import obvatia.exceptions.ServerArchipelException;
import obvatia.util.SelectionCriteria;

import java.util.List;

/**
 * Manager of the application server for products.
 */
public interface IProductMgr extends IGenericManager {

    /**
     * Returns the products that meet the selection, for the product search of the touchscreen programs.
     */
    public List<Product> getAllProductsForTouchScreenSearch(SelectionCriteria sc) throws ServerArchipelException;

    /**
     * Returns the product with its sizes and its finishing methods.
     */
    public Product loadProdSizesAndProdFM(Product product) throws ServerArchipelException;
}
