package obvatia.bl.garment;

import obvatia.bl.PersistentObject;

/**
 * The quality grade of a garment (new, used, ...).
 */
public class QualityGrade extends PersistentObject
{
  private static final long serialVersionUID = 1L;

  public QualityGrade()
  {
    this(-1);
  }

  public QualityGrade(long id)
  {
    super(id);
  }

  @Override
  public void fillDefaultValues()
  {
  }
}
