/*
 * Backs a four-column table of soil inscans, one inscan per row: department, weighing category and
 * product descriptions, then the quantity. The header texts come from the exchange cart resource
 * bundle.
 */
package obvatia.ts.exchangecart.cleancount;

import obvatia.bl.scan.MultiReadExchangeCartSoilInscan;
import obvatia.swing.table.ABSPOTableModel;
import obvatia.util.ABSResourceBundle;

public class ExchangeCartSoilInscansTableModel extends ABSPOTableModel {

    private static final long serialVersionUID = 1L;

    private transient ABSResourceBundle res = ABSResourceBundle.getBundle("TSAppExchangeCart_Res");

    @Override
    public int getColumnCount() {
        return 4;
    }

    @Override
    public Object getValueAt(int row, int col) {
        // Each row object must be a soil inscan, and its department, weighing category and product
        // must be non-null.
        MultiReadExchangeCartSoilInscan inscan = (MultiReadExchangeCartSoilInscan) getObjectAt(row);
        switch (col) {
        case 0:
            return inscan.getDepartment().getDescription();
        case 1:
            return inscan.getWeighingCategory().getDescription();
        case 2:
            return inscan.getProduct().getDescription();
        // Column 3 and any higher index return the quantity.
        default:
            return inscan.getQuantity();
        }
    }

    @Override
    public String getColumnName(int col) {
        switch (col) {
        case 0:
            return res.getString("colDepartment");
        case 1:
            return res.getString("colWeighingCategory");
        case 2:
            return res.getString("colProduct");
        default:
            return res.getString("colQuantity");
        }
    }

    @Override
    public Class<?> getColumnClass(int col) {
        // The three description columns are text, and only the quantity column reports Integer.
        return col < 3 ? String.class : Integer.class;
    }
}
