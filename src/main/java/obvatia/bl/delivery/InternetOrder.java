/*
 * Persistent record holding only its id; the no-argument constructor passes -1 and
 * fillDefaultValues sets nothing.
 */
package obvatia.bl.delivery;

import obvatia.bl.PersistentObject;

/**
 * An order placed on the internet.
 */
public class InternetOrder extends PersistentObject
{
  private static final long serialVersionUID = 1L;

  public InternetOrder()
  {
    this(-1);
  }

  public InternetOrder(long id)
  {
    super(id);
  }

  @Override
  public void fillDefaultValues()
  {
  }
}
