package obvatia.bl.customer;

import obvatia.bl.PersistentObject;

/**
 * A reason why business was gained or lost.
 */
public class GainLostReason extends PersistentObject
{
  private static final long serialVersionUID = 1L;

  private String code;
  private String description;
  // a reason for gained business (else for lost business)
  private boolean gain;

  public boolean isGain()
  {
    return gain;
  }

  public String getCode()
  {
    return code;
  }

  public String getDescription()
  {
    return description;
  }

  // combo boxes show code and description
  @Override
  public String toString()
  {
    return code + " - " + description;
  }

  public GainLostReason()
  {
    this(-1);
  }

  public GainLostReason(long id)
  {
    super(id);
  }

  @Override
  public void fillDefaultValues()
  {
  }
}
