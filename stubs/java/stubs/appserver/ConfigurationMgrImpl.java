// Stand-in for the application server, which is not part of this project: its IConfigurationMgr.
package stubs.appserver;

import obvatia.bl.PersistentObject;
import obvatia.bl.applicationaccess.IConfigurationMgr;
import obvatia.bl.applicationaccess.UniqueIdConfiguration;
import obvatia.exceptions.ServerArchipelException;
import obvatia.util.SelectionCriteria;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The plain store queries of the ID-code configuration.
 */
class ConfigurationMgrImpl implements IConfigurationMgr
{
  private final DataStore store;

  ConfigurationMgrImpl(DataStore store)
  {
    this.store = store;
  }

  @Override
  public ArrayList<UniqueIdConfiguration> getAllUniqueIdConfigurations(long businessUnitID, int type)
  {
    return new ArrayList<>(store.find(UniqueIdConfiguration.class, c -> c.getBusinessUnit() != null
        && c.getBusinessUnit().getID() == businessUnitID && (type == -1 || c.getType() == type)));
  }

  @Override
  public <T extends PersistentObject> List<T> genericGetAll(SelectionCriteria sc, Class<T> poClass)
      throws ServerArchipelException
  {
    return SelectionMatcher.select(store.getAll(poClass), sc, poClass, Collections.emptyMap());
  }

  @Override
  public String getCompanyShortName()
  {
    return store.getSetting("COMPANYSHORTNAME");
  }

  @Override
  public obvatia.bl.POUpdateInfo getPOUpdateInfo(String tableName, long id) throws ServerArchipelException
  {
    for (Class<?> cls : store.classes())
    {
      if (cls.getSimpleName().equalsIgnoreCase(tableName))
      {
        PersistentObject po = store.get(cls.asSubclass(PersistentObject.class), id);
        if (po != null)
        {
          return new obvatia.bl.POUpdateInfo(po.getSystemUserID(), po.getTimestamp());
        }
      }
    }
    throw new obvatia.exceptions.NoDataFoundException("No row of " + tableName + " with ID " + id);
  }
}
