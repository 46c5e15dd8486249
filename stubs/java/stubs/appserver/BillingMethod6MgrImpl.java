// Stand-in for the application server, which is not part of this project: its IBillingMethod6Mgr.
package stubs.appserver;

import obvatia.bl.PersistentObject;
import obvatia.bl.billing.BM6WeeklyUsageManagement;
import obvatia.bl.billing.IBillingMethod6Mgr;
import obvatia.exceptions.ServerArchipelException;
import obvatia.util.SelectionCriteria;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * The weekly usage of the product lines of customers billed with billing method 6, as the store holds it.
 */
class BillingMethod6MgrImpl implements IBillingMethod6Mgr
{
  private static final Map<String, SelectionMatcher.Column> COLUMNS = Map.of("customer_id",
      SelectionMatcher.field(BM6WeeklyUsageManagement.class, "customerId"));

  private final DataStore store;

  BillingMethod6MgrImpl(DataStore store)
  {
    this.store = store;
  }

  @Override
  public <T extends PersistentObject> List<T> genericGetAll(SelectionCriteria sc, Class<T> poClass)
      throws ServerArchipelException
  {
    return SelectionMatcher.select(store.getAll(poClass), sc, poClass,
        poClass == BM6WeeklyUsageManagement.class ? COLUMNS : Collections.emptyMap());
  }

  /**
   * The customer is billed and delivered the weekly usage; the circulating inventory is the weekly usage plus the
   * inventory maintenance percentage of it, rounded up.
   */
  @Override
  public BM6WeeklyUsageManagement callRecalculationAndGetPlpcBM6Info(long customerId, long plpcId, int weeklyUsage)
      throws ServerArchipelException
  {
    synchronized (store)
    {
      BM6WeeklyUsageManagement info = store.get(BM6WeeklyUsageManagement.class, plpcId);
      if (info == null || info.getCustomerId() != customerId)
      {
        throw new ServerArchipelException("No product line " + plpcId + " of customer " + customerId);
      }
      info.setWeeklyUsage(weeklyUsage);
      info.setBillingQty(weeklyUsage);
      info.setDeliverQty(weeklyUsage);
      info.setCircInventory((int) Math.ceil(weeklyUsage * (1 + info.getInventoryMaintPercent() / 100)));
      return info;
    }
  }

  /** As the contract manager gives the compliancy of the products (ContractMgrImpl.productCompliancyStatus). */
  @Override
  public java.util.List<obvatia.dto.contract.DTOProductCompliancyStatus> getProductBM6CompliancyStatus(
      long contractID, long customerID)
  {
    return ContractMgrImpl.productCompliancyStatus(store, contractID, customerID);
  }
}
