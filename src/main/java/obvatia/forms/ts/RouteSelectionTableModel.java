/*
 * Supplies the rows of a route selection table: route number, description, delivery date, and the
 * counts of packing notes and pending packing notes. Each cell is read from the DTOTSRouteInfo of
 * the row, and headers come from the RouteSelectionTS_Res bundle.
 */
package obvatia.forms.ts;

import obvatia.dto.delivery.DTOTSRouteInfo;
import obvatia.swing.table.ABSPOTableModel;
import obvatia.util.ABSResourceBundle;

import java.sql.Date;

/**
 * Rows must be DTOTSRouteInfo objects, because getValueAt casts them without a check.
 */
public class RouteSelectionTableModel extends ABSPOTableModel {

    /**
     * Model column indexes shared by all the switches below; they must stay 0 to 4 to match
     * getColumnCount.
     */
    private final static int COLUMN_NUMBER = 0;
    private final static int COLUMN_DESCRIPTION = 1;
    private final static int COLUMN_DELIVERY_DATE = 2;
    private final static int COLUMN_PACKING_NOTES = 3;
    private final static int COLUMN_PENDING_NOTES = 4;
    private transient ABSResourceBundle res;

    public RouteSelectionTableModel() {
        res = ABSResourceBundle.getBundle("RouteSelectionTS_Res");
    }

    @Override
    public int getColumnCount() {
        return 5;
    }

    @Override
    public String getColumnName(int col) {
        switch (col) {
            case COLUMN_NUMBER:
                return res.getString("colNumber");
            case COLUMN_DESCRIPTION:
                return res.getString("colDescription");
            case COLUMN_DELIVERY_DATE:
                return res.getString("colDeliveryDate");
            case COLUMN_PACKING_NOTES:
                return res.getString("colPackingNotes");
            case COLUMN_PENDING_NOTES:
                return res.getString("colPendingNotes");
        }
        // An index outside 0 to 4 has no header.
        return null;
    }

    @Override
    public Class<?> getColumnClass(int col) {
        // Description is text and the delivery date a java.sql.Date. Every other column, the
        // number and both counts, is declared Long.
        switch (col) {
            case COLUMN_DESCRIPTION:
                return String.class;
            case COLUMN_DELIVERY_DATE:
                return Date.class;
            default:
                return Long.class;
        }
    }

    @Override
    public Object getValueAt(int row, int col) {
        DTOTSRouteInfo route = (DTOTSRouteInfo) getObjectAt(row);

        switch (col) {
            case COLUMN_NUMBER:
                return route.getNumber();
            case COLUMN_DESCRIPTION:
                return route.getDescription();
            case COLUMN_DELIVERY_DATE:
                return route.getDeliveryDate();
            case COLUMN_PACKING_NOTES:
                // Counts are widened to long to agree with the Long column class.
                return (long) route.getNumberOfPackingNotes();
            case COLUMN_PENDING_NOTES:
                return (long) route.getNumberOfPendingPackingNotes();
        }
        return null;
    }
}
