/*
 * Table model for weekly usage rows of billing method 6, showing twelve columns of a
 * BM6WeeklyUsageManagement object, with indexes from BM6WeeklyUsageManagementTableModelColumns.
 * Only the weekly usage column is editable. An edit there is checked through dialogs shown over
 * the table given to the constructor, then sent with the row's customer and plpc IDs to the
 * billing method 6 manager on the application server. The recalculated object returned replaces
 * the row. The dialog info from the constructor is passed on each time that manager is obtained.
 */
package obvatia.models.billing;

import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.bl.billing.BM6WeeklyUsageManagement;
import obvatia.exceptions.ServerArchipelException;
import obvatia.forms.billing.BM6WeeklyUsageManagementTable;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.table.ABSPOTableModel;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ExceptionHandler;

import java.sql.Date;

import javax.swing.JOptionPane;

public class BM6WeeklyUsageManagementTableModel extends ABSPOTableModel {

    private transient ABSResourceBundle res = ABSResourceBundle.getBundle("BM6WeeklyUsageManagement_Res");
    
    /**
     * Passed to the application server each time the billing method 6 manager is obtained for a
     * recalculation.
     */
    private DTODialogInfo dialogInfo;
    
    /**
     * Parent component for the error, warning and confirmation dialogs raised while editing weekly
     * usage.
     */
    private BM6WeeklyUsageManagementTable table;
    
    public BM6WeeklyUsageManagementTableModel(final DTODialogInfo dialogInfo, final BM6WeeklyUsageManagementTable table) {
        this.dialogInfo = dialogInfo;
        this.table = table;
    }
    
    @Override
    public int getColumnCount() {
        // Shares the column count with the index constants, so the switches below must cover
        // indexes 0 to 11.
        return BM6WeeklyUsageManagementTableModelColumns.NUMBER_OF_COLUMNS;
    }

    @Override
    public Object getValueAt(final int row, final int col) {
        // Each row holds a BM6WeeklyUsageManagement; a column index outside the known ones falls
        // through to the empty string.
        BM6WeeklyUsageManagement bM6WeeklyUsageManagement = (BM6WeeklyUsageManagement) getObjectAt(row);

        switch (col) {
        case BM6WeeklyUsageManagementTableModelColumns.COL_CODE:
            return bM6WeeklyUsageManagement.getCode();
        case BM6WeeklyUsageManagementTableModelColumns.COL_DESCRIPTION:
            return bM6WeeklyUsageManagement.getDescription();
        case BM6WeeklyUsageManagementTableModelColumns.COL_SIZE_DEFINITION:
            return bM6WeeklyUsageManagement.getSzDescription();
        case BM6WeeklyUsageManagementTableModelColumns.COL_FINISHING_METHOD:
            return bM6WeeklyUsageManagement.getFnDescription();
        case BM6WeeklyUsageManagementTableModelColumns.COL_START_DATE:
            return bM6WeeklyUsageManagement.getStartDate();
        case BM6WeeklyUsageManagementTableModelColumns.COL_END_DATE:
            return bM6WeeklyUsageManagement.getEndDate();
        case BM6WeeklyUsageManagementTableModelColumns.COL_WEEKLY_USAGE:
            return bM6WeeklyUsageManagement.getWeeklyUsage();
        case BM6WeeklyUsageManagementTableModelColumns.COL_BILLING_QTY:
            return bM6WeeklyUsageManagement.getBillingQty();
        case BM6WeeklyUsageManagementTableModelColumns.COL_DELIVER_QTY:
            return bM6WeeklyUsageManagement.getDeliverQty();
        case BM6WeeklyUsageManagementTableModelColumns.COL_CIRC_INVENTORY:
            return bM6WeeklyUsageManagement.getCircInventory();
        case BM6WeeklyUsageManagementTableModelColumns.COL_INVENTORY_MAINT_PERC:
            return bM6WeeklyUsageManagement.getInventoryMaintPercent();
        case BM6WeeklyUsageManagementTableModelColumns.COL_VARIABLE_DEL:
            return bM6WeeklyUsageManagement.isVariableDel();
        }
        return "";
    }

