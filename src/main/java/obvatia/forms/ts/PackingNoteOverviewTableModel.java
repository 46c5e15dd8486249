/*
 * Supplies the column titles, column classes and cell values for a table of packing notes, one
 * note per row, taking each row's note from the base model's getObjectAt. Columns are identified
 * by the public index constants 0 to 18, and getColumnName, getColumnClass and getValueAt each
 * switch on the same constants, so a new column needs all three updated along with getColumnCount.
 */
package obvatia.forms.ts;

import obvatia.bl.ABSModules;
import obvatia.bl.delivery.PackingNote;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.ABSSettings;
import obvatia.swing.table.ABSPOTableModel;
import obvatia.util.ABSResourceBundle;

import java.sql.Date;
import java.sql.Time;
import java.sql.Timestamp;

/**
 * Table model for packing notes
 */
public class PackingNoteOverviewTableModel extends ABSPOTableModel {

	/**
	 * Indexes must stay contiguous from 0 to getColumnCount() - 1, since every switch keys off
	 * them.
	 */
	public static final int COLUMN_DELIVERY_DATE = 0;
	public static final int COLUMN_STATUS = 1;
	public static final int COLUMN_ROUTE = 2;
	public static final int COLUMN_DEADLINE = 3;
	public static final int COLUMN_CUSTOMER_NUMBER = 4;
	public static final int COLUMN_CUSTOMER_NAME = 5;
	public static final int COLUMN_NUMBER_COLLI = 6;
	public static final int COLUMN_PERCENTAGE = 7;
	public static final int COLUMN_PN_NUMBER = 8;
	public static final int COLUMN_PRODUCTION_DATE = 9;
	public static final int COLUMN_DEPARTMENT_NO = 10;
	public static final int COLUMN_DEPARTMENT_DESC = 11;
	public static final int COLUMN_DISTRIB_POINT_NO = 12;
	public static final int COLUMN_DISTRIB_POINT_DESC = 13;
	public static final int COLUMN_CREATION_DATE = 14;
	public static final int COLUMN_ROUTE_DESC = 15;
	public static final int COLUMN_REFERENCE = 16;
	public static final int COLUMN_PNREMARK = 17;
	public static final int COLUMN_CONTAINERS_OUT = 18;

	/**
	 * Reassigned on every getColumnName call rather than loaded once.
	 */
	private ABSResourceBundle res;
	/**
	 * Must equal the highest index constant, COLUMN_CONTAINERS_OUT (18), plus one.
	 */
	@Override
	public int getColumnCount() {
		return 19;
	}

	/**
	 * Reloads the bundle and queries the STACKLABEL module on each call. Columns 2 and 15 share
	 * the "colRoute" title, and an unknown index returns null.
	 */
	@Override
	public String getColumnName(int col) {
		res = ABSResourceBundle.getBundle("PackingNoteOverviewTS_Res");
		boolean hasStackLabel = ProxyAppServer.getInstance().hasModule(ABSModules.STACKLABEL);
		switch (col) {
		case COLUMN_DELIVERY_DATE:
			return res.getString("colDeliveryDate");
		case COLUMN_STATUS:
			return res.getString("colStatus");
		case COLUMN_ROUTE:
			return res.getString("colRoute");
		case COLUMN_DEADLINE:
			return res.getString("colDeadline");
		case COLUMN_CUSTOMER_NUMBER:
			return res.getString("colCustomer");
		case COLUMN_CUSTOMER_NAME:
			return res.getString("colCustomerName");
		case COLUMN_NUMBER_COLLI:
			return res.getString("colContainersIn");
		case COLUMN_PERCENTAGE:
			return res.getString("colPacked");
		case COLUMN_PN_NUMBER:
			return res.getString("colNote");
		case COLUMN_PRODUCTION_DATE:
			// With the STACKLABEL module the production-date column is titled as a receiving date;
			// the value shown is unchanged.
			if (hasStackLabel) {
				return res.getString("colReceivingDate");
			} else {
				return res.getString("colProductionDate");
			}

		case COLUMN_DEPARTMENT_NO:
			return res.getString("colDepartmentNo");
		case COLUMN_DEPARTMENT_DESC:
			return res.getString("colDepartment");
		case COLUMN_DISTRIB_POINT_NO:
			return res.getString("colDistribPointNo");
		case COLUMN_DISTRIB_POINT_DESC:
			return res.getString("colDistribPoint");
		case COLUMN_CREATION_DATE:
			return res.getString("colCreationDate");
		case COLUMN_ROUTE_DESC:
			return res.getString("colRoute");
		case COLUMN_REFERENCE:
			return res.getString("colReference");
		case COLUMN_PNREMARK:
			return res.getString("colPNRemark");
		case COLUMN_CONTAINERS_OUT:
			return res.getString("colContainersOut");

		default:
			return null;
		}
	}

