package obvatia.bl.scan;

import obvatia.bl.PersistentObject;

/**
 * The issue of a garment to a wearer.
 */
public class IssueHistory extends PersistentObject
{
  private static final long serialVersionUID = 1L;

  public IssueHistory()
  {
    this(-1);
  }

  public IssueHistory(long id)
  {
    super(id);
  }

  @Override
  public void fillDefaultValues()
  {
  }
}
