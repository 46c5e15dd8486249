/*
 * Lists the route transactions recorded as invoice adjustments at route check-in, twelve columns
 * per transaction. Most columns follow references from the transaction: invoice line, its header
 * and type, customer, and transaction type. Where any link is missing, the cell is empty. The
 * numeric columns read the transaction's generic number and double fields, and headers and classes
 * come from two parallel arrays indexed by column.
 */
package obvatia.models.billing;

import obvatia.bl.billing.InvoiceLineProduct;
import obvatia.bl.billing.RouteTransaction;
import obvatia.swing.table.ABSPOTableModel;
import obvatia.util.ABSResourceBundle;

/**
 * The invoice adjustments recorded at the check-in of a route, one route transaction per row.
 */
public class RouteCheckInInvoiceAdjustmentsTableModel extends ABSPOTableModel {

	private static final long serialVersionUID = 1L;

	private static final String[] COLUMN_KEYS = {"colID", "colInvoiceNumber", "colCustomer", "colTransactionType",
		"colInvoiceLineType", "colRemark", "colQuantity", "colPrice", "colAmount", "colDeliveredQty", "colTaxAmount",
		"colTimestamp"};
	private static final Class<?>[] COLUMN_CLASSES = {Long.class, Long.class, String.class, String.class,
		String.class, String.class, Long.class, Double.class, Double.class, Double.class, Double.class,
		java.sql.Timestamp.class};

	private transient ABSResourceBundle res = ABSResourceBundle.getBundle("RouteCheckIn_Res");

	@Override
	public int getColumnCount() {
		return COLUMN_KEYS.length;
	}

	@Override
	public String getColumnName(int col) {
		// res is transient, so it is reloaded here after deserialization.
		if (res == null) {
			res = ABSResourceBundle.getBundle("RouteCheckIn_Res");
		}
		return res.getString(COLUMN_KEYS[col]);
	}

	@Override
	public Class<?> getColumnClass(int col) {
		return COLUMN_CLASSES[col];
	}

	@Override
	public Object getValueAt(int row, int col) {
		RouteTransaction rt = (RouteTransaction) getObjectAt(row);
		if (rt == null) {
			return null;
		}
		switch (col) {
			case 0:
				return Long.valueOf(rt.getID());
			case 1:
				// An invoice number needs both the invoice line and its header; if either is
				// missing, the cell is empty.
				return (rt.getInvoiceLine() == null || rt.getInvoiceLine().getInvoiceHeader() == null) ? null
						: Long.valueOf(rt.getInvoiceLine().getInvoiceHeader().getInvoiceNumber());
			case 2:
				return rt.getCustomer() == null ? null : rt.getCustomer().getName();
			case 3:
				return rt.getRouteTransactionType() == null ? null : rt.getRouteTransactionType().getDescription();
			case 4:
				return (rt.getInvoiceLine() == null || rt.getInvoiceLine().getInvoiceLineType() == null) ? null
						: rt.getInvoiceLine().getInvoiceLineType().getDescription();
			case 5:
				return rt.getRemark();
			// Columns 6, 7, 8 and 10 map generic fields: quantity from numberValue1, price from
			// doubleValue2, amount from doubleValue1 and tax from doubleValue3.
			case 6:
				return Long.valueOf(rt.getNumberValue1());
			case 7:
				return Double.valueOf(rt.getDoubleValue2());
			case 8:
				return Double.valueOf(rt.getDoubleValue1());
			case 9:
				// Only product lines carry a delivered quantity. Any other line type, or no line
				// at all (instanceof is false for null), gives an empty cell.
				return rt.getInvoiceLine() instanceof InvoiceLineProduct
						? Double.valueOf(((InvoiceLineProduct) rt.getInvoiceLine()).getDeliveredQty()) : null;
			case 10:
				return Double.valueOf(rt.getDoubleValue3());
			case 11:
				return rt.getTransactionTimestamp();
			default:
				return null;
		}
	}
}
