// Stand-in for the application server, which is not part of this project: its ISessionlessApplicationAccessMgr.
package stubs.appserver;

import obvatia.bl.applicationaccess.ISessionlessApplicationAccessMgr;
import obvatia.bl.applicationaccess.Workstation;
import obvatia.exceptions.ServerArchipelException;

import java.util.List;

/**
 * What a client may ask before anyone has logged in: its workstation, looked up by code (ignoring case), and the
 * system settings of its plant.
 */
class SessionlessApplicationAccessMgrImpl implements ISessionlessApplicationAccessMgr
{
  private final DataStore store;

  SessionlessApplicationAccessMgrImpl(DataStore store)
  {
    this.store = store;
  }

  @Override
  public Workstation getWorkstation(String code) throws ServerArchipelException
  {
    List<Workstation> found = store.find(Workstation.class,
        w -> w.getCode() != null && w.getCode().equalsIgnoreCase(code));
    if (found.isEmpty())
    {
      throw new ServerArchipelException("Unknown workstation " + code);
    }
    return found.get(0);
  }

  /** The value of a plant is seeded as the setting NAME@Plant:ID; without one the plant uses the system value. */
  @Override
  public Object getSystemSettingValue(long plantID, String settingName)
  {
    return isSettingUsedAsDefault(plantID, settingName) ? store.getSetting(settingName)
        : store.getSetting(settingName + "@Plant:" + plantID);
  }

  @Override
  public boolean isSettingUsedAsDefault(long plantID, String settingName)
  {
    return store.getSetting(settingName + "@Plant:" + plantID) == null;
  }
}
