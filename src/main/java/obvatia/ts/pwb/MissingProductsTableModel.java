/*
 * Table model for missing products with eleven columns: an ID, localized product, description,
 * size and finishing method, then five count categories and a total missing. Rows are passed
 * through as ArrayLists already in column order. Visibility of three count columns is switched by
 * PWBSettings flags on each call, so residential special scan decides which of two columns shows.
 */
package obvatia.ts.pwb;

import obvatia.swing.table.ABSDefaultTableModel;
import obvatia.util.ABSResourceBundle;

import java.util.ArrayList;

public class MissingProductsTableModel extends ABSDefaultTableModel {

    ABSResourceBundle res = ABSResourceBundle.getBundle("TSPWB_Res");

    public MissingProductsTableModel() {
        super();
        addColumn("COLUMN_0", "ID", Long.class, false, null);
        addColumn("COLUMN_1", res.getString("Product"), String.class, true, null);
        addColumn("COLUMN_2", res.getString("Description"), String.class, true, null);
        addColumn("COLUMN_3", res.getString("Size"), String.class, true, null);
        addColumn("COLUMN_4", res.getString("Fin_Method"), String.class, true, null);
        addColumn("COLUMN_5", res.getString("Missing1"), Integer.class, true, null);
        addColumn("COLUMN_6", res.getString("Late1"), Integer.class, true, null);
        addColumn("COLUMN_7", res.getString("Delayed1"), Integer.class, true, null);
        addColumn("COLUMN_8", res.getString("Special1"), Integer.class, true, null);
        addColumn("COLUMN_9", res.getString("Rewash1"), Integer.class, true, null);
        addColumn("COLUMN_10", res.getString("TotalMissing1"), Integer.class, true, null);
    }

    protected ArrayList mapObjectToRow(Object obj) {
        // Any row that is not an ArrayList throws ClassCastException here.
        ArrayList row = (ArrayList) obj;

        return row;
    }

    @Override
    public boolean isColumnSuposeToShow(int columnIndex) {
        // Indexes 5 and 7 are complementary: exactly one shows, depending on
        // hasSpecialResidentialScan, and index 6 follows the delay completeness check setting.
        if (columnIndex == 5) {
            return !PWBSettings.hasSpecialResidentialScan;
        } else if (columnIndex == 6) {
            return PWBSettings.ssShowDelayCompletenessCheck;
        } else if (columnIndex == 7) {
            return PWBSettings.hasSpecialResidentialScan;
        }
        return true;
    }
}
