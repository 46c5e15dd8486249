/*
 * Shows production process buffer rows in a six-column read-only table: sequence number, code,
 * description, active flag, the creating system user's name and a timestamp. Each cell is read on
 * demand from the row's ProductionProcessBuffer, and headers come from the resource bundle.
 */
package obvatia.models.scan;

import obvatia.bl.scan.ProductionProcessBuffer;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.table.ABSPOTableModel;
import obvatia.util.ABSResourceBundle;

import java.sql.Timestamp;

public class ProductionProcessBufferTableModel extends ABSPOTableModel {

    private transient ABSResourceBundle res = ABSResourceBundle.getBundle("ProductionProcessBuffer_Res");

    @Override
    public Object getValueAt(int row, int col) {
        ProductionProcessBuffer ppb = (ProductionProcessBuffer) getObjectAt(row);
        switch (col) {
            case 0:
                // The sequence number is turned into text so that it matches the String class
                // reported for column 0.
                return String.valueOf(ppb.getSequenceNumber());
            case 1:
                return ppb.getCode();
            case 2:
                return ppb.getDescription();
            case 3:
                // Returned as a Boolean to match column 3's class.
                return ppb.isActive();
            case 4:
                // The user id is resolved to a name through the application server each time this
                // cell is read.
                return ProxyAppServer.getInstance().getSysUserName(ppb.getSystemUserID());
            case 5:
                return ppb.getTimestamp();
        }
        // Any index outside 0 to 5 yields null.
        return null;
    }

    @Override
    public int getColumnCount() {
        return 6;
    }

    @Override
    public String getColumnName(int col) {
        switch (col) {
            case 0:
                return res.getString("lblSequenceNumber_Text");
            case 1:
                return res.getString("lblCode_Text");
            case 2:
                return res.getString("lblDescription_Text");
            case 3:
                return res.getString("lblActive_Text");
            case 4:
                return res.getString("lblSystemUser_Text");
            case 5:
                return res.getString("lblTimestamp_Text");
        }
        return "";
    }

    @Override
    public Class getColumnClass(int col) {
        switch (col) {
            case 0:
                return String.class;
            case 1:
                return String.class;
            case 2:
                return String.class;
            case 3:
                return Boolean.class;
            case 4:
                return String.class;
            case 5:
                return Timestamp.class;
        }
        return String.class;
    }

    @Override
    public String getColumnProperty(int col) {
        // Only columns 0 to 3 have a property name; the user and timestamp columns fall through to
        // null.
        switch (col) {
            case 0:
                return "sequenceNumber";
            case 1:
                return "code";
            case 2:
                return "description";
            case 3:
                return "active";
        }
        return null;
    }
}
