/*
 * A single-column model whose rows are Integer codes. getValueAt shows code 0 as one fixed label
 * and any other code as a second label. The header comes from EmailSetting_Res.
 */
package obvatia.models.applicationaccess;

import obvatia.swing.table.ABSPOTableModel;
import obvatia.util.ABSResourceBundle;

public class SendingApplicationComboModel extends ABSPOTableModel {
	private ABSResourceBundle res;
		
    public SendingApplicationComboModel() {
    	res = ABSResourceBundle.getBundle("EmailSetting_Res");
    }

		@Override
		public int getColumnCount() {
			return 1;
		}

		@Override
		public String getColumnName(int i) {
            if (i == 0) {
                return res.getString("Name");
            }
            return null;
		}

		@Override
		public Object getValueAt(int rowIndex, int columnIndex) {
			if (columnIndex == 0){
				// The row object must be an Integer, and a null row throws when it is unboxed for
				// the comparison with 0.
				return ((Integer) getObjectAt(rowIndex) == 0)?"Legacy ABSSolute":"ABS Message Agent";
			}
			else
				return null;
		}
}
