/*
 * A dialog that hosts a FlagScanForm for flagging scanned items, optionally tied to a cleanroom
 * batch and to the details dialog that shows it. Each constructor builds the form, sizes and
 * centers the dialog and shows it at once. Closing goes through actionsBeforeClosing, which
 * releases the form's COM ports and reopens them if the form refuses to be destroyed. The form can
 * ask the dialog to repopulate the batch details table.
 */
package obvatia.forms.scan;

import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.bl.ors.CleanroomBatch;
import obvatia.forms.ABSSimpleDialog;
import obvatia.forms.ors.CleanroomBatchViewDetailsDialog;
import obvatia.util.ExceptionHandler;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Frame;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * This class is a dialog box hosting the form used to flag scanned items.
 * 
 * @see    FlagScanForm
 *
 */
public class FlagScanDialog extends ABSSimpleDialog  {
	private static final Logger logger = LogManager.getLogger();
	
	/**
	 * Created in jbInit and stays null if jbInit fails before that point.
	 */
	private  FlagScanForm flagScanForm;
	
    private CleanroomBatch cleanroomBatch;
    /**
     * Only the four-argument constructor sets this; the other two pass null, which turns
     * refreshCleanroomBatchViewDetails into a no-op.
     */
    private CleanroomBatchViewDetailsDialog cleanroomBatchViewDetailsDialog;
    
    public FlagScanDialog (DTODialogInfo dialogInfo , Frame frame) {
    	this(dialogInfo , frame, null, null);
    }
    
    public FlagScanDialog (DTODialogInfo dialogInfo , Frame frame, CleanroomBatch cleanroomBatch) {
    	this(dialogInfo , frame, null, cleanroomBatch);
    }
    
    public FlagScanDialog (DTODialogInfo dialogInfo , Frame frame, CleanroomBatchViewDetailsDialog cleanroomBatchViewDetailsDialog, CleanroomBatch cleanroomBatch) {
       super(dialogInfo , frame);
         this.cleanroomBatch = cleanroomBatch;
         this.cleanroomBatchViewDetailsDialog = cleanroomBatchViewDetailsDialog;
         // A failure while building the form is only logged, and the dialog is still packed and
         // shown.
         try {
            jbInit();
         }
         catch (Exception e) {
            logger.error("",e);
         }

         pack();
         centerDialog();
         setVisible(true);
      }
    
    public void jbInit() throws Exception {
        super.jbInit();
        flagScanForm = new FlagScanForm(getDialogInfo(), (Frame) getParent(), cleanroomBatch);
        flagScanForm.setPreferredSize(new Dimension (800,600));
        // Gives the form a reference back to this dialog, for example so it can trigger
        // refreshCleanroomBatchViewDetails.
        flagScanForm.setParentDialog(this);
		// The dialog takes its title from the hosted form.
		setTitleDialog(flagScanForm.getTitle());
        getContentPane().add(flagScanForm, BorderLayout.CENTER);
	}
	
	public boolean actionsBeforeClosing(){
		// Ports are closed before the form is destroyed. If the form declines, they are reopened
		// and false is returned so the dialog stays open and can still scan.
		flagScanForm.closeComports();
		if (!flagScanForm.actionDestroy()) {
			try {
				flagScanForm.openComports();
			} catch (Exception e) {
				ExceptionHandler.handle(e);
			}
			return false;
		}else {
			return true;
		}
	}

	public void actionDestroy() {
		// Guards against a form that was never created because jbInit failed.
		if (flagScanForm != null)
			flagScanForm.actionDestroy();
		
	}

	public void refreshCleanroomBatchViewDetails(){
		if (cleanroomBatchViewDetailsDialog != null)
			cleanroomBatchViewDetailsDialog.populateContentsTable();
	}
  
}
