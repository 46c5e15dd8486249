/*
 * Backs a four-column table of clean return lines, one line per row: product code, product
 * description, expected count (par) and scanned-in count. The header texts come from the exchange
 * cart resource bundle.
 */
package obvatia.ts.exchangecart.cleancount;

import obvatia.bl.scan.MultiReadExchangeCartCleanReturn;
import obvatia.swing.table.ABSPOTableModel;
import obvatia.util.ABSResourceBundle;

public class ExchangeCartCleanReturnProductsTableModel extends ABSPOTableModel {

    private static final long serialVersionUID = 1L;

    private transient ABSResourceBundle res = ABSResourceBundle.getBundle("TSAppExchangeCart_Res");

    @Override
    public int getColumnCount() {
        return 4;
    }

    @Override
    public Object getValueAt(int row, int col) {
        // Each row object must be a clean return line, or the cast fails.
        MultiReadExchangeCartCleanReturn line = (MultiReadExchangeCartCleanReturn) getObjectAt(row);
        switch (col) {
        case 0:
            return line.getProduct().getCode();
        case 1:
            return line.getProduct().getDescription();
        case 2:
            return line.getPar();
        // Column 3 and any higher index fall to this branch and return the scanned-in count.
        default:
            return line.getScannedIn();
        }
    }

    @Override
    public String getColumnName(int col) {
        switch (col) {
        case 0:
            return res.getString("colProductCode");
        case 1:
            return res.getString("colProduct");
        case 2:
            return res.getString("colExpected");
        default:
            return res.getString("colScannedIn");
        }
    }

    @Override
    public Class<?> getColumnClass(int col) {
        // Columns 0 and 1 are text. Columns 2 and 3 report Integer, so the default table renderer
        // treats par and scanned-in as numbers.
        return col < 2 ? String.class : Integer.class;
    }
}
