package obvatia.bl.billing;

import obvatia.bl.PersistentObject;

/**
 * A line of a soil document: a quantity of one product.
 */
public class SoilLine extends PersistentObject
{
  private static final long serialVersionUID = 1L;

  public SoilLine()
  {
    this(-1);
  }

  public SoilLine(long id)
  {
    super(id);
  }

  @Override
  public void fillDefaultValues()
  {
  }
}
