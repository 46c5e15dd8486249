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
}
