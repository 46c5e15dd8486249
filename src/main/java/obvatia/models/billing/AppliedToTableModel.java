/*
 * Table model for cash applications made against debit AR transactions, with seventeen columns
 * whose order follows the AppliedToColumns indexes. Each CashApplication is held either as a
 * mapped ArrayList row, built by mapObjectToRow, or as the object itself, in which case getValueAt
 * reads the attribute directly through getAttributeByColumn. The rows pass through the filtering
 * in AppliedPaidTableModel, so unapplied entries may be hidden. User names for the transaction,
 * apply and unapply steps are looked up through the application server.
 */
package obvatia.models.billing;

import obvatia.bl.billing.CashApplication;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.ABSSettings;
import obvatia.util.ABSResourceBundle;

import java.sql.Date;
import java.sql.Timestamp;
import java.util.ArrayList;

public class AppliedToTableModel extends AppliedPaidTableModel {

    /**
     * The AppliedToTableModel resource bundle.
     */
    private transient ABSResourceBundle res = ABSResourceBundle.getBundle("CustomerFinDetails_Res");
    
    /**
     * Constructor.
     */
    public AppliedToTableModel() {
        // Columns are added in the order of the AppliedToColumns constants, which mapObjectToRow
        // and getAttributeByColumn both depend on: index 0 is the transaction ID and index 16 is
        // the origin. Only the ID column uses a fixed header and passes false as its fourth
        // argument.
        addColumn("Column_0", "ID",  Long.class, false, null);
        addColumn("Column_1", res.getString("Date"), Date.class, true, null);
        addColumn("Column_2", res.getString("Trans_Type"), String.class, true, null);
        addColumn("Column_3", res.getString("Invoice#/Statement#"), String.class, true, null);
        addColumn("Column_4", res.getString("Total_Amount"), Double.class, true, null);
        addColumn("Column_5", res.getString("Applied_Amount"), Double.class, true, null);
        addColumn("Column_6", res.getString("System_user"), String.class, true, null);
        addColumn("Column_7", res.getString("Timestamp"), Timestamp.class, true, null);
        addColumn("Column_8", res.getString("ApplyDate"), Date.class, true, null);
        addColumn("Column_9", res.getString("ApplyAmount"), Double.class, true, null);
        addColumn("Column_10", res.getString("ApplyTimeStamp"), Timestamp.class, true, null);
        addColumn("Column_11", res.getString("ApplySystem_user"), String.class, true, null);
        addColumn("Column_12", res.getString("UnApplyDate"), Date.class, true, null);
        addColumn("Column_13", res.getString("Unapplied"), Boolean.class, true, null);
        addColumn("Column_14", res.getString("UnApplySystem_user"), String.class, true, null);
        addColumn("Column_15", res.getString("UnApplyTimeStamp"), Timestamp.class, true, null);
        addColumn("Column_16", res.getString("Origin"), Long.class, true, null);
    }
    
    /**
     * Method mapping the given object to
     * and array elements.
     *
     * @param obj Object
     * @return ArrayList
     */
    @Override
    protected ArrayList mapObjectToRow(final Object obj) {
        CashApplication ca = (CashApplication) obj;
        ArrayList row = new ArrayList();
        
        // Values are appended strictly in column order; adding or removing one shifts every later
        // column, including the COL_UNAPPLIED index that AppliedPaidTableModel reads from list
        // rows.
        row.add(Long.valueOf(ca.getDebitARTransaction().getID()));
        row.add(ca.getDebitARTransaction().getArtransactionDate());
        // A missing description for the current language surfaces here as a NullPointerException.
        try {
            row.add(ca.getDebitARTransaction().getARTransactionType().getDescription(ABSSettings.getCurrentLanguage()).getDescription());
        } catch (NullPointerException e) {
            // Falls back to the transaction type code when no description text could be read.
            row.add(ca.getDebitARTransaction().getARTransactionType().getCode());
        }
        row.add(Long.valueOf(ca.getDebitARTransaction().getInvoiceNumber()));
        row.add(Double.valueOf(ca.getDebitARTransaction().getAmount()));
        // The applied amount here and the apply amount below both hold the cash application's own
        // amount.
        row.add(Double.valueOf(ca.getAmount()));
        row.add(ProxyAppServer.getInstance().getSysUserName(ca.getDebitARTransaction().getSystemUserID()));
        row.add(ca.getDebitARTransaction().getTimestamp());
        row.add(ca.getApplyDate());
        row.add(Double.valueOf(ca.getAmount()));
        row.add(ca.getApplyTimestamp());
        row.add(ProxyAppServer.getInstance().getSysUserName(ca.getApplySystemUserID()));
        row.add(ca.getUnapplyDate());
        row.add(Boolean.valueOf(ca.isUnapplied_YN()));
        row.add(ProxyAppServer.getInstance().getSysUserName(ca.getUnapplySystemUserID()));
        row.add(ca.getUnapplyTimestamp());
        row.add(ca.getStringForOrigin());
                
        return row;
     }
   
