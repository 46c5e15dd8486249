package obvatia.bl.applicationaccess;

import obvatia.bl.PersistentObject;

/**
 * A group of system users, e.g. the users who may maintain a price list.
 */
public class UserGroup extends PersistentObject
{
  private static final long serialVersionUID = 1L;

  private String code;
  private String description;
  /** 1: the users of the group only view wearers on the dashboard */
  private int dashboardWearer;

  public int getDashboardWearer()
  {
    return dashboardWearer;
  }

  public UserGroup()
  {
    this(-1);
  }

  public UserGroup(long id)
  {
    super(id);
  }

  @Override
  public void fillDefaultValues()
  {
  }

  public String getCode()
  {
    return code;
  }

  public String getDescription()
  {
    return description;
  }
}
