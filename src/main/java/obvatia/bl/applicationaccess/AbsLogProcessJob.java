package obvatia.bl.applicationaccess;

import obvatia.bl.PersistentObject;

/**
 * A logged run of a process job (such as a price update run); its log lines are grouped by its parts.
 */
public class AbsLogProcessJob extends PersistentObject
{
  private static final long serialVersionUID = 1L;

  public AbsLogProcessJob()
  {
    this(-1);
  }

  public AbsLogProcessJob(long id)
  {
    super(id);
  }

  @Override
  public void fillDefaultValues()
  {
  }
}
