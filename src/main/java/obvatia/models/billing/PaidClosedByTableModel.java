/*
 * Shows CashApplication records as a 19-column table. Each row takes the credit AR transaction's
 * ID, date, type, reference, payment method, amount and bill-to customer, plus the apply and
 * unapply details from the CashApplication itself. Rows may be held either as lists already built
 * by mapObjectToRow or as raw CashApplication objects. getValueAt serves both: raw objects are
 * resolved through visibleColumns and getAttributeByColumn, using the PaidClosedByColumns indexes.
 * The two paths must return the same value for each column.
 */
package obvatia.models.billing;

import obvatia.bl.billing.ARTransactionType;
import obvatia.bl.billing.CashApplication;
import obvatia.bl.customer.CustomerLink;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.ABSSettings;
import obvatia.util.ABSResourceBundle;

import java.util.ArrayList;

public class PaidClosedByTableModel extends AppliedPaidTableModel {

  private transient ABSResourceBundle res = ABSResourceBundle
  	.getBundle("CustomerFinDetails_Res");

  /**
   * The order of the addColumn calls fixes the column indexes that PaidClosedByColumns names.
   */
  public PaidClosedByTableModel() {
	super();
	addColumn("Column_0", "ID", Long.class, false, null); //0
	addColumn("Column_1", res.getString("Date"), java.sql.Date.class, true, null); //1
	addColumn("Column_2", res.getString("Type"), String.class, true, null); //2
	addColumn("Column_3", res
	    .getString("Reference_"), String.class, true, null); //3
	addColumn("Column_4", res.getString("Method"), String.class, true, null); //4
	addColumn("Column_5", res.getString("Amount"), Double.class, true, null); //5
	addColumn("Column_6",res.getString("Applied_to_this_Inv."),Double.class, true, null); //6
	addColumn("Column_7", res.getString("Customer_Number"), Long.class, true, null); //7
	addColumn("Column_8", res.getString("Customer_Name"), String.class, true, null); //8
	addColumn("Column_9", res.getString("System_user"), String.class, true, null); //9
	addColumn("Column_10", res.getString("Timestamp"), java.sql.Timestamp.class, true, null); //10
	addColumn("Column_11", res.getString("ApplyDate"), java.sql.Date.class, true, null); //11
	addColumn("Column_12", res.getString("ApplyTimeStamp"), java.sql.Timestamp.class, true, null); //12
	addColumn("Column_13", res.getString("Unapplied"), Boolean.class, true, null); //13
	addColumn("Column_14", res.getString("ApplySystem_user"), String.class, true, null); //14
	addColumn("Column_15", res.getString("UnApplyDate"), java.sql.Date.class, true, null); //15
	addColumn("Column_16", res.getString("UnApplySystem_user"), String.class, true, null); //16
	addColumn("Column_17",res.getString("UnApplyTimeStamp"), java.sql.Timestamp.class, true, null); //17
	addColumn("Column_18", res.getString("Origin"), Long.class, true, null); //18

	}

  protected ArrayList mapObjectToRow(Object obj) 
	{
	    CashApplication ca=(CashApplication) obj;
		// Cells are added in exact column order 0 to 18, mirroring getAttributeByColumn.
		ArrayList row=new ArrayList();
    	row.add(Long.valueOf(ca.getCreditARTransaction().getID()));
    	row.add(ca.getCreditARTransaction().getArtransactionDate());
    	row.add(getTransactionTypeDescription(ca));
    	row.add(ca.getCreditARTransaction().getRemitIdentification());
    	row.add(getPaymentTypeString(ca));
    	row.add(Double.valueOf(ca.getCreditARTransaction().getAmount()));
    	row.add(Double.valueOf(ca.getAmount()));
    	// The bill-to customer link of the credit transaction must be a non-null CustomerLink, or
    	// this cast and call fail.
    	row.add(Long.valueOf(((CustomerLink) ca.getCreditARTransaction().getBillToCustomerLinK()).getCustomerNumber()));
    	row.add(((CustomerLink) ca.getCreditARTransaction().getBillToCustomerLinK()).getName());
    	row.add(ProxyAppServer.getInstance().getSysUserName(ca.getCreditARTransaction().getSystemUserID()));
    	row.add(ca.getCreditARTransaction().getTimestamp());
    	row.add(ca.getApplyDate());
    	row.add(ca.getApplyTimestamp());
    	row.add(Boolean.valueOf(ca.isUnapplied_YN()));
    	row.add(ProxyAppServer.getInstance().getSysUserName(ca.getApplySystemUserID()));
    	row.add(ca.getUnapplyDate());
     	row.add(ProxyAppServer.getInstance().getSysUserName(ca.getUnapplySystemUserID()));
    	row.add(ca.getUnapplyTimestamp());
    	row.add(ca.getStringForOrigin());    	
    	return row;
	}


