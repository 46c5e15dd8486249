package obvatia.bl.billing;

/**
 * A line of a soil count.
 */
public class SoilCountLine extends SoilLine
{
  private static final long serialVersionUID = 1L;

  public SoilCountLine()
  {
    this(-1);
  }

  public SoilCountLine(long id)
  {
    super(id);
  }
}
