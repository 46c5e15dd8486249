// Stand-in for the application server, which is not part of this project: its IStockRoomMgr.
package stubs.appserver;

import obvatia.bl.garment.IStockRoomMgr;
import obvatia.bl.garment.StockQuantity;
import obvatia.bl.product.Product;
import obvatia.bl.scan.UniqueItem;
import obvatia.exceptions.ServerArchipelException;

import java.sql.Timestamp;
import java.util.List;

/**
 * The plain store queries and updates of the stock rooms.
 */
class StockRoomMgrImpl implements IStockRoomMgr
{
  private final DataStore store;

  StockRoomMgrImpl(DataStore store)
  {
    this.store = store;
  }

  @Override
  public UniqueItem receiveUniqueItemInStock(String idCode, long productID, boolean refuseExistingIDCode)
      throws ServerArchipelException
  {
    synchronized (store)
    {
      List<UniqueItem> known = store.find(UniqueItem.class, item -> idCode.equals(item.getPrimaryID()));
      UniqueItem item;
      if (known.isEmpty())
      {
        item = new UniqueItem(store.nextID(UniqueItem.class));
        FieldAccess.set(item, FieldAccess.requireField(UniqueItem.class, "primaryID"), idCode);
        FieldAccess.set(item, FieldAccess.requireField(UniqueItem.class, "product"), product(productID));
        store.add(item);
      }
      else if (refuseExistingIDCode)
      {
        throw new ServerArchipelException("The ID code " + idCode + " exists already");
      }
      else
      {
        item = known.get(0);
        FieldAccess.set(item, FieldAccess.requireField(UniqueItem.class, "customer"), null);
        FieldAccess.set(item, FieldAccess.requireField(UniqueItem.class, "wearerEmployment"), null);
      }
      item.setTimestamp(new Timestamp(System.currentTimeMillis()));
      return item;
    }
  }

  @Override
  public int receiveItemsInStock(long productID, int quantity) throws ServerArchipelException
  {
    synchronized (store)
    {
      Product product = product(productID);
      List<StockQuantity> stock = store.find(StockQuantity.class,
          s -> s.getProduct() != null && s.getProduct().getID() == productID);
      StockQuantity stockQuantity = stock.isEmpty() ? null : stock.get(0);
      if (stockQuantity == null)
      {
        stockQuantity = new StockQuantity(store.nextID(StockQuantity.class));
        stockQuantity.setProduct(product);
        store.add(stockQuantity);
      }
      stockQuantity.setQuantity(stockQuantity.getQuantity() + quantity);
      stockQuantity.setTimestamp(new Timestamp(System.currentTimeMillis()));
      return stockQuantity.getQuantity();
    }
  }

  private Product product(long productID) throws ServerArchipelException
  {
    Product product = store.get(Product.class, productID);
    if (product == null)
    {
      throw new ServerArchipelException("No product " + productID);
    }
    return product;
  }
}
