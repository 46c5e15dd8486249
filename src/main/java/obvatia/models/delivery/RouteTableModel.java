/*
 * Shows one Route per row, with column indexes taken from the constants in RouteTableColumns and a
 * column count of RouteTableColumns.HOUSE_SPARE_ROUTE + 1. Only five of those columns get a header
 * and a value: the delivery days, number, description, driver and truck. Every other index gets an
 * empty header, a null value and no property name. The day cell is built by days from each Day's
 * code in the current language.
 */
package obvatia.models.delivery;

import obvatia.bl.DescriptionObject;
import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.bl.customer.Day;
import obvatia.bl.delivery.Route;
import obvatia.bl.delivery.RouteTableColumns;
import obvatia.swing.ABSSettings;
import obvatia.swing.table.ABSPOTableModel;
import obvatia.util.ABSResourceBundle;

/**
 * Routes, with the columns of RouteTableColumns: the days, number, description, driver and truck of the route
 * (the other columns stay empty).
 */
public class RouteTableModel extends ABSPOTableModel {

    private transient ABSResourceBundle res = ABSResourceBundle.getBundle("RouteSelectionTS_Res");
    /**
     * The day column's header comes from this general bundle; the other headers come from the
     * route bundle above.
     */
    private transient ABSResourceBundle resGeneral = ABSResourceBundle.getBundle("TSGeneral_Res");

    private final DTODialogInfo dialogInfo;

    public RouteTableModel(DTODialogInfo dialogInfo) {
        this.dialogInfo = dialogInfo;
    }

    public DTODialogInfo getDialogInfo() {
        return dialogInfo;
    }

    @Override
    public int getColumnCount() {
        // This relies on HOUSE_SPARE_ROUTE being the highest column constant in RouteTableColumns.
        return RouteTableColumns.HOUSE_SPARE_ROUTE + 1;
    }

    @Override
    public String getColumnName(int col) {
        switch (col) {
            case RouteTableColumns.DAY: return resGeneral.getString("lblDayOfWeek");
            case RouteTableColumns.ROUTE_NUMBER: return res.getString("colNumber");
            case RouteTableColumns.DESCRIPTION: return res.getString("colDescription");
            case RouteTableColumns.DRIVER_NAME: return res.getString("colDriver");
            case RouteTableColumns.TRUCK_DESCRIPTION: return res.getString("colTruckDesc");
        }
        return "";
    }

    @Override
    public Class<?> getColumnClass(int col) {
        // Long matches the Long.valueOf in getValueAt for the route number; every other column is
        // typed String, including those left empty.
        return col == RouteTableColumns.ROUTE_NUMBER ? Long.class : String.class;
    }

    @Override
    public Object getValueAt(int row, int col) {
        Route route = (Route) getObjectAt(row);
        // A row with no object shows null in every column.
        if (route == null) {
            return null;
        }
        switch (col) {
            case RouteTableColumns.DAY: return days(route);
            case RouteTableColumns.ROUTE_NUMBER: return Long.valueOf(route.getNumber());
            case RouteTableColumns.DESCRIPTION: return route.getDescription();
            case RouteTableColumns.DRIVER_NAME: return route.getDriverName();
            case RouteTableColumns.TRUCK_DESCRIPTION: return route.getTruckDescription();
        }
        return null;
    }

    @Override
    public String getColumnProperty(int col) {
        // Only the number and description columns are given property names, "number" and
        // "description"; every other column returns null.
        switch (col) {
            case RouteTableColumns.ROUTE_NUMBER: return "number";
            case RouteTableColumns.DESCRIPTION: return "description";
        }
        return null;
    }

    /** the codes of the days the route runs on, in the current language */
    private static String days(Route route) {
        // A route with no day list gets a null cell, while an empty list gives an empty string.
        if (route.getDeliveryDays() == null) {
            return null;
        }
        StringBuilder text = new StringBuilder();
        for (Day day : route.getDeliveryDays()) {
            // A day with no code in the current language is skipped.
            DescriptionObject code = day.getCode(ABSSettings.getCurrentLanguage());
            if (code != null) {
                // Codes are separated by one space, with no space before the first one, so days
                // coded Mo and Tu give "Mo Tu"; a skipped day adds no extra space.
                text.append(text.length() == 0 ? "" : " ").append(code.getDescription());
            }
        }
        return text.toString();
    }
}
