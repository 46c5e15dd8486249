package obvatia.bl.applicationaccess;

import obvatia.bl.PersistentObject;
import obvatia.bl.customer.Language;
import obvatia.bl.plant.BusinessUnit;
import obvatia.bl.plant.Plant;

/**
 * A workstation (a PC or touchscreen of the laundry) with the settings of the programs that run on it.
 */
public class Workstation extends PersistentObject
{
  private static final long serialVersionUID = 1L;

  private String code;
  private String description;
  private Plant plant;
  private BusinessUnit businessUnit;
  private Language language;
  private long reportServerCluster;
  private boolean startClientMaximized;
  private boolean confirmClosingClient;
  private int allowCreateBatch;
  private int outscanPoolItems;
  private int outscanORPacks;

  public Workstation()
  {
    this(-1);
  }

  public Workstation(long id)
  {
    super(id);
  }

  public String getCode()
  {
    return code;
  }

  public String getDescription()
  {
    return description;
  }

  public Plant getPlant()
  {
    return plant;
  }

  public BusinessUnit getBusinessUnit()
  {
    return businessUnit;
  }

  public Language getLanguage()
  {
    return language;
  }

  /** ID of the report server cluster the workstation prints through; 0 for the default cluster. */
  public long getReportServerCluster()
  {
    return reportServerCluster;
  }

  public boolean isStartClientMaximized()
  {
    return startClientMaximized;
  }

  public boolean isConfirmClosingClient()
  {
    return confirmClosingClient;
  }

  /** 0 when the workstation may create batches. */
  public int getAllowCreateBatch()
  {
    return allowCreateBatch;
  }

  /** How pool items are outscanned here: 0 not, 1 per item, 2 per item and count. */
  public int getOutscanPoolItems()
  {
    return outscanPoolItems;
  }

  /** How OR packs are outscanned here: 0 not. */
  public int getOutscanORPacks()
  {
    return outscanORPacks;
  }

  @Override
  public void fillDefaultValues()
  {
    code = "";
    description = "";
  }
}
