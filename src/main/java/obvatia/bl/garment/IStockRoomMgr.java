package obvatia.bl.garment;

import obvatia.bl.scan.UniqueItem;
import obvatia.exceptions.ServerArchipelException;

/**
 * Manager of the application server for the stock rooms: items received into stock.
 */
public interface IStockRoomMgr {

    /**
     * Receives the item with the ID code into stock, without a purchase order: a new ID code becomes an item of the
     * product; an item that exists already is taken back into stock (no customer, no wearer), unless existing ID
     * codes are refused.
     */
    public UniqueItem receiveUniqueItemInStock(String idCode, long productID, boolean refuseExistingIDCode)
            throws ServerArchipelException;

    /**
     * Receives the quantity of non-unique items of the product into stock, without a purchase order; returns the
     * quantity in stock now.
     */
    public int receiveItemsInStock(long productID, int quantity) throws ServerArchipelException;

    /**
     * Returns the stock rooms linked to the plant (all of them when the plant is null) that hold the type of
     * merchandise (any type when it is 0).
     */
    public java.util.ArrayList<StockRoom> getAllStockRoomsLinkedToPlant(obvatia.bl.plant.Plant plant,
            int typeOfMerchandise) throws ServerArchipelException;

    /**
     * Returns the lines of the purchase order to check in; only those not yet received or cancelled in full when
     * onlyIncomplete is set.
     */
    public java.util.ArrayList<obvatia.dto.garment.DTOPurchaseOrderLine> getCollectionForCheckInItemsFromPO(
            long purchaseOrderHeaderID, boolean onlyIncomplete) throws ServerArchipelException;

    /**
     * Returns the location of the stock room that is its standard location of the kind the flag column names
     * (for instance STANDARDCHECKINLOCATION); null when it has none.
     */
    public StockRoomLocation getStandardStockRoomLocation(long stockRoomID, String flagColumn)
            throws ServerArchipelException;

    /**
     * Checks in the quantities of the lines of the purchase order at the location of the stock room, for the
     * reason code, with the receipt number and the reference of the supplier.
     * @return whether the purchase order is checked in completely now
     */
    public boolean checkInItemsInStockFromPO(PurchaseOrderHeader purchaseOrderHeader, StockRoom stockRoom,
            StockRoomLocation location, java.util.List<obvatia.dto.garment.DTOPurchaseOrderLine> lines,
            long reasonCodeID, long receiptNumber, String supplierReference) throws ServerArchipelException;
}
