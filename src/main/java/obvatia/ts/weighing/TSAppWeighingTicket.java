package obvatia.ts.weighing;

import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.ts.MainApplicationTS1;

/**
 * The touchscreen program of the weighing tickets. Its screens take the letters typed on the keyboard into its keypad.
 */
public class TSAppWeighingTicket extends MainApplicationTS1 {

	public TSAppWeighingTicket(DTODialogInfo dialogInfo) {
		super(dialogInfo);
	}
}
