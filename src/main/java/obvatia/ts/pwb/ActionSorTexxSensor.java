/*
 * Ends the outscan screen's wait for sorter sensors and puts focus back on the ID code field.
 */
package obvatia.ts.pwb;

import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.bl.pwb.URIScanInfo;

import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

public class ActionSorTexxSensor <T extends URIScanInfo> extends ActionTSForOutscan <T>{

	private transient ScreenOutscan screen;

	public ActionSorTexxSensor (DTODialogInfo argDialogInfo, String description){
		super(argDialogInfo, description, KeyEvent.VK_UNDEFINED, null);
	}	
	
	public ActionSorTexxSensor (DTODialogInfo argDialogInfo, String description, ScreenOutscan screen){
		this(argDialogInfo, description); 
		this.screen = screen;
	}
	
	
	@Override
	public void actionPerformed(ActionEvent e) {
		// An action built with the two-argument constructor has no screen, so it does nothing.
		if (screen==null)
			return;
		
		//cancel the wait for sensors
		screen.cancelWaitForSensors();
		
		//set the focus on the ID Code field
		screen.requestFocusForIDCodeField();	
	}

}
