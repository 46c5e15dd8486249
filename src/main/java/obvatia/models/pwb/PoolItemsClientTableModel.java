/*
 * Lists the pool items assigned to a client in 15 columns, one DTOUniqueItemClientPool per row.
 * getValueAt, getColumnName and getColumnClass switch on the same column numbers. Headers come
 * from the Client_Res bundle, and the system user column is resolved to a name through
 * ProxyAppServer each time it is read. Columns outside 0 to 14 get an empty value and header.
 */
package obvatia.models.pwb;

import obvatia.dto.customer.DTOUniqueItemClientPool;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.table.ABSPOTableModel;
import obvatia.util.ABSResourceBundle;

import java.sql.Date;
import java.sql.Timestamp;

public class PoolItemsClientTableModel extends ABSPOTableModel {

	private ABSResourceBundle res = ABSResourceBundle.getBundle("Client_Res");

	@Override
	public Object getValueAt(int row, int col) {

		// Every stored object must be a DTOUniqueItemClientPool; any other type throws
		// ClassCastException.
		DTOUniqueItemClientPool dto = (DTOUniqueItemClientPool)getObjectAt(row);

		switch(col) {
	        case 0: return dto.getUiPrimaryID();
	        // The product, size, finishing method, status and stay are read without null checks,
	        // so each must be set on the DTO.
	        case 1: return dto.getProduct().getCode();
	        case 2: return dto.getProduct().getDescription();
	        case 3: return dto.getSize().getCode();
	        case 4: return dto.getSize().getDescription();
	        case 5: return dto.getFinishingMethod().getCode();
	        case 6: return dto.getFinishingMethod().getDescription();
	        case 7: return dto.getStatus().getCode();
	        case 8: return dto.getStatus().getDescription();
	        case 9: return dto.getStay().getCode();
	        case 10: return dto.getStay().getDescription();
	        case 11: return dto.getLastDeliveryDate();
	        // A note number of zero or less is shown as an empty cell. Example: 0 gives null, and
	        // 1234 gives 1234.
	        case 12: return dto.getLastDeliveryNoteNumber() > 0 ? dto.getLastDeliveryNoteNumber() : null;
	        // Asks ProxyAppServer for the user name on every call for this cell.
	        case 13: return ProxyAppServer.getInstance().getSysUserName(dto.getSystemUserID());
	        case 14: return dto.getTimestamp();

	        // Columns out of range give an empty string here, while getColumnClass reports String
	        // for them.
	        default: return "";
        }
	}

	@Override
	public int getColumnCount() {
        // Must equal the number of cases (0 to 14) handled in getValueAt, getColumnName and
        // getColumnClass.
        return 15;
    }

	@Override
	public String getColumnName(int col) {

		switch(col) {
	        case 0: return res.getString("colIDCode");
	        case 1: return res.getString("colProduct");
	        case 2: return res.getString("colProductDescription");
	        case 3: return res.getString("colSizeDefinition");
	        case 4: return res.getString("colSizeDefinitionDescription");
	        case 5: return res.getString("colFinishingMethod");
	        case 6: return res.getString("colFinishingMethodDescription");
	        case 7: return res.getString("colStatusCode");
	        case 8: return res.getString("colStatusDescription");
	        case 9: return res.getString("colStayCode");
	        case 10: return res.getString("colStayDescription");
	        case 11: return res.getString("lblLastDeliveryDate");
	        case 12: return res.getString("lblLastDeliveryNoteNumber");
	        case 13: return res.getString("colUniqueItemClientPoolUsername");
	        case 14: return res.getString("colUniqueItemClientPoolTimestamp");

	        default: return "";
        }
	}

	@Override
	public Class getColumnClass(int col) {
		switch(col) {
	        case 0: return String.class;
	        case 1: return String.class;
	        case 2: return String.class;
	        case 3: return String.class;
	        case 4: return String.class;
	        case 5: return String.class;
	        case 6: return String.class;
	        case 7: return String.class;
	        case 8: return String.class;
	        case 9: return String.class;
	        case 10: return String.class;
	        case 11: return Date.class;
	        // The delivery note column is classed as Long even though its cell can be null.
	        case 12: return Long.class;
	        case 13: return String.class;
	        case 14: return Timestamp.class;

	        default: return String.class;
        }
    }

    @Override
    public String getColumnProperty(int col) {
    	// Returns null for every column, including the ones in range.
    	return null;
    }

}
