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
}
