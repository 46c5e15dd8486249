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
}
