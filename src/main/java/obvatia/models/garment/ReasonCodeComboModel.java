/*
 * Feeds ReasonCode objects to a combo box as a two-column table: the code, and the description in
 * the current language. getColumnProperty pairs each column with the property name behind it.
 */
package obvatia.models.garment;

import obvatia.bl.DescriptionObject;
import obvatia.bl.garment.ReasonCode;
import obvatia.swing.ABSSettings;
import obvatia.swing.table.ABSPOTableModel;

/**
 * Reason codes for a combo box: code and description in the current language.
 */
public class ReasonCodeComboModel extends ABSPOTableModel {

    @Override
    public int getColumnCount() {
        return 2;
    }

    @Override
    public String getColumnName(int col) {
        switch (col) {
            case 0: return "Code";
            case 1: return "Description";
        }
        return "";
    }

    @Override
    public Class<?> getColumnClass(int col) {
        return String.class;
    }

    @Override
    public Object getValueAt(int row, int col) {
        ReasonCode reasonCode = (ReasonCode) getObjectAt(row);
        if (reasonCode == null) {
            return null;
        }
        switch (col) {
            case 0: return reasonCode.getCode();
            case 1:
                // When the reason code has no description in the current language, the cell shows
                // an empty string rather than null.
                DescriptionObject desc = reasonCode.getDescription(ABSSettings.getCurrentLanguage());
                return desc != null ? desc.getDescription() : "";
        }
        return null;
    }

    @Override
    public String getColumnProperty(int col) {
        switch (col) {
            case 0: return "code";
            case 1: return "description";
        }
        return null;
    }
}
