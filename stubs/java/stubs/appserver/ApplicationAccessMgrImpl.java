// Stand-in for the application server, which is not part of this project: its IApplicationAccessMgr.
package stubs.appserver;

import obvatia.bl.ABSModules;
import obvatia.bl.PersistentObject;
import obvatia.bl.applicationaccess.IApplicationAccessMgr;
import obvatia.exceptions.ServerArchipelException;
import obvatia.util.SelectionCriteria;

import java.util.Collections;
import java.util.List;

/**
 * Licence, system settings and the plain store queries of the application access.
 * The stand-in holds no licence: it grants no module and licenses no client.
 */
class ApplicationAccessMgrImpl implements IApplicationAccessMgr
{
  static final String NOT_LICENSED = "This client is not licensed";

  private final DataStore store;

  ApplicationAccessMgrImpl(DataStore store)
  {
    this.store = store;
  }

  @Override
  public boolean hasModule(ABSModules module)
  {
    return false;
  }

  @Override
  public String getModuleValue(ABSModules module)
  {
    return null;
  }

  /** The stand-in reads the stays straight from its store: it keeps no list of them to reload. */
  @Override
  public void createOrUpdateStaysList()
  {
  }

  @Override
  public Object getSystemSettingValue(String settingName)
  {
    return store.getSetting(settingName);
  }

  @Override
  public String checkClientLicense(String workstationCode, long languageID)
  {
    return NOT_LICENSED;
  }

  @Override
  public <T extends PersistentObject> List<T> genericGetAll(SelectionCriteria sc, Class<T> poClass)
      throws ServerArchipelException
  {
    return SelectionMatcher.select(store.getAll(poClass), sc, poClass, Collections.emptyMap());
  }

  @Override
  public obvatia.bl.applicationaccess.Workstation getWorkstationForSpecialScan(long workstationID)
  {
    return store.get(obvatia.bl.applicationaccess.Workstation.class, workstationID);
  }

  @Override
  public void updateLastSpecialScan(long workstationID, long specialScanID)
  {
    synchronized (store)
    {
      store.get(obvatia.bl.applicationaccess.Workstation.class, workstationID)
          .setLastUsedSpecialScan(store.get(obvatia.bl.scan.SpecialScan.class, specialScanID));
    }
  }

  /** The run ID is the ID of the first row of the run. */
  @Override
  public long createReportParams(List<obvatia.bl.applicationaccess.ReportParam> parameters)
  {
    synchronized (store)
    {
      long runID = store.nextID(obvatia.bl.applicationaccess.ReportParam.class);
      for (obvatia.bl.applicationaccess.ReportParam parameter : parameters)
      {
        parameter.setID(store.nextID(obvatia.bl.applicationaccess.ReportParam.class));
        parameter.setReportRunID(runID);
        store.add(parameter);
      }
      return runID;
    }
  }

  /** All peripheral agents, each with its plant as the store has it. */
  @Override
  public java.util.Collection<obvatia.bl.peripheralagent.PeripheralAgent> getPeripheralAgentsWithPlantDetails()
  {
    List<obvatia.bl.peripheralagent.PeripheralAgent> agents = store.getAll(
        obvatia.bl.peripheralagent.PeripheralAgent.class);
    for (obvatia.bl.peripheralagent.PeripheralAgent agent : agents)
    {
      if (agent.getPlant() != null)
      {
        agent.setPlant(store.get(obvatia.bl.plant.Plant.class, agent.getPlant().getID()));
      }
    }
    return agents;
  }

  @Override
  public void genericDelete(long id, Class<? extends PersistentObject> poClass)
  {
    store.remove(poClass, id);
  }

  @Override
  public long getStatusID(String category, String code) throws ServerArchipelException
  {
    return new ContainerShipping(store).getStatusID(category, code);
  }

  @Override
  public long genericCreate(PersistentObject po)
  {
    synchronized (store)
    {
      po.setID(store.nextID(po.getClass()));
      po.setTimestamp(new java.sql.Timestamp(System.currentTimeMillis()));
      store.add(po);
      return po.getID();
    }
  }

  @Override
  public void genericUpdate(PersistentObject po)
  {
    synchronized (store)
    {
      store.remove(po.getClass(), po.getID());
      po.setTimestamp(new java.sql.Timestamp(System.currentTimeMillis()));
      store.add(po);
    }
  }

