package obvatia.bl.billing;

/**
 * A line of a soil ticket.
 */
public class SoilTicketLine extends SoilLine
{
  private static final long serialVersionUID = 1L;

  public SoilTicketLine()
  {
    this(-1);
  }

  public SoilTicketLine(long id)
  {
    super(id);
  }
}
