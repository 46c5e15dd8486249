/*
 * Read-only table model that shows packing note lines as rows: product code, product description
 * in the current language, size code, finishing method code and delivered amount. Each row object
 * is fetched from the inherited list by getObjectAt and cast to PackingNoteLine, so the list must
 * hold only that type. Column headers come from the clean-room resource bundle.
 */
package obvatia.ts.cleanroom;

import obvatia.bl.delivery.PackingNoteLine;
import obvatia.swing.ABSSettings;
import obvatia.swing.table.ABSPOTableModel;
import obvatia.util.ABSResourceBundle;

import java.util.ArrayList;

public class CleanRoomTableModel extends ABSPOTableModel
{
    /**
     * Transient, so the bundle is left out when the model is serialized.
     */
    private transient ABSResourceBundle res = ABSResourceBundle.getBundle("TSCleanRoom_Res");

    public CleanRoomTableModel(ArrayList arrayList)
    {
        super(arrayList);
    }

    public CleanRoomTableModel()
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
        PackingNoteLine pnl = (PackingNoteLine) getObjectAt(row);
        switch (col)
        {
            case 0:
                return pnl.getProduct().getCode();
            case 1:
                // Looks up the description for the current language twice. When no description
                // exists for that language, the cell shows an empty string instead of failing.
                return pnl.getProduct().getDescription(ABSSettings.getCurrentLanguage()) != null ? pnl.getProduct().getDescription(ABSSettings.getCurrentLanguage()).getDescription() : "";
            case 2:
                return pnl.getSizeDefinition().getCode();
            case 3:
                return pnl.getFinishingMethod().getCode();
            case 4:
                return pnl.getDeliveredAmount();
        }
        // Any column outside 0 to 4 yields null.
        return null;
    }

    public String getColumnName(int col)
    {
        switch (col)
        {
            case 0:
                return res.getString("colProductCode");
            case 1:
                return res.getString("colDescription");
            case 2:
                return res.getString("colSizeCode");
            case 3:
                return res.getString("colFinishingMethodCode");
            case 4:
                return res.getString("colPNLDeliveredAmount");
        }
        // Unknown columns get an empty header.
        return "";
    }

    public Class getColumnClass(int col)
    {
        switch (col)
        {
            case 0:
                return String.class;
            case 1:
                return String.class;
            case 2:
                return String.class;
            case 3:
                return String.class;
            case 4:
                // Reporting Integer for the delivered amount lets JTable use its right-aligned
                // number renderer for that column.
                return Integer.class;
            default:
                return String.class;
        }
    }

    public boolean isCellEditable(int row, int col)
    {
        // Every column falls to the default case and returns false, so no cell can be edited.
        switch (col)
        {
            default:
                return false;
        }
    }
}
