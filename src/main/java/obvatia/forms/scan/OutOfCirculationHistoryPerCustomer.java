package obvatia.forms.scan;

import obvatia.bl.scan.OutOfCircHistExtraInfo;
import obvatia.bl.scan.OutOfCirculationHistoryDTO;

/**
 * A line of the out of circulation history of a customer, with its extra charge information and whether it is
 * marked to be forgiven.
 */
public class OutOfCirculationHistoryPerCustomer extends OutOfCirculationHistoryDTO
{
  private static final long serialVersionUID = 1L;

  private OutOfCircHistExtraInfo extraInfo = new OutOfCircHistExtraInfo();
  private boolean markedForForgive;

  public OutOfCircHistExtraInfo getExtraInfo()
  {
    return extraInfo;
  }

  public boolean isMarkedForForgive()
  {
    return markedForForgive;
  }

  public void setMarkedForForgive(boolean markedForForgive)
  {
    this.markedForForgive = markedForForgive;
  }
}
