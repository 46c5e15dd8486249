/*
 * Table model for incomplete delivery notes with nine columns: an ID, then localized headers for
 * note, customer, client, four count categories and a total. Each row object must already be an
 * ArrayList in column order, because mapObjectToRow only casts it. Column visibility is read from
 * PWBSettings flags on each call, so changes to those settings apply the next time the table asks.
 */
package obvatia.ts.pwb;

import obvatia.swing.table.ABSDefaultTableModel;
import obvatia.util.ABSResourceBundle;

import java.util.ArrayList;

public class IncompleteDelivNotesTableModel extends ABSDefaultTableModel {

    ABSResourceBundle res = ABSResourceBundle.getBundle("TSPWB_Res");

    public IncompleteDelivNotesTableModel() {
        super();
        addColumn("COLUMN_0", "ID", Long.class, false, null);
        addColumn("COLUMN_1", res.getString("Note_"), Long.class, true, null);
        addColumn("COLUMN_2", res.getString("Customer"), String.class, true, null);
        addColumn("COLUMN_3", res.getString("Client"), String.class, true, null);
        addColumn("COLUMN_4", res.getString("Missing"), Integer.class, true, null);
        addColumn("COLUMN_5", res.getString("Late"), Integer.class, true, null);
        addColumn("COLUMN_6", res.getString("Delayed"), Integer.class, true, null);
        addColumn("COLUMN_7", res.getString("Rewash"), Integer.class, true, null);
        addColumn("COLUMN_8", res.getString("Total"), Integer.class, true, null);

    }

    protected ArrayList mapObjectToRow(Object obj) {
        // Any row that is not an ArrayList throws ClassCastException here.
        ArrayList row = (ArrayList) obj;

        return row;
    }

    @Override
    public boolean isColumnSuposeToShow(int columnIndex) {
        // columnIndex 3 is shown only without special residential scan; columnIndex 4 only when
        // the delay completeness check is enabled.
        if (columnIndex == 3) {
            return !PWBSettings.hasSpecialResidentialScan;
        } else if (columnIndex == 4) {
            return PWBSettings.ssShowDelayCompletenessCheck;
        }
        return true;
    }
}
