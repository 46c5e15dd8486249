/*
 * Shows Stay rows in three columns: the type of stay as text, the stay number and the description.
 * getTypeOfStay is static, so other code can translate a type without a model; it maps only the
 * two STAYTYPE constants and returns empty text for any other value.
 */
package obvatia.models.garment;

import obvatia.bl.garment.Stay;
import obvatia.swing.table.ABSPOTableModel;
import obvatia.util.ABSResourceBundle;

/**
 * The stays: type of stay, number and description.
 */
public class StayTableModel extends ABSPOTableModel {

	private static final long serialVersionUID = 1L;

	public static final int STAYTYPE_GARMENTS = 1;
	public static final int STAYTYPE_CONTAINERS = 2;

	private transient ABSResourceBundle res = ABSResourceBundle.getBundle("Stay_Res");

	/**
	 * The text of the type of stay: garments or containers.
	 */
	public static String getTypeOfStay(int stayType) {
		// Loads the bundle on each call because a static method cannot use the instance field.
		ABSResourceBundle stayRes = ABSResourceBundle.getBundle("Stay_Res");
		switch (stayType) {
		case STAYTYPE_GARMENTS:
			return stayRes.getString("Garments");
		case STAYTYPE_CONTAINERS:
			return stayRes.getString("Containers");
		default:
			// Any other type, such as 0, gives an empty string instead of failing.
			return "";
		}
	}

	@Override
	public int getColumnCount() {
		return 3;
	}

	@Override
	public Object getValueAt(int row, int col) {
		Stay stay = (Stay) getObjectAt(row);
		if (stay == null)
			return null;

		switch (col) {
		case 0:
			return getTypeOfStay(stay.getStayType());
		case 1:
			return Integer.valueOf(stay.getStayNr());
		case 2:
			return stay.getDescription();
		default:
			return null;
		}
	}

	@Override
	public String getColumnName(int col) {
		// The field is transient and null after deserialization, so it is reloaded here before
		// reading headings.
		if (res == null) {
			res = ABSResourceBundle.getBundle("Stay_Res");
		}
		switch (col) {
		case 0:
			return res.getString("lblTypeOfStay_Text");
		case 1:
			return res.getString("lblStayNr_Text");
		case 2:
			return res.getString("lblDescription_Text");
		default:
			return "";
		}
	}
}
