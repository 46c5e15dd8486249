/*
 * A persistent object that carries only the ID it is built with; fillDefaultValues has nothing to
 * set.
 */
package obvatia.bl.customer;

import obvatia.bl.PersistentObject;

/**
 * The general data of a customer.
 */
public class CustomerGeneral extends PersistentObject
{
  private static final long serialVersionUID = 1L;

  public CustomerGeneral()
  {
    this(-1);
  }

  public CustomerGeneral(long id)
  {
    super(id);
  }

  @Override
  public void fillDefaultValues()
  {
  }
}
