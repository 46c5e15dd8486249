/*
 * Table model for shipping lines. It exposes five read-only columns: product code, description,
 * size code, expected quantity, and scanned quantity. Headers come from the StockroomShipping_Res
 * bundle.
 */
package obvatia.ts.stockroomshipping;

import obvatia.bl.garment.WorkOrderLine;
import obvatia.swing.ABSSettings;
import obvatia.swing.table.ABSPOTableModel;
import obvatia.util.ABSResourceBundle;

public class WorkOrderLinesShippingTableModel extends ABSPOTableModel {

	private transient ABSResourceBundle res = ABSResourceBundle.getBundle("StockroomShipping_Res");

	@Override
	public int getColumnCount() {
		return 5;
	}

	@Override
	public Object getValueAt(int row, int col) {
		// Assumes the row holds a line with a product and a size definition; a null at either
		// place fails at the call below.
		WorkOrderLine wol = (WorkOrderLine) getObjectAt(row);
		switch (col) {
			case 0:
				return wol.getProduct().getCode();

			case 1:
				// When the plain description is null, it falls back to the description for the
				// current language.
				return wol.getProduct().getDescription() == null
								? wol.getProduct().getDescription(ABSSettings.getCurrentLanguage())
								: wol.getProduct().getDescription();

			case 2:
				return wol.getSizeDefinition().getCode();

			case 3:
				// The expected quantity, for example 12 ordered and 3 cancelled gives 9, is
				// compared with column 4 by the table's renderer.
				return wol.getQuantityOrdered() - wol.getQuantityCancelled();

			case 4:
				return wol.getQtyScannedForShipping();

			default:
				return null;
		}
	}

	@Override
	public String getColumnName(int col) {
		switch (col) {
			case 0:
				return res.getString("colProductCode");

			case 1:
				return res.getString("colDescription");

			case 2:
				return res.getString("colSizeCode");

			case 3:
				return res.getString("colQtyExpected");

			case 4:
				return res.getString("colQtyScanned");
		}

		// Columns outside 0 to 4 get an empty header, a null value and the String class.
		return "";
	}

	@Override
	public Class getColumnClass(int col) {
		switch (col) {
			case 0:
				return String.class;

			case 1:
				return String.class;

			case 2:
				return String.class;

			case 3:
				// The quantity columns are typed Integer so that JTable treats them as numbers
				// rather than text.
				return Integer.class;

			case 4:
				return Integer.class;
		}
		return String.class;
	}

}
