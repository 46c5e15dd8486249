// Stand-in for the application server, which is not part of this project: statements and finance charges.
package stubs.appserver;

import obvatia.bl.billing.ARTransaction;
import obvatia.bl.billing.DTOGenerateStatementsDlgFilter;
import obvatia.bl.billing.InvoiceHeader;
import obvatia.bl.customer.Customer;
import obvatia.exceptions.ServerArchipelException;
import obvatia.util.ABSDateUtils;

import java.lang.reflect.Field;
import java.sql.Date;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

/**
 * Statements and finance charges on the invoice headers of the store. An invoice header is an invoice (document
 * type 1, a finance charge when so marked) or a statement (2); an invoice is on the statement whose number it holds
 * (0: on none yet). The store holds no frequencies or chains of customers, so those parts of a selection are not
 * applied.
 */
class Statements
{
  private static final int INVOICE = 1;
  private static final int STATEMENT = 2;

  private final DataStore store;

  Statements(DataStore store)
  {
    this.store = store;
  }

  private static Object get(Object po, String field)
  {
    return FieldAccess.get(po, FieldAccess.requireField(po.getClass(), field));
  }

  private static void set(Object po, String field, Object value)
  {
    FieldAccess.set(po, FieldAccess.requireField(po.getClass(), field), value);
  }

  private List<InvoiceHeader> headers(Predicate<InvoiceHeader> filter)
  {
    return store.find(InvoiceHeader.class, filter);
  }

  private static boolean isOpenFinanceCharge(InvoiceHeader ih)
  {
    return (Boolean) get(ih, "financeCharge") && (Long) get(ih, "statementNumber") == 0;
  }

  private static boolean upTo(InvoiceHeader ih, long date)
  {
    Date invoiceDate = (Date) get(ih, "invoiceDate");
    return invoiceDate != null && ABSDateUtils.compareSQLDates(invoiceDate, ABSDateUtils.fromLongToDate(date)) <= 0;
  }

  long getMaxCutOffDate()
  {
    return headers(ih -> (Boolean) get(ih, "financeCharge")).stream().map(ih -> (Date) get(ih, "cutOffDate"))
        .map(ABSDateUtils::fromDateToLong).max(Long::compare).orElse(ABSDateUtils.NULL_DATE);
  }

  long existOutstandingFinanceCharges()
  {
    return headers(Statements::isOpenFinanceCharge).stream().map(ih -> (Date) get(ih, "cutOffDate"))
        .map(ABSDateUtils::fromDateToLong).min(Long::compare).orElse(ABSDateUtils.NULL_DATE);
  }

  void removeOutstandingFinanceCharges()
  {
    synchronized (store)
    {
      headers(Statements::isOpenFinanceCharge).forEach(ih -> store.remove(InvoiceHeader.class, ih.getID()));
    }
  }

  /** The debtors: customers that pay their own invoices. */
  private List<Customer> debtors(Predicate<Customer> filter)
  {
    List<Customer> debtors = store.find(Customer.class,
        c -> c.getDebtor() != null && c.getDebtor().getID() == c.getID() && filter.test(c));
    debtors.sort(Comparator.comparingLong(Customer::getNumber));
    return debtors;
  }

  /** The invoices of the debtor up to the date that are on no statement yet. */
  private List<InvoiceHeader> openInvoices(Customer debtor, long upTo)
  {
    return headers(ih -> (Integer) get(ih, "documentType") == INVOICE && ih.getDebtor() != null
        && ih.getDebtor().getID() == debtor.getID() && (Long) get(ih, "statementNumber") == 0 && upTo(ih, upTo));
  }

  private long nextNumber(int documentType)
  {
    return headers(ih -> (Integer) get(ih, "documentType") == documentType).stream()
        .mapToLong(InvoiceHeader::getInvoiceNumber).max().orElse(0) + 1;
  }

  private InvoiceHeader newHeader(int documentType, Customer debtor, long date, long cutOffDate, double amount)
  {
    InvoiceHeader ih = new InvoiceHeader(store.nextID(InvoiceHeader.class));
    set(ih, "invoiceNumber", nextNumber(documentType));
    set(ih, "documentType", documentType);
    set(ih, "debtor", debtor);
    set(ih, "invoiceDate", ABSDateUtils.fromLongToDate(date));
    set(ih, "cutOffDate", ABSDateUtils.fromLongToDate(cutOffDate));
    set(ih, "amount", amount);
    return ih;
  }

