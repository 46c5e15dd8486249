/*
 * Decides whether a wearer may be inactivated given the wearer's open work orders, and whether
 * those orders should also be cancelled. validate() reads two server settings captured in the
 * constructor, counts in-progress and picked-list work orders, and either blocks with a message or
 * shows an InactivateWearerDialog and maps its answer. Callers read isCancelWorkOrders() after
 * validate(), which resets that flag on each call.
 */
package obvatia.forms.garment;

import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.bl.delivery.Status;
import obvatia.bl.garment.WorkOrder;
import obvatia.forms.customer.InactivateWearerDialog;
import obvatia.proxy.ProxyAppServer;
import obvatia.util.ABSCollectionsUtils;
import obvatia.util.ABSResourceBundle;

import java.awt.Frame;
import java.util.List;

import javax.swing.JOptionPane;

public class InactivateWearerValidation {

	private  ABSResourceBundle res = ABSResourceBundle.getBundle("Wearer_Res");
	private List<WorkOrder> openWorkOrderList;
	private Frame parentFrame;
	private boolean cancelWorkOrders;
	private DTODialogInfo dialogInfo;
	private InactivateWearerDialog.CallingSource callingSource;
	private int inactivateWeeksInFuture;
	
	/**
	 * Setting ALLOWAUTOCANCELWOINPROGRS; 0 blocks inactivation whenever any open work order is in
	 * progress.
	 */
	private final int ssALLOWAUTOCANCELWOINPROGRS;
	/**
	 * Setting QUITWEARERINVWITHWOINPROG; 1 sets the deny-inactivate-wearer-only option passed to
	 * the dialog.
	 */
	private final int ssQUITWEARERINVWITHWOINPROG;

	public InactivateWearerValidation(List<WorkOrder> openWorkOrderList, Frame parentFrame,
			DTODialogInfo dialogInfo, InactivateWearerDialog.CallingSource callingSource,
			int inactivateWeeksInFuture) {
		this.openWorkOrderList = openWorkOrderList;
		this.parentFrame = parentFrame;
		this.dialogInfo = dialogInfo;
		this.callingSource = callingSource;
		this.inactivateWeeksInFuture = inactivateWeeksInFuture;

		this.ssALLOWAUTOCANCELWOINPROGRS = ProxyAppServer.getInstance()
				.getIntegerSettingValue("ALLOWAUTOCANCELWOINPROGRS");
		this.ssQUITWEARERINVWITHWOINPROG = ProxyAppServer.getInstance()
				.getIntegerSettingValue("QUITWEARERINVWITHWOINPROG");
	}

	public boolean validate() {
		InactivateWearerDialog dlgInactivateWearer = null;
		cancelWorkOrders = false;
		boolean validate = true;
		// When the list has no entries, no dialog is shown and validation passes with no
		// cancellation.
		if (ABSCollectionsUtils.isNotEmpty(openWorkOrderList)) {
			int workOrderInProgessCounter = (int) openWorkOrderList.stream()
					.filter(wo -> hasStatusInProgress(wo)).count();

			// Blocks before any dialog is shown: with the setting at 0, even one in-progress order
			// returns false.
			if (ssALLOWAUTOCANCELWOINPROGRS == 0 && workOrderInProgessCounter > 0) {
				JOptionPane.showMessageDialog(null, res.getString("msgWorkOrderInProgressForWearer"));
				return false;
			}
			int workOrderCounter = openWorkOrderList.size();
			boolean denyInactivateWearerOnly = ssQUITWEARERINVWITHWOINPROG == 1 ? true : false;
			// Counts new-status orders whose pick list is printed but that are not yet picked.
			int workOrderHasPickedCounter = (int) openWorkOrderList.stream().filter(wo -> hasStatusNew(wo)
					&& wo.isPickListPrinted() && !wo.isWorkOrderPicked()).count();
			boolean hasWorkOrderPicked = workOrderHasPickedCounter > 0 ? true : false;
			// Unless the deny option is set, the dialog receives only the picked-list count, for
			// example 2 of 5 open orders instead of 5.
			if (!denyInactivateWearerOnly && hasWorkOrderPicked) {
				workOrderCounter = workOrderHasPickedCounter;
			}
			dlgInactivateWearer = new InactivateWearerDialog(dialogInfo, parentFrame, callingSource,
					denyInactivateWearerOnly, hasWorkOrderPicked,
					workOrderCounter, inactivateWeeksInFuture);
			InactivateWearerDialog.Answer answerInactivateWearer = dlgInactivateWearer.getAnswer();
			// Only the cancel answer sets the flag and only ABORT fails validation; any other
			// answer passes without cancelling.
			if(answerInactivateWearer == InactivateWearerDialog.Answer.INACTIVATE_WEARER_AND_CANCEL_WORK_ORDERS) {
				cancelWorkOrders = true;
			} else if (answerInactivateWearer == InactivateWearerDialog.Answer.ABORT) {
				validate = false;
			}
			destroy(dlgInactivateWearer);
		}
		return validate;
	}

	private static boolean hasStatusNew(WorkOrder wo) {
		return Status.usedForNewWorkOrder().contains(wo.getStatus().getCode());
	}
	
	private static boolean hasStatusInProgress(WorkOrder wo) {
		return Status.usedForInProgressWorkOrder().contains(wo.getStatus().getCode());
	}
	
	public boolean isCancelWorkOrders() {
		return cancelWorkOrders;
	}

	private String printWorkOrderNumbersInProgres () {
		StringBuilder msgToPrint = new StringBuilder("");
		openWorkOrderList.stream().forEach(woNumber -> msgToPrint.append(woNumber.getWorkOrderNumber() + ", "));
		int msgLength = msgToPrint.length();
		return msgToPrint.replace(msgLength - 2, msgLength, "").toString();
	}
	
	private String printCallingSourceName() {
		return (callingSource == InactivateWearerDialog.CallingSource.WEARER) ? "" : "inventory"; 
	}
	
	/**
	 * Disposes the dialog only when one was created.
	 */
	private static void destroy(InactivateWearerDialog dlgInactivateWearer) {
		if (dlgInactivateWearer != null) {
			dlgInactivateWearer.dispose();
		}
	}
}
