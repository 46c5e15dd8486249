/*
 * Read-only table model showing each WeighingCategory row as its code in column 0 and its
 * description in column 1, with headers read from the exchange cart resource bundle. Every column
 * is reported as String and no cell can be edited.
 */
package obvatia.ts.exchangecart.cleancount;

import obvatia.bl.product.WeighingCategory;
import obvatia.swing.table.ABSPOTableModel;
import obvatia.util.ABSResourceBundle;

import java.util.ArrayList;

public class SelectWeighingCategoryTableModel extends ABSPOTableModel {
    private transient ABSResourceBundle res = ABSResourceBundle.getBundle("TSAppExchangeCart_Res");

    public SelectWeighingCategoryTableModel(ArrayList dataArray) {
        super(dataArray);
    }

    public SelectWeighingCategoryTableModel() {
        // Starts with a null data array; rows are supplied later by the owning dialog.
        this(null);
    }

    @Override
    public int getColumnCount() {
        return 2;
    }

    @Override
    public Object getValueAt(int row, int col) {
        // The row object must be a WeighingCategory, otherwise the cast throws ClassCastException.
        WeighingCategory weighingCategory = (WeighingCategory) this.getObjectAt(row);

        switch (col) {
            case 0:
                return weighingCategory.getCode();
            case 1:
                return weighingCategory.getDescription();
        }

        // Any column index other than 0 or 1 yields null.
        return null;
    }

    @Override
    public String getColumnName(int col) {
        switch (col) {
            case 0:
                return res.getString("colWeighingCategoryCode");
            case 1:
                return res.getString("colWeighingCategoryDesc");
        }

        // Out-of-range columns get an empty header instead of a bundle lookup.
        return "";
    }

    @Override
    public Class getColumnClass(int col) {
        return String.class;
    }

    @Override
    public boolean isCellEditable(int row, int col) {
        return false;
    }
}
