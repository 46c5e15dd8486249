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

  @Override
  public void genericDelete(long id, Class<? extends PersistentObject> poClass)
  {
    store.remove(poClass, id);
  }

  /**
   * Products count once each however many plants link them; plant products count per plant.
   */
  @Override
  public obvatia.bl.product.PackingFamilyLinkedRecordsDTO getPackingFamilyLinkedRecords(long packingFamilyID)
  {
    List<obvatia.bl.product.PlantProductSettings> settings = settingsOf(packingFamilyID);
    long products = settings.stream().map(pps -> pps.getProduct().getID()).distinct().count();
    long machines = store.find(obvatia.bl.product.MachinePackingFamily.class,
        mpf -> mpf.getPackingFamily() != null && mpf.getPackingFamily().getID() == packingFamilyID)
        .stream().map(mpf -> mpf.getMachine().getID()).distinct().count();
    return new obvatia.bl.product.PackingFamilyLinkedRecordsDTO((int) products, (int) machines, settings.size());
  }

  /**
   * One entry for each plant whose settings of a product name the packing family.
   */
  @Override
  public List<obvatia.bl.product.LinkedProductDTO> getProductsPerPackingFamily(SelectionCriteria sc,
      long packingFamilyID) throws ServerArchipelException
  {
    List<obvatia.bl.product.LinkedProductDTO> linked = new java.util.ArrayList<>();
    for (obvatia.bl.product.PlantProductSettings pps : settingsOf(packingFamilyID))
    {
      linked.add(new obvatia.bl.product.LinkedProductDTO(pps.getProduct().getID(), pps.getProduct().getCode(),
          pps.getProduct().getDescription(), pps.getPlant() == null ? null : pps.getPlant().getCode()));
    }
    return SelectionMatcher.select(linked, sc, obvatia.bl.product.LinkedProductDTO.class, Collections.emptyMap());
  }

  private List<obvatia.bl.product.PlantProductSettings> settingsOf(long packingFamilyID)
  {
    return store.find(obvatia.bl.product.PlantProductSettings.class,
        pps -> pps.getPackingFamily() != null && pps.getPackingFamily().getID() == packingFamilyID);
  }
  @Override
  public <T extends PersistentObject> List<T> genericLoadAll(long parentID, Class<T> poClass)
  {
    return PlantMgrImpl.childrenOf(store, parentID, poClass);
  }

  @Override
  public void storeAllPackingFamiliesPerMachine(long machineID,
      List<obvatia.bl.product.MachinePackingFamily> packingFamilies)
  {
    for (obvatia.bl.product.MachinePackingFamily family : packingFamilies)
    {
      if (family.getDbFlag() == 'D')
      {
        store.remove(obvatia.bl.product.MachinePackingFamily.class, family.getID());
      }
      else if (family.getDbFlag() == 'I' || family.getDbFlag() == 'U')
      {
        if (family.getID() <= 0)
        {
          family.setID(store.nextID(obvatia.bl.product.MachinePackingFamily.class));
        }
        else
        {
          store.remove(obvatia.bl.product.MachinePackingFamily.class, family.getID());
        }
        family.setDbFlag(' ');
        store.add(family);
      }
    }
  }

  /**
   * The maximum quantities per transport article of the product, of the size (any when sizeID is -1) and of the plant
   * (none when plantID is -1).
   */
  private java.util.ArrayList<obvatia.bl.product.ProductTransportArticle> transportArticles(long plantID,
      long productID, long sizeID)
  {
    return new java.util.ArrayList<>(store.find(obvatia.bl.product.ProductTransportArticle.class,
        pta -> pta.getProduct() != null && pta.getProduct().getID() == productID
            && (sizeID == -1 ? pta.getProductSize() == null
                : pta.getProductSize() != null && pta.getProductSize().getID() == sizeID)
            && (plantID == -1 ? pta.getPlant() == null
                : pta.getPlant() != null && pta.getPlant().getID() == plantID)));
  }

  @Override
  public java.util.ArrayList<obvatia.bl.product.ProductTransportArticle> getTransportArticlesPerProduct(long productID)
  {
    return transportArticles(-1, productID, -1);
  }

  @Override
  public java.util.ArrayList<obvatia.bl.product.ProductTransportArticle> getTransportArticlesPerProductSize(
      long productID, long sizeID)
  {
    return transportArticles(-1, productID, sizeID);
  }

  @Override
  public boolean existsMaxCartTransportArticlesPerProductSize(long productID, long sizeID)
  {
    return transportArticles(-1, productID, sizeID).stream()
        .anyMatch(pta -> pta.getMaxCartQty() != obvatia.bl.product.ProductTransportArticle.NOT_SET);
  }

  @Override
  public boolean existsMaxCartTransportArticlesPerPlantProductSize(long plantID, long productID, long sizeID)
  {
    return transportArticles(plantID, productID, sizeID).stream()
        .anyMatch(pta -> pta.getMaxCartQty() != obvatia.bl.product.ProductTransportArticle.NOT_SET);
  }
}
