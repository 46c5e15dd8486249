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

  @Override
  public <T extends PersistentObject> T genericLoad(long id, Class<T> poClass)
  {
    return store.get(poClass, id);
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
  public void genericDelete(long id, Class<? extends PersistentObject> poClass)
  {
    store.remove(poClass, id);
  }

  /**
   * A lost customer gets the date as its inactive date (and is inactive when the date has come); a lost activity
   * no longer serves the customer. Its wearers become inactive and its open work orders are cancelled (status WO 40)
   * when the lost business says so.
   */
  @Override
  public void recordLostBusiness(obvatia.callback.CallbackObject callbackObject, obvatia.bl.customer.Customer customer,
      obvatia.bl.customer.LostBusiness lostBusiness) throws ServerArchipelException
  {
    synchronized (store)
    {
      obvatia.bl.customer.Customer stored = store.get(obvatia.bl.customer.Customer.class, customer.getID());
      if (stored == null)
      {
        throw new ServerArchipelException("No customer with ID " + customer.getID());
      }
      java.sql.Date date = obvatia.util.ABSDateUtils.fromLongToDate(lostBusiness.getLineActiveDate());
      if (lostBusiness.isLostCompleteCustomer())
      {
        FieldAccess.set(stored, FieldAccess.requireField(obvatia.bl.customer.Customer.class, "dateInactive"), date);
        FieldAccess.set(stored, FieldAccess.requireField(obvatia.bl.customer.Customer.class, "active"),
            date != null && date.getTime() > System.currentTimeMillis());
      }
      else if (lostBusiness.getActivity() != null)
      {
        obvatia.bl.product.Activity activity = store.get(obvatia.bl.product.Activity.class,
            lostBusiness.getActivity().getID());
        activity.getCustomers().removeIf(c -> c.getID() == stored.getID());
      }
      if (lostBusiness.isMarkAllWearersAsInactive())
      {
        for (obvatia.bl.garment.WearerEmployment employment : store.find(obvatia.bl.garment.WearerEmployment.class,
            we -> FieldAccess.get(we, FieldAccess.requireField(obvatia.bl.garment.WearerEmployment.class,
                "customer")) instanceof obvatia.bl.customer.Customer c && c.getID() == stored.getID()))
        {
          FieldAccess.set(employment, FieldAccess.requireField(obvatia.bl.garment.WearerEmployment.class, "active"),
              false);
        }
      }
      if (lostBusiness.isCancelWorkOrders())
      {
        List<obvatia.bl.delivery.Status> cancelled = store.find(obvatia.bl.delivery.Status.class,
            s -> "WO".equals(s.getCategory()) && "40".equals(s.getCode()));
        for (obvatia.bl.garment.WorkOrder workOrder : store.find(obvatia.bl.garment.WorkOrder.class,
            wo -> wo.getCustomer() != null && wo.getCustomer().getID() == stored.getID() && wo.getStatus() != null
                && (obvatia.bl.delivery.Status.usedForNewWorkOrder().contains(wo.getStatus().getCode())
                    || obvatia.bl.delivery.Status.usedForInProgressWorkOrder().contains(wo.getStatus().getCode()))))
        {
          workOrder.setStatus(cancelled.isEmpty() ? null : cancelled.get(0));
        }
      }
    }
  }

  /**
   * The emblem templates of the contract are those of its ID without a customer; a customer gets a copy of each one
   * whose code none of its templates has. Never fails.
   */
  @Override
  public boolean updateEmblemTemplateGroupForCompliancy(long contractID, List<Long> customerIDs)
  {
    synchronized (store)
    {
      List<obvatia.bl.garment.EmblemTemplate> ofContract = store.find(obvatia.bl.garment.EmblemTemplate.class,
          et -> et.getContractID() == contractID && et.getCustomer() == null);
      for (Long customerID : customerIDs)
      {
        obvatia.bl.customer.Customer customer = store.get(obvatia.bl.customer.Customer.class, customerID);
        for (obvatia.bl.garment.EmblemTemplate template : ofContract)
        {
          if (customer != null && store.find(obvatia.bl.garment.EmblemTemplate.class, et -> et.getCustomer() != null
              && et.getCustomer().getID() == customerID && java.util.Objects.equals(et.getCode(), template.getCode()))
              .isEmpty())
          {
            obvatia.bl.garment.EmblemTemplate copy = (obvatia.bl.garment.EmblemTemplate) template.makeCopy();
            copy.setID(store.nextID(obvatia.bl.garment.EmblemTemplate.class));
            copy.setCustomer(customer);
            store.add(copy);
          }
        }
      }
      return false;
    }
  }

  /** The stand-in keeps no wearer functions per contract or customer: there is nothing to give. */
  @Override
  public void updateWearerFunctionGroupForCompliancy(long customerID, long contractID)
  {
  }
}
