/*
 * Books an extra box for the scanned item after the operator confirms a dialog that names its
 * client. On yes, it reads the current batch and the customer's residential settings. It then asks
 * the server to process the scan for an extra box, passing the customer's presort flag. Finally it
 * shows the returned box number on the screen and passes the scan to the sorting interface.
 * uriScanInfo must be set through setURI before the action fires, and PWBSettings.batch must hold
 * the current batch.
 */
package obvatia.ts.pwb;

import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.bl.pwb.CustomerResidentialSettings;
import obvatia.bl.pwb.URIScanInfo;
import obvatia.exceptions.ServerArchipelException;
import obvatia.proxy.ProxyAppServer;
import obvatia.ts.MainApplicationTS;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ExceptionHandler;

import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.text.MessageFormat;

import javax.swing.JOptionPane;

public class ActionFullBox <T extends URIScanInfo> extends ActionTSForOutscan <T>{

	private transient ABSResourceBundle res = ABSResourceBundle.getBundle("TSPWB_Res");
	private transient ScreenOutscan screen;
	
	public ActionFullBox(DTODialogInfo argDialogInfo, String description, ScreenOutscan screen){
		super(argDialogInfo, description, KeyEvent.VK_UNDEFINED, null);
		this.screen = screen;
	}

	public void actionPerformed(ActionEvent event) {
		
        int opt = JOptionPane.showConfirmDialog(MainApplicationTS.getInstance(), MessageFormat.format(res.getString("msgConfirmExtraBox"), uriScanInfo.getClientName()), res.getString("Question"),  
                						        JOptionPane.YES_NO_OPTION);
        
        if (opt == JOptionPane.YES_OPTION){
            try{
                long batchID = PWBSettings.batch.getID();
                CustomerResidentialSettings crs = ProxyAppServer.getInstance().getPWBMgr(getDialogInfo()).getCustomerResidentialSettings(uriScanInfo.getCustomerID());
        		
                int boxNumber = ProxyAppServer.getInstance().getPWBMgr(getDialogInfo()).processURIForExtraBox(uriScanInfo, batchID, crs.isPresortCustomer());
                
			    //register the product
			    screen.refreshBoxInfo(uriScanInfo.getSortingInfo(), boxNumber);
			    screen.callSortingInterface(uriScanInfo);

                // Disabling the action after a successful booking prevents a second extra box for
                // the same scan; nothing here enables it again.
                setEnabled(false);
            }
            catch(ServerArchipelException exc){ 
            	ExceptionHandler.handleWithLogOnly(exc, exc.getMessage());
            }
      	}		
	}
}
