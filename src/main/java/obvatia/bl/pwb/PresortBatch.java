package obvatia.bl.pwb;

import obvatia.bl.PersistentObject;

/**
 * The part of a batch that goes to one presort number, with how much of it is scanned out already.
 */
public class PresortBatch extends PersistentObject
{
  private static final long serialVersionUID = 1L;

  private Batch batch;
  private int presortNumber;
  private boolean closed;
  private double percentageScannedOut;

  public PresortBatch()
  {
    this(-1);
  }

  public PresortBatch(long id)
  {
    super(id);
  }

  public int getPresortNumber()
  {
    return presortNumber;
  }

  public boolean isClosed()
  {
    return closed;
  }

  public double getPercentageScannedOut()
  {
    return percentageScannedOut;
  }

  @Override
  public void fillDefaultValues()
  {
  }
}