  public Object getValueAt(int row, int column) {
	// The type of the stored entry picks the path: a prebuilt row list is read by the superclass,
	// and anything else is treated as a CashApplication and read directly.
	if(dataArray.get(row) instanceof ArrayList)
	  return super.getValueAt(row, column);
	else
	{
	  // The view column is first mapped to a model column. For example, if visibleColumns starts
	  // with 1, view column 0 returns COL_AR_TRANSACTION_DATE.
	  int colIndex = ((Integer) visibleColumns.get(column)).intValue();
	  return getAttributeByColumn((CashApplication)dataArray.get(row), colIndex);
	}
  }


  private static Object getAttributeByColumn(CashApplication ca, int column)
{
      switch (column) {
        case PaidClosedByColumns.COL_CREDIT_AR_TRANSACTION_ID:
            // The long ID is autoboxed, matching the Long class declared for column 0.
            return ca.getCreditARTransaction().getID();
        case PaidClosedByColumns.COL_AR_TRANSACTION_DATE:
            return ca.getCreditARTransaction().getArtransactionDate();
        case PaidClosedByColumns.COL_TRANSACTION_TYPE:
            return getTransactionTypeDescription(ca);
        case PaidClosedByColumns.COL_REMIT_IDENTIFICATION:
            return ca.getCreditARTransaction().getRemitIdentification();
        case PaidClosedByColumns.COL_PAYMENT_TYPE:
            return getPaymentTypeString(ca);
        case PaidClosedByColumns.COL_AMOUNT:
            return Double.valueOf(ca.getCreditARTransaction().getAmount());
        case PaidClosedByColumns.COL_TOTAL_APPLIED_AMOUNT:
            return Double.valueOf(ca.getAmount());
        case PaidClosedByColumns.COL_CUSTOMER_NUMBER:
            return Long.valueOf((((CustomerLink)ca.getCreditARTransaction().getBillToCustomerLinK()).getCustomerNumber()));
        case PaidClosedByColumns.COL_CUSTOMER_NAME:
            return ((CustomerLink)ca.getCreditARTransaction().getBillToCustomerLinK()).getName();
        case PaidClosedByColumns.COL_SYSTEMUSER:
            return ProxyAppServer.getInstance().getSysUserName(ca.getCreditARTransaction().getSystemUserID());
        case PaidClosedByColumns.COL_TIMESTAMP:
            return ca.getCreditARTransaction().getTimestamp();
        case PaidClosedByColumns.COL_APPLY_DATE:
            return ca.getApplyDate();
        case PaidClosedByColumns.COL_APPLY_TIMESTAMP:
            return ca.getApplyTimestamp();
        case PaidClosedByColumns.COL_UNAPPLIED:
            return ca.isUnapplied_YN();
        case PaidClosedByColumns.COL_APPLY_SYSTEMUSER:
            return ProxyAppServer.getInstance().getSysUserName(ca.getApplySystemUserID());
        case PaidClosedByColumns.COL_UNAPPLY_DATE:
            return ca.getUnapplyDate();
        case PaidClosedByColumns.COL_UNAPPLY_SYSTEMUSER:
            return ProxyAppServer.getInstance().getSysUserName(ca.getUnapplySystemUserID());
        case PaidClosedByColumns.COL_UNAPPLY_TIMESTAMP:
            return ca.getUnapplyTimestamp();
        case PaidClosedByColumns.COL_ORIGIN:
            return ca.getStringForOrigin();
    }
    // An index outside 0 to 18 returns null.
    return null;
}

  private static Object getPaymentTypeString(CashApplication ca) {
	// Payment type 0 shows the literal "COD", and any other value shows "Charge"; neither string
	// comes from the resource bundle.
	if(ca.getCreditARTransaction().getPaymenttype()==0)
		return "COD";
	else
	  return "Charge";
  }

  private static Object getTransactionTypeDescription(CashApplication ca) {
	ARTransactionType arTransactionType=ca.getCreditARTransaction().getARTransactionType();
	// Uses the description in the current language when it exists, and otherwise falls back to the
	// factory description.
	if(arTransactionType.getDescription(ABSSettings.getCurrentLanguage())!=null)
      return arTransactionType.getDescription(ABSSettings.getCurrentLanguage()).getDescription();
    else
      return arTransactionType.getFactoryDescription();
  }

}
