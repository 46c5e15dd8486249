/*
 * Base for outscan actions: it holds the scan info and box number that callers set through setURI
 * and setBoxNo before a subclass's actionPerformed reads them.
 */
package obvatia.ts.pwb;

import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.bl.pwb.URIScanInfo;
import obvatia.ts.ActionTS;

public abstract class ActionTSForOutscan <T extends URIScanInfo> extends ActionTS{

	protected T uriScanInfo;
	protected int boxNumber;
	
	public ActionTSForOutscan(DTODialogInfo argDialogInfo, String description, int key, String iconLocation) {
		super(argDialogInfo, description, key, iconLocation);
	}

	
	public void setURI(T uriScanInfo){
		this.uriScanInfo = uriScanInfo;
	}
	
	public void setBoxNo(int boxNumber){
		this.boxNumber = boxNumber;
	}
}
