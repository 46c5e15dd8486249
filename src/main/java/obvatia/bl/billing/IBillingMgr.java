package obvatia.bl.billing;

import obvatia.bl.IGenericManager;
import obvatia.exceptions.ServerArchipelException;

/**
 * Manager of the application server for billing.
 */
public interface IBillingMgr extends IGenericManager {

    /**
     * Stores the value in the column of the row with the ID of the table.
     * @param valueType the type of the value, as in java.sql.Types (4 = INTEGER)
     */
    public void updateColumn(String table, String column, long id, Object value, int valueType)
            throws ServerArchipelException;

    /**
     * Returns the latest cut-off date (as ABSDateUtils long) finance charges were generated for; NULL_DATE when never.
     */
    public long getMaxCutOffDate() throws ServerArchipelException;

    /**
     * Returns the earliest cut-off date (as ABSDateUtils long) of the finance charges that are on no statement yet;
     * NULL_DATE when there are none.
     */
    public long existOutstandingFinanceChargesForCustomer() throws ServerArchipelException;

    /**
     * Removes the finance charges that are on no statement yet.
     */
    public void removeFinanceChargesForCustomer() throws ServerArchipelException;

    /**
     * Charges each debtor the finance charge percentage (setting FINANCECHARGEPERCENT) of its invoices up to the
     * cut-off date that are on no statement yet.
     */
    public void generateFinanceCharges(obvatia.callback.CallbackObject callbackObject, long cutOffDate)
            throws ServerArchipelException;

    /**
     * Puts the invoices up to the cut-off date that are on no statement yet on a new statement per debtor of the
     * selection (with no such invoices only when zero amount statements are included), and returns the numbers of
     * the statements.
     */
    public java.util.ArrayList<Long> generateStatements(obvatia.callback.CallbackObject callbackObject,
            DTOGenerateStatementsDlgFilter filter) throws ServerArchipelException;

    /**
     * Returns the numbers of the statements of the debtors of the selection with its cut-off date.
     */
    public java.util.ArrayList<Long> getStatementsForReprint(DTOGenerateStatementsDlgFilter filter)
            throws ServerArchipelException;

    /**
     * Returns the statement with the number, with its debtor and the billing information of the debtor.
     */
    public InvoiceHeader getStatementInfoForExport(long statementNumber) throws ServerArchipelException;

    /**
     * Returns the numbers of the invoices on the statement.
     */
    public java.util.List<Long> getInvoiceNumbersOfStatement(long statementNumber) throws ServerArchipelException;

    /**
     * Returns the latest payment (AR transaction) of the customer; null when there is none.
     */
    public ARTransaction getLastCollectedARTransaction(long customerID) throws ServerArchipelException;

    /**
     * Returns the latest payment of the debtor, counting those of the customers it pays for when
     * ofDeliveryCustomersToo is set; null when there is none.
     */
    public ARTransaction getLastCollectedARTransaction(long debtorID, boolean ofDeliveryCustomersToo)
            throws ServerArchipelException;

    /**
     * Returns the stored object of the class with the ID; null when there is none.
     */
    public <T extends obvatia.bl.PersistentObject> T genericLoad(long id, Class<T> poClass) throws ServerArchipelException;

    /**
     * Stores the object in place of the stored one with its ID.
     */
    public void genericUpdate(obvatia.bl.PersistentObject po) throws ServerArchipelException;

    /**
     * Stores the object as a new one when it has no ID yet, else in place of the stored one.
     */
    public void genericCreateOrUpdate(obvatia.bl.PersistentObject po) throws ServerArchipelException;

    /**
     * Returns the route transactions that adjust invoice lines, of the route control the selection names
     * (ROUTECONTROL_ID); those of special charge lines and of tax lines only when the selection asks for them
     * (showAdjustedSpecialChargeLines, showAdjustedTaxLines).
     */
    public java.util.List<RouteTransaction> getInvoiceAdjustmentsTransactionsForCheckInScreen(
            obvatia.util.SelectionCriteria sc) throws ServerArchipelException;

    /**
     * Returns the open debit transactions (charges) that cash can be applied to: those of the customer to apply to
     * (custToApply) meeting the selection; OpenAmount is the amount not applied yet, and the transactions whose IDs
     * are listed in an ARTransactionID condition are left out.
     */
    public java.util.List<ARTransaction> getARTransactionsForOpenChargesInApplyCash(obvatia.util.SelectionCriteria sc)
            throws ServerArchipelException;

    /**
     * Returns the number of open debit transactions (charges) of the customer.
     */
    public int checkOpenARTransactionsForCustomer(long customerID) throws ServerArchipelException;

    /**
     * Returns the stored object of the class with the ID.
     * @param lock whether the object is read to be changed
     * @throws obvatia.exceptions.NoDataFoundException when none is stored
     */
    public <T extends obvatia.bl.PersistentObject> T genericLoad(long id, Class<T> poClass, boolean lock)
            throws ServerArchipelException;

    /**
     * Stores the settlement of the route control: its route sheet amounts, expenses and settlement status.
     */
    public void updateRouteControl(RouteControl routeControl) throws ServerArchipelException;

    /**
     * Returns the route control with its amounts summed over the invoices of its run: pre-billed charge and COD
     * (invoice amounts), and the sums of the invoices (sumInvoices...) as they stand.
     */
    public RouteControl fillRouteControlTotalAmountsFromInvoiceHeader(RouteControl routeControl)
            throws ServerArchipelException;

    /**
     * Generates the direct invoices of the packing notes, one per customer (all services of the customer too when
     * directInvAllServices); returns the numbers of the invoices made.
     */
    public java.util.List<Long> generateDirectInvoicesFromDeliveryNotes(java.util.List<Long> packingNoteIDs,
            boolean directInvAllServices) throws ServerArchipelException;
}
