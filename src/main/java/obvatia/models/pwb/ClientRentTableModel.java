/*
 * Shows a client's rent adjustments in a table with six columns. The base class supplies each
 * child object. getValueAtColumn casts it to ClientRentAdjustment and returns one property per
 * column, while getColumnName and getColumnClass use the same column numbers for the header text
 * from the Client_Res bundle and for the value type. No cell can be edited.
 */
package obvatia.models.pwb;

import obvatia.bl.IPOChild;
import obvatia.bl.pwb.ClientRentAdjustment;
import obvatia.swing.table.ABSPOChildTableModel;
import obvatia.util.ABSResourceBundle;

import java.sql.Date;

public class ClientRentTableModel extends ABSPOChildTableModel {

	ABSResourceBundle res = ABSResourceBundle.getBundle("Client_Res");

	@Override
	protected Object getValueAtColumn(IPOChild poChild, int col) {

		// Every child handed in must be a ClientRentAdjustment; any other type throws
		// ClassCastException here.
		ClientRentAdjustment rentAdj = (ClientRentAdjustment)poChild;

		switch(col) {
	        // Columns 0 to 3 dereference the product, size and finishing method without null
	        // checks, so each must be set on the adjustment.
	        case 0: return rentAdj.getProduct().getCode();
	        case 1: return rentAdj.getProduct().getDescription();
	        case 2: return rentAdj.getSizeDefinition().getCode();
	        case 3: return rentAdj.getFinishingMethod().getCode();
	        case 4: return rentAdj.getQuantity();
	        case 5: return rentAdj.getAdjustmentDate();

	        default: return null;
        }

	}

	@Override
	public boolean isCellEditable(int row, int col) {
	    return false;
	}

	@Override
	public int getColumnCount() {
        // Must stay equal to the number of cases in getValueAtColumn, getColumnName and
        // getColumnClass (0 to 5).
        return 6;
    }

	@Override
	public String getColumnName(int col) {
		switch(col) {
	        case 0: return res.getString("clientRentTableProductLabel");
	        case 1: return res.getString("clientRentTableProductDescription");
	        case 2: return res.getString("clientRentTableSizeLabel");
	        case 3: return res.getString("clientRentTableFinMethLabel");
	        case 4: return res.getString("clientRentTableQtyLabel");
	        case 5: return res.getString("clientRentTableProductDateLabel");

	        default: return "";
        }
    }

	@Override
	public Class getColumnClass(int col) {

		switch(col) {
			case 0: return String.class;
	        case 1: return String.class;
	        case 2: return String.class;
	        case 3: return String.class;
	        case 4: return Integer.class;
	        // This is java.sql.Date from the imports, not java.util.Date.
	        case 5: return Date.class;

	        default: return String.class;
        }
    }


}
