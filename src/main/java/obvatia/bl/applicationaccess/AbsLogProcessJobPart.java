package obvatia.bl.applicationaccess;

import obvatia.bl.PersistentObject;

/**
 * One part of a logged process job (such as a price update run), by which the job's lines are grouped.
 */
public class AbsLogProcessJobPart extends PersistentObject
{
  private static final long serialVersionUID = 1L;

  public AbsLogProcessJobPart()
  {
    this(-1);
  }

  public AbsLogProcessJobPart(long id)
  {
    super(id);
  }

  private AbsLogProcessJob absLogProcessJob;
  private java.util.List<AbsLogProcessJobLine> allAbsLogProcessJobLines;

  /**
   * @return the job the part belongs to
   */
  public AbsLogProcessJob getAbsLogProcessJob()
  {
    return absLogProcessJob;
  }

  public java.util.List<AbsLogProcessJobLine> getAllAbsLogProcessJobLines()
  {
    return allAbsLogProcessJobLines;
  }

  public void setAllAbsLogProcessJobLines(java.util.List<AbsLogProcessJobLine> allAbsLogProcessJobLines)
  {
    this.allAbsLogProcessJobLines = allAbsLogProcessJobLines;
  }

  @Override
  public void fillDefaultValues()
  {
  }
}