     /* (non-Javadoc)
      * @see javax.swing.table.TableModel#getValueAt(int, int)
      */
     @Override
     public Object getValueAt(final int row, final int column) {
         // Rows stored as mapped lists are served by the superclass; any other row is a
         // CashApplication read directly.
         if (dataArray.get(row) instanceof ArrayList) {
             return super.getValueAt(row, column);
         }
         
         // Translates the view column through visibleColumns into an AppliedToColumns index, so
         // the attribute read matches the column's place in the full column set even when some
         // columns are hidden.
         int colIndex = ((Integer) visibleColumns.get(column)).intValue();
         
         return getAttributeByColumn((CashApplication) dataArray.get(row), colIndex);
     }
     
     /**
      * Gets the aattribute by column.
      *
      * @param ca CashApplication
      * @param  column int
      * @return Object
      */
     private static Object getAttributeByColumn(final CashApplication ca, final int column) {
         // Returns the same value as the matching list slot from mapObjectToRow, boxed by
         // autoboxing; an index outside 0 to 16 gives null.
         switch (column) {
         case AppliedToColumns.COL_DEBIT_AR_TRANSACTION_ID: 
             return ca.getDebitARTransaction().getID();
         case AppliedToColumns.COL_AR_TRANSACTION_DATE:
             return ca.getDebitARTransaction().getArtransactionDate();
         case AppliedToColumns.COL_TRANSACTION_TYPE:
             // Unlike mapObjectToRow, this checks for a null description or null text before
             // falling back to the type code, instead of catching an exception.
             if (ca.getDebitARTransaction().getARTransactionType().getDescription(ABSSettings.getCurrentLanguage()) != null
                 && ca.getDebitARTransaction().getARTransactionType().getDescription(ABSSettings.getCurrentLanguage()).getDescription() != null) {
                 return ca.getDebitARTransaction().getARTransactionType().getDescription(ABSSettings.getCurrentLanguage()).getDescription();
             } else {
                 return ca.getDebitARTransaction().getARTransactionType().getCode();
             }
         case AppliedToColumns.COL_INVOICE_NUMBER_OR_STATEMENT_NUMBER:
             return ca.getDebitARTransaction().getInvoiceNumber();
         case AppliedToColumns.COL_AMOUNT:
             return ca.getDebitARTransaction().getAmount();
         case AppliedToColumns.COL_TOTAL_APPLIED_AMOUNT:
             return ca.getAmount();
         case AppliedToColumns.COL_SYSTEMUSER:
             return ProxyAppServer.getInstance().getSysUserName(ca.getDebitARTransaction().getSystemUserID());
         case AppliedToColumns.COL_TIMESTAMP:
             return ca.getDebitARTransaction().getTimestamp();
         case AppliedToColumns.COL_APPLY_DATE:
             return ca.getApplyDate();
         case AppliedToColumns.COL_APPLY_AMOUNT:
             // Same value as COL_TOTAL_APPLIED_AMOUNT: both read the cash application's amount.
             return ca.getAmount();
         case AppliedToColumns.COL_APPLY_TIMESTAMP:
             return ca.getApplyTimestamp();
         case AppliedToColumns.COL_APPLY_SYSTEMUSER:
             return ProxyAppServer.getInstance().getSysUserName(ca.getApplySystemUserID());
         case AppliedToColumns.COL_UNAPPLY_DATE:
             return ca.getUnapplyDate();
         case AppliedToColumns.COL_UNAPPLIED:
             return ca.isUnapplied_YN();
         case AppliedToColumns.COL_UNAPPLY_SYSTEMUSER:
             return ProxyAppServer.getInstance().getSysUserName(ca.getUnapplySystemUserID());
         case AppliedToColumns.COL_UNAPPLY_TIMESTAMP:
             return ca.getUnapplyTimestamp();
         case AppliedToColumns.COL_ORIGIN:
             return ca.getStringForOrigin();
         default:
             return null;
         }
     }
}
