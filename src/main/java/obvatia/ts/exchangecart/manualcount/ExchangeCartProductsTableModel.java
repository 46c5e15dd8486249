/*
 * Models ExchangeCartCycle rows in six columns: the product, size and finishing method
 * descriptions, then the returned, par and needed counts. Returned is the calculated scanned-in
 * count plus the counted-in count. Needed is par minus returned, floored at zero. Column headers
 * come from a resource bundle that is loaded on first use.
 */
package obvatia.ts.exchangecart.manualcount;

import obvatia.bl.delivery.ExchangeCartCycle;
import obvatia.swing.table.ABSPOTableModel;
import obvatia.util.ABSResourceBundle;

public class ExchangeCartProductsTableModel extends ABSPOTableModel {
    
	private static final int NUMBER_OF_COLUMNS = 6;

	private ABSResourceBundle res;

    /** Creates a new instance of ExchangeCartProductsTableModel */
    public ExchangeCartProductsTableModel() {
        super();
    }

    public int getColumnCount() {
        return NUMBER_OF_COLUMNS;
    }

    public Object getValueAt(int rowIndex, int columnIndex) {

        // The row is cast without a check, so any other row type throws ClassCastException.
        ExchangeCartCycle ecc = (ExchangeCartCycle) getObjectAt(rowIndex);

        int returned = ecc.getCalculatedScannedIn() + ecc.getCountedIn();
        // For example, 5 scanned in plus 3 counted with a par of 10 gives returned 8 and needed 2.
        // A returned value of 12 gives needed 0, never a negative number.
        int needed = (returned > ecc.getPar()) ? 0 : ecc.getPar() - returned;

        switch (columnIndex) {
            case 0:
                return ecc.getProduct().getDescription();
            case 1:
                return ecc.getSizeDefinition().getDescription();
			case 2:
				return ecc.getFinishingMethod().getDescription();
            case 3:
                return returned;
            case 4:
                return ecc.getPar();
			case 5:
				return needed;
        }
        
        // Any column outside 0 to 5 falls through to null, although both counts have already been
        // computed.
        return null;
    }

    public String getColumnName(int col) {
        
        // The bundle is fetched on the first header request and reused afterwards.
        if(res == null) res = ABSResourceBundle.getBundle("TSAppExchangeCart_Res");
        
        switch(col) {
        
            case 0: return res.getString("colProduct");
            case 1: return res.getString("colSize");
			case 2: return res.getString("colFinishingMethod");
            case 3: return res.getString("colReturned");
            case 4: return res.getString("colPar");
            case 5: return res.getString("colNeeded");
            default: return "";
        
        }
    }

    public Class<?> getColumnClass(int col) {
        
        // Columns 0 to 2 hold description strings. Columns 3 and 5 return autoboxed ints, which
        // matches the declared Integer class.
        switch(col) {
			case 0: return String.class;
            case 1: return String.class;
			case 2: return String.class;
            case 3: return Integer.class;
            case 4: return Integer.class;
			case 5: return Integer.class;
			default: return String.class;
        }
    }
}
