/*
 * Shows invoice headers in a table, with each cell's value coming from a row helper built from the
 * current language, the current business unit's plant and the constructor flags.
 */
package obvatia.models.billing;

import obvatia.bl.billing.InvoiceHeader;

public class InvoiceHeaderTableModelShort extends InvoiceHeaderTableModel {
	
	protected InvoiceHeaderTableRowHelper tableRowHelper;
	protected boolean separateHouseNr;
	
	public InvoiceHeaderTableModelShort(boolean isSettlementActive, boolean forPWBClientInvoice, boolean isEDITPAIDAMOUNT, boolean isUnderuseWeekly) {
	
		super(isSettlementActive,forPWBClientInvoice,isEDITPAIDAMOUNT,isUnderuseWeekly);
		
		tableRowHelper = new InvoiceHeaderTableRowHelper(obvatia.swing.ABSSettings.getCurrentLanguage(),isSettlementActive,
				obvatia.swing.ABSSettings.getCurrentBusinessUnit().getPlant(),forPWBClientInvoice,isUnderuseWeekly);
	}
	
	public void setShowPAIDAMOUNT(boolean showPAIDAMOUNT) {
		super.setShowPAIDAMOUNT(showPAIDAMOUNT);
		// Passed to both so the helper's cells match the superclass's paid-amount setting.
		tableRowHelper.setShowPAIDAMOUNT(showPAIDAMOUNT);
	}

	public Object getValueAt(int row, int col) {

		InvoiceHeader invoiceheader = (InvoiceHeader) getObjectAt(row);
		// The column index goes unchanged to the helper, so the helper decides what each column
		// holds.
		return tableRowHelper.getValueAtColumn(invoiceheader, col);
	}

}
