/*
 * Presents open AR transactions as a 20-column table for applying cash. getValueAt computes each
 * cell directly from the ARTransaction in that row, while getColumnName and getColumnClass give
 * the header and type for the same indexes 0 to 19. Ticking column 0 marks a transaction as
 * selected. That reveals the apply, discount and open-difference figures and unlocks the columns
 * that can be edited. Amounts are rounded to the invoice amount decimals of the transaction's
 * currency.
 */
package obvatia.models.billing;

import obvatia.bl.billing.ARTransaction;
import obvatia.bl.customer.CustomerLink;
import obvatia.dto.DTOCodeDesc;
import obvatia.swing.ABSSettings;
import obvatia.swing.table.ABSPOTableModel;
import obvatia.util.ABSNumberUtils;
import obvatia.util.ABSResourceBundle;

public class OpenChargesTableModel extends ABSPOTableModel 
{
    /**
     * Being transient, the bundle is left out of serialization.
     */
    private transient ABSResourceBundle res = ABSResourceBundle.getBundle("CashApplication_Res");
    
     public Object getValueAt(int row, int col)
    {
        // The row index is passed straight to getObjectAt, which supplies the ARTransaction for
        // that row.
        ARTransaction at = (ARTransaction) getObjectAt(row);
        // The business unit is read once because columns 14 and 15 both use it.
        DTOCodeDesc processBusinessUnit = at.getDTOProcessBusinessUnit();
        switch(col)
        {
            case 0:
                return at.isSelected();
            case 1:
               // The description in the current language is preferred, and the transaction type
               // code is used when that language has no description.
               if(at.getARTransactionType().getDescription(ABSSettings.getCurrentLanguage())!=null)
            		return at.getARTransactionType().getDescription(ABSSettings.getCurrentLanguage()).getDescription();
            	else return at.getARTransactionType().getCode();
            case 2:
                return at.getInvoiceNumber();
            case 3:
                return at.getArtransactionDate();
            case 4:
            	if(at.getDelToCustomerLink()!=null)
            	return ((CustomerLink)at.getDelToCustomerLink()).getCustomerNumber();
                else
                return null;
            case 5:
                // Payment type 1 shows the Charge label, and any other value shows COD.
                if(at.getPaymenttype() == 1)
                    return res.getString("Charge1");
                else
                    return res.getString("COD1");
            case 6:
                return ABSNumberUtils.round(at.getAmount(),at.getCurrency().getInvoiceAmountDecimals());
            case 7:
            	// Columns 7, 8 and 9 are blank (null) for unselected rows.
            	if(at.isSelected())
                    return at.getAppliedAmount();
                else
                    return null;
            case 8:
                if(at.isSelected())
                    return at.getDiscount();
                else
                    return null;
            case 9:
                if(at.isSelected())
                    return ABSNumberUtils.round(
                        ABSNumberUtils.round(at.getAmount(),at.getCurrency().getInvoiceAmountDecimals()) - at.getTotalAppliedAmount() - at.getAppliedAmount() - at.getDiscount()
                        ,at.getCurrency().getInvoiceAmountDecimals()                  );
                else
                    return null;
            case 10:
                if(at.getDTORoute()!=null)
                    return at.getDTORoute().getRouteNumber();
                else
                    return null;
            case 11:
            	if(at.getBillToCustomerLinK()!=null)
            		return ((CustomerLink) at.getBillToCustomerLinK()).getCustomerNumber();
                else
                    return null;
            case 12:
            	if(at.getBillToCustomerLinK()!=null)
            		return ((CustomerLink) at.getBillToCustomerLinK()).getName();
                else
                    return null;
            case 13:
            	if(at.getDelToCustomerLink()!=null)
            		return ((CustomerLink) at.getDelToCustomerLink()).getName();
                else
                    return null;
            case 14:
                if (processBusinessUnit != null && processBusinessUnit.getCode() != null)
                	return processBusinessUnit.getCode();
				else
					return null;
            case 15:
				if (processBusinessUnit != null && processBusinessUnit.getDescription() != null)
					return processBusinessUnit.getDescription();
				else
					return null;
            case 16:
                return at.getRemark();
            case 17:
            	// Shows the write-off description in the current language, or an empty string when
            	// there is no write-off or no description.
            	return at.getWriteOff() != null
					&& at.getWriteOff().getDescription(ABSSettings.getCurrentLanguage()) != null ? at
					.getWriteOff().getDescription(ABSSettings.getCurrentLanguage())
					.getDescription() : "";
            case 18:
              return ABSNumberUtils.round(at.getTotalAppliedAmount(),at.getCurrency().getInvoiceAmountDecimals());
            case 19:
                // Amount open subtracts only what was already applied, so 100.00 - 30.00 gives
                // 70.00; unlike column 9, it ignores the pending apply amount and the discount.
                return ABSNumberUtils.round(at.getAmount()-at.getTotalAppliedAmount(),at.getCurrency().getInvoiceAmountDecimals());
             default:
                return null;
        }
    }
	
