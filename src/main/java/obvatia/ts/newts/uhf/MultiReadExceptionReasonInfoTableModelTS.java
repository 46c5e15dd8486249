/*
 * Table model with two columns, reason description and quantity, over rows of
 * MultiReadExceptionReasonInfo held by the base model. It can also total the quantities of all
 * rows.
 */
package obvatia.ts.newts.uhf;

import obvatia.bl.scan.MultiReadExceptionReasonInfo;
import obvatia.swing.table.ABSPOTableModel;
import obvatia.util.ABSResourceBundle;

import java.util.Iterator;

public class MultiReadExceptionReasonInfoTableModelTS extends ABSPOTableModel  {
	private ABSResourceBundle res;

	public MultiReadExceptionReasonInfoTableModelTS() {
		super();
	}

	private static final int NUMBER_OF_COLUMNS = 2;

	public String getColumnName(int col) {
		// The bundle is loaded on the first header request and reused afterwards.
		if (res == null)
			res = ABSResourceBundle.getBundle("TSAppExchangeCart_Res");

		switch (col) {
		case 0:
			return res.getString("colRejectedReason");
		case 1:
			return res.getString("colQuantity");
		default:
			return "";
		}
	}

	@Override
	public Class<?> getColumnClass(int columnIndex) {
		return String.class;
	}

	@Override
	public int getColumnCount() {
		return NUMBER_OF_COLUMNS;
	}

	@Override
	public Object getValueAt(int rowIndex, int columnIndex) {
		// Every row is expected to be a MultiReadExceptionReasonInfo; any other object fails this
		// cast.
		MultiReadExceptionReasonInfo reasonInfo = (MultiReadExceptionReasonInfo) getObjectAt(rowIndex);
		switch (columnIndex) {
		case 0:
			return reasonInfo.getReasonDescription();
		case 1:
			return reasonInfo.getQuantity();
		default:
			return null;
		}
	}
	
	/**
	 * Adds the quantity of every row, e.g. rows with 3 and 2 give 5; an empty model gives 0.
	 */
	public long getNoOfRejectedItems() {
		Iterator<?> iterator = getDataArray().iterator();
		long result = 0;
		while (iterator.hasNext()) {
			MultiReadExceptionReasonInfo line = (MultiReadExceptionReasonInfo) iterator.next();
			result += line.getQuantity();
		}
		return result;
	}
}
