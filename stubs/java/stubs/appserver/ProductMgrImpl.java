// Stand-in for the application server, which is not part of this project: its IProductMgr.
package stubs.appserver;

import obvatia.bl.PersistentObject;
import obvatia.bl.product.IProductMgr;
import obvatia.bl.product.Product;
import obvatia.bl.product.ProductFinishingMethod;
import obvatia.bl.product.ProductSize;
import obvatia.exceptions.ServerArchipelException;
import obvatia.util.SelectionCriteria;

import java.util.Collections;
import java.util.List;

/**
 * The plain store queries and updates of products.
 */
class ProductMgrImpl implements IProductMgr
{
  private final DataStore store;

  ProductMgrImpl(DataStore store)
  {
    this.store = store;
  }

  @Override
  public <T extends PersistentObject> List<T> genericGetAll(SelectionCriteria sc, Class<T> poClass)
      throws ServerArchipelException
  {
    return SelectionMatcher.select(store.getAll(poClass), sc, poClass, Collections.emptyMap());
  }

  @Override
  public List<Product> getAllProductsForTouchScreenSearch(SelectionCriteria sc) throws ServerArchipelException
  {
    return genericGetAll(sc, Product.class);
  }

  /**
   * Sets the sizes and finishing methods of the product on the product handed in, and returns it.
   */
  @Override
  public Product loadProdSizesAndProdFM(Product product)
  {
    product.setAllProductSizes(store.find(ProductSize.class, ps -> ps.getProduct().getID() == product.getID()));
    product.setAllProductFinishingMethods(
        store.find(ProductFinishingMethod.class, pfm -> pfm.getProduct().getID() == product.getID()));
    return product;
  }
}
