/*
 * Builds the rejection-reason table for the TS multi-read screens; types 17 and 18 share one table
 * class, created with a null parent.
 */
package obvatia.ts.newts.uhf;

import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.scan.multiread.view.table.IMultiReadExceptionReasonInfoTable;

public class MultiReadExceptionReasonInfoTableFactoryTS {

	public static IMultiReadExceptionReasonInfoTable getTable(DTODialogInfo aDtoDialogInfo, int ascreenType) {
		switch (ascreenType) {
		case 17:
		case 18:
			return new MultiReadExceptionReasonInfoTableTS(aDtoDialogInfo, null);
		}
		// Any other type fails with IllegalArgumentException rather than returning null.
		throw new IllegalArgumentException("Screen type not known");
	}

}
