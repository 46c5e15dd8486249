package obvatia.bl.delivery;

import obvatia.bl.PersistentObject;

/**
 * A line of a weighing ticket: one weighing transaction counted on the ticket.
 */
public class WeighingTicketLine extends PersistentObject
{
  private static final long serialVersionUID = 1L;

  public WeighingTicketLine()
  {
    this(-1);
  }

  public WeighingTicketLine(long id)
  {
    super(id);
  }

  @Override
  public void fillDefaultValues()
  {
  }
}
