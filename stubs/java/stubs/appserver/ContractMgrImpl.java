// Stand-in for the application server, which is not part of this project: its IContractMgr.
package stubs.appserver;

import obvatia.bl.PersistentObject;
import obvatia.bl.contract.IContractMgr;
import obvatia.exceptions.ServerArchipelException;
import obvatia.util.SelectionCriteria;

import java.util.Collections;
import java.util.List;

/**
 * The plain store queries and updates of contracts and standard deliveries.
 */
class ContractMgrImpl implements IContractMgr
{
  private final DataStore store;

  ContractMgrImpl(DataStore store)
  {
    this.store = store;
  }

  @Override
  public <T extends PersistentObject> List<T> genericGetAll(SelectionCriteria sc, Class<T> poClass)
      throws ServerArchipelException
  {
    return SelectionMatcher.select(store.getAll(poClass), sc, poClass, Collections.emptyMap());
  }

  /**
   * Returns the standard deliveries whose distribution point lies in a department of the customer.
   */
  @Override
  public List<obvatia.bl.customer.StandardDelivery> getAllStandardDeliverysPerCustomer(long customerID,
      boolean onlyActive)
  {
    return store.find(obvatia.bl.customer.StandardDelivery.class, sd -> (!onlyActive || sd.isActive())
        && sd.getDistributionPoint() != null && sd.getDistributionPoint().getDepartment() != null
        && sd.getDistributionPoint().getDepartment().getCustomer() != null
        && sd.getDistributionPoint().getDepartment().getCustomer().getID() == customerID);
  }
}
