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
    AppServerMgrImpl.reportEnd(callbackObject);
  }

  @Override
  public java.util.ArrayList<Long> generateStatements(obvatia.callback.CallbackObject callbackObject,
      obvatia.bl.billing.DTOGenerateStatementsDlgFilter filter)
  {
    java.util.ArrayList<Long> statements = new Statements(store).generateStatements(filter);
    AppServerMgrImpl.reportEnd(callbackObject);
    return statements;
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

  @Override
  public List<obvatia.bl.billing.RouteTransaction> getInvoiceAdjustmentsTransactionsForCheckInScreen(
      SelectionCriteria sc) throws ServerArchipelException
  {
    boolean specialChargeLines = false;
    boolean taxLines = false;
    SelectionCriteria columns = new SelectionCriteria();
    for (SelectionCriteria.Condition condition : sc.getConditions())
    {
      if ("showAdjustedSpecialChargeLines".equalsIgnoreCase(condition.getField()))
      {
        specialChargeLines = Boolean.TRUE.equals(condition.getValue());
      }
      else if ("showAdjustedTaxLines".equalsIgnoreCase(condition.getField()))
      {
        taxLines = Boolean.TRUE.equals(condition.getValue());
      }
      else
      {
        columns.addCondition(condition.getField(), condition.getOperator(), condition.getValue(),
            condition.getConnector());
      }
    }
    List<obvatia.bl.billing.RouteTransaction> adjustments = new java.util.ArrayList<>();
    for (obvatia.bl.billing.RouteTransaction rt : SelectionMatcher.select(
        store.getAll(obvatia.bl.billing.RouteTransaction.class), columns, obvatia.bl.billing.RouteTransaction.class,
        Collections.emptyMap()))
    {
      if (rt.getInvoiceLine() != null && (specialChargeLines || !rt.isSpecialChargeLine())
          && (taxLines || !rt.isTaxLine()))
      {
        adjustments.add(rt);
      }
    }
    return adjustments;
  }

  private static final java.util.Map<String, SelectionMatcher.Column> OPEN_CHARGE_COLUMNS = java.util.Map.of(
      obvatia.bl.billing.ARTransaction.ARTRANSACTIONID, po -> Long.valueOf(po.getID()),
      "custToApply", po -> idOf(((obvatia.bl.billing.ARTransaction) po).getBillToCustomerLinK()),
      "OpenAmount", po -> Double.valueOf(openAmountOf((obvatia.bl.billing.ARTransaction) po)));

  private static Long idOf(PersistentObject po)
  {
    return po == null ? null : Long.valueOf(po.getID());
  }

  private static double openAmountOf(obvatia.bl.billing.ARTransaction at)
  {
    return at.getAmount() - at.getTotalAppliedAmount();
  }

  private List<obvatia.bl.billing.ARTransaction> openCharges()
  {
    return store.find(obvatia.bl.billing.ARTransaction.class,
        at -> obvatia.bl.billing.ARTransaction.TYPE_DEBIT.equals(at.getDebitCredit()) && openAmountOf(at) != 0);
  }

  @Override
  public List<obvatia.bl.billing.ARTransaction> getARTransactionsForOpenChargesInApplyCash(SelectionCriteria sc)
      throws ServerArchipelException
  {
    return SelectionMatcher.select(openCharges(), sc, obvatia.bl.billing.ARTransaction.class, OPEN_CHARGE_COLUMNS);
  }

  @Override
  public int checkOpenARTransactionsForCustomer(long customerID)
  {
    int count = 0;
    for (obvatia.bl.billing.ARTransaction at : openCharges())
    {
      if (at.getBillToCustomerLinK() != null && at.getBillToCustomerLinK().getID() == customerID)
      {
        count++;
      }
    }
    return count;
  }

  @Override
  public <T extends PersistentObject> T genericLoad(long id, Class<T> poClass, boolean lock)
      throws ServerArchipelException
  {
    T po = store.get(poClass, id);
    if (po == null)
    {
      throw new obvatia.exceptions.NoDataFoundException("No " + poClass.getSimpleName() + " with ID " + id);
    }
    return po;
  }

  @Override
  public void updateRouteControl(obvatia.bl.billing.RouteControl routeControl) throws ServerArchipelException
  {
    genericLoad(routeControl.getID(), obvatia.bl.billing.RouteControl.class, true);
    genericUpdate(routeControl);
  }

  /**
   * The stored route control with its pre-billed charge and COD amounts summed over the invoices of its run, and
   * the invoice amounts to pay computed from them and its stored invoice adjustments.
   */
  @Override
  public obvatia.bl.billing.RouteControl fillRouteControlTotalAmountsFromInvoiceHeader(
      obvatia.bl.billing.RouteControl routeControl) throws ServerArchipelException
  {
    obvatia.bl.billing.RouteControl stored = genericLoad(routeControl.getID(),
        obvatia.bl.billing.RouteControl.class, false);
    double charge = 0;
    double cod = 0;
    for (obvatia.bl.billing.InvoiceHeader invoice : store.find(obvatia.bl.billing.InvoiceHeader.class,
        ih -> ih.getRouteControl() != null && ih.getRouteControl().getID() == routeControl.getID()))
    {
      if (invoice.getPaymentType() == obvatia.bl.billing.ARTransaction.PAYMENTTYPE_DEBIT_CHARGE)
      {
        charge += invoice.getAmount();
      }
      else
      {
        cod += invoice.getAmount();
      }
    }
    obvatia.bl.billing.RouteControl result = (obvatia.bl.billing.RouteControl) stored.makeCopy();
    result.setTotalChargePreBilled(charge);
    result.setTotalCodPreBilled(cod);
    result.setSumInvoicesChargePayThisAmnt(charge - result.getSumInvoicesTotalChargeMinusAdj()
        + result.getSumInvoicesTotalChargePlusAdj() - result.getSumInvoicesTotalChargeUndelivered());
    result.setSumInvoicesCODPayThisAmnt(cod - result.getSumInvoicesTotalCODMinusAdj()
        + result.getSumInvoicesTotalCODPlusAdj() - result.getSumInvoicesTotalCODUndelivered());
    return result;
  }

  /**
   * One invoice (document type 1) per customer, to its debtor, dated today, of the amounts of its notes; the notes
   * are marked invoiced (invoice status 2) with the invoice number. The stand-in keeps no additional services.
   */
  @Override
  public java.util.List<Long> generateDirectInvoicesFromDeliveryNotes(java.util.List<Long> packingNoteIDs,
      boolean directInvAllServices)
  {
    synchronized (store)
    {
      java.util.Map<Long, java.util.List<obvatia.bl.delivery.PackingNote>> notesPerCustomer = new java.util.TreeMap<>();
      for (Long id : packingNoteIDs)
      {
        obvatia.bl.delivery.PackingNote note = store.get(obvatia.bl.delivery.PackingNote.class, id);
        if (note != null && note.getCustomer() != null && note.getInvoiceStatus() != 2)
        {
          notesPerCustomer.computeIfAbsent(note.getCustomer().getID(), c -> new java.util.ArrayList<>()).add(note);
        }
      }
      long invoiceNumber = store.getAll(obvatia.bl.billing.InvoiceHeader.class).stream().mapToLong(obvatia.bl.billing.InvoiceHeader::getInvoiceNumber).max()
          .orElse(0);
      java.util.List<Long> invoiceNumbers = new java.util.ArrayList<>();
      for (java.util.List<obvatia.bl.delivery.PackingNote> notes : notesPerCustomer.values())
      {
        obvatia.bl.customer.Customer customer = store.get(obvatia.bl.customer.Customer.class,
            notes.get(0).getCustomer().getID());
        obvatia.bl.billing.InvoiceHeader invoice = new obvatia.bl.billing.InvoiceHeader(store.nextID(obvatia.bl.billing.InvoiceHeader.class));
        invoiceNumber++;
        FieldAccess.set(invoice, FieldAccess.requireField(obvatia.bl.billing.InvoiceHeader.class, "invoiceNumber"), invoiceNumber);
        FieldAccess.set(invoice, FieldAccess.requireField(obvatia.bl.billing.InvoiceHeader.class, "debtor"),
            customer != null && customer.getDebtor() != null ? customer.getDebtor() : notes.get(0).getCustomer());
        FieldAccess.set(invoice, FieldAccess.requireField(obvatia.bl.billing.InvoiceHeader.class, "documentType"), 1);
        FieldAccess.set(invoice, FieldAccess.requireField(obvatia.bl.billing.InvoiceHeader.class, "invoiceDate"),
            new java.sql.Date(System.currentTimeMillis()));
        FieldAccess.set(invoice, FieldAccess.requireField(obvatia.bl.billing.InvoiceHeader.class, "amount"),
            notes.stream().mapToDouble(obvatia.bl.delivery.PackingNote::getTotalAmountExcludingVat).sum());
        store.add(invoice);
        for (obvatia.bl.delivery.PackingNote note : notes)
        {
          FieldAccess.set(note, FieldAccess.requireField(obvatia.bl.delivery.PackingNote.class, "invoiceStatus"), 2);
          FieldAccess.set(note, FieldAccess.requireField(obvatia.bl.delivery.PackingNote.class, "maxInvoiceNumber"),
              invoiceNumber);
        }
        invoiceNumbers.add(invoiceNumber);
      }
      return invoiceNumbers;
    }
  }
}
