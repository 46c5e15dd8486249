package obvatia.bl.pwb;

import obvatia.bl.PersistentObject;
import obvatia.bl.applicationaccess.Workstation;

/**
 * A sorting station of the residential linen (LTX): a rack of boxes in rows and positions, connected to a
 * workstation. Items scanned at the workstation are put in the box of their client.
 */
public class LTXSortingStation extends PersistentObject
{
  private static final long serialVersionUID = 1L;

  private String code;
  private String description;
  private Workstation workstation;

  public LTXSortingStation()
  {
    this(-1);
  }

  public LTXSortingStation(long id)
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

  public Workstation getWorkstation()
  {
    return workstation;
  }

  @Override
  public void fillDefaultValues()
  {
    code = "";
    description = "";
  }
}
