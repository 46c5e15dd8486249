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

  @Override
  public java.util.ArrayList<obvatia.dto.garment.DTOPurchaseOrderLine> getCollectionForCheckInItemsFromPO(
      long purchaseOrderHeaderID, boolean onlyIncomplete)
  {
    java.util.ArrayList<obvatia.dto.garment.DTOPurchaseOrderLine> lines = new java.util.ArrayList<>();
    for (obvatia.bl.garment.PurchaseOrderLine line : linesOf(purchaseOrderHeaderID))
    {
      if (onlyIncomplete && isComplete(line))
      {
        continue;
      }
      obvatia.dto.garment.DTOPurchaseOrderLine dto = new obvatia.dto.garment.DTOPurchaseOrderLine(line.getID());
      dto.setLineNumber(line.getLineNumber());
      if (line.getProduct() != null)
      {
        Product product = store.get(Product.class, line.getProduct().getID());
        dto.setProductCode((product == null ? line.getProduct() : product).getCode());
        dto.setProductDescription((product == null ? line.getProduct() : product).getDescription());
      }
      if (line.getSizeDefinition() != null)
      {
        dto.setSizeCode(line.getSizeDefinition().getCode());
        dto.setSizeDescription(line.getSizeDefinition().getDescription());
      }
      if (line.getFinishingMethod() != null)
      {
        dto.setFinishingMethodCode(line.getFinishingMethod().getCode());
        dto.setFinishingMethodDescription(line.getFinishingMethod().getDescription());
      }
      dto.setExpectedDeliveryDate(line.getExpectedDeliveryDate());
      dto.setQuantityOrdered(line.getQuantityOrdered());
      dto.setQuantityReceived(line.getQuantityReceived());
      dto.setQuantityCancelled(line.getQuantityCancelled());
      lines.add(dto);
    }
    return lines;
  }

  /** The first location of the stock room whose flag (a boolean field named loosely like the column) is set. */
  @Override
  public obvatia.bl.garment.StockRoomLocation getStandardStockRoomLocation(long stockRoomID, String flagColumn)
      throws ServerArchipelException
  {
    java.lang.reflect.Field flag = FieldAccess.findFieldLoosely(obvatia.bl.garment.StockRoomLocation.class,
        flagColumn);
    if (flag == null)
    {
      throw new ServerArchipelException("No column " + flagColumn + " for stock room locations");
    }
    List<obvatia.bl.garment.StockRoomLocation> locations = store.find(obvatia.bl.garment.StockRoomLocation.class,
        location -> location.getStockRoom() != null && location.getStockRoom().getID() == stockRoomID
            && Boolean.TRUE.equals(FieldAccess.get(location, flag)));
    return locations.isEmpty() ? null : locations.get(0);
  }

  /**
   * Adds the quantity to check in of each line to the quantity received of its purchase order line (no more than
   * is still open) and to the stock of its product; tells whether every line of the purchase order is complete.
   */
  @Override
  public boolean checkInItemsInStockFromPO(obvatia.bl.garment.PurchaseOrderHeader purchaseOrderHeader,
      obvatia.bl.garment.StockRoom stockRoom, obvatia.bl.garment.StockRoomLocation location,
      List<obvatia.dto.garment.DTOPurchaseOrderLine> lines, long reasonCodeID, long receiptNumber,
      String supplierReference) throws ServerArchipelException
  {
    synchronized (store)
    {
      for (obvatia.dto.garment.DTOPurchaseOrderLine dto : lines)
      {
        obvatia.bl.garment.PurchaseOrderLine line = store.get(obvatia.bl.garment.PurchaseOrderLine.class, dto.getID());
        if (line == null)
        {
          throw new ServerArchipelException("No purchase order line " + dto.getID());
        }
        int open = line.getQuantityOrdered() - line.getQuantityReceived() - line.getQuantityCancelled();
        int quantity = Math.max(0, Math.min(dto.getQuantityToCheckIn(), open));
        line.setQuantityReceived(line.getQuantityReceived() + quantity);
        line.setTimestamp(new Timestamp(System.currentTimeMillis()));
        if (quantity > 0 && line.getProduct() != null)
        {
          receiveItemsInStock(line.getProduct().getID(), quantity);
        }
      }
      return linesOf(purchaseOrderHeader.getID()).stream().allMatch(StockRoomMgrImpl::isComplete);
    }
  }

  private List<obvatia.bl.garment.PurchaseOrderLine> linesOf(long purchaseOrderHeaderID)
  {
    return store.find(obvatia.bl.garment.PurchaseOrderLine.class, line -> line.getPurchaseOrderHeader() != null
        && line.getPurchaseOrderHeader().getID() == purchaseOrderHeaderID);
  }

  private static boolean isComplete(obvatia.bl.garment.PurchaseOrderLine line)
  {
    return line.getQuantityReceived() + line.getQuantityCancelled() >= line.getQuantityOrdered();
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

  @Override
  public java.util.ArrayList<obvatia.bl.garment.StockRoom> getAllStockRoomsLinkedToPlant(obvatia.bl.plant.Plant plant,
      int typeOfMerchandise)
  {
    return new java.util.ArrayList<>(store.find(obvatia.bl.garment.StockRoom.class,
        room -> (plant == null || room.getPlant() != null && room.getPlant().getID() == plant.getID())
            && (typeOfMerchandise == 0 || room.getTypeOfMerchandise() == 0
                || room.getTypeOfMerchandise() == typeOfMerchandise)));
  }
}
