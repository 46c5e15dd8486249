package obvatia.bl.scan;

import java.io.Serializable;

/**
 * The extra charge information of an out of circulation history line: the reason code of a changed residual value
 * charge, the mark-up and the forgiveness. -999 means "not filled in".
 */
public class OutOfCircHistExtraInfo implements Serializable
{
  private static final long serialVersionUID = 1L;

  public static final double NOT_FILLED = -999D;

  private long rvChargeReasonCodeID;
  private double markUpPercentage = NOT_FILLED;
  private double markUpAmount = NOT_FILLED;
  private double amountBeforeMarkUp = NOT_FILLED;
  private double forgivenessPercentage = NOT_FILLED;
  private double forgivenessAmount = NOT_FILLED;
  private double amountBeforeForgiveness = NOT_FILLED;

  public long getRvChargeReasonCodeID()
  {
    return rvChargeReasonCodeID;
  }

  public void setRvChargeReasonCodeID(long rvChargeReasonCodeID)
  {
    this.rvChargeReasonCodeID = rvChargeReasonCodeID;
  }

  public double getMarkUpPercentage()
  {
    return markUpPercentage;
  }

  public double getMarkUpAmount()
  {
    return markUpAmount;
  }

  public double getAmountBeforeMarkUp()
  {
    return amountBeforeMarkUp;
  }

  public double getForgivenessPercentage()
  {
    return forgivenessPercentage;
  }

  public double getForgivenessAmount()
  {
    return forgivenessAmount;
  }

  public double getAmountBeforeForgiveness()
  {
    return amountBeforeForgiveness;
  }
}
