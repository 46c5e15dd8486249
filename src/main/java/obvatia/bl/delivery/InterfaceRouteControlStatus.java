/*
 * Two static checks over route-control status codes: one tells whether a route's invoices are
 * fully generated, the other whether a route counts as transferred, based on the route-assistant
 * flag, that same setting value and the route control's own statuses.
 */
package obvatia.bl.delivery;

import obvatia.bl.billing.RouteControl;

public interface InterfaceRouteControlStatus {
	public static boolean isRouteInvoiceGeneratedCompleted(int invoiceGeneratedStatus, int ssSALESDNONINVOICEDROUTE) {
		return ssSALESDNONINVOICEDROUTE == 2 && invoiceGeneratedStatus == 3
		;
	}

	public static boolean isRouteTransferredToPDA(RouteControl rc, boolean hasROUTEASSISTANT, int ssSALESDNONINVOICEDROUTE) {
		// Because && binds tighter than ||, pocket PC status 1 or 2 passes on its own, while
		// status 3 passes only if a download record exists with a start timestamp and no end
		// timestamp.
		return hasROUTEASSISTANT && ssSALESDNONINVOICEDROUTE == 3
				&& rc.getInvoicesGenStatus() == 3
				&& (rc.getPocketPCStatus() == 2
						|| rc.getPocketPCStatus() == 1
						|| rc.getPocketPCStatus() == 3
						&& rc.getRouteControlRADownload() != null
						&& rc.getRouteControlRADownload().getStartDownloadTimestamp() != null
						&& rc.getRouteControlRADownload().getEndDownloadTimestamp() == null);
	}
}
