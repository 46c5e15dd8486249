/*
 * Base table model for cash-application entries that keeps an unfiltered copy of them and rebuilds
 * the shown data with or without the unapplied ones. An entry may be a CashApplication object or
 * an ArrayList row laid out by the AppliedToColumns indexes, and both the filter and isRowActive
 * accept either form. Callers set the initial collection first, then call setDataArray(boolean) to
 * fill the table.
 */
package obvatia.models.billing;

import obvatia.bl.billing.CashApplication;
import obvatia.swing.table.ABSDefaultTableModel;
import obvatia.swing.table.IABSActiveRowTableModel;

import java.util.ArrayList;
import java.util.Iterator;

public abstract class AppliedPaidTableModel extends ABSDefaultTableModel implements IABSActiveRowTableModel {
    
    /**
     * The initial collection of elements.
     */
    ArrayList initialCollection = new ArrayList();
    
    /**
     * Sets the data array, optionally hiding the unapplied entries.
     * @param hideUnapplied boolean
     * @return a copy of the resulting data array
     */
    public ArrayList setDataArray(final boolean hideUnapplied) {
        ArrayList returnCollection;
        // Works on a shallow copy, so removing unapplied entries never shrinks initialCollection,
        // and a later call with hideUnapplied false restores them.
        dataArray = (ArrayList) initialCollection.clone();
        
        if (!hideUnapplied) {
            setDataArray(initialCollection);
        } else if (dataArray != null && !dataArray.isEmpty()) {
            Iterator it = dataArray.iterator();
            CashApplication ca = null;
            while (it.hasNext()) {
                Object obj = it.next();
                if (obj instanceof ArrayList) {
                    ArrayList caAl = (ArrayList) obj;
                    // For a row in list form, a temporary CashApplication is built from the ID
                    // column and given the COL_UNAPPLIED flag, only so the flag can be tested.
                    ca = new CashApplication(((Long) caAl.get(AppliedToColumns.COL_DEBIT_AR_TRANSACTION_ID)).longValue());
                    ca.setUnapplied_YN((Boolean) caAl.get(AppliedToColumns.COL_UNAPPLIED));
                } else {
                    ca = (CashApplication) obj;
                }
                
                // Example: three entries where only the second is unapplied leave two entries in
                // the table.
                if (ca != null && ca.isUnapplied_YN()) {
                    it.remove();
                }
            }
            setDataArray(dataArray);
        }
        returnCollection = new ArrayList();
        if (dataArray != null) {
            // The caller gets its own shallow copy of the list, so adding to or removing from it
            // does not change the table's list.
            returnCollection = (ArrayList) ((ArrayList) dataArray).clone(); 
        }
        populate(dataArray);
        return returnCollection;
    }

    /**
     * Sets the initial collection.
     * @param initialCollection ArrayList
     */
    public void setInitialCollection(final ArrayList initialCollection) {
        this.initialCollection = (ArrayList) initialCollection.clone();
    }

    /* (non-Javadoc)
     * @see obvatia.swing.table.IABSActiveRowTableModel#isRowActive(int)
     */
    @Override
    public boolean isRowActive(final int row) {
        Object obj = getObjectAt(row);
        CashApplication ca = new CashApplication();
        if (obj instanceof ArrayList) {
            ArrayList caAl = (ArrayList) obj;
            ca.setUnapplied_YN((Boolean) caAl.get(AppliedToColumns.COL_UNAPPLIED));
        } else {
            ca = (CashApplication) obj;
        }
        // A row counts as active only when it is not unapplied, so unapplied entries that are not
        // hidden can be shown as inactive.
        return !ca.isUnapplied_YN();
    }
}
