/*
 * Table model that shows each WeightInfo row as department description, weighing category
 * description and soil weight. Column headers come from the exchange cart resource bundle, which
 * is loaded the first time a header is requested.
 */
package obvatia.ts.exchangecart.cleancount;

import obvatia.bl.delivery.WeightInfo;
import obvatia.swing.table.ABSPOTableModel;
import obvatia.util.ABSResourceBundle;

public class WeightsTableModel extends ABSPOTableModel {
    /**
     * Must match the number of cases handled in getValueAt, getColumnName and getColumnClass.
     */
    private static final int NUMBER_OF_COLUMNS = 3;


    private ABSResourceBundle res;

    @Override
    public int getColumnCount() {
        return NUMBER_OF_COLUMNS;
    }

    @Override
    public Object getValueAt(int rowIndex, int columnIndex) {

        // The row object must be a WeightInfo, otherwise the cast throws ClassCastException.
        WeightInfo weightInfo = (WeightInfo) getObjectAt(rowIndex);

        switch (columnIndex) {
            case 0:
                return weightInfo.getDepartmentDescription();
            case 1:
                return weightInfo.getWeighingCategoryDescription();
            case 2:
                return weightInfo.getSoilWeight();

        }

        // Column indexes outside 0 to 2 yield null.
        return null;
    }

    @Override
    public String getColumnName(int col) {
        if (res == null) {
            res = ABSResourceBundle.getBundle("TSAppExchangeCart_Res");
        }
        switch (col) {
            case 0:
                return res.getString("colDepartment");
            case 1:
                return res.getString("colWeighingCategory");
            case 2:
                return res.getString("colWeight");
        }

        return "";
    }

    @Override
    public Class<?> getColumnClass(int col) {
        // we have to return the corresponding class, for the column to
        // use the corresponding table cell editor
        switch (col) {
            case 0:
                return String.class;
            case 1:
                return String.class;
            case 2:
                // Only the weight column is typed as Double; the two description columns are
                // String.
                return Double.class;
        }
        // Any other index falls back to String.
        return String.class;
    }
}
