/*
 * Shows objects that have a code and a multilingual description as a two-column, all-string table.
 * Column 0 is the code and column 1 is the description in the language currently set in
 * ABSSettings. Headers come from the General_Res bundle.
 */
package obvatia.models;

import obvatia.bl.DescriptionObject;
import obvatia.bl.IPOCodeMLDescription;
import obvatia.swing.ABSSettings;
import obvatia.swing.table.ABSPOTableModel;
import obvatia.util.ABSResourceBundle;

/**
 * Objects with a code and a description in several languages: the code and the description in the current
 * language.
 */
public class POCodeMLDescriptionTableModel extends ABSPOTableModel {

    private transient ABSResourceBundle res = ABSResourceBundle.getBundle("General_Res");

    @Override
    public int getColumnCount() {
        return 2;
    }

    @Override
    public String getColumnName(int col) {
        switch (col) {
            case 0: return res.getString("lblCode");
            case 1: return res.getString("lblDescription");
        }
        // Any column other than 0 or 1 gets an empty header.
        return "";
    }

    @Override
    public Class<?> getColumnClass(int col) {
        return String.class;
    }

    @Override
    public Object getValueAt(int row, int col) {
        IPOCodeMLDescription po = (IPOCodeMLDescription) getObjectAt(row);
        if (po == null) {
            // With no object for the row, every cell of that row is empty.
            return null;
        }
        switch (col) {
            case 0: return po.getCode();
            case 1: {
                DescriptionObject dObj = po.getDescription(ABSSettings.getCurrentLanguage());
                // An object with no description in the current language shows an empty cell; no
                // other language is tried.
                return dObj == null ? null : dObj.getDescription();
            }
        }
        return null;
    }

    @Override
    public String getColumnProperty(int col) {
        // Only the code column names a property; the description column, and any other index,
        // returns null.
        return col == 0 ? "code" : null;
    }
}
