package obvatia.bl.product;

import obvatia.bl.PersistentObject;

/**
 * A line of an order entered on the web portal.
 */
public class WebOrderLine extends PersistentObject
{
  private static final long serialVersionUID = 1L;

  public WebOrderLine()
  {
    this(-1);
  }

  public WebOrderLine(long id)
  {
    super(id);
  }

  @Override
  public void fillDefaultValues()
  {
  }
}
