// Stand-in for the application server, which is not part of this project: its ICustomerMgr.
package stubs.appserver;

import obvatia.bl.PersistentObject;
import obvatia.bl.customer.Customer;
import obvatia.bl.customer.Department;
import obvatia.bl.customer.DistributionPoint;
import obvatia.bl.customer.ICustomerMgr;
import obvatia.exceptions.ServerArchipelException;
import obvatia.util.ABSDateUtils;
import obvatia.util.SelectionCriteria;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Customers, their departments and distribution points, queried from the store.
 * <p>
 * The clients select them with column names of the real database; those that are no field names are mapped here.
 * A customer has one business unit, the one that processes its linen, so the columns of the business unit that
 * delivers, processes or calculates internally all stand for it.
 */
class CustomerMgrImpl implements ICustomerMgr
{
  private static final Logger logger = LogManager.getLogger();

  private final DataStore store;
  private final Map<Class<?>, Map<String, SelectionMatcher.Column>> mappedColumns = new HashMap<>();

  CustomerMgrImpl(DataStore store)
  {
    this.store = store;

    Map<String, SelectionMatcher.Column> customer = new HashMap<>();
    customer.put("active_YN", SelectionMatcher.field(Customer.class, "active"));
    customer.put("dateactive", SelectionMatcher.field(Customer.class, "dateActive"));
    customer.put("dateinactive", SelectionMatcher.field(Customer.class, "dateInactive"));
    customer.put("processedbu_id", SelectionMatcher.referenceID(Customer.class, "processedBusinessUnit"));
    customer.put("CAinternalOrProcesssBU_id", SelectionMatcher.referenceID(Customer.class, "processedBusinessUnit"));
    customer.put("BUSSINESSUNIT_ID_DorPorInternal",
        SelectionMatcher.referenceID(Customer.class, "processedBusinessUnit"));
    customer.put("VARIABLESERVICES", SelectionMatcher.field(Customer.class, "variableServices"));
    mappedColumns.put(Customer.class, customer);

    Map<String, SelectionMatcher.Column> department = new HashMap<>();
    department.put("customer_id", SelectionMatcher.referenceID(Department.class, "theCustomer"));
    department.put("active", SelectionMatcher.field(Department.class, "active"));
    department.put("existsActiveDistrPoints", po -> hasActiveDistributionPoints(po.getID()));
    mappedColumns.put(Department.class, department);

    Map<String, SelectionMatcher.Column> distributionPoint = new HashMap<>();
    distributionPoint.put("department_id", SelectionMatcher.referenceID(DistributionPoint.class, "department"));
    distributionPoint.put("active", SelectionMatcher.field(DistributionPoint.class, "active"));
    mappedColumns.put(DistributionPoint.class, distributionPoint);
  }

  private boolean hasActiveDistributionPoints(long departmentID)
  {
    return !store.find(DistributionPoint.class, dp -> dp.isActive() && dp.getDepartment() != null
        && dp.getDepartment().getID() == departmentID).isEmpty();
  }

  /**
   * The stand-in holds no invoices, so no customer has a cut-off date yet.
   */
  @Override
  public long getMaxCutOffDate(long customerID)
  {
    return ABSDateUtils.NULL_DATE;
  }

  /**
   * Returns the customers that meet the selection. The stand-in holds no weighing categories per customer, so the
   * soil and clean filters are not applied (and logged as such).
   */
  @Override
  public List<Customer> getAllWCustomers(SelectionCriteria sc, boolean soilWCateg, boolean cleanWCateg)
      throws ServerArchipelException
  {
    if (soilWCateg || cleanWCateg)
    {
      logger.warn("No weighing categories per customer are held: the customers are not filtered by soil ({}) "
          + "or clean ({}) weighing categories", soilWCateg, cleanWCateg);
    }
    return genericGetAll(sc, Customer.class);
  }

  @Override
  public <T extends PersistentObject> List<T> genericGetAll(SelectionCriteria sc, Class<T> poClass)
      throws ServerArchipelException
  {
    return SelectionMatcher.select(store.getAll(poClass), sc, poClass,
        mappedColumns.getOrDefault(poClass, Collections.emptyMap()));
  }

  @Override
  public List<obvatia.dto.customer.DTOCustomerInfo> getCustomersForSearch(String searchName, long date,
      boolean pendingNotes)
  {
    return new ContainerShipping(store).getCustomersForSearch(searchName, date, pendingNotes);
  }