  @Override
  public <T extends PersistentObject> T genericLoad(long id, Class<T> poClass)
  {
    return store.get(poClass, id);
  }

  /**
   * The key column is a field or reference field of the class, else (tables keyed by the customer, the own ID
   * column) the ID of the objects. A flag takes "Y"/"N", a reference field the stored object with the ID given.
   */
  @Override
  public void genericUpdateColumn(Class<? extends PersistentObject> poClass, String tableName, String columnName,
      String keyColumnName, long keyValue, Object value) throws ServerArchipelException
  {
    String key = FieldAccess.normalize(keyColumnName);
    boolean ownID = FieldAccess.findFieldLoosely(poClass, keyColumnName) == null && (!key.endsWith("id")
        || FieldAccess.findFieldLoosely(poClass, key.substring(0, key.length() - 2)) == null);
    java.util.Map<String, SelectionMatcher.Column> mapped = ownID
        ? java.util.Map.of(keyColumnName, po -> Long.valueOf(po.getID())) : Collections.emptyMap();
    java.lang.reflect.Field field = FieldAccess.findFieldLoosely(poClass, columnName);
    String column = FieldAccess.normalize(columnName);
    if (field == null && column.endsWith("id"))
    {
      field = FieldAccess.findFieldLoosely(poClass, column.substring(0, column.length() - 2));
    }
    if (field == null)
    {
      throw new ServerArchipelException("Unknown column " + columnName + " of " + tableName);
    }
    SelectionCriteria sc = new SelectionCriteria();
    sc.addCondition(keyColumnName, 1, keyValue, 9);
    synchronized (store)
    {
      Object newValue = value;
      if ((field.getType() == boolean.class || field.getType() == Boolean.class) && value instanceof String flag)
      {
        newValue = "Y".equalsIgnoreCase(flag);
      }
      else if (PersistentObject.class.isAssignableFrom(field.getType()) && value instanceof Number id)
      {
        newValue = store.get(field.getType().asSubclass(PersistentObject.class), id.longValue());
      }
      for (PersistentObject po : select(poClass, sc, mapped))
      {
        FieldAccess.set(po, field, newValue);
        po.setTimestamp(new java.sql.Timestamp(System.currentTimeMillis()));
      }
    }
  }

  private <T extends PersistentObject> List<T> select(Class<T> poClass, SelectionCriteria sc,
      java.util.Map<String, SelectionMatcher.Column> mapped) throws ServerArchipelException
  {
    return SelectionMatcher.select(store.getAll(poClass), sc, poClass, mapped);
  }

  /** Stopping the audit of a table (processed 99) drops its audit trail; 1 when the table is not audited. */
  @Override
  public int executeAuditOperation(obvatia.bl.applicationaccess.ATableList tableList)
  {
    synchronized (store)
    {
      obvatia.bl.applicationaccess.ATableList audited =
          store.get(obvatia.bl.applicationaccess.ATableList.class, tableList.getID());
      if (audited == null)
      {
        return 1;
      }
      if (tableList.getProcessed() == 99L)
      {
        for (obvatia.bl.applicationaccess.ViewTableListDetails entry : auditTrailOf(audited))
        {
          store.remove(obvatia.bl.applicationaccess.ViewTableListDetails.class, entry.getID());
        }
      }
      return 0;
    }
  }

  /** The tables are the stored classes (by upper-case simple name), apart from the audit ones themselves. */
  @Override
  public List<String> getAuditTableNames()
  {
    java.util.Set<String> audited = new java.util.HashSet<>();
    for (obvatia.bl.applicationaccess.ATableList tableList : store.getAll(obvatia.bl.applicationaccess.ATableList.class))
    {
      audited.add(tableList.getTablename());
    }
    java.util.TreeSet<String> names = new java.util.TreeSet<>();
    for (Class<?> cls : store.classes())
    {
      names.add(cls.getSimpleName().toUpperCase());
    }
    names.removeAll(audited);
    names.remove("ATABLELIST");
    names.remove("VIEWTABLELISTDETAILS");
    return new java.util.ArrayList<>(names);
  }

