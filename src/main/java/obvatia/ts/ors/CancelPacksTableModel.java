/*
 * Serves a read-only table of the packs scanned for cancelling. Each row is a DTOCancelPacks shown
 * as its ID, then its product, size and finishing method (each as code and description), then its
 * assembly date.
 */
package obvatia.ts.ors;

import obvatia.dto.ors.DTOCancelPacks;
import obvatia.swing.table.ABSPOTableModel;
import obvatia.util.ABSResourceBundle;

/**
 * The packs scanned to be cancelled.
 */
public class CancelPacksTableModel extends ABSPOTableModel {

    private transient ABSResourceBundle res = ABSResourceBundle.getBundle("TSAppAssembleORPacks_Res");

    public int getColumnCount() {
        return 5;
    }

    public Object getValueAt(int rowIndex, int columnIndex) {
        // The product, size definition and finishing method of the row must be set, since columns
        // 1 to 3 call their getters without a null check.
        DTOCancelPacks dto = (DTOCancelPacks) getObjectAt(rowIndex);

        switch (columnIndex) {
            case 0:
                return dto.getPrimaryID();
            case 1:
                return codeAndDescription(dto.getProduct().getCode(), dto.getProduct().getDescription());
            case 2:
                return codeAndDescription(dto.getSizeDefinition().getCode(), dto.getSizeDefinition().getDescription());
            case 3:
                return codeAndDescription(dto.getFinishingMethod().getCode(), dto.getFinishingMethod().getDescription());
            case 4:
                return dto.getAssemblyDate();
            default:
                return null;
        }
    }

    /**
     * Joins code and description with a space and leaves out a null part: "P1" and "Shirt" give
     * "P1 Shirt", null and "Shirt" give " Shirt" with a leading space, and both null give an empty
     * string.
     */
    private static String codeAndDescription(String code, String description) {
        return (code == null ? "" : code) + (description == null ? "" : " " + description);
    }

    public String getColumnName(int columnIndex) {

        switch (columnIndex) {
            case 0:
                return res.getString("colIDCode");
            case 1:
                return res.getString("colProduct");
            case 2:
                return res.getString("colSize");
            case 3:
                return res.getString("colFinishingMethod");
            case 4:
                return res.getString("colAssemblyDate");
            default:
                return "";
        }
    }

    public Class getColumnClass(int columnIndex) {
        // Only the assembly date column is typed as a date; every other column, the ID included,
        // is typed as text.
        return columnIndex == 4 ? java.sql.Date.class : String.class;
    }

    @Override
    public boolean isCellEditable(int rowIndex, int columnIndex) {
        return false;
    }
}
