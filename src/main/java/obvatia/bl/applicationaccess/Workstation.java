package obvatia.bl.applicationaccess;

import obvatia.bl.PersistentObject;
import obvatia.bl.customer.Language;
import obvatia.bl.plant.BusinessUnit;
import obvatia.bl.plant.Plant;
import obvatia.bl.scan.SpecialScan;

import java.util.ArrayList;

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
  /** whether the soil is weighed at this workstation */
  private boolean weightSoil;
  /** the special scan chosen last at this workstation, null for none */
  private SpecialScan lastUsedSpecialScan;
  /** the special scans (transactions) that can be done at this workstation; the server answers them */
  private ArrayList<SpecialScan> specialScans;
  /** the peripheral agent that serves the peripherals of this workstation, null for none; the server reads it */
  private obvatia.bl.peripheralagent.PeripheralAgent peripheralAgent;

  /** whether the items read by the UHF reader wait for the user to accept them */
  private boolean confirmMultiReadScans;
  /** how the UHF reads are processed: 0 when the user starts and accepts each read */
  private int multiReadOperationMode;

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

  public void setWeightSoil(boolean weightSoil)
  {
    this.weightSoil = weightSoil;
  }

  public SpecialScan getLastUsedSpecialScan()
  {
    return lastUsedSpecialScan;
  }

  public void setLastUsedSpecialScan(SpecialScan lastUsedSpecialScan)
  {
    this.lastUsedSpecialScan = lastUsedSpecialScan;
  }

  @Override
  public void fillDefaultValues()
  {
    code = "";
    description = "";
  }

  // container shipping: containers may be scanned here, the weight of a delivery is recorded, a scanned note
  // number gets the packing note prefix of the business unit, and how delivery notes are printed (1 = at once)
  private boolean allowScanContainers;
  private boolean delNoteRecordWeight;
  // the department of the plant the workstation stands in
  private obvatia.bl.plant.PlantDepartment plantDepartment;
  private boolean automaticAddPrefix;
  private int delNotePrintAndProcessing;

  public boolean isAllowScanContainers()
  {
    return allowScanContainers;
  }

  public obvatia.bl.plant.PlantDepartment getPlantDepartment()
  {
    return plantDepartment;
  }

  public boolean isDelNoteRecordWeight()
  {
    return delNoteRecordWeight;
  }

  public boolean isAutomaticAddPrefix()
  {
    return automaticAddPrefix;
  }

  public int getDelNotePrintAndProcessing()
  {
    return delNotePrintAndProcessing;
  }

  public boolean isConfirmMultiReadScans()
  {
    return confirmMultiReadScans;
  }

  public int getMultiReadOperationMode()
  {
    return multiReadOperationMode;
  }

  // a scanner that reads many ID codes at once (UHF) is attached to the workstation
  private boolean multiReadScannerAttached;

  public boolean isMultiReadScannerAttached()
  {
    return multiReadScannerAttached;
  }

  public void setCode(String code)
  {
    this.code = code;
  }

  public void setDescription(String description)
  {
    this.description = description;
  }

  // the workstations whose peripherals this workstation uses (its remote peripheral agents)
  private java.util.List<obvatia.bl.peripheralagent.RemotePeripheralAgentUse> remotePeripheralAgentUseList =
      new ArrayList<>();

  // the employee who makes a garment delivery note is recorded on it
  private boolean delNoteReqEmployeeNumber;
  // stickers are printed for the containers (colli) of a delivery note
  private boolean printContainerSticker;
  private WorkstationExtraInfo workstationExtraInfo = new WorkstationExtraInfo();

  public boolean isDelNoteReqEmployeeNumber()
  {
    return delNoteReqEmployeeNumber;
  }

  public boolean isPrintContainerSticker()
  {
    return printContainerSticker;
  }

  public WorkstationExtraInfo getWorkstationExtraInfo()
  {
    return workstationExtraInfo;
  }

  public java.util.List<obvatia.bl.peripheralagent.RemotePeripheralAgentUse> getRemotePeripheralAgentUseList()
  {
    return remotePeripheralAgentUseList;
  }

  public void setRemotePeripheralAgentUseList(
      java.util.List<obvatia.bl.peripheralagent.RemotePeripheralAgentUse> remotePeripheralAgentUseList)
  {
    this.remotePeripheralAgentUseList = remotePeripheralAgentUseList;
  }
}
