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
}
