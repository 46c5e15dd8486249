package obvatia.bl.garment;

import obvatia.bl.PersistentObject;

/**
 * The inventory of a wearer for a product: how many items the wearer may have at most, and the choice made for
 * flagging items to be returned when that maximum goes down.
 */
public class WearerInventory extends PersistentObject
{
  private static final long serialVersionUID = 1L;

  private int maxInventory;
  private int selectFlagReturn;
  private int qtyToBeReturnedDecreaseMax;
  private boolean continueUpdate;

  public WearerInventory()
  {
    this(-1);
  }

  public WearerInventory(long id)
  {
    super(id);
  }

  @Override
  public void fillDefaultValues()
  {
    maxInventory = 0;
    selectFlagReturn = 0;
    qtyToBeReturnedDecreaseMax = 0;
    continueUpdate = false;
  }

  public int getMaxInventory()
  {
    return maxInventory;
  }

  public void setMaxInventory(int maxInventory)
  {
    this.maxInventory = maxInventory;
  }

  public int getSelectFlagReturn()
  {
    return selectFlagReturn;
  }

  public void setSelectFlagReturn(int selectFlagReturn)
  {
    this.selectFlagReturn = selectFlagReturn;
  }

  public void setQtyToBeReturnedDecreaseMax(int qtyToBeReturnedDecreaseMax)
  {
    this.qtyToBeReturnedDecreaseMax = qtyToBeReturnedDecreaseMax;
  }

  public void setContinueUpdate(boolean continueUpdate)
  {
    this.continueUpdate = continueUpdate;
  }
}
