package obvatia.bl.applicationaccess;

import obvatia.bl.PersistentObject;
import obvatia.bl.plant.BusinessUnit;

/**
 * How the ID codes of one kind are built at a business unit, so that a scanned code can be told apart.
 */
public class UniqueIdConfiguration extends PersistentObject
{
  private static final long serialVersionUID = 1L;

  private BusinessUnit businessUnit;
  /** the kind of ID code the configuration is for */
  private int type;

  public UniqueIdConfiguration()
  {
    this(-1);
  }

  public UniqueIdConfiguration(long id)
  {
    super(id);
  }

  public BusinessUnit getBusinessUnit()
  {
    return businessUnit;
  }

  public int getType()
  {
    return type;
  }

  @Override
  public void fillDefaultValues()
  {
    businessUnit = null;
    type = 0;
  }
}
