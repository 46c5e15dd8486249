/*
 * Maps a multi-read screen type to the details panel shown above its batch contents table: type 17
 * gets a clean-return panel and type 18 a soil-weighing panel.
 */
package obvatia.ts.newts.uhf;

import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.scan.multiread.view.contentdetailspanels.ContentDetailsPanel;
import obvatia.ts.exchangecart.cleancount.MultiReadCleanReturnDetailsPanel;
import obvatia.ts.exchangecart.cleancount.MultiReadSoilWeighingDetailsPanel;

public class BatchContentsDetailsPanelFactoryTS { 
	
	public static ContentDetailsPanel getBatchContentsDetailsPanel(DTODialogInfo aDtoDialogInfo, int ascreenType) {
		switch(ascreenType) {
			case 17:
				return new MultiReadCleanReturnDetailsPanel(aDtoDialogInfo);
			case 18:
				return new MultiReadSoilWeighingDetailsPanel(aDtoDialogInfo);
		}	
		// Any other screen type gets null, which the caller checks for before adding the panel.
		return null;
	}

}
