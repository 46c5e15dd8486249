/*
 * Shows PeripheralAgent rows in nine columns: code, description, plant code and plant description,
 * host, port, connection timeout, the name of the last system user and the timestamp.
 * getColumnProperty names the bean property for the five columns that hold the agent's own
 * editable fields. It gives null for the plant, user and timestamp columns, whose values come from
 * other objects or the server.
 */
package obvatia.models.peripheralagent;

import obvatia.bl.peripheralagent.PeripheralAgent;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.table.ABSPOTableModel;
import obvatia.util.ABSResourceBundle;

import java.sql.Timestamp;

public class PeripheralAgentTableModel extends ABSPOTableModel
{
    /**
     * Loaded once at construction and used only for headings.
     */
    transient ABSResourceBundle res = ABSResourceBundle.getBundle("PeripheralAgent_Res");

    public int getColumnCount()
    {
        return 9;
    }

    public Object getValueAt(int row, int col)
    {
        PeripheralAgent peripheralAgent = (PeripheralAgent) getObjectAt(row);

        switch (col)
        {
            case 0:
                return peripheralAgent.getCode();
            case 1:
                return peripheralAgent.getDescription();
            case 2:
                // Both plant columns are empty when the agent has no plant.
                return peripheralAgent.getPlant() == null ? null : peripheralAgent.getPlant().getCode();
            case 3:
                return peripheralAgent.getPlant() == null ? null : peripheralAgent.getPlant().getDescription();
            case 4:
                return peripheralAgent.getHostName();
            case 5:
                // A port of zero or below shows as an empty cell, not a number: 8080 shows, 0
                // shows nothing.
                return peripheralAgent.getPortNumber() > 0 ? Integer.valueOf(peripheralAgent.getPortNumber()) : null;
            case 6:
                // The timeout is shown as stored, zero included.
                return Integer.valueOf(peripheralAgent.getConnectionTimeout());
            case 7:
                // The user name is fetched through the application server proxy on every read.
                return ProxyAppServer.getInstance().getSysUserName(peripheralAgent.getSystemUserID());
            case 8:
                return peripheralAgent.getTimestamp();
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
                return res.getString("lblPlantCode");
            case 3:
                return res.getString("lblPlantDescription");
            case 4:
                return res.getString("lblHostName");
            case 5:
                return res.getString("lblHttpPortNumber");
            case 6:
                return res.getString("lblConnectionTimeout");
            case 7:
                return res.getString("lblSystemUser");
            case 8:
                return res.getString("lblTimestamp");
            default:
                return "";
        }
    }

    public Class<?> getColumnClass(int col)
    {
        // Port and timeout are Integer so they sort numerically, and the timestamp sorts as a
        // Timestamp; all other columns are String.
        switch (col)
        {
            case 5:
            case 6:
                return Integer.class;
            case 8:
                return Timestamp.class;
            default:
                return String.class;
        }
    }

    public String getColumnProperty(int col)
    {
        // Index order matches getValueAt; columns 2, 3, 7 and 8 give null.
        switch (col)
        {
            case 0:
                return "code";
            case 1:
                return "description";
            case 4:
                return "hostName";
            case 5:
                return "portNumber";
            case 6:
                return "connectionTimeout";
            default:
                return null;
        }
    }
}
