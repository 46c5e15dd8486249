/*
 * Presents local print servers in nine columns with headers from LocalPrintServer_Res. getValueAt
 * casts the row object and reads one field per column. Plant code and name come from the linked
 * plant, and the system user name is looked up through the app server proxy. Only code,
 * description, host name, port and protocol have property keys; the other columns return null.
 */
package obvatia.models.applicationaccess;

import obvatia.bl.applicationaccess.LocalPrintServer;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.table.ABSPOTableModel;
import obvatia.util.ABSResourceBundle;

import java.sql.Timestamp;

public class LocalPrintServerTableModel extends ABSPOTableModel{
	
	private transient ABSResourceBundle res ;
	
	public LocalPrintServerTableModel(){
		res = ABSResourceBundle.getBundle("LocalPrintServer_Res");
	}
	
	@Override
	public Object getValueAt(int row, int col) {
		// The cast assumes the model holds LocalPrintServer objects.
		LocalPrintServer localPrintServer = (LocalPrintServer)getObjectAt(row);
		switch (col) {
		case 0:
			return localPrintServer.getCode();
		case 1:
			return localPrintServer.getDescription();
		case 2:
			// Columns 2 and 3 both read through getPlant().
			return localPrintServer.getPlant().getCode();
		case 3:
			return localPrintServer.getPlant().getName();
		case 4:
			return localPrintServer.getHostname();
		case 5:
			// The port is turned into text, which matches the String type reported for column 5.
			return String.valueOf(localPrintServer.getWebsrvPort());
		case 6:
			return localPrintServer.getProtocol();
		case 7:
			// Each read of this cell calls the proxy to resolve the user ID to a name.
			return ProxyAppServer.getInstance().getSysUserName(localPrintServer.getSystemUserID());
		case 8:
			return localPrintServer.getTimestamp();
		default:
			return null;
		}
	}

	@Override
	public int getColumnCount() {
		return 9;
	}

	@Override
	public String getColumnName(int col) {
		switch (col) {
		case 0:
			return res.getString("lblCode_Text");
		case 1:
			return res.getString("lblDescription_Text");
		case 2:
			return res.getString("lblPlantCode_Text");
		case 3:
			return res.getString("lblPlantName_Text");
		case 4:
			return res.getString("lblHostName_Text");
		case 5:
			return res.getString("lblWebsrvPort_Text");
		case 6:
			return res.getString("lblProtocol_Text");
		case 7:
			return res.getString("lblSystem_User");
		case 8:
			return res.getString("lblTimestamp");
		default:
			return "";
		}
	}

	@SuppressWarnings("unchecked")
	@Override
	public Class<?> getColumnClass(int col) {
		switch (col) {
		case 0:
			return String.class;
		case 1:
			return String.class;
		case 2:
			return String.class;
		case 3:
			return String.class;
		case 4:
			return String.class;
		case 5:
			return String.class;
		case 6:
			return String.class;
		case 7:
			return String.class;
		case 8:
			// The timestamp is the only column not typed as String.
			return Timestamp.class;
		default:
			return String.class;
		}
	}
	
	@Override
	public String getColumnProperty(int col) {
		// Property keys carry the LOCALPRINTSERVER prefix; the plant, user and timestamp columns
		// have none.
		switch (col) {		
		case 0:
			return "LOCALPRINTSERVER.CODE";
		case 1:
			return "LOCALPRINTSERVER.DESCRIPTION";
		case 4: 
			return "LOCALPRINTSERVER.HOSTNAME";
		case 5: 
			return "LOCALPRINTSERVER.WEBSRVPORT";
		case 6:
			return "LOCALPRINTSERVER.PROTOCOL";
		default:
			return null;
		}
	}
	
}
