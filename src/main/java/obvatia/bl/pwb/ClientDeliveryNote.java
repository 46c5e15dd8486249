package obvatia.bl.pwb;

import obvatia.bl.PersistentObject;

/**
 * A delivery note of a client: the clean items of the client that go back with a batch.
 */
public class ClientDeliveryNote extends PersistentObject
{
  private static final long serialVersionUID = 1L;

  private Batch batch;
  private Client client;

  public ClientDeliveryNote()
  {
    this(-1);
  }

  public ClientDeliveryNote(long id)
  {
    super(id);
  }

  public Batch getBatch()
  {
    return batch;
  }

  public Client getClient()
  {
    return client;
  }

  // the run of the route the note is delivered on
  private obvatia.bl.billing.RouteControl routeControl;

  public obvatia.bl.billing.RouteControl getRouteControl()
  {
    return routeControl;
  }

  @Override
  public void fillDefaultValues()
  {
  }
}