  @Override
  public List<obvatia.dto.customer.DTOCustomerInfo> getCustomersForSearchForConsNoteScreen(String searchName,
      long date, boolean forGenerate)
  {
    return new ContainerShipping(store).getCustomersForSearchForConsNoteScreen(searchName, date, forGenerate);
  }

  /**
   * The code of the language of the customer; null when it has none.
   */
  @Override
  public String getCustomerLanguageCode(long customerID) throws ServerArchipelException
  {
    Customer customer = store.get(Customer.class, customerID);
    if (customer == null)
    {
      throw new ServerArchipelException("No customer with ID " + customerID);
    }
    obvatia.bl.customer.Language language = (obvatia.bl.customer.Language) FieldAccess.get(customer,
        FieldAccess.requireField(Customer.class, "language"));
    return language == null ? null : language.getCode();
  }

  @Override
  public <T extends PersistentObject> T genericLoad(long id, Class<T> poClass)
  {
    return store.get(poClass, id);
  }

  /**
   * Whether other customers have the debtor as their debtor; with onlyActive, only those not yet inactive on the
   * date.
   */
  @Override
  public boolean existsCustomersForDebtor(long debtorID, boolean onlyActive, long date)
  {
    return !store.find(Customer.class, c -> c.getID() != debtorID && c.getDebtor() != null
        && c.getDebtor().getID() == debtorID && (!onlyActive || c.getDateInactive() == null
            || c.getDateInactive().getTime() > date)).isEmpty();
  }

  /**
   * Whether no employment of a wearer at the customer is active.
   */
  @Override
  public boolean allWearersInactivated(long customerID)
  {
    return store.find(obvatia.bl.garment.WearerEmployment.class, we -> {
      Customer customer = (Customer) FieldAccess.get(we,
          FieldAccess.requireField(obvatia.bl.garment.WearerEmployment.class, "customer"));
      return customer != null && customer.getID() == customerID && (Boolean) FieldAccess.get(we,
          FieldAccess.requireField(obvatia.bl.garment.WearerEmployment.class, "active"));
    }).isEmpty();
  }

  private List<Customer> customers(boolean inactiveToo, boolean onlyOfBusinessUnit, long businessUnitID,
      boolean onlyDebtors, String searchNameStart)
  {
    List<Customer> found = store.find(Customer.class, c -> (inactiveToo
        || (Boolean) FieldAccess.get(c, FieldAccess.requireField(Customer.class, "active")))
        && (!onlyOfBusinessUnit || FieldAccess.get(c, FieldAccess.requireField(Customer.class,
            "processedBusinessUnit")) instanceof obvatia.bl.plant.BusinessUnit bu && bu.getID() == businessUnitID)
        && (!onlyDebtors || c.getDebtor() != null && c.getDebtor().getID() == c.getID())
        && (searchNameStart == null || c.getSearchName() != null && c.getSearchName().startsWith(searchNameStart)));
    found.sort(java.util.Comparator.comparingLong(Customer::getNumber));
    return found;
  }

  @Override
  public Customer getMinDebtor(boolean inactiveToo, boolean onlyOfBusinessUnit, long businessUnitID)
  {
    return getMinCustomer(inactiveToo, onlyOfBusinessUnit, businessUnitID, true, null);
  }

  @Override
  public Customer getMaxDebtor(boolean inactiveToo, boolean onlyOfBusinessUnit, long businessUnitID)
  {
    return getMaxCustomer(inactiveToo, onlyOfBusinessUnit, businessUnitID, true, null);
  }

  @Override
  public Customer getMinCustomer(boolean inactiveToo, boolean onlyOfBusinessUnit, long businessUnitID,
      boolean onlyDebtors, String searchNameStart)
  {
    List<Customer> found = customers(inactiveToo, onlyOfBusinessUnit, businessUnitID, onlyDebtors, searchNameStart);
    return found.isEmpty() ? null : found.get(0);
  }

  @Override
  public Customer getMaxCustomer(boolean inactiveToo, boolean onlyOfBusinessUnit, long businessUnitID,
      boolean onlyDebtors, String searchNameStart)
  {
    List<Customer> found = customers(inactiveToo, onlyOfBusinessUnit, businessUnitID, onlyDebtors, searchNameStart);
    return found.isEmpty() ? null : found.get(found.size() - 1);
  }
}
