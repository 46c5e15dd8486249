package obvatia.models.billing;

import obvatia.bl.billing.InvoiceHeader;
import obvatia.swing.ABSSettings;

/**
 * ClientInvoiceHeaderTableModelShort is similar to InvoiceHeaderTableModel but
 * hides some columns.
 */
public class ClientInvoiceHeaderTableModelShort extends InvoiceHeaderTableModel {

    /**
     * The row helper for the table.
     */
    protected transient InvoiceHeaderTableRowHelper tableRowHelper;

    /**
     * Constructor of ClientInvoiceHeaderTableModelShort.
     * @param isSettlementActive boolean
     * @param isEDITPAIDAMOUNT boolean
     * @param isUnderuseWeekly boolean
     */
    public ClientInvoiceHeaderTableModelShort(final boolean isSettlementActive,
        final boolean isEDITPAIDAMOUNT, final boolean isUnderuseWeekly) {
        // The invoice status defaults to "1".
        this(isSettlementActive, isEDITPAIDAMOUNT, isUnderuseWeekly, "1");
    }

    /**
     * Constructor of ClientInvoiceHeaderTableModelShort.
     * @param isSettlementActive boolean
     * @param isEDITPAIDAMOUNT boolean
     * @param isUnderuseWeekly boolean
     * @param invoiceStatus String
     */
    public ClientInvoiceHeaderTableModelShort(final boolean isSettlementActive,
        final boolean isEDITPAIDAMOUNT, final boolean isUnderuseWeekly, final String invoiceStatus) {
        // The second flag is fixed to true, just as the row helper below gets true for its fourth
        // argument.
        super(isSettlementActive, true, isEDITPAIDAMOUNT, isUnderuseWeekly, invoiceStatus);
        
        // Cell values come from this helper, not the superclass, so display settings must reach
        // both.
        this.tableRowHelper = new InvoiceHeaderTableRowHelper(ABSSettings.getCurrentLanguage(), isSettlementActive, ABSSettings
            .getCurrentBusinessUnit().getPlant(), true, isUnderuseWeekly);
    }

    /* (non-Javadoc)
     * @see obvatia.models.billing.InvoiceHeaderTableModel#setShowPAIDAMOUNT(boolean)
     */
    @Override
    public void setShowPAIDAMOUNT(final boolean showPAIDAMOUNT) {
        super.setShowPAIDAMOUNT(showPAIDAMOUNT);
        // Keeps the helper in step with the superclass. Otherwise the paid amount column could be
        // shown while the helper still treats it as hidden, or the reverse.
        this.tableRowHelper.setShowPAIDAMOUNT(showPAIDAMOUNT);

    }

    /* (non-Javadoc)
     * @see obvatia.models.billing.InvoiceHeaderTableModel#isColumnSuposeToShow(int)
     */
    @Override
    public boolean isColumnSuposeToShow(final int column) {
    	// the hidden column range depends on whether settlement is active
    	if(isSettlementActive) {
			// Seven columns are hidden either way: 66 to 72 with settlement active, 57 to 63
			// without, an offset of 9.
			if (column >= 66 
					&& column < 73) {
				return false;
			}
    	}else {
			if (column >= 57 
					&& column < 64) {
				return false;
			}    		
    	}
        
        return super.isColumnSuposeToShow(column);
    }

    /**
     * Returns the value provided by the row helper.
     */
    @Override
    public Object getValueAt(final int row, final int col) {
        InvoiceHeader invoiceheader = (InvoiceHeader) getObjectAt(row);
        // Bypasses the superclass value lookup entirely.
        return this.tableRowHelper.getValueAtColumn(invoiceheader, col);
    }
}
