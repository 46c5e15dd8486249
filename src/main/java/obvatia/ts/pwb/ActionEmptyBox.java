/*
 * Opens the manual empty-box dialog for the current outscan. It preselects the scanned client and
 * a client delivery note that it fetches from the server for the current batch. The scan info and
 * box number come from setURI and setBoxNo on the base class, so they must be set before the
 * action fires. The screen receives the dialog's popup events, and focus goes back to its ID code
 * field when the dialog is disposed.
 */
package obvatia.ts.pwb;

import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.bl.pwb.Client;
import obvatia.bl.pwb.ClientDeliveryNote;
import obvatia.bl.pwb.URIScanInfo;
import obvatia.proxy.ProxyAppServer;
import obvatia.util.ExceptionHandler;

import java.awt.event.ActionEvent;

import javax.swing.JFrame;

public class ActionEmptyBox <T extends URIScanInfo> extends ActionTSForOutscan <T>{
	
	/**
	 * Parent frame for the dialog; it stays null when the two-argument constructor is used.
	 */
	private JFrame frame;
	private transient ScreenOutscan screen;
	
	public ActionEmptyBox(DTODialogInfo argDialogInfo, String description){
		super(argDialogInfo, description, 121, "/obvatia/icons/reportcirculatinginventory4.gif");
	}	
	
	public ActionEmptyBox(DTODialogInfo argDialogInfo, String description, ScreenOutscan screen, JFrame frame){
		this(argDialogInfo, description);

		this.screen = screen; 
		this.frame = frame;
	}
	
	public void actionPerformed(ActionEvent event) {
		
		Client client = null;
		
		if (uriScanInfo != null){
			//preselect the client
			client = new Client(uriScanInfo.getClientID());
			client.setName(uriScanInfo.getClientName());
			client.setClientNumber(uriScanInfo.getClientNumber());
		}
			

		//preselect the deliverySlip
		ClientDeliveryNote clientDeliveryNote = null;
		try{
			// Without a scanned client the server is asked with -1 as the client ID. If the call
			// throws, the handler reports it and the dialog opens with no note preselected.
			clientDeliveryNote=ProxyAppServer.getInstance().getPWBMgr(getDialogInfo()).getClientDelNoteForEmptyBox(client !=null? client.getID() : -1L, PWBSettings.batch.getID());
		}
		catch (Exception e){
			ExceptionHandler.handle(e);
		}		
		
		//show the dialog for manual entering the empty box 
		EmptyBoxDialog dlg=new EmptyBoxDialog(getDialogInfo(), frame, boxNumber,client, clientDeliveryNote){
			@Override
			public void dispose(){
				super.dispose();
				
				//set the focus on the ID Code field
				screen.requestFocusForIDCodeField();		
			}
		};
		
		dlg.addPopupListener(screen); 
        dlg.setVisible(true);

	}

}
