package obvatia.bl.pwb;

import obvatia.bl.PersistentObject;

/**
 * The client (resident) a transaction is linked to, by ID.
 */
public class ClientLink extends PersistentObject
{
  private static final long serialVersionUID = 1L;

  /**
   * Adds no fields; this form passes -1 as the ID.
   */
  public ClientLink()
  {
    this(-1);
  }

  public ClientLink(long id)
  {
    super(id);
  }

  @Override
  public void fillDefaultValues()
  {
  }
}
