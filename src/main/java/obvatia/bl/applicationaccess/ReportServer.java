package obvatia.bl.applicationaccess;

import obvatia.bl.PersistentObject;

/**
 * A report server: the host that renders and prints the reports of the clients.
 */
public class ReportServer extends PersistentObject
{
  private static final long serialVersionUID = 1L;

  private boolean active;
  private String hostName;
  private String description;
  private int portNumber;
  private int rmiPortNumber;
  private ReportServerCluster reportServerCluster;

  public ReportServer()
  {
    this(-1);
  }

  public ReportServer(long id)
  {
    super(id);
  }

  public boolean isActive()
  {
    return active;
  }

  public void setActive(boolean active)
  {
    this.active = active;
  }

  public String getHostName()
  {
    return hostName;
  }

  public void setHostName(String hostName)
  {
    this.hostName = hostName;
  }

  public String getDescription()
  {
    return description;
  }

  public void setDescription(String description)
  {
    this.description = description;
  }

  /** HTTP port of the report server. */
  public int getPortNumber()
  {
    return portNumber;
  }

  public void setPortNumber(int portNumber)
  {
    this.portNumber = portNumber;
  }

  /** RMI port of the report server, to which print jobs are sent. */
  public int getRMIPortNumber()
  {
    return rmiPortNumber;
  }

  public void setRMIPortNumber(int rmiPortNumber)
  {
    this.rmiPortNumber = rmiPortNumber;
  }

  public ReportServerCluster getReportServerCluster()
  {
    return reportServerCluster;
  }

  public void setReportServerCluster(ReportServerCluster reportServerCluster)
  {
    this.reportServerCluster = reportServerCluster;
  }

  @Override
  public void fillDefaultValues()
  {
    active = true;
  }
}