  void generateFinanceCharges(long cutOffDate)
  {
    String percent = store.getSetting("FINANCECHARGEPERCENT");
    double rate = percent == null ? 0 : Double.parseDouble(percent.trim()) / 100;
    synchronized (store)
    {
      for (Customer debtor : debtors(c -> true))
      {
        double open = openInvoices(debtor, cutOffDate).stream()
            .filter(ih -> !(Boolean) get(ih, "financeCharge")).mapToDouble(ih -> (Double) get(ih, "amount")).sum();
        if (open * rate > 0)
        {
          InvoiceHeader charge = newHeader(INVOICE, debtor, cutOffDate, cutOffDate, Math.round(open * rate * 100) / 100.0);
          set(charge, "financeCharge", true);
          store.add(charge);
        }
      }
    }
  }

  private boolean selected(Customer debtor, DTOGenerateStatementsDlgFilter filter)
  {
    return debtor.getNumber() >= filter.getMinCustNo() && debtor.getNumber() <= filter.getMaxCustNo()
        && get(debtor, "processedBusinessUnit") instanceof obvatia.bl.plant.BusinessUnit bu
        && bu.getID() == filter.getDefaultBUId();
  }

  ArrayList<Long> generateStatements(DTOGenerateStatementsDlgFilter filter)
  {
    ArrayList<Long> numbers = new ArrayList<>();
    synchronized (store)
    {
      for (Customer debtor : debtors(c -> (Boolean) get(c, "active") && selected(c, filter)))
      {
        List<InvoiceHeader> invoices = openInvoices(debtor, filter.getLcutOffDate());
        if (invoices.isEmpty() && !filter.isIncludeZeroAmount())
        {
          continue;
        }
        InvoiceHeader statement = newHeader(STATEMENT, debtor, filter.getLstatementDate(), filter.getLcutOffDate(),
            invoices.stream().mapToDouble(ih -> (Double) get(ih, "amount")).sum());
        store.add(statement);
        invoices.forEach(ih -> set(ih, "statementNumber", statement.getInvoiceNumber()));
        numbers.add(statement.getInvoiceNumber());
      }
    }
    return numbers;
  }

  ArrayList<Long> getStatementsForReprint(DTOGenerateStatementsDlgFilter filter)
  {
    ArrayList<Long> numbers = new ArrayList<>();
    for (InvoiceHeader statement : headers(ih -> (Integer) get(ih, "documentType") == STATEMENT
        && ih.getDebtor() != null && selected(ih.getDebtor(), filter) && ABSDateUtils.compareSQLDates(
            (Date) get(ih, "cutOffDate"), ABSDateUtils.fromLongToDate(filter.getLcutOffDate())) == 0))
    {
      numbers.add(statement.getInvoiceNumber());
    }
    numbers.sort(Long::compare);
    return numbers;
  }

  InvoiceHeader getStatement(long statementNumber) throws ServerArchipelException
  {
    List<InvoiceHeader> found = headers(ih -> (Integer) get(ih, "documentType") == STATEMENT
        && ih.getInvoiceNumber() == statementNumber);
    if (found.isEmpty())
    {
      throw new ServerArchipelException("No statement " + statementNumber);
    }
    return found.get(0);
  }

  List<Long> getInvoiceNumbersOfStatement(long statementNumber)
  {
    List<Long> numbers = new ArrayList<>();
    headers(ih -> (Integer) get(ih, "documentType") == INVOICE && (Long) get(ih, "statementNumber") == statementNumber)
        .forEach(ih -> numbers.add(ih.getInvoiceNumber()));
    return numbers;
  }

  ARTransaction getLastCollectedARTransaction(long debtorID, boolean ofDeliveryCustomersToo)
  {
    Field billTo = FieldAccess.requireField(ARTransaction.class, "billToCustomerLinK");
    Field date = FieldAccess.requireField(ARTransaction.class, "artransactionDate");
    return store.find(ARTransaction.class, t -> FieldAccess.get(t, billTo) instanceof Customer c
        && (c.getID() == debtorID || ofDeliveryCustomersToo && c.getDebtor() != null
            && c.getDebtor().getID() == debtorID) && FieldAccess.get(t, date) != null).stream()
        .max(Comparator.comparing(t -> (java.util.Date) FieldAccess.get(t, date))).orElse(null);
  }
}
