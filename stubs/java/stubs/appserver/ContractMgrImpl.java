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

  /** The code of the first other contract with a contract customer of the same customer whose period overlaps. */
  @Override
  public String getContractCodeForCustomersThatOverlapOnDifferentContracts(
      obvatia.bl.contract.ContractCustomer contractCustomer, long startDate, long endDate)
  {
    java.sql.Date start = obvatia.util.ABSDateUtils.fromLongToDate(startDate);
    java.sql.Date end = obvatia.util.ABSDateUtils.fromLongToDate(endDate);
    long customerID = contractCustomer.getCustomer() == null ? -1L : contractCustomer.getCustomer().getID();
    long contractID = contractCustomer.getContract() == null ? -1L : contractCustomer.getContract().getID();
    for (obvatia.bl.contract.ContractCustomer other : store.find(obvatia.bl.contract.ContractCustomer.class,
        cc -> cc.getID() != contractCustomer.getID() && cc.getCustomer() != null
            && cc.getCustomer().getID() == customerID && cc.getContract() != null
            && cc.getContract().getID() != contractID))
    {
      boolean startsBeforeEnd = other.getStartDateCustomerContract() == null || end == null
          || obvatia.util.ABSDateUtils.compareSQLDates(other.getStartDateCustomerContract(), end) <= 0;
      boolean endsAfterStart = other.getEndDateCustomerContract() == null || start == null
          || obvatia.util.ABSDateUtils.compareSQLDates(other.getEndDateCustomerContract(), start) >= 0;
      if (startsBeforeEnd && endsAfterStart)
      {
        obvatia.bl.contract.Contract contract = store.get(obvatia.bl.contract.Contract.class,
            other.getContract().getID());
        return (contract == null ? other.getContract() : contract).getCode();
      }
    }
    return null;
  }

  /** A start date before the date the customer became active is refused. */
  @Override
  public String checkContractCustomerStartDate(obvatia.bl.contract.ContractCustomer contractCustomer, long startDate,
      long oldStartDate)
  {
    obvatia.bl.customer.Customer customer = contractCustomer.getCustomer() == null ? null
        : store.get(obvatia.bl.customer.Customer.class, contractCustomer.getCustomer().getID());
    java.sql.Date start = obvatia.util.ABSDateUtils.fromLongToDate(startDate);
    if (customer != null && customer.getDateActive() != null && start != null
        && obvatia.util.ABSDateUtils.compareSQLDates(start, customer.getDateActive()) < 0)
    {
      return "The start date lies before the date the customer became active (" + customer.getDateActive() + ").";
    }
    return null;
  }

  @Override
  public List<obvatia.dto.contract.DTOProductCompliancyStatus> getProductBillingCompliancyStatus(long contractID,
      long customerID)
  {
    return productCompliancyStatus(store, contractID, customerID);
  }

  @Override
  public List<obvatia.dto.contract.DTOProductCompliancyStatus> getProductLogisticsCompliancyStatus(long contractID,
      long customerID)
  {
    return productCompliancyStatus(store, contractID, customerID);
  }

  @Override
  public List<obvatia.dto.contract.DTOProductCompliancyStatus> getProductMiscellaneousCompliancyStatus(long contractID,
      long customerID)
  {
    return productCompliancyStatus(store, contractID, customerID);
  }

  @Override
  public List<obvatia.dto.contract.DTOProductCompliancyStatus> getProductPricingCompliancyStatus(long contractID,
      long customerID)
  {
    return productCompliancyStatus(store, contractID, customerID);
  }

  @Override
  public List<obvatia.dto.contract.DTOProductCompliancyStatus> getProductBgProtectionCompliancyStatus(long contractID,
      long customerID)
  {
    return productCompliancyStatus(store, contractID, customerID);
  }

  @Override
  public List<obvatia.dto.contract.DTOProductCompliancyStatus> getProductImageCareCompliancyStatus(long contractID,
      long customerID)
  {
    return productCompliancyStatus(store, contractID, customerID);
  }

  /**
   * The compliancy of the product list lines of the customer taken from the contract. The store keeps no values of
   * the attribute groups, so each group compares what a line shares with its contract product: product, size and
   * finishing method (by code).
   */
  static List<obvatia.dto.contract.DTOProductCompliancyStatus> productCompliancyStatus(DataStore store,
      long contractID, long customerID)
  {
    List<obvatia.dto.contract.DTOProductCompliancyStatus> statuses = new java.util.ArrayList<>();
    for (obvatia.bl.customer.ProductListPerCustomer plpc : store.find(obvatia.bl.customer.ProductListPerCustomer.class,
        line -> line.getCustomer() != null && line.getCustomer().getID() == customerID && line.getContract() != null
            && line.getContract().getID() == contractID))
    {
      obvatia.dto.contract.DTOProductCompliancyStatus status = new obvatia.dto.contract.DTOProductCompliancyStatus(
          plpc.getID());
      if (plpc.getProduct() != null)
      {
        status.setProductID(plpc.getProduct().getID());
        status.setProductCode(plpc.getProduct().getCode());
        status.setProductDescription(plpc.getProduct().getDescription());
      }
      if (plpc.getSizeDefinition() != null)
      {
        status.setSizeID(plpc.getSizeDefinition().getID());
        status.setSizeCode(plpc.getSizeDefinition().getCode());
      }
      if (plpc.getFinishingMethod() != null)
      {
        status.setFmID(plpc.getFinishingMethod().getID());
        status.setFmCode(plpc.getFinishingMethod().getCode());
      }
      obvatia.bl.contract.ContractProduct contractProduct = plpc.getContractProduct() == null ? null
          : store.get(obvatia.bl.contract.ContractProduct.class, plpc.getContractProduct().getID());
      if (contractProduct != null)
      {
        status.getAttributes().add(attribute("product", "Product", codeOf(plpc.getProduct()),
            codeOf(contractProduct.getProduct())));
        status.getAttributes().add(attribute("sizeDefinition", "Size", codeOf(plpc.getSizeDefinition()),
            codeOf(contractProduct.getSizeDefinition())));
        status.getAttributes().add(attribute("finishingMethod", "Finishing method",
            codeOf(plpc.getFinishingMethod()), codeOf(contractProduct.getFinishingMethod())));
      }
      statuses.add(status);
    }
    return statuses;
  }

  private static obvatia.dto.contract.DTOProductAttributeCompliancyStatus attribute(String name, String description,
      String plpcValue, String contractValue)
  {
    obvatia.dto.contract.DTOProductAttributeCompliancyStatus attribute =
        new obvatia.dto.contract.DTOProductAttributeCompliancyStatus();
    attribute.setAttribute(name);
    attribute.setAttributeDescription(description);
    attribute.setPlpcValue(plpcValue);
    attribute.setContractValue(contractValue);
    return attribute;
  }

  /** The code of the product, size or finishing method; "" for none. */
  private static String codeOf(PersistentObject po)
  {
    String code = null;
    if (po instanceof obvatia.bl.product.Product product)
    {
      code = product.getCode();
    }
    else if (po instanceof obvatia.bl.product.SizeDefinition size)
    {
      code = size.getCode();
    }
    else if (po instanceof obvatia.bl.product.FinishingMethod finishingMethod)
    {
      code = finishingMethod.getCode();
    }
    return code == null ? "" : code;
  }

  /** Supervisors and system administrators may change the start date. */
  @Override
  public boolean isEditContractCustStartDateForSystemUser(long sysUserID)
  {
    obvatia.bl.applicationaccess.SysUserProfile user = store.get(obvatia.bl.applicationaccess.SysUserProfile.class,
        sysUserID);
    return user != null && (user.isSupervisor() || user.isSysadmin());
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
   * when the lost business says so. The end is reported for the callback object.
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
    AppServerMgrImpl.reportEnd(callbackObject);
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

  /**
   * The first delivery day of one of the customer's active departments (the one with the number; -1 any) from the
   * date on, within a year; the routes are not kept, so any delivery day has a stop. The date itself when there is
   * none.
   */
  @Override
  public long getNextDeliveryDateWithRouteStop(long fromDate, long customerID, int departmentNumber, int daysAfter,
      boolean includeFromDate, int routeNumber)
  {
    List<obvatia.bl.customer.Department> departments = store.find(obvatia.bl.customer.Department.class,
        d -> d.isActive() && d.getCustomer() != null && d.getCustomer().getID() == customerID
            && (departmentNumber < 0 || d.getNumber() == departmentNumber));
    java.time.LocalDate day = obvatia.util.ABSDateUtils.fromLongToDate(fromDate).toLocalDate()
        .plusDays(Math.max(daysAfter, includeFromDate ? 0 : 1));
    for (int i = 0; i < 366; i++, day = day.plusDays(1))
    {
      int dayNo = day.getDayOfWeek().getValue();
      if (departments.stream().anyMatch(d -> d.isDeliveredOn(dayNo)))
      {
        return obvatia.util.ABSDateUtils.fromDateToLong(java.sql.Date.valueOf(day));
      }
    }
    return fromDate;
  }

  /** Swaps the count sequences of the two stored products of distribution points; both get the time of the swap. */
  @Override
  public obvatia.bl.POUpdateInfo swapPLPDPCountSequences(long plpdpID1, long plpdpID2) throws ServerArchipelException
  {
    synchronized (store)
    {
      obvatia.bl.customer.ProductListPerDistributionPoint p1 = store.get(
          obvatia.bl.customer.ProductListPerDistributionPoint.class, plpdpID1);
      obvatia.bl.customer.ProductListPerDistributionPoint p2 = store.get(
          obvatia.bl.customer.ProductListPerDistributionPoint.class, plpdpID2);
      if (p1 == null || p2 == null)
      {
        throw new ServerArchipelException("No product of a distribution point " + (p1 == null ? plpdpID1 : plpdpID2));
      }
      short seq = p1.getCountSequence();
      p1.setCountSequence(p2.getCountSequence());
      p2.setCountSequence(seq);
      java.sql.Timestamp now = new java.sql.Timestamp(System.currentTimeMillis());
      p1.setTimestamp(now);
      p2.setTimestamp(now);
      return new obvatia.bl.POUpdateInfo(p1.getSystemUserID(), now);
    }
  }
}
