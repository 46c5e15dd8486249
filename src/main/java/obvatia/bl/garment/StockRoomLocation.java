package obvatia.bl.garment;

import obvatia.bl.PersistentObject;

/**
 * A location in a stock room.
 */
public class StockRoomLocation extends PersistentObject
{
  private static final long serialVersionUID = 1L;

  private String rowCode;
  private String locationCode;
  private String areaCode;

  public StockRoomLocation()
  {
    this(-1);
  }

  public StockRoomLocation(long id)
  {
    super(id);
  }

  @Override
  public void fillDefaultValues()
  {
  }

  public String getRowCode()
  {
    return rowCode;
  }

  public String getLocationCode()
  {
    return locationCode;
  }

  public String getAreaCode()
  {
    return areaCode;
  }

  // the stock room of the location, and whether goods are checked in there by default
  private StockRoom stockRoom;
  private boolean standardCheckInLocation;

  public StockRoom getStockRoom()
  {
    return stockRoom;
  }

  public void setStockRoom(StockRoom stockRoom)
  {
    this.stockRoom = stockRoom;
  }
}
