/*
 * Supplies a six-column table model whose rows are ExchangeCart objects. Each cart is shown as its
 * container type description in the current language, its distribution point's department and
 * description, its primary ID, and two Boolean flags derived from the stay number. Column headers
 * come from a resource bundle that is loaded on first use, and getColumnClass declares column 3 as
 * Integer and columns 4 and 5 as Boolean.
 */
package obvatia.ts.exchangecart.manualcount;

import obvatia.bl.delivery.ExchangeCart;
import obvatia.swing.ABSSettings;
import obvatia.swing.table.ABSPOTableModel;
import obvatia.util.ABSResourceBundle;

public class DetailsExchangeCartsPerCustomerTableModel extends ABSPOTableModel {

	private static final int NUMBER_OF_COLUMNS = 6;

	private ABSResourceBundle res;

		/** Creates a new instance of DetailsExchangeCartsPerCustomerTableModel */
	public DetailsExchangeCartsPerCustomerTableModel() {
		super();

	}

	@Override
	public int getColumnCount() {
		return NUMBER_OF_COLUMNS;
	}

	@Override
	public Object getValueAt(int rowIndex, int columnIndex) {

		// The row object is cast directly, so a row holding any other type throws
		// ClassCastException.
		ExchangeCart pickedUpExchangeCarts = (ExchangeCart) getObjectAt(rowIndex);

		switch(columnIndex) {
			case 0:
				return pickedUpExchangeCarts.getContainerType().getDescription(ABSSettings.getCurrentLanguage());
			case 1:
				return pickedUpExchangeCarts.getDistributionPoint().getDepartment().getDescription();
			case 2:
				return pickedUpExchangeCarts.getDistributionPoint().getDescription();
			case 3:
				return pickedUpExchangeCarts.getPrimaryID();
			case 4: // stay number 10
				// Column 4 is true only for stay number 10 and column 5 only for 11, so at most
				// one is true per cart; a stay of 12 gives false in both.
				if(pickedUpExchangeCarts.getStay().getStayNr()==10)
					return true;
				else return false;
			case 5: //stay number 11
				if(pickedUpExchangeCarts.getStay().getStayNr()==11)
					return true;
				else return false;
			default:
				// Indexes outside 0 to 5 yield null.
				return null;
		}

	}

	@Override
	public String getColumnName(int col) {

		// The bundle is fetched on the first header request and cached in res for later calls.
		if(res==null) res=ABSResourceBundle.getBundle("TSAppExchangeCart_Res");

		switch(col) {

			case 0:
				return res.getString("colContainerType");
			case 1:
				return res.getString("colDepartment");
			case 2:
				return res.getString("colConsumptionPoint");
			case 3:
				return res.getString("colBarcode");
			case 4:
				return res.getString("colExpected");
			case 5:
				return res.getString("colScannedIn");
			default:return "";

		}
		

	}

	@Override
	public Class<?> getColumnClass(int col) {

		// JTable's default renderers show Boolean columns as check boxes, so columns 4 and 5
		// appear as ticks.
		switch(col)
		{

			case 3:
				return Integer.class;
			case 4:
				return Boolean.class;
			case 5:
				return Boolean.class;

			default:
				return String.class;
				
		}


	}
}