	/**
	 * Any column not listed, such as status, customer name or reference, reports String.
	 */
	@Override
	public Class<?> getColumnClass(int col) {
		switch (col) {
		case COLUMN_DELIVERY_DATE:
			return Date.class;
		case COLUMN_DEADLINE:
			return Time.class;
		case COLUMN_CUSTOMER_NUMBER:
			return Long.class;
		case COLUMN_NUMBER_COLLI:
			return Long.class;
		case COLUMN_PERCENTAGE:
			return Double.class;
		case COLUMN_PN_NUMBER:
			return Long.class;
		case COLUMN_PRODUCTION_DATE:
			return Date.class;
		case COLUMN_DEPARTMENT_NO:
			return Long.class;
		case COLUMN_DISTRIB_POINT_NO:
			return Long.class;
		case COLUMN_CREATION_DATE:
			return Timestamp.class;
		case COLUMN_CONTAINERS_OUT:
			return Long.class;
		default:
			return String.class;
		}
	}

	@Override
	public Object getValueAt(int row, int col) {
		// The row's object is cast to PackingNote, so the model must hold only packing notes.
		PackingNote pn = (PackingNote) getObjectAt(row);

		switch (col) {
		case COLUMN_DELIVERY_DATE:
			return pn.getDeliveryDate();
		case COLUMN_STATUS:
			// The status text is localized with the current application language.
			return pn.getStatus().getDescription(ABSSettings.getCurrentLanguage());
		case COLUMN_ROUTE:
			// A note without a route shows route number 0 here and an empty description in
			// COLUMN_ROUTE_DESC.
			return pn.getRoute() == null ? 0 : pn.getRoute().getRouteNumber();
		case COLUMN_DEADLINE:
			return pn.getDeadline();
		case COLUMN_CUSTOMER_NUMBER:
			return pn.getCustomer().getNumber();
		case COLUMN_CUSTOMER_NAME:
			return pn.getCustomer().getName();
		case COLUMN_NUMBER_COLLI:
			return pn.getNumberOfColli();
		case COLUMN_PERCENTAGE:
			// The packed column shows getTotalAmount, reported as Double.
			return pn.getTotalAmount();
		case COLUMN_PN_NUMBER:
			return pn.getNoteNumber();
		case COLUMN_PRODUCTION_DATE:
			return pn.getProductionDate();
		case COLUMN_DEPARTMENT_NO:
			return pn.getDepartment().getNumber();
		case COLUMN_DEPARTMENT_DESC:
			return pn.getDepartment().getDescription();
		case COLUMN_DISTRIB_POINT_NO:
			return pn.getDistributionPoint().getDistributionPointNumber();
		case COLUMN_DISTRIB_POINT_DESC:
			return pn.getDistributionPoint().getDescription();
		case COLUMN_CREATION_DATE:
			return pn.getCreationTimestamp();
		case COLUMN_ROUTE_DESC:
			return pn.getRoute() == null ? "" : pn.getRoute().getDescription();
		case COLUMN_REFERENCE:
			return pn.getReferenceNumber();
		case COLUMN_PNREMARK:
			return pn.getPnRemark();
		case COLUMN_CONTAINERS_OUT:
			// The containers-out column shows getBulkPackingNoteNumber.
			return pn.getBulkPackingNoteNumber();
		// Unknown indexes yield null, matching getColumnName.
		default:
			return null;
		}
	}

}
