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
}
