package obvatia.models.billing;

import obvatia.bl.billing.RouteControlExtraInfo;
import obvatia.util.ABSResourceBundle;

/**
 * The statuses of the bulk packing of a route, with the key of their text.
 */
public enum BulkPackingStatusEnum {

	NOT_STARTED(RouteControlExtraInfo.BULKPACKINGSTATUS_NOT_STARTED, "lblNot_Started"),
	IN_PROGRESS(RouteControlExtraInfo.BULKPACKINGSTATUS_IN_PROGRESS, "lblIn_Progress"),
	COMPLETED(RouteControlExtraInfo.BULKPACKINGSTATUS_COMPLETED, "lblCompleted"),
	COMPLETE_BUT_SHORT(RouteControlExtraInfo.BULKPACKINGSTATUS_COMPLETE_BUT_SHORT, "lblCompleteButShort");

	private final int status;
	private final String resourceKey;

	BulkPackingStatusEnum(int status, String resourceKey) {
		this.status = status;
		this.resourceKey = resourceKey;
	}

	/**
	 * Returns the text of the status in the user's language, or an empty text for an unknown status.
	 */
	public static String getTranslatedDescription(int status) {
		for (BulkPackingStatusEnum value : values()) {
			if (value.status == status) {
				return ABSResourceBundle.getBundle("RouteStatusControl_Res").getString(value.resourceKey);
			}
		}
		return "";
	}
}
