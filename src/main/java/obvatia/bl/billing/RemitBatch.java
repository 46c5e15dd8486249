/*
 * Persistent remittance batch holding only its inherited id; the no-argument constructor hands -1
 * to the id constructor.
 */
package obvatia.bl.billing;

import obvatia.bl.PersistentObject;

/**
 * A batch of payments remitted together.
 */
public class RemitBatch extends PersistentObject
{
  private static final long serialVersionUID = 1L;

  public RemitBatch()
  {
    this(-1);
  }

  public RemitBatch(long id)
  {
    super(id);
  }

  @Override
  public void fillDefaultValues()
  {
  }
}
