package obvatia.bl.applicationaccess;

import obvatia.bl.IPOChild;
import obvatia.bl.PersistentObject;

/**
 * One line of the log of a process job: a message with its priority (1 message, 2 warning, 3 error, 5 debug), and
 * the route it concerns, if any.
 */
public class AbsLogProcessJobLine extends PersistentObject implements IPOChild
{
  private static final long serialVersionUID = 1L;

  private int priority;
  private String message;
  private long routeNumber;
  private String routeDescription;

  public AbsLogProcessJobLine()
  {
    this(-1);
  }

  public AbsLogProcessJobLine(long id)
  {
    super(id);
  }

  public int getPriority()
  {
    return priority;
  }

  public void setPriority(int priority)
  {
    this.priority = priority;
  }

  public String getMessage()
  {
    return message;
  }

  public void setMessage(String message)
  {
    this.message = message;
  }

  public long getRouteNumber()
  {
    return routeNumber;
  }

  public void setRouteNumber(long routeNumber)
  {
    this.routeNumber = routeNumber;
  }

  public String getRouteDescription()
  {
    return routeDescription;
  }

  public void setRouteDescription(String routeDescription)
  {
    this.routeDescription = routeDescription;
  }

  @Override
  public void fillDefaultValues()
  {
    message = "";
  }
}
