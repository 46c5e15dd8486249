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
  public obvatia.bl.customer.Language getLanguageForCustomer(long customerID) throws ServerArchipelException
  {
    Customer customer = store.get(Customer.class, customerID);
    if (customer == null)
    {
      throw new ServerArchipelException("No customer with ID " + customerID);
    }
    obvatia.bl.customer.Language language = (obvatia.bl.customer.Language) FieldAccess.get(customer,
        FieldAccess.requireField(Customer.class, "language"));
    return language;
  }

  @Override
  public boolean isCustomerSuppressPrintDelNote(long customerID) throws ServerArchipelException
  {
    Customer customer = store.get(Customer.class, customerID);
    if (customer == null)
    {
      throw new ServerArchipelException("No customer with ID " + customerID);
    }
    return (Boolean) FieldAccess.get(customer, FieldAccess.requireField(Customer.class, "suppressPrintDelNote"));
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
  public long getCustomerNumberById(long customerID) throws ServerArchipelException
  {
    Customer customer = store.get(Customer.class, customerID);
    if (customer == null)
    {
      throw new ServerArchipelException("No customer " + customerID);
    }
    return customer.getNumber();
  }

  /** Replaces the stored contract customer; its gain and loss details travel inside it. */
  @Override
  public void updateContractCustomer(obvatia.bl.contract.ContractCustomer contractCustomer)
  {
    synchronized (store)
    {
      store.remove(obvatia.bl.contract.ContractCustomer.class, contractCustomer.getID());
      contractCustomer.setTimestamp(new java.sql.Timestamp(System.currentTimeMillis()));
      store.add(contractCustomer);
    }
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

  @Override
  public String getLanguageCode(long customerID)
  {
    Customer customer = store.get(Customer.class, customerID);
    Object language = customer == null ? null
        : FieldAccess.get(customer, FieldAccess.requireField(Customer.class, "language"));
    return language instanceof obvatia.bl.customer.Language lang ? lang.getCode() : null;
  }

  @Override
  public long getDeliveryPointForDistributionPoint(long distributionPointID)
  {
    DistributionPoint dp = store.get(DistributionPoint.class, distributionPointID);
    if (dp == null || dp.getDepartment() == null || dp.getDepartment().getCustomer() == null)
    {
      return -1;
    }
    long customerID = dp.getDepartment().getCustomer().getID();
    List<obvatia.bl.customer.DeliveryPointLink> links = store.find(obvatia.bl.customer.DeliveryPointLink.class,
        link -> link.getCustomer() != null && link.getCustomer().getID() == customerID);
    return links.isEmpty() ? -1 : links.get(0).getID();
  }

  @Override
  public obvatia.bl.customer.Currency getCustomerCurrency(long customerID) throws ServerArchipelException
  {
    return getCustomerWithCBI(customerID, false).getCurrency();
  }

  @Override
  public Customer getCustomerWithCBI(long customerID, boolean lock) throws ServerArchipelException
  {
    Customer customer = store.get(Customer.class, customerID);
    if (customer == null)
    {
      throw new ServerArchipelException("No customer with ID " + customerID);
    }
    return customer;
  }

  @Override
  public Customer getCustomerInfo(long customerID)
  {
    return store.get(Customer.class, customerID);
  }

  /**
   * The product list lines of the customer for which none of the price lists that the customer has for the price
   * type on the date holds a price of the product (for all sizes or the line's size) valid on the date. Only the
   * price types that are priced per product are checked; the others have no missing prices.
   */
  @Override
  public List<obvatia.bl.customer.ProductListPerCustomer> getMissingPrices(long customerID, long date, int priceType)
  {
    Class<? extends obvatia.bl.price.GenericPrice> priceClass = productPriceClass(priceType);
    if (priceClass == null)
    {
      return Collections.emptyList();
    }
    java.sql.Date onDate = ABSDateUtils.fromLongToDate(date);
    java.util.Set<Long> priceListIDs = new java.util.HashSet<>();
    for (obvatia.bl.price.PriceListPerCustomer plpc : store.find(obvatia.bl.price.PriceListPerCustomer.class,
        p -> p.getCustomer() != null && p.getCustomer().getID() == customerID && p.getPriceType() == priceType
            && p.getGeneralPriceList() != null && validOn(p.getDateActive(), p.getDateInactive(), onDate)))
    {
      priceListIDs.add(plpc.getGeneralPriceList().getID());
    }
    List<obvatia.bl.price.IGeneralPSPrice> prices = new java.util.ArrayList<>();
    for (obvatia.bl.price.GenericPrice price : store.find(priceClass,
        p -> validOn(p.getStartDate(), p.getEndDate(), onDate)))
    {
      obvatia.bl.price.IGeneralPSPrice psPrice = (obvatia.bl.price.IGeneralPSPrice) price;
      if (psPrice.getGeneralPriceList() != null && priceListIDs.contains(psPrice.getGeneralPriceList().getID()))
      {
        prices.add(psPrice);
      }
    }
    return store.find(obvatia.bl.customer.ProductListPerCustomer.class,
        line -> line.getCustomer() != null && line.getCustomer().getID() == customerID && line.getProduct() != null
            && prices.stream().noneMatch(price -> price.getProduct() != null
                && price.getProduct().getID() == line.getProduct().getID() && (price.getSizeDefinition() == null
                    || (line.getSizeDefinition() != null
                        && price.getSizeDefinition().getID() == line.getSizeDefinition().getID()))));
  }

  /** The class of the prices per product of the price type; null when the type is not priced per product. */
  private static Class<? extends obvatia.bl.price.GenericPrice> productPriceClass(int priceType)
  {
    switch (priceType)
    {
      case obvatia.bl.price.IPriceListTypes.WASH_TYPE:
        return obvatia.bl.price.GeneralWashPrice.class;
      case obvatia.bl.price.IPriceListTypes.SALES_TYPE:
        return obvatia.bl.price.GeneralSalesPrice.class;
      case obvatia.bl.price.IPriceListTypes.SPECIAL_SIZE_CHARGE_TYPE:
        return obvatia.bl.price.GeneralSpecSizeChargePrice.class;
      default:
        return null;
    }
  }

  /** Whether the date lies in the period from start to end (both included; null stands for open). */
  private static boolean validOn(java.sql.Date start, java.sql.Date end, java.sql.Date date)
  {
    return date == null || ((start == null || ABSDateUtils.compareSQLDates(start, date) <= 0)
        && (end == null || ABSDateUtils.compareSQLDates(end, date) >= 0));
  }
}
