/*
 * Table model that shows each row object, cast to DTOTSRouteExtraInfo, across five columns:
 * number, description, driver, truck code and truck description. Headers are read from the
 * RouteSelectionTS_Res bundle. The number column reports Long and the other four report String.
 */
package obvatia.forms.ts;

import obvatia.dto.delivery.DTOTSRouteExtraInfo;
import obvatia.swing.table.ABSPOTableModel;
import obvatia.util.ABSResourceBundle;

public class CustomerRouteSelectionTableModel extends ABSPOTableModel {

    private final static int COLUMN_NUMBER = 0;
    private final static int COLUMN_DESCRIPTION = 1;
    private final static int COLUMN_DRIVER = 2;
    private final static int COLUMN_TRUCK_CODE = 3;
    private final static int COLUMN_TRUCK_DESC = 4;
    private transient ABSResourceBundle res;

    public CustomerRouteSelectionTableModel() {
        res = ABSResourceBundle.getBundle("RouteSelectionTS_Res");
    }

    @Override
    public int getColumnCount() {
        // Must stay equal to the number of COLUMN_ constants, which cover indices 0 to 4.
        return 5;
    }

    @Override
    public String getColumnName(int col) {
        switch (col) {
            case COLUMN_NUMBER:
                return res.getString("colNumber");
            case COLUMN_DESCRIPTION:
                return res.getString("colDescription");
            case COLUMN_DRIVER:
                return res.getString("colDriver");
            case COLUMN_TRUCK_CODE:
                return res.getString("colTruckCode");
            case COLUMN_TRUCK_DESC:
                return res.getString("colTruckDesc");
        }
        // An index outside 0 to 4 gets no header and returns null.
        return null;
    }

    @Override
    public Class<?> getColumnClass(int col) {
        // Only column 0 reports Long, so a renderer chosen by class can treat the number apart
        // from the text columns.
        return (col == COLUMN_NUMBER) ? Long.class : String.class;
    }

    @Override
    public Object getValueAt(int row, int col) {
        // Every row object must be a DTOTSRouteExtraInfo, or this cast throws ClassCastException.
        DTOTSRouteExtraInfo route = (DTOTSRouteExtraInfo) getObjectAt(row);
        
        switch (col) {
            case COLUMN_NUMBER:
                return route.getNumber();
            case COLUMN_DESCRIPTION:
                return route.getDescription();
            case COLUMN_DRIVER:
                return route.getDriverName();
            case COLUMN_TRUCK_CODE:
                return route.getTruckCode();
            case COLUMN_TRUCK_DESC:
                return route.getTruckDescription();
        }
        return null;
    }
}
