/*
 * Table model that shows packing notes, one per row, in seven fixed columns: note number, customer
 * number and name, department, distribution point, delivery date and calculated weight. Values,
 * headers and column classes are matched by the same column index, so adding a column means
 * changing all three switches and getColumnCount. Row backgrounds alternate using colours from the
 * owning TableTS, except that a delivery date cell turns yellow when compareSQLDates ranks its
 * date below another row's.
 */
package obvatia.ts.containerscan;

import obvatia.bl.delivery.PackingNote;
import obvatia.swing.table.ABSPOTableModel;
import obvatia.swing.table.IABSBackColourCellTableModel;
import obvatia.ts.TableTS;
import obvatia.util.ABSDateUtils;
import obvatia.util.ABSResourceBundle;

import java.awt.Color;
import java.sql.Date;

public class TSPackingNoteTableModel extends ABSPOTableModel implements IABSBackColourCellTableModel {
	private ABSResourceBundle res = ABSResourceBundle.getBundle("TSAppContainerShippingScan_Res");
	private TableTS table;

	public TSPackingNoteTableModel(TableTS table) {
		super();
		this.table = table;
	}

	public int getColumnCount() {
		return 7;
	}

	public Object getValueAt(int row, int col) {
		// Rows hold PackingNote objects; customer, department and distribution point must be
		// non-null, since their getters are called directly.
		PackingNote packingNote = (PackingNote) getObjectAt(row);

		switch (col) {
		case 0:
			return packingNote.getNoteNumber();
		case 1:
			return packingNote.getCustomer().getNumber();
		case 2:
			return packingNote.getCustomer().getName();
		case 3:
			return packingNote.getDepartment().getDescription();
		case 4:
			return packingNote.getDistributionPoint().getDescription();
		case 5:
			return packingNote.getDeliveryDate();
		case 6:
			return packingNote.getTotalCalculatedWeight();
		default:
			return null;
		}
	}

	public String getColumnName(int col) {
		switch (col) {
		case 0:
			return res.getString("table.notenumber");
		case 1:
			return res.getString("table.customernumber");
		case 2:
			return res.getString("table.name");
		case 3:
			return res.getString("table.department");
		case 4:
			return res.getString("table.conspoint");
		case 5:
			return res.getString("table.delivdate");
		case 6:
			return res.getString("table.calculatedw");
		default:
			return "";
		}
	}

	/**
	 * The classes let the table choose renderers and sorting per type, with dates as Date and
	 * weights as Double; unknown indices fall back to String.
	 */
	public Class getColumnClass(int col) {
		switch (col) {
		case 0:
			return Long.class;
		case 1:
			return Long.class;
		case 2:
			return String.class;
		case 3:
			return String.class;
		case 4:
			return String.class;
		case 5:
			return Date.class;
		case 6:
			return Double.class;
		default:
			return String.class;
		}
	}

	public String getColumnProperty(int col) {
		return null;
	}

	public java.awt.Color getBackgroundColorForRowColumn(int row, int col) {
		PackingNote packingNote = (PackingNote) getObjectAt(row);
		// Compares this row's date with every other row, so each date cell costs one pass over the
		// table; with a single row the loop finds nothing and the stripe colour applies.
		if(col == 5) {
			for (int i = 0; i < getRowCount(); i++) {
				if(i != row) {
					PackingNote note = (PackingNote) getObjectAt(i);
					if (ABSDateUtils.compareSQLDates(packingNote.getDeliveryDate(), note.getDeliveryDate()) < 0)
						return java.awt.Color.YELLOW;
				}
			}
		}
		// Even rows such as 0 and 2 use the alternate background, odd rows the normal one.
		if ((row % 2) == 0)
			return table.getBackgroundAlt();
		else
			return table.getBackground();
	}
}
