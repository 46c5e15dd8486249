// Stand-in for the application server, which is not part of this project: its IBillingMgr.
package stubs.appserver;

import obvatia.bl.PersistentObject;
import obvatia.bl.billing.IBillingMgr;
import obvatia.exceptions.ServerArchipelException;
import obvatia.util.SelectionCriteria;

import java.util.Collections;
import java.util.List;

/**
 * The plain store queries and updates of billing.
 */
class BillingMgrImpl implements IBillingMgr
{
  private final DataStore store;

  BillingMgrImpl(DataStore store)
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
   * Stores the value in the field that the column names, of the stored object that the table names (the tables the
   * clients update: CONSIGNMENTNOTE).
   */
  @Override
  public void updateColumn(String table, String column, long id, Object value, int valueType)
      throws ServerArchipelException
  {
    Class<? extends PersistentObject> poClass = "CONSIGNMENTNOTE".equalsIgnoreCase(table)
        ? obvatia.bl.delivery.ConsignmentNote.class
        : "INVOICEHEADER".equalsIgnoreCase(table) ? obvatia.bl.billing.InvoiceHeader.class : null;
    PersistentObject po = poClass == null ? null : store.get(poClass, id);
    java.lang.reflect.Field field = po == null ? null : FieldAccess.findFieldLoosely(poClass, column);
    if (field == null)
    {
      throw new ServerArchipelException("Cannot update " + table + "." + column + " of " + id);
    }
    synchronized (store)
    {
      FieldAccess.set(po, field, field.getType() == int.class ? ((Number) value).intValue() : value);
    }
  }

  @Override
  public long getMaxCutOffDate()
  {
    return new Statements(store).getMaxCutOffDate();
  }

  @Override
  public long existOutstandingFinanceChargesForCustomer()
  {
    return new Statements(store).existOutstandingFinanceCharges();
  }

  @Override
  public void removeFinanceChargesForCustomer()
  {
    new Statements(store).removeOutstandingFinanceCharges();
  }

  @Override
  public void generateFinanceCharges(obvatia.callback.CallbackObject callbackObject, long cutOffDate)
  {
    new Statements(store).generateFinanceCharges(cutOffDate);
  }

  @Override
  public java.util.ArrayList<Long> generateStatements(obvatia.callback.CallbackObject callbackObject,
      obvatia.bl.billing.DTOGenerateStatementsDlgFilter filter)
  {
    return new Statements(store).generateStatements(filter);
  }

  @Override
  public java.util.ArrayList<Long> getStatementsForReprint(obvatia.bl.billing.DTOGenerateStatementsDlgFilter filter)
  {
    return new Statements(store).getStatementsForReprint(filter);
  }

  @Override
  public obvatia.bl.billing.InvoiceHeader getStatementInfoForExport(long statementNumber)
      throws ServerArchipelException
  {
    return new Statements(store).getStatement(statementNumber);
  }

  @Override
  public List<Long> getInvoiceNumbersOfStatement(long statementNumber)
  {
    return new Statements(store).getInvoiceNumbersOfStatement(statementNumber);
  }

  @Override
  public obvatia.bl.billing.ARTransaction getLastCollectedARTransaction(long customerID)
  {
    return new Statements(store).getLastCollectedARTransaction(customerID, false);
  }

  @Override
  public obvatia.bl.billing.ARTransaction getLastCollectedARTransaction(long debtorID, boolean ofDeliveryCustomersToo)
  {
    return new Statements(store).getLastCollectedARTransaction(debtorID, ofDeliveryCustomersToo);
  }

  @Override
  public <T extends PersistentObject> T genericLoad(long id, Class<T> poClass)
  {
    return store.get(poClass, id);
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
  public void genericCreateOrUpdate(PersistentObject po)
  {
    synchronized (store)
    {
      if (po.getID() <= 0)
      {
        po.setID(store.nextID(po.getClass()));
      }
      else
      {
        store.remove(po.getClass(), po.getID());
      }
      po.setTimestamp(new java.sql.Timestamp(System.currentTimeMillis()));
      store.add(po);
    }
  }
}
