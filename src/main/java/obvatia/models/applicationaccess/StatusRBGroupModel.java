/*
 * Builds a radio-button group model with eight process status labels from PlantProcess_Res and
 * passes them to configureABSRBBtnGroup with false as the first argument.
 */
package obvatia.models.applicationaccess;

import obvatia.swing.ABSRBBtnGroupModel;
import obvatia.util.ABSResourceBundle;

public class StatusRBGroupModel extends ABSRBBtnGroupModel {
	
	ABSResourceBundle res ;
	public StatusRBGroupModel() {
		res      = ABSResourceBundle.getBundle("PlantProcess_Res");
		
		// The array order sets each label's position in the group, so reordering it changes which
		// position each status label takes.
		configureABSRBBtnGroup(false, new String[]{res.getString("txtWaiting_for_next_run"), 
												   res.getString("txtIn_progress"),	
											       res.getString("txtRun_successfully"),
												   res.getString("txtMainProcessFailed"),
												   res.getString("txtPreScript"), 
												   res.getString("txtPostScript"),
												   res.getString("txtProcessedWithErrors"),
												   res.getString("txtProcessKilled")});
    }
	
}
