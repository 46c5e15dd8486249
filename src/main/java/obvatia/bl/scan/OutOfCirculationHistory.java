package obvatia.bl.scan;

import obvatia.bl.PersistentObject;

/**
 * An item taken out of circulation (lost, ragged, ...).
 */
public class OutOfCirculationHistory extends PersistentObject
{
  private static final long serialVersionUID = 1L;

  public OutOfCirculationHistory()
  {
    this(-1);
  }

  public OutOfCirculationHistory(long id)
  {
    super(id);
  }

  @Override
  public void fillDefaultValues()
  {
  }
}
