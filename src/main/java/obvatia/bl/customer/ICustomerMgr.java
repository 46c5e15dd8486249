package obvatia.bl.customer;

import obvatia.bl.IGenericManager;
import obvatia.dto.customer.DTOCustomerInfo;
import obvatia.exceptions.ServerArchipelException;
import obvatia.util.SelectionCriteria;

import java.util.List;

/**
 * Customers and their departments and distribution points.
 */
public interface ICustomerMgr extends IGenericManager {

    /**
     * Returns the latest cut-off date of the customer's invoicing (as ABSDateUtils long), or ABSDateUtils.NULL_DATE
     * when the customer was never invoiced.
     */
    public long getMaxCutOffDate(long customerID) throws ServerArchipelException;

    /**
     * Returns the customers that meet the selection.
     * @param soilWCateg only customers that have soil weighing categories
     * @param cleanWCateg only customers that have clean weighing categories
     */
    public List<Customer> getAllWCustomers(SelectionCriteria sc, boolean soilWCateg, boolean cleanWCateg) throws ServerArchipelException;

    /**
     * Returns the customers whose search name or name starts with the text that have packing notes on the date.
     * @param pendingNotes only customers with packing notes that are not delivered yet
     */
    public List<DTOCustomerInfo> getCustomersForSearch(String searchName, long date, boolean pendingNotes)
            throws ServerArchipelException;

    /**
     * Returns the customers whose search name or name starts with the text that have delivered packing notes up to
     * the date without a consignment note (forGenerate), or consignment notes on the date (else).
     */
    public List<DTOCustomerInfo> getCustomersForSearchForConsNoteScreen(String searchName, long date,
            boolean forGenerate) throws ServerArchipelException;

    /**
     * Returns the code of the language of the customer.
     */
    public String getCustomerLanguageCode(long customerID) throws ServerArchipelException;

    /**
     * Returns the language of the customer; null when it has none.
     */
    public Language getLanguageForCustomer(long customerID) throws ServerArchipelException;

    /**
     * Whether the delivery notes of the customer are not printed.
     */
    public boolean isCustomerSuppressPrintDelNote(long customerID) throws ServerArchipelException;

    /**
     * Returns the object of the class with the ID; null when there is none.
     */
    public <T extends obvatia.bl.PersistentObject> T genericLoad(long id, Class<T> poClass) throws ServerArchipelException;

    /**
     * Stores the new object and returns the ID it got.
     */
    public long genericCreate(obvatia.bl.PersistentObject po) throws ServerArchipelException;

    /**
     * Stores the changed contract customer, with its gain and loss details.
     */
    public void updateContractCustomer(obvatia.bl.contract.ContractCustomer contractCustomer) throws ServerArchipelException;

    /**
     * Returns the number of the customer with the ID.
     */
    public long getCustomerNumberById(long customerID) throws ServerArchipelException;

    /**
     * Whether other customers have the customer as debtor; only those still active on the date (as ABSDateUtils long)
     * when onlyActive is set.
     */
    public boolean existsCustomersForDebtor(long debtorID, boolean onlyActive, long date) throws ServerArchipelException;

    /**
     * Whether no wearer of the customer is active any more.
     */
    public boolean allWearersInactivated(long customerID) throws ServerArchipelException;

    /**
     * Returns the debtor (a customer that pays its own invoices) with the lowest number; only active ones unless
     * inactiveToo, only those of the business unit when onlyOfBusinessUnit. Null when there is none.
     */
    public Customer getMinDebtor(boolean inactiveToo, boolean onlyOfBusinessUnit, long businessUnitID)
            throws ServerArchipelException;

    /**
     * Returns the debtor with the highest number (see getMinDebtor).
     */
    public Customer getMaxDebtor(boolean inactiveToo, boolean onlyOfBusinessUnit, long businessUnitID)
            throws ServerArchipelException;

    /**
     * Returns the customer with the lowest number; only active ones unless inactiveToo, only those of the business
     * unit when onlyOfBusinessUnit, only debtors when onlyDebtors, only those whose search name starts with
     * searchNameStart when it is not null. Null when there is none.
     */
    public Customer getMinCustomer(boolean inactiveToo, boolean onlyOfBusinessUnit, long businessUnitID,
            boolean onlyDebtors, String searchNameStart) throws ServerArchipelException;

    /**
     * Returns the customer with the highest number (see getMinCustomer).
     */
    public Customer getMaxCustomer(boolean inactiveToo, boolean onlyOfBusinessUnit, long businessUnitID,
            boolean onlyDebtors, String searchNameStart) throws ServerArchipelException;

    /**
     * Returns the code of the language of the customer; null when it has none.
     */
    public String getLanguageCode(long customerID) throws ServerArchipelException;

    /**
     * Returns the ID of the delivery point (link) of the customer of the distribution point; -1 when there is none.
     */
    public long getDeliveryPointForDistributionPoint(long distributionPointID) throws ServerArchipelException;

    /**
     * Returns the currency the customer is invoiced in; null when it has none.
     */
    public Currency getCustomerCurrency(long customerID) throws ServerArchipelException;

    /**
     * Returns the customer with its customer billing info.
     * @param lock whether the customer is read to be changed
     */
    public Customer getCustomerWithCBI(long customerID, boolean lock) throws ServerArchipelException;

    /**
     * Returns the customer with the ID; null when there is none.
     */
    public Customer getCustomerInfo(long customerID) throws ServerArchipelException;

    /**
     * Returns the lines of the product list of the customer that have no price of the price type
     * (IPriceListTypes) valid on the date (as ABSDateUtils long) in the price lists the customer has for that type.
     */
    public List<ProductListPerCustomer> getMissingPrices(long customerID, long date, int priceType)
            throws ServerArchipelException;
}
