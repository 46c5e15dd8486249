package obvatia.bl.applicationaccess;

import obvatia.bl.PersistentObject;

/**
 * A group of report servers that share the printing of a set of workstations.
 */
public class ReportServerCluster extends PersistentObject
{
  private static final long serialVersionUID = 1L;

  private String description;
  private boolean defaultCluster;

  public ReportServerCluster()
  {
    this(-1);
  }

  public ReportServerCluster(long id)
  {
    super(id);
  }

  public String getDescription()
  {
    return description;
  }

  public boolean isDefaultCluster()
  {
    return defaultCluster;
  }

  @Override
  public void fillDefaultValues()
  {
    description = "";
  }
}
