package obvatia.bl.garment;

import obvatia.bl.PersistentObject;

/**
 * The engine (printer language) that a label layout is printed with.
 */
public class LabelLayoutEngine extends PersistentObject
{
  private static final long serialVersionUID = 1L;

  public LabelLayoutEngine()
  {
    this(-1);
  }

  public LabelLayoutEngine(long id)
  {
    super(id);
  }

  @Override
  public void fillDefaultValues()
  {
  }
}
