/*
 * Builds a 14-column table model for invoice line types. init reads two server settings and
 * declares the columns, and mapObjectToRow turns each InvoiceLineType into a row whose cell
 * positions match that column order. isColumnSuposeToShow uses the cached flags, plus a live
 * module check, to hide the turnover group, tax type and EAN columns. The row layout and the
 * addColumn order must be changed together, or cells will land under the wrong headers.
 */
package obvatia.models.billing;

import obvatia.bl.ABSModules;
import obvatia.bl.billing.InvoiceLineType;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.ABSSettings;
import obvatia.swing.table.ABSDefaultTableModel;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ABSStringUtils;

import java.util.ArrayList;

public class InvoiceLineTypeTableModel extends ABSDefaultTableModel
{
	/**
	 * Supplies the column headers and the translated tax-type and suppress-printing labels used in
	 * rows.
	 */
	ABSResourceBundle res = ABSResourceBundle.getBundle("InvoiceLineType_Res");
	
	private static final String USETURNOVERGROUP = "USETURNOVERGROUP";
	private static final String TAXDEFINITION = "TAXDEFINITION"; 
	
	/**
	 * Both flags are read once in init, so a setting changed later does not affect a model that
	 * already exists.
	 */
	private boolean useTurnoverGroup;
	private boolean taxDefinitionUS;

	public InvoiceLineTypeTableModel()
	{
		init();
	}

	/**
	 * init runs first so the flags and columns exist before the data list is set.
	 */
	public InvoiceLineTypeTableModel(ArrayList objectList)
	{
		init();
		setDataArray(objectList);
	}

	private void init()
	{
		useTurnoverGroup = ProxyAppServer.getInstance().getBooleanSettingValue(USETURNOVERGROUP);
		// True only when the setting is exactly "US"; a null or any other value gives false.
		taxDefinitionUS = "US".equals(ProxyAppServer.getInstance().getStringSettingValue(TAXDEFINITION));

		/* Adding standard columns */
		addColumn("Column_0", "ID", Long.class, false, null); // 0
		addColumn("Column_1", res.getString("Type"), Integer.class, true, "type"); // 1
		addColumn("Column_2", res.getString("Description"), String.class, true, null); // 2
		addColumn("Column_3", res.getString("Include_In_Minimum"), Boolean.class, true, "includeInMinimumCalc"); // 3
		addColumn("Column_4", res.getString("Factory_Description"), String.class, true, "factoryDescription"); // 4
		addColumn("Column_5", res.getString("Tax_Group_Code"), String.class, true, null); // 5
		addColumn("Column_6", res.getString("Tax_Group_Description"), String.class, true, null); // 6
		addColumn("Column_7", res.getString("Turnover_Group_Code"), String.class, true, null); // 7
		addColumn("Column_8", res.getString("Turnover_Group1"), String.class, true, null); // 8
		addColumn("Column_9", res.getString("Tax_Type"), String.class, true, null); // 9
		addColumn("Column_10", res.getString("Timestamp"), java.sql.Timestamp.class, true, null); // 10
		addColumn("Column_11", res.getString("System_User"), String.class, true, null); // 11
		addColumn("Column_12", res.getString("lblEAN_Text"), Long.class, true, null); // 12
		addColumn("Column_13", res.getString("lblSuppressPrinting"), String.class, true, null); // 13
		
	}
	 /**
	 * @see obvatia.swing.table.ABSDefaultTableModel#isColumnSuposeToShow(int)
	 */
	public boolean isColumnSuposeToShow(int columnIndex)
	{
		// The turnover group code and description columns are shown only when turnover groups are
		// in use.
		if(columnIndex == 7
			|| columnIndex== 8)
			return useTurnoverGroup;
		if(columnIndex == 9)
			return taxDefinitionUS;
		// The EAN column depends on the EDIFAKT module, which is queried on every call rather than
		// cached.
		if(columnIndex == 12)
			return hasEdiFakt();
		
		return true;
	}
	public boolean hasEdiFakt()
	{
		if( ProxyAppServer.getInstance().hasModule(ABSModules.EDIFAKT))
			return true;
		
		return false;
		
	}
	/**
	 * @see obvatia.swing.table.ABSDefaultTableModel#mapObjectToRow(java.lang.Object)
	 */
	protected ArrayList mapObjectToRow(Object obj)
	{
		InvoiceLineType invoicelinetype = (InvoiceLineType) obj;
		// The capacity matches the 14 columns, and every branch below adds the same number of
		// cells so later values keep their positions.
		ArrayList row = new ArrayList(14);

		row.add(Long.valueOf(invoicelinetype.getID()));
		row.add(Integer.valueOf(invoicelinetype.getType()));
		row.add(invoicelinetype.getDescription(ABSSettings.getCurrentLanguage()));
		row.add(Boolean.valueOf(invoicelinetype.isIncludeInMinimumCalc()));
		row.add(invoicelinetype.getFactoryDescription());
		// A line type without a tax group still fills columns 5 and 6, with empty strings.
		if (invoicelinetype.getTaxGroup() != null)
		{
			row.add(invoicelinetype.getTaxGroup().getCode());
			row.add(invoicelinetype.getTaxGroup().getDescription());
		}
		else
		{
			row.add("");
			row.add("");
		}
		if (useTurnoverGroup)
		{
			row.add(invoicelinetype.getTurnoverGroup() == null ? "" : invoicelinetype.getTurnoverGroup().getCode());
			if (invoicelinetype.getTurnoverGroup() == null)
			{
				row.add("");
			}
			else
			{
				row.add(invoicelinetype.getTurnoverGroup().getDescription(ABSSettings.getCurrentLanguage()));
			}
		}
		else
		{
			// The nulls keep columns 7 and 8 occupied while they are hidden.
			row.add(null);
			row.add(null);
		}

		if (taxDefinitionUS)
		{
			// Tax type codes map as 0 Not applicable, 1 Sales, 2 Rent and 3 Miscellaneous; any
			// other code shows an empty string.
			switch (invoicelinetype.getTaxType())
			{
				case 2 :
					{
						row.add(res.getString("Rent"));
						break;
					}
				case 0 :
					{
						row.add(res.getString("Not_applicable"));
						break;
					}
				case 1 :
					{
						row.add(res.getString("Sales"));
						break;
					}
				case 3 :
					{
						row.add(res.getString("Miscellaneous"));
						break;
					}
				default :
					{
						row.add("");
						break;
					}
			}
		}
		else
		{
			row.add(null);
		}

		row.add(invoicelinetype.getTimestamp());
		row.add(ProxyAppServer.getInstance().getSysUserName(invoicelinetype.getSystemUserID()));
	
		if(hasEdiFakt())
		{
			// An EAN number of 0 is treated as absent and shown as null; any other number is
			// formatted by getFixLengthLong with the arguments 5 and true.
			if(invoicelinetype.getEANNumber() != 0)
			  	row.add(ABSStringUtils.getFixLengthLong(invoicelinetype.getEANNumber(),5,true));
			else
				row.add(null);
		}
		else
			row.add(null);
		
		// Suppress-printing codes map as 0 AlwaysWithAmountZero, 1 OnlyQuantityZero and 2 Never;
		// any other code shows an empty string.
		switch(invoicelinetype.getSuppressPrinting())
		{
		case 0:
			row.add(res.getString("AlwaysWithAmountZero"));
			break;
        case 1:
        	 row.add(res.getString("OnlyQuantityZero"));
			break;
        case 2:
        	 row.add(res.getString("Never"));
			break;
		default:
			row.add("");
				break;
			
		}
		
		return row;
	}
}
