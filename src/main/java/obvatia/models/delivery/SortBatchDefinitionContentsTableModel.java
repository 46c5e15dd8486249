/*
 * Shows the details of a sort batch definition as nine columns that cannot be edited, with headers
 * from the SortBatchDefinition_Res bundle. POSequenceTableModel passes each row's IPOChild to
 * getValueAtColumn, which reads one SortBatchDefinitionDetail field per column. The system user
 * name is looked up through the application server each time that cell is read. getColumnName and
 * getColumnClass use the same indexes 0 to 8, so a new column has to be added to both switches, to
 * getValueAtColumn and to getColumnCount.
 */
package obvatia.models.delivery;

import obvatia.bl.IPOChild;
import obvatia.bl.delivery.SortBatchDefinitionDetail;
import obvatia.models.POSequenceTableModel;
import obvatia.proxy.ProxyAppServer;
import obvatia.util.ABSResourceBundle;

import java.sql.Timestamp;

/**
 * Table model of the contents of a sort batch definition.
 */
public class SortBatchDefinitionContentsTableModel extends POSequenceTableModel
{
    private static final long serialVersionUID = 1L;

    transient ABSResourceBundle res = ABSResourceBundle.getBundle("SortBatchDefinition_Res");

    public int getColumnCount()
    {
        return 9;
    }

    public boolean isCellEditable(int row, int col)
    {
        // Every cell is read-only, whatever the column.
        return false;
    }

    protected Object getValueAtColumn(IPOChild poChild, int col)
    {
        // Every child in this model must be a SortBatchDefinitionDetail; any other IPOChild fails
        // on this cast.
        SortBatchDefinitionDetail detail = (SortBatchDefinitionDetail) poChild;

        switch (col)
        {
            case 0:
                return detail.getSequenceNumber();
            case 1:
                return detail.getAxis();
            case 2:
                return detail.getItem();
            case 3:
                return detail.getSortValue();
            case 4:
                return detail.getItemDescription();
            case 5:
                return detail.getSortValueDescription();
            case 6:
                // The detail holds only a system user ID, so column 6 shows the name resolved by
                // the server; getColumnClass leaves it as String.
                return ProxyAppServer.getInstance().getSysUserName(detail.getSystemUserID());
            case 7:
                return detail.getTimestamp();
            case 8:
                return detail.isInactive();
            default:
                // Indexes past 8 give null.
                return null;
        }
    }

    public String getColumnName(int col)
    {
        switch (col)
        {
            case 0:
                return res.getString("lblSequenceNumber");
            case 1:
                return res.getString("lblAxis");
            case 2:
                return res.getString("lblItem");
            case 3:
                return res.getString("lblSortValue");
            case 4:
                return res.getString("lblItemDescription");
            case 5:
                return res.getString("lblSortValueDescription");
            case 6:
                return res.getString("lblSystemUser");
            case 7:
                return res.getString("lblTimestamp");
            case 8:
                return res.getString("lblInactive");
            default:
                // Unknown columns get an empty header rather than null.
                return "";
        }
    }

    public Class<?> getColumnClass(int col)
    {
        // Only the sequence number (Short), axis (Integer), timestamp and inactive flag have their
        // own types here; item, sort value, the descriptions and the user name all fall back to
        // String.
        switch (col)
        {
            case 0:
                return Short.class;
            case 1:
                return Integer.class;
            case 7:
                return Timestamp.class;
            case 8:
                return Boolean.class;
            default:
                return String.class;
        }
    }
}
