package obvatia.bl.scan;

import obvatia.bl.PersistentObject;

/**
 * A special scan: a transaction of the residential linen (for instance an item to repair or to relabel) that the
 * operator of a workstation chooses before he scans the items of a client.
 */
public class SpecialScan extends PersistentObject
{
  private static final long serialVersionUID = 1L;

  private String code;
  private String description;

  public SpecialScan()
  {
    this(-1);
  }

  public SpecialScan(long id)
  {
    super(id);
  }

  public String getCode()
  {
    return code;
  }

  public String getDescription()
  {
    return description;
  }

  @Override
  public void fillDefaultValues()
  {
    code = "";
    description = "";
  }
}
