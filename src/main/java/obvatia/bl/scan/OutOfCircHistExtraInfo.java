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

  public void setMarkUpPercentage(double markUpPercentage)
  {
    this.markUpPercentage = markUpPercentage;
  }

  public double getMarkUpAmount()
  {
    return markUpAmount;
  }

  public void setMarkUpAmount(double markUpAmount)
  {
    this.markUpAmount = markUpAmount;
  }

  public double getAmountBeforeMarkUp()
  {
    return amountBeforeMarkUp;
  }

  public void setAmountBeforeMarkUp(double amountBeforeMarkUp)
  {
    this.amountBeforeMarkUp = amountBeforeMarkUp;
  }

  public double getForgivenessPercentage()
  {
    return forgivenessPercentage;
  }

  public void setForgivenessPercentage(double forgivenessPercentage)
  {
    this.forgivenessPercentage = forgivenessPercentage;
  }

  public double getForgivenessAmount()
  {
    return forgivenessAmount;
  }

  public void setForgivenessAmount(double forgivenessAmount)
  {
    this.forgivenessAmount = forgivenessAmount;
  }

  public double getAmountBeforeForgiveness()
  {
    return amountBeforeForgiveness;
  }

  public void setAmountBeforeForgiveness(double amountBeforeForgiveness)
  {
    this.amountBeforeForgiveness = amountBeforeForgiveness;
  }
}
