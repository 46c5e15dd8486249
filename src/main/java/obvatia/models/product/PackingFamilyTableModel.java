/*
 * Lists PackingFamily objects in seven columns: code, description, active flag, creating user and
 * time, and last user and time. The user columns turn stored user IDs into names through the
 * application server each time a cell is read. getColumnProperty names the property behind the
 * first three columns and returns null for the four audit columns.
 */
package obvatia.models.product;

import obvatia.bl.product.PackingFamily;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.ABSSettings;
import obvatia.swing.table.ABSPOTableModel;
import obvatia.util.ABSResourceBundle;

import java.sql.Timestamp;

public class PackingFamilyTableModel extends ABSPOTableModel
{
    transient ABSResourceBundle res = ABSResourceBundle.getBundle("PackingFamily_Res");

    public int getColumnCount()
    {
        return 7;
    }

    public Object getValueAt(int row, int col)
    {
        // Each row is the PackingFamily stored at that position in the inherited data array.
        PackingFamily packingFamily = (PackingFamily) getObjectAt(row);

        switch (col)
        {
            case 0:
                return packingFamily.getCode();
            case 1:
                // Returns the description object held for the current language, not its text.
                return packingFamily.getDescription(ABSSettings.getCurrentLanguage());
            case 2:
                return packingFamily.isActive();
            case 3:
                // Each read of this cell asks the server for the user name, so a large table makes
                // one lookup per displayed row for each user column.
                return ProxyAppServer.getInstance().getSysUserName(packingFamily.getCreationSystemUserID());
            case 4:
                return packingFamily.getCreationTimestamp();
            case 5:
                return ProxyAppServer.getInstance().getSysUserName(packingFamily.getSystemUserID());
            case 6:
                return packingFamily.getTimestamp();
            default:
                return null;
        }
    }

    public String getColumnName(int col)
    {
        switch (col)
        {
            case 0:
                return res.getString("lblCode");
            case 1:
                return res.getString("lblDescription");
            case 2:
                return res.getString("lblActive");
            case 3:
                return res.getString("lblCreationSystemUser");
            case 4:
                return res.getString("lblCreationTimestamp");
            case 5:
                return res.getString("lblSystemUser");
            case 6:
                return res.getString("lblTimestamp");
            default:
                return "";
        }
    }

    public Class<?> getColumnClass(int col)
    {
        switch (col)
        {
            // Boolean makes JTable render the active flag as a check box; the two time columns
            // keep Timestamp instead of being treated as text.
            case 2:
                return Boolean.class;
            case 4:
                return Timestamp.class;
            case 6:
                return Timestamp.class;
            default:
                return String.class;
        }
    }

    public String getColumnProperty(int col)
    {
        switch (col)
        {
            case 0:
                return "code";
            case 1:
                return "description";
            case 2:
                return "active";
            // Columns 3 to 6 have no property name and yield null.
            default:
                return null;
        }
    }
}
