/*
 * Single-column table model used by WebServiceComboBox, showing each row's WebServiceProcess
 * description under a header from the ProcessLogForm_Res bundle.
 */
package obvatia.forms.applicationaccess;

import obvatia.bl.webservice.WebServiceProcess;
import obvatia.swing.table.ABSPOTableModel;
import obvatia.util.ABSResourceBundle;

class WebServiceComboModel extends ABSPOTableModel {

    ABSResourceBundle res = ABSResourceBundle.getBundle("ProcessLogForm_Res");

    public WebServiceComboModel() {
        super();
    }

    /**
     * @see javax.swing.table.TableModel#getValueAt(int, int)
     */
    @Override
    public Object getValueAt(int row, int col) {
        // Any column other than 0 yields null. Each row object must be a WebServiceProcess, or the
        // cast fails.
        if (col == 0)
            return ((WebServiceProcess) getObjectAt(row)).getDescription();
        return null;
    }

    /**
     * @see javax.swing.table.AbstractTableModel#getColumnName(int)
     */
    @Override
    public String getColumnName(int col) {
        if (col == 0)
            return res.getString("lblDescription");
        return null;
    }

    /**
     * @see javax.swing.table.TableModel#getColumnCount()
     */
    @Override
    public int getColumnCount() {
        return 1;
    }

}
