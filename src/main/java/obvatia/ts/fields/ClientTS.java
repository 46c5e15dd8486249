package obvatia.ts.fields;

import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.bl.pwb.Client;
import obvatia.proxy.ProxyAppServer;
import obvatia.ts.EntityFileldTS;
import obvatia.ts.FieldTypeTS;
import obvatia.ts.OptionPaneTS;
import obvatia.util.ABSResourceBundle;
import obvatia.util.SelectionCriteria;

import java.util.List;

import javax.swing.JOptionPane;

/**
 * Client field of a touchscreen screen of the residential linen. It shows the number of the client and, below it,
 * the name. The user types the number of the client on the keypad.
 */
public class ClientTS extends EntityFileldTS {

	private ABSResourceBundle res = ABSResourceBundle.getBundle("TSPWB_Res");

	public ClientTS(DTODialogInfo dialogInfo) {
		super(dialogInfo, 1, false);
		setName(res.getString("Client"));
		setType(FieldTypeTS.INTEGER);
	}

	/**
	 * Chooses the client with the number typed on the keypad; an empty text clears the field.
	 */
	public void setText(String text) throws Exception {
		if (text == null || text.trim().length() == 0) {
			setDataObject(null);
			return;
		}
		long number;
		try {
			number = Long.parseLong(text.trim());
		} catch (NumberFormatException nfe) {
			showNotFound(text);
			return;
		}
		SelectionCriteria sc = new SelectionCriteria();
		sc.addCondition("clientNumber", 1, Long.valueOf(number), 9);
		List<Client> clients = ProxyAppServer.getInstance().getPWBMgr(getDialogInfo())
				.genericGetAll(sc, Client.class);
		if (clients == null || clients.isEmpty()) {
			showNotFound(text);
			return;
		}
		setDataObject(clients.get(0));
	}

	public void setDataObject(Object dataObject) {
		Client client = (Client) dataObject;
		txtEntity.setText(client == null ? "" : String.valueOf(client.getClientNumber()));
		if (txtRedisplayInfo != null) {
			txtRedisplayInfo[0].setText(client == null ? "" : client.getName());
		}
		super.setDataObject(dataObject);
	}

	private void showNotFound(String text) {
		OptionPaneTS.showMessageDialog(getFrameForTSFindDialogs(), res.getString("Client_not_found") + " " + text,
				getName(), JOptionPane.ERROR_MESSAGE);
	}
}
