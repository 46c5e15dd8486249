/*
 * Supplies the eight columns of the duplicate ID code table from UniqueItem rows. The columns come
 * in number-and-name pairs for customer, wearer, product and size, with headers taken from a
 * resource bundle. Descriptions use the current application language.
 */
package obvatia.forms.scan;

import obvatia.bl.scan.UniqueItem;
import obvatia.bl.scan.UniqueItemNonPool;
import obvatia.swing.ABSSettings;
import obvatia.swing.table.ABSPOTableModel;
import obvatia.util.ABSResourceBundle;

public class DuplicateIdCodeTableModel extends ABSPOTableModel
{
	transient ABSResourceBundle res = ABSResourceBundle.getBundle("DuplicateIDCode_Res");

	public int getColumnCount()
	{
		return 8;
	}

	public Object getValueAt(int row, int col)
	{
		UniqueItem ui = (UniqueItem)getObjectAt(row);

		switch (col)
		{
			case 0:
				// A missing customer shows as empty strings in both customer columns.
				return (ui.getCustomer() != null ? ui.getCustomer().getNumber() : "");
			case 1:
				return (ui.getCustomer() != null ? ui.getCustomer().getName() : "");
			case 2:
				return getWearerNumber(ui);
			case 3:
				return getWearerName(ui);
			case 4:
				// Product and size are read without null checks, so both must be present on every
				// row.
				return ui.getProduct().getCode();
			case 5:
				return ui.getProduct().getDescription(ABSSettings.getCurrentLanguage());
			case 6:
				return ui.getSizeDefinition().getCode();
			case 7:
				return ui.getSizeDefinition().getDescription(ABSSettings.getCurrentLanguage());
		}
		// Any column outside 0 to 7 yields null.
		return null;
	}

	private static String getWearerName(UniqueItem ui)
	{
		// Only items whose getPoolItem returns 2 are cast to UniqueItemNonPool to reach the
		// wearer. Every other item shows an empty wearer name, and the wearer number below follows
		// the same rule.
		return ui.getPoolItem() == 2 ? ((UniqueItemNonPool)ui).getWearerEmployment().getWearer().getFullName() : "";
	}

	private static Object getWearerNumber(UniqueItem ui)
	{
		return ui.getPoolItem() == 2 ? ((UniqueItemNonPool)ui).getWearerEmployment().getWearer().getWearerNumber() : "";
	}

	public String getColumnName(int col)
	{
		switch (col)
		{
			case 0:
				return res.getString("CustomerNumber");
			case 1:
				return res.getString("CustomerName");
			case 2:
				return res.getString("WearerNumberCol");
			case 3:
				return res.getString("WearerNameCol");
			case 4:
				return res.getString("ProductCode");
			case 5:
				return res.getString("ProductDesc");
			case 6:
				return res.getString("SizeCode");
			case 7:
				return res.getString("SizeDesc");
		}
		// Unknown columns get an empty header.
		return "";
	}
}
