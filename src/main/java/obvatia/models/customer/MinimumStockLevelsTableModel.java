/*
 * Shows the standard delivery lines of a distribution point in eighteen columns. Most columns come
 * from the line's ProductListPerDistributionPoint; the seven day columns and the user and
 * timestamp come from the line itself. Only the day columns are editable: setValueAt writes the
 * new quantity to the line, stores it through the contract manager, and restores the old value if
 * storing fails. The weekly total is computed on every read, so it follows each edit.
 */
package obvatia.models.customer;

import obvatia.bl.IPOChild;
import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.bl.customer.ProductListPerDistributionPoint;
import obvatia.bl.customer.StandardDeliveryLine;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.table.ABSPOChildTableModel;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ExceptionHandler;

import java.sql.Timestamp;

/**
 * The minimum stock levels of the products of a distribution point: the lines of its standard delivery, with a
 * quantity for each day of the week (columns 8 to 14, Monday to Sunday), which the user may change; a change is
 * stored at once. Column 17 is the count sequence, by which the rows are sorted.
 */
public class MinimumStockLevelsTableModel extends ABSPOChildTableModel {

	/**
	 * Day columns run from 8 to 14, and column c holds day index c - 8; so column 10 is day 2,
	 * headed colWednesday.
	 */
	private static final int FIRST_DAY_COLUMN = 8;
	private static final String[] COLUMN_KEYS = {"colColumnLetter", "colPositionCode", "colMinQuantity", "colProduct",
			"colMasterLocation", "colSize", "colDistributionPoint", "colTotalWeek", "colMonday", "colTuesday",
			"colWednesday", "colThursday", "colFriday", "colSaturday", "colSunday", "colSystemUser", "colTimestamp",
			"colCountSequence"};

	/**
	 * Passed to getContractMgr on every save.
	 */
	private final transient DTODialogInfo dialogInfo;
	private transient ABSResourceBundle res = ABSResourceBundle.getBundle("StandardDelivery_Res");

	public MinimumStockLevelsTableModel(DTODialogInfo dialogInfo) {
		this.dialogInfo = dialogInfo;
	}

	@Override
	public int getColumnCount() {
		return COLUMN_KEYS.length;
	}

	@Override
	public String getColumnName(int col) {
		return res.getString(COLUMN_KEYS[col]);
	}

	@Override
	public Class getColumnClass(int col) {
		switch (col) {
		case 2:
		case 7:
			return Integer.class;
		case 16:
			return Timestamp.class;
		case 17:
			return Short.class;
		default:
			// Day columns are Integer; every column not listed above is String.
			return col >= FIRST_DAY_COLUMN && col < FIRST_DAY_COLUMN + 7 ? Integer.class : String.class;
		}
	}

	@Override
	protected Object getValueAtColumn(IPOChild poChild, int col) {
		StandardDeliveryLine line = (StandardDeliveryLine) poChild;
		// Read once per call. When the line has no product list entry, columns 0 to 6 and column
		// 17 show empty cells.
		ProductListPerDistributionPoint plpdp = line.getProductListPerDistrPoint();
		// Day columns are handled before the switch, so the switch needs no cases for 8 to 14.
		if (col >= FIRST_DAY_COLUMN && col < FIRST_DAY_COLUMN + 7) {
			return line.getDayQuantity(col - FIRST_DAY_COLUMN);
		}
		switch (col) {
		case 0:
			return plpdp == null ? null : plpdp.getColumnLetter();
		case 1:
			return plpdp == null ? null : plpdp.getPositionCode();
		case 2:
			return plpdp == null ? null : plpdp.getMinQuantity();
		case 3:
			return plpdp == null || plpdp.getProduct() == null ? null : plpdp.getProduct().getCode();
		case 4:
			return plpdp == null ? null : plpdp.getMasterLocation();
		case 5:
			return plpdp == null || plpdp.getSizeDefinition() == null ? null : plpdp.getSizeDefinition().getCode();
		case 6:
			return plpdp == null || plpdp.getDistributionPoint() == null ? null
					: plpdp.getDistributionPoint().getDescription();
		case 7:
			// Sums the seven day quantities on every read; for example, quantities 5, 5, 5, 5, 5,
			// 0, 0 give 25. The total is not stored, so an edit shows in it as soon as the row is
			// redrawn.
			int total = 0;
			for (int day = 0; day < 7; day++) {
				total += line.getDayQuantity(day);
			}
			return total;
		case 15:
			// The user name is resolved through the application server on each read of this cell.
			return ProxyAppServer.getInstance().getSysUserName(line.getSystemUserID());
		case 16:
			return line.getTimestamp();
		case 17:
			return plpdp == null ? null : plpdp.getCountSequence();
		default:
			return null;
		}
	}

	@Override
	public boolean isCellEditable(int row, int col) {
		return col >= FIRST_DAY_COLUMN && col < FIRST_DAY_COLUMN + 7;
	}

	@Override
	public void setValueAt(Object value, int row, int col) {
		// A value in a non-day column, or one that is not a Number (such as a String or null), is
		// ignored with no change and no event.
		if (!isCellEditable(row, col) || !(value instanceof Number)) {
			return;
		}
		StandardDeliveryLine line = (StandardDeliveryLine) getObjectAt(row);
		int day = col - FIRST_DAY_COLUMN;
		int old = line.getDayQuantity(day);
		// intValue cuts off fractions, so 4.7 stores 4.
		line.setDayQuantity(day, ((Number) value).intValue());
		try {
			ProxyAppServer.getInstance().getContractMgr(dialogInfo).genericUpdate(line);
		} catch (Exception ex) {
			// When the update fails, the line gets back the quantity it had before the edit, and
			// the exception is passed to ExceptionHandler.
			line.setDayQuantity(day, old);
			ExceptionHandler.handle(ex);
		}
		// Fired after both a successful save and a rollback, so the table redraws the row,
		// including the weekly total, with whatever value the line now holds.
		fireTableRowsUpdated(row, row);
	}
}
