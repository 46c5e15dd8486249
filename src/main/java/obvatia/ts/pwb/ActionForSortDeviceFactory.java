/*
 * Maps a sort-device type code to the matching outscan action and labels each action with text
 * from the TSPWB_Res bundle. The type parameter T passes through, so the created action accepts
 * the same scan info type.
 */
package obvatia.ts.pwb;

import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.bl.pwb.URIScanInfo;
import obvatia.util.ABSResourceBundle;

import javax.swing.JFrame;

public class ActionForSortDeviceFactory <T extends URIScanInfo>{
	public  static final int TYPE_UNDEFINED = -1;
	public  static final int TYPE_EMPTY_BOX = 0;
	public  static final int TYPE_FULL_BOX = 1;
	public  static final int TYPE_SORTEXX = 2;
	
	public ActionTSForOutscan <T> getAction(DTODialogInfo argDialogInfo, int type, ScreenOutscan screen, JFrame frame) {
		ABSResourceBundle res = ABSResourceBundle.getBundle("TSPWB_Res");	
		
		switch(type){
		case TYPE_EMPTY_BOX: return new ActionEmptyBox<T>(argDialogInfo, res.getString("EmptyBox"), screen, frame);
		// The full-box label is HTML, so the button shows the full-box and extra-box texts
		// centered on two lines.
		case TYPE_FULL_BOX: return new ActionFullBox<T>(argDialogInfo, "<html><center>"+res.getString("FullBox")+"<br>"+res.getString("ExtraBox")+"</center></html>", screen);
		case TYPE_SORTEXX: return new ActionSorTexxSensor<T>(argDialogInfo, res.getString("btnDone"), screen);
		// Any other code, including TYPE_UNDEFINED, yields null, so callers must check the result.
		default: return null;
		}
	}
	
	
}
