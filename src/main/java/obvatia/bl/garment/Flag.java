package obvatia.bl.garment;

import obvatia.bl.PersistentObject;

/**
 * A flag that can be put on unique items, e.g. automatically by a scan.
 */
public class Flag extends PersistentObject
{
  private static final long serialVersionUID = 1L;

  private String code;
  private String description;
  /** an item with this flag may not be delivered */
  private boolean prohibitDelivery;
  // the event the flag is set automatically for (0: none)
  private int autoFlagType;

  public String getCode()
  {
    return code;
  }

  public String getDescription()
  {
    return description;
  }

  public boolean isProhibitDelivery()
  {
    return prohibitDelivery;
  }

  public Flag()
  {
    this(-1);
  }

  public Flag(long id)
  {
    super(id);
  }

  @Override
  public void fillDefaultValues()
  {
  }
}