    @Override
    public void setValueAt(final Object value, final int rowIndex, final int columnIndex) {
        // Only a non-null value in the weekly usage column is checked and recalculated; other
        // columns and null values go straight to the superclass. The cast to Integer matches the
        // Integer class that getColumnClass declares for this column.
        if (value != null && columnIndex == BM6WeeklyUsageManagementTableModelColumns.COL_WEEKLY_USAGE) {
            // The accepted range is 0 to 999999 inclusive: entering -1 or 1000000 shows an error
            // and the edit is dropped before any server call.
            if (((Integer) value).intValue() < 0 || ((Integer) value).intValue() > 999999) {
                JOptionPane.showMessageDialog(table, res.getString("msgWeeklyUsageNegativeValue"), 
                    res.getString("msgError"), JOptionPane.ERROR_MESSAGE);
                
                return;
            } else if (((Integer) value).intValue() == 0) {
                // Zero is kept only after confirmation; pressing Cancel or closing the dialog
                // returns with the row unchanged, while OK goes on to the recalculation.
                int option = JOptionPane.showConfirmDialog(table, res.getString("msgWeeklyUsageZero"), 
                    res.getString("msgWarning"), JOptionPane.OK_CANCEL_OPTION);
                if (JOptionPane.NO_OPTION == option || JOptionPane.CANCEL_OPTION == option || JOptionPane.CLOSED_OPTION == option) {
                    return;
                }
            }
            
            // The current row is read first because its customer and plpc IDs identify what the
            // server recalculates with the new weekly usage.
            BM6WeeklyUsageManagement bm6WeeklyUsageManagement = (BM6WeeklyUsageManagement) getObjectAt(rowIndex);
            try {
                //get the BM6WeeklyUsageManagement object with recalculated fields
                bm6WeeklyUsageManagement  = ProxyAppServer.getInstance().getBillingMethod6Mgr(dialogInfo).callRecalculationAndGetPlpcBM6Info(
                    bm6WeeklyUsageManagement.getCustomerId(), bm6WeeklyUsageManagement.getPlpcId(), (Integer) value);
                //replace bm6WeeklyUsageManagement with a new recalculated object
                updateObject(rowIndex, bm6WeeklyUsageManagement);
                //show warning dialog if specific conditions are fulfilled
                if (bm6WeeklyUsageManagement != null && bm6WeeklyUsageManagement.getMessageQMG() != null) {
                    // Any message from the recalculation is shown as a warning after the row has
                    // been replaced with the recalculated object.
                    JOptionPane.showMessageDialog(table, bm6WeeklyUsageManagement.getMessageQMG(), 
                        res.getString("msgWarning"), JOptionPane.WARNING_MESSAGE);
                }
            } catch (ServerArchipelException e) {
                // A server error is reported in a dialog, and execution then goes on to the
                // superclass call below.
                ExceptionHandler.handleWithDialog(e, "Error recalculating ");
            }
        }
        
        // Reached after a successful or failed recalculation, and for edits to any other column,
        // but not after the range error or a declined zero confirmation, which return early.
        super.setValueAt(value, rowIndex, columnIndex);
    }
    
    @Override
    public boolean isCellEditable(final int row, final int col) {
        // Weekly usage is the single editable column, so it is the only column that setValueAt
        // validates and recalculates.
        return col == BM6WeeklyUsageManagementTableModelColumns.COL_WEEKLY_USAGE;
    }

    @Override
    public Class getColumnClass(final int col) {
        // Dates, quantities, the percentage and the flag get their own classes so the table can
        // render and edit them by type; every other column is a String.
        switch (col) {
        case BM6WeeklyUsageManagementTableModelColumns.COL_START_DATE:
        case BM6WeeklyUsageManagementTableModelColumns.COL_END_DATE:
            return Date.class;
        case BM6WeeklyUsageManagementTableModelColumns.COL_WEEKLY_USAGE:
        case BM6WeeklyUsageManagementTableModelColumns.COL_BILLING_QTY:
        case BM6WeeklyUsageManagementTableModelColumns.COL_DELIVER_QTY:
        case BM6WeeklyUsageManagementTableModelColumns.COL_CIRC_INVENTORY:    
            return Integer.class;
        case BM6WeeklyUsageManagementTableModelColumns.COL_INVENTORY_MAINT_PERC: 
            return Double.class;            
        case BM6WeeklyUsageManagementTableModelColumns.COL_VARIABLE_DEL: 
            return Boolean.class;
        default:
            return String.class;
        }
    }

    @Override
    public String getColumnName(final int col) {
        switch (col) {
        case BM6WeeklyUsageManagementTableModelColumns.COL_CODE: return res.getString("Code");
        case BM6WeeklyUsageManagementTableModelColumns.COL_DESCRIPTION: return res.getString("Description");
        case BM6WeeklyUsageManagementTableModelColumns.COL_SIZE_DEFINITION: return res.getString("SizeDefinition");
        case BM6WeeklyUsageManagementTableModelColumns.COL_FINISHING_METHOD: return res.getString("FinishingMethod");
        case BM6WeeklyUsageManagementTableModelColumns.COL_START_DATE: return res.getString("StartDate");
        case BM6WeeklyUsageManagementTableModelColumns.COL_END_DATE: return res.getString("EndDate");
        case BM6WeeklyUsageManagementTableModelColumns.COL_WEEKLY_USAGE: return res.getString("WeeklyUsage");
        case BM6WeeklyUsageManagementTableModelColumns.COL_BILLING_QTY: return res.getString("BillingQty");
        case BM6WeeklyUsageManagementTableModelColumns.COL_DELIVER_QTY: return res.getString("DeliverQty");
        case BM6WeeklyUsageManagementTableModelColumns.COL_CIRC_INVENTORY: return res.getString("CircInventory");
        case BM6WeeklyUsageManagementTableModelColumns.COL_INVENTORY_MAINT_PERC: return res.getString("InventoryMaintPerc");
        case BM6WeeklyUsageManagementTableModelColumns.COL_VARIABLE_DEL: return res.getString("VariableDel");
        }

        // An unknown column index gets an empty header.
        return "";
    }   
}