    public void setValueAt(Object value, int row, int col)
    {
        
        
    }
     public boolean isCellEditable(int  row, int col)
     {
        // Column 0 is always editable so rows can be selected. Columns 7, 8, 16 and 17 become
        // editable only once the row is selected, and every other column is read-only.
        ARTransaction at = (ARTransaction) getObjectAt(row);
         if(col == 0)
             return true;
         else if(!at.isSelected())
             return false;
         else if(col == 7 ||col == 8||col == 16||col == 17)
             return true;
         else 
             return false;
     }
 
    public int getColumnCount()
    {
        // Must match the cases 0 to 19 handled in getValueAt, getColumnName and getColumnClass.
        return 20;
    }
 
    public String getColumnName(int col)
    {
        switch(col)
        {
            case 0:
                return res.getString("Select");
            case 1:
                return res.getString("Trans_Type");
            case 2:
                return res.getString("Inv_Statement_");
            case 3:
                return res.getString("Date");
            case 4:
                return  res.getString("Del_To_Customer_Number");
            case 5:
                return  res.getString("Terms");
            case 6:
                return res.getString("Invoice_Amount");
            case 7:
                return res.getString("Apply_Amount"); 
            case 8:
                return res.getString("Discount");
            case 9:
                return res.getString("Open_Diff_");                
            case 10:
                return res.getString("Route_Number");
            case 11:
                return res.getString("Bill_To_Customer_Number");
            case 12:
                return res.getString("Bill_To_Customer_Name");
            case 13:
                return res.getString("Del_To_Customer_Name");
            case 14:
                return res.getString("Plant_Code");
            case 15:
                return res.getString("Plant_Name");
            case 16:
                return res.getString("Remark");
            case 17:
            	return res.getString("Writeoff");
            case 18:
    			return res.getString("TotalAppliedAmount");
            case 19:
    			return res.getString("Amount_Open");

             default:
                return "";
        }
    }
 
    /**
     * The classes tell JTable how to render each column; for example, Boolean for column 0 gives a
     * checkbox.
     */
    public Class getColumnClass(int col)
    {
        switch(col)
        {
            case 0:
                return Boolean.class;
            case 1:
                return String.class;
            case 2:
                return Long.class;
            case 3:
                return java.sql.Date.class;
            case 4:
                return Long.class;
            case 5:
                return String.class;
            case 6:
                return Double.class;
            case 7:
                return Double.class;
            case 8:
                return Double.class;
            case 9:
                return Double.class;                
            case 10:
                return Integer.class;
            case 11:
                return Long.class;
            case 12:
                return String.class;
            case 13:
                return String.class;
            case 14:
            	return String.class;
            case 15:
                return String.class;
            case 16:
                return String.class;
            case 17:
            	return String.class;
            case 18:
            	return Double.class;
            case 19:
            	return Double.class;
             default:
                return String.class;
        }        
    }
 
    public String getColumnProperty(int col)
    {
       // No column is bound to a property name.
       return null;
    }
   
    
    
}
