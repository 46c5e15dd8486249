package obvatia.bl.customer;

import obvatia.bl.IGenericManager;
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
}