  /** A table is dimensional when its rows refer to a business unit. */
  @Override
  public boolean isAuditTableDimensional(String tableName)
  {
    for (Class<?> cls : store.classes())
    {
      if (cls.getSimpleName().equalsIgnoreCase(tableName))
      {
        for (Class<?> c = cls; c != null; c = c.getSuperclass())
        {
          for (java.lang.reflect.Field field : c.getDeclaredFields())
          {
            if (field.getType() == obvatia.bl.plant.BusinessUnit.class)
            {
              return true;
            }
          }
        }
      }
    }
    return false;
  }

  @Override
  public java.util.Collection<obvatia.bl.applicationaccess.ViewTableListDetails> getAuditTableDetails(
      obvatia.bl.applicationaccess.ATableList tableList, SelectionCriteria sc) throws ServerArchipelException
  {
    return SelectionMatcher.select(auditTrailOf(tableList), sc, obvatia.bl.applicationaccess.ViewTableListDetails.class,
        Collections.emptyMap());
  }

  private List<obvatia.bl.applicationaccess.ViewTableListDetails> auditTrailOf(
      obvatia.bl.applicationaccess.ATableList tableList)
  {
    return store.find(obvatia.bl.applicationaccess.ViewTableListDetails.class,
        entry -> java.util.Objects.equals(entry.getTablename(), tableList.getTablename()));
  }

  private int applicationServerPort;

  /** The port of the stand-in's registry, known once it is started. */
  void setApplicationServerPort(int port)
  {
    applicationServerPort = port;
  }

  @Override
  public String getApplicationServerHostName()
  {
    try
    {
      return java.net.InetAddress.getLocalHost().getHostName();
    }
    catch (java.net.UnknownHostException e)
    {
      return "localhost";
    }
  }

  @Override
  public int getApplicationServerPortNumber()
  {
    return applicationServerPort;
  }

  @Override
  public List<obvatia.bl.webservice.WebServiceProcess> getWebServiceProcessForComboBox()
  {
    return store.getAll(obvatia.bl.webservice.WebServiceProcess.class);
  }

  @Override
  public void deleteRemotePeripheralAgentUse(long byWorkstationId, long fromWorkstationId)
  {
    for (obvatia.bl.peripheralagent.RemotePeripheralAgentUse use : store.find(
        obvatia.bl.peripheralagent.RemotePeripheralAgentUse.class,
        u -> u.getByWorkstationId() == byWorkstationId && u.getFromWorkstationId() == fromWorkstationId))
    {
      store.remove(obvatia.bl.peripheralagent.RemotePeripheralAgentUse.class, use.getID());
    }
    obvatia.bl.applicationaccess.Workstation by = store.get(obvatia.bl.applicationaccess.Workstation.class,
        byWorkstationId);
    if (by != null && by.getRemotePeripheralAgentUseList() != null)
    {
      by.getRemotePeripheralAgentUseList().removeIf(u -> u.getFromWorkstationId() == fromWorkstationId);
    }
  }

  /** The stand-in holds no licence and refuses every licence file. */
  @Override
  public boolean validateLicense(byte[] license, String licenseFilename)
      throws obvatia.exceptions.InvalidLicenseException
  {
    throw new obvatia.exceptions.InvalidLicenseException(NOT_LICENSED);
  }

  /** The stand-in takes no licence. */
  @Override
  public void uploadNewLicense(obvatia.bl.applicationaccess.LicenseInfo licenseInfo)
      throws obvatia.exceptions.InvalidLicenseException
  {
    throw new obvatia.exceptions.InvalidLicenseException(NOT_LICENSED);
  }

  @Override
  public java.util.ArrayList<obvatia.bl.applicationaccess.Dialogs> getWebDialogsForComboBox(int dialogType)
  {
    return new java.util.ArrayList<>(
        store.find(obvatia.bl.applicationaccess.Dialogs.class, d -> d.getDialogType() == dialogType));
  }

  @Override
  public obvatia.bl.applicationaccess.LicenseInfo getLatestAddedLicense()
  {
    return store.getAll(obvatia.bl.applicationaccess.LicenseInfo.class).stream()
        .filter(l -> l.getCreationTimestamp() != null)
        .max(java.util.Comparator.comparing(obvatia.bl.applicationaccess.LicenseInfo::getCreationTimestamp))
        .orElse(null);
  }
}
