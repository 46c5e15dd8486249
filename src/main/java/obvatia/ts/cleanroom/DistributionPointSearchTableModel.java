/*
 * Read-only table model for the distribution point search. Each row is a StandardDelivery, shown
 * as the ID and description of its distribution point and the ID and description of that point's
 * department. Row objects come from the inherited list through getObjectAt, and headers come from
 * the clean-room resource bundle.
 */
package obvatia.ts.cleanroom;

import obvatia.bl.customer.StandardDelivery;
import obvatia.swing.table.ABSPOTableModel;
import obvatia.util.ABSResourceBundle;

import java.sql.Timestamp;
import java.util.ArrayList;

public class DistributionPointSearchTableModel extends ABSPOTableModel
{
    /**
     * Transient, so the bundle is left out when the model is serialized.
     */
    private transient ABSResourceBundle res = ABSResourceBundle.getBundle("TSCleanRoom_Res");

    public DistributionPointSearchTableModel(ArrayList arrayList)
    {
        super(arrayList);
    }

    public DistributionPointSearchTableModel()
    {
        // Delegates with a null list and leaves the row data to the inherited model.
        this(null);
    }

    public int getColumnCount()
    {
        return 4;
    }

    public Object getValueAt(int row, int col)
    {
        // The cast requires every row object to be a StandardDelivery. If a row has no
        // distribution point or department, the chained getters below throw a
        // NullPointerException.
        StandardDelivery sd = (StandardDelivery) getObjectAt(row);
        switch (col)
        {
            case 0:
                return sd.getDistributionPoint().getID();
            case 1:
                return sd.getDistributionPoint().getDescription();
            case 2:
                return sd.getDistributionPoint().getDepartment().getID();
            case 3:
                return sd.getDistributionPoint().getDepartment().getDescription();
        }
        // Columns outside 0 to 3 yield null.
        return null;
    }

    public String getColumnName(int col)
    {
        switch (col)
        {
            case 0:
                return res.getString("colDistributionPointID");
            case 1:
                return res.getString("colDistributionPointDesc");
            case 2:
                return res.getString("colDepartmentID");
            case 3:
                return res.getString("colDepartmentDesc");
        }
        // Unknown columns get an empty header.
        return "";
    }

    public Class getColumnClass(int col)
    {
        switch (col)
        {
            case 5:
                return Timestamp.class;
            default:
                // All displayed columns report String, so the table renders them as text.
                return String.class;
        }
    }

    public boolean isCellEditable(int row, int col)
    {
        // No cell is editable in any column.
        switch (col)
        {
            default:
                return false;
        }
    }
}
