/*
 * Settings of one product size at one plant: the packing amount, the default stock room, whether
 * that stock room is fixed, and the maximum cart quantity, plus the dbFlag that IPOChild needs.
 * Packing amount and maximum cart quantity are boxed, so unlike the primitive fields of
 * ProductSize they can be null. fillDefaultValues sets nothing.
 */
package obvatia.bl.product;

import obvatia.bl.IPOChild;
import obvatia.bl.PersistentObject;
import obvatia.bl.garment.StockRoom;
import obvatia.bl.plant.Plant;

/**
 * The settings of a product size at a plant: its own packing amount, stock room and maximum cart quantity.
 */
public class PlantProductSizeSettings extends PersistentObject implements IPOChild
{
  private static final long serialVersionUID = 1L;

  private Plant plant;
  private ProductSize productSize;
  /**
   * Null until set; unboxing a null value to a long throws a NullPointerException.
   */
  private Long packingAmount;
  private StockRoom defaultStockRoom;
  /**
   * False until setFixedStockRoom is called.
   */
  private boolean fixedStockRoom;
  /**
   * Null until set, the same as packingAmount; unboxing it to an int while it is null throws a
   * NullPointerException.
   */
  private Integer maxCartQty;
  /**
   * Starts as the zero char, since nothing assigns it before setDbFlag.
   */
  private char dbFlag;

  public PlantProductSizeSettings()
  {
    this(-1);
  }

  public PlantProductSizeSettings(long id)
  {
    super(id);
  }

  @Override
  public void fillDefaultValues()
  {
  }

  public Plant getPlant()
  {
    return plant;
  }

  public void setPlant(Plant plant)
  {
    this.plant = plant;
  }

  public ProductSize getProductSize()
  {
    return productSize;
  }

  public void setProductSize(ProductSize productSize)
  {
    this.productSize = productSize;
  }

  public Long getPackingAmount()
  {
    return packingAmount;
  }

  public void setPackingAmount(Long packingAmount)
  {
    this.packingAmount = packingAmount;
  }

  public StockRoom getDefaultStockRoom()
  {
    return defaultStockRoom;
  }

  public void setDefaultStockRoom(StockRoom defaultStockRoom)
  {
    this.defaultStockRoom = defaultStockRoom;
  }

  public boolean isFixedStockRoom()
  {
    return fixedStockRoom;
  }

  public void setFixedStockRoom(boolean fixedStockRoom)
  {
    this.fixedStockRoom = fixedStockRoom;
  }

  public Integer getMaxCartQty()
  {
    return maxCartQty;
  }

  public void setMaxCartQty(Integer maxCartQty)
  {
    this.maxCartQty = maxCartQty;
  }

  @Override
  public char getDbFlag()
  {
    return dbFlag;
  }

  @Override
  public void setDbFlag(char dbFlag)
  {
    this.dbFlag = dbFlag;
  }
}
