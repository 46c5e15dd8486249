/*
 * Lists resident clients in a table with 38 fixed columns, followed by one extra column per
 * flex-field characteristic loaded for the "Client" dialog. The constructor reads module flags and
 * the SPECIALCLIENTS setting once, and these decide whether columns 33 to 35 are shown. It then
 * loads the flex-field list, which fixes the column count. When a department is set, addObject
 * only accepts residents of that department. Column numbers of 38 and above are turned into list
 * indexes by fromTableColumnToCharacteristicColumn, and the header, class and value of those
 * columns all come from the matching Characteristic.
 */
package obvatia.models.pwb;

import obvatia.bl.ABSModules;
import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.bl.applicationaccess.DialogFlexFields;
import obvatia.bl.customer.Department;
import obvatia.bl.customer.Language;
import obvatia.bl.garment.Characteristic;
import obvatia.bl.garment.CharacteristicPredefValue;
import obvatia.bl.pwb.Client;
import obvatia.bl.pwb.ClientResident;
import obvatia.forms.pwb.JClient;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.ABSSettings;
import obvatia.swing.table.ABSPOTableModel;
import obvatia.util.ABSDouble;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ExceptionHandler;

import java.sql.Date;
import java.sql.Timestamp;
import java.util.Iterator;
import java.util.List;

public class ClientResidentTableModel extends ABSPOTableModel {

	/**
	 * Marked transient, so the bundle is left out when the model is serialized.
	 */
	private transient ABSResourceBundle res = ABSResourceBundle.getBundle("Client_Res");

	/**
	 * When null, addObject keeps every resident. When set, it keeps only residents whose room
	 * belongs to this department.
	 */
	private Department department = null;

	private boolean hasSELFPAYINGCLIENTS;
	private boolean hasLINENPERCLIENTROOM;
	private int settingSpecialClients;
	/**
	 * Holds the flex-field characteristics in column order: entry i backs table column 38 + i. It
	 * stays null if the load failed.
	 */
	private List<Characteristic> flexFieldsList;
	/**
	 * Guards readFlexFieldsFromDatabase so the server is asked only once per model instance.
	 */
	private boolean databaseRead;
	private boolean hasPWBRent;

	private DTODialogInfo dialogInfo;
	/**
	 * Only the value 1 counts. Together with the LINENPERCLIENTROOM module it makes the client
	 * type column (34) visible.
	 */
	private int linenPerClientRoom;

	public ClientResidentTableModel(DTODialogInfo dialogInfo, int linenPerClientRoom) {
		this.dialogInfo=dialogInfo;
		this.linenPerClientRoom=linenPerClientRoom;
		// The module checks and the setting are read once at construction, so later server-side
		// changes do not reach this model.
		this.hasSELFPAYINGCLIENTS = ProxyAppServer.getInstance().hasModule(ABSModules.SELFPAYINGCLIENTS);
		hasLINENPERCLIENTROOM = ProxyAppServer.getInstance().hasModule(ABSModules.LINENPERCLIENTROOM);
		this.settingSpecialClients = ProxyAppServer.getInstance().getIntegerSettingValue("SPECIALCLIENTS");
		hasPWBRent = ProxyAppServer.getInstance().hasModule(ABSModules.PWBRENT);

		// Loads the flex fields at construction so getColumnCount already includes their columns
		// on its first call.
		readFlexFieldsFromDatabase();
	}

	public void setDepartment(Department department) {
		this.department = department;
	}

	@Override
	public void addObject(Object obj) {

		if (this.department == null) {
			super.addObject(obj);
		} else {
			ClientResident cr = (ClientResident)obj;
			// Filters by department ID. This requires each resident's department room and its
			// department to be non-null; a resident of another department is dropped without
			// notice.
			if (cr.getDepartmentRoom().getDepartment().getID() == this.department.getID()) {
				super.addObject(obj);
			}
		}

	}

	@Override
	public Object getValueAt(int row, int col) {

		// Every stored object must be a ClientResident; getValueAt casts without checking.
		ClientResident clientresident = (ClientResident)getObjectAt(row);

		switch(col) {
	        case 0: return clientresident.getClientNumber();
	        case 1: return clientresident.getName();
	        case 2: return clientresident.getAdminNumber();
	        case 3: return clientresident.getDepartmentRoom().getRoomNumber();
	        // A resident without a category gives null in both category columns (4 and 5) rather
	        // than failing.
	        case 4: return clientresident.getClientCategory() != null ? clientresident.getClientCategory().getCategoryCode() : null;
	        case 5: return clientresident.getClientCategory() != null ? clientresident.getClientCategory().getDescription() : null;
	        case 6: return clientresident.getLabelName();
	        case 7: return clientresident.getBirthDate();
	        case 8: return clientresident.getDeceseadDate();
	        case 9: return clientresident.getLegacyCode();
	        case 10: return clientresident.getSearchName();
	        case 11: return clientresident.getFirstName();
	        // Returned as a boxed Integer, while getColumnClass reports JClient.GenderRBGroup for
	        // this column.
	        case 12: return (int)clientresident.getGender();
	        case 13: return clientresident.getBillingInfo()!=null ? clientresident.getBillingInfo().getSendInvoiceTo() : null;
	        case 14: return clientresident.getEmail();
	        case 15: return clientresident.getPhoneNumber();
	        case 16: return clientresident.getMobilePhoneNumber();
	        case 17: return clientresident.getBillingInfo() != null ? clientresident.getBillingInfo().getBankAccount() : null;
	        case 18: return clientresident.getFlagStartDate();
	        case 19: return clientresident.getDateActive();
	        case 20: return clientresident.getDateInactive();
	        case 21: return clientresident.getRemark();
	        case 22: return clientresident.getBillingInfo() != null ?  clientresident.getBillingInfo().getIbanNumber() : null;
	        // Each call asks ProxyAppServer for the user name, so this column is resolved again
	        // every time the cell is read.
	        case 23: return ProxyAppServer.getInstance().getSysUserName(clientresident.getSystemUserID());
	        case 24: return clientresident.getTimestamp();
	        case 25: return clientresident.getFlag() != null ? clientresident.getFlag().getCode() : null;
	        case 26: return clientresident.getFlag() != null ? clientresident.getFlag().getDescription(ABSSettings.getCurrentLanguage()) : null;
	        case 27: return clientresident.getDepartmentRoom().getDepartment().getNumber();
	        case 28: return clientresident.getDepartmentRoom().getDepartment().getDescription();
	        case 29: return clientresident.getPresortNumber();
	        case 30: return clientresident.getBillingInfo() != null && clientresident.getBillingInfo().getInvoiceCategory() != null ? clientresident.getBillingInfo().getInvoiceCategory().getCode() : null;
	        case 31: return clientresident.getBillingInfo() != null && clientresident.getBillingInfo().getInvoiceCategory() != null ? clientresident.getBillingInfo().getInvoiceCategory().getDescription() : null;
	        case 32: return clientresident.getPublicServiceNumber();
	        // Without billing info this column gives 0, while the other billing columns (13, 17,
	        // 22, 30, 31) give null.
	        case 33: return clientresident.getBillingInfo() != null ? clientresident.getBillingInfo().getSelfPayment() : 0;
	        case 34: return getClientTypeResource(clientresident.getClientType());
	        case 35: return clientresident.getTotalRented();
	        case 36: return ProxyAppServer.getInstance().getSysUserName(clientresident.getCreationSystemUserID());
	        case 37: return clientresident.getCreationTimestamp();

	        default: {
	        	 // Columns 38 and above belong to flex fields. A column past the last flex field
	        	 // gives null.
	        	 return getValueAtFromCharacteristics(clientresident, col);
	        }
	    }

	}

	@Override
	public boolean isCellEditable(int row, int col) {
	    return false;
	}

	@Override
	public String getColumnName(int col) {
		switch(col) {
	        case 0: return res.getString("Number");
	        case 1: return res.getString("Name1");
	        case 2: return res.getString("Admin_Number1");
	        case 3: return res.getString("Room1");
	        case 4: return res.getString("Client_Category");
	        case 5: return res.getString("Client_Category1");
	        case 6: return res.getString("Label_Name");
	        case 7: return res.getString("Birth_Date");
	        case 8: return res.getString("lblDeceseadDate_Text");
	        case 9: return res.getString("Legacy_Code1");
	        case 10: return res.getString("Search_Name");
	        case 11: return res.getString("First_Name1");
	        case 12: return res.getString("Gender");
	        case 13: return res.getString("Send_Invoice_To");
	        case 14: return res.getString("Email1");
	        case 15: return res.getString("Phone_Number1");
	        case 16: return res.getString("Mobile_Phone_Number");
	        case 17: return res.getString("Bank_Account");
	        case 18: return res.getString("Flag_Start_Date");
	        case 19: return res.getString("Date_Active1");
	        case 20: return res.getString("Date_Inactive");
	        case 21: return res.getString("Remark1");
	        case 22: return res.getString("Iban_Number");
	        case 23: return res.getString("System_User1");
	        case 24: return res.getString("Timestamp1");
	        case 25: return res.getString("Flag");
	        case 26: return res.getString("Flag_Description1");
	        case 27: return res.getString("Department1");
	        case 28: return res.getString("Department2");
	        case 29: return res.getString("Presort");
	        case 30: return res.getString("invoiceCategoryCode");
	        case 31: return res.getString("invoiceCategoryDesc");
	        case 32: return res.getString("lblPublicServiceNr");
	        case 33: return res.getString("colSelfPayment");
	        case 34: return res.getString("lblClientType_Text");
	        case 35: return res.getString("lblTotalRentedItems");
	        case 36: return res.getString("lblCreationSystemUser");
	        case 37: return res.getString("lblCreationTimestamp");

	        // Flex columns get a generated header; a column past the last flex field gets an empty
	        // string.
	        default: return getColumnNameFromCharacteristics(col);
        }
    }

	@Override
	public Class<?> getColumnClass(int col) {
		switch(col) {
	        case 0: return Long.class;
	        case 1: return String.class;
	        case 2: return String.class;
	        case 3: return String.class;
	        case 4: return String.class;
	        case 5: return String.class;
	        case 6: return String.class;
	        case 7: return Date.class;
	        case 8: return Date.class;
	        case 9: return String.class;
	        case 10: return String.class;
	        case 11: return String.class;
	        case 12: return JClient.GenderRBGroup.class;
	        case 13: return JClient.SendInvoiceRBGroup.class;
	        case 14: return String.class;
	        case 15: return String.class;
	        case 16: return String.class;
	        case 17: return String.class;
	        case 18: return Date.class;
	        case 19: return Date.class;
	        case 20: return Date.class;
	        case 21: return String.class;
	        case 22: return String.class;
	        case 23: return String.class;
	        case 24: return Timestamp.class;
	        case 25: return String.class;
	        case 26: return String.class;
	        case 27: return String.class;
	        case 28: return String.class;
	        case 29: return Integer.class;
	        case 30: return String.class;
	        case 31: return String.class;
	        case 32: return String.class;
	        case 33: return JClient.SelfPaymentRBGroup.class;
	        case 34: return String.class;
	        case 35: return Integer.class;
	        case 36: return String.class;
	        case 37: return Timestamp.class;

	        default: return getColumnClassFromCharacteristics(col);
        }
    }

	private Class<?> getColumnClassFromCharacteristics(int col) {

		int newCol = fromTableColumnToCharacteristicColumn(col);

		if (newCol != -1) {
			// A valid index from fromTableColumnToCharacteristicColumn is always within
			// flexFieldsList, so this get cannot go out of range.
			return getColumnClassFromCharacteristic(this.flexFieldsList.get(newCol));
		}

		return String.class;

	}

	// Maps the characteristic's datatype code to the column class
	private Class<?> getColumnClassFromCharacteristic(Characteristic ch) {

		// Datatype 1 maps to ABSDouble and datatype 3 to java.sql.Date. Datatype 2, datatype 5 and
		// any other code map to String.
		switch(ch.getDatatype()) {
	        case 1: return ABSDouble.class;
	        case 2: return String.class;
	        case 3: return Date.class;
	        case 5: return String.class;

	        default: return String.class;
        }
    }

	@Override
	public String getColumnProperty(int col) {

		// Only the columns listed here have a property path. All other fixed columns and every
		// flex column fall through to the empty string.
		switch(col) {
			case 0: return "clientNumber";
			case 1: return "name";
			case 9: return "legacyCode";
			case 10: return "searchName";
			case 11: return "firstName";
			case 12: return "gender";
			case 13: return "sendInvoiceTo";
			case 14: return "email";
			case 15: return "phoneNumber";
			case 16: return "mobilePhoneNumber";
			case 17: return "bankAccountNumber";
			case 18: return "flagStartDate";
			case 19: return "dateActive";
			case 20: return "dateInactive";
			case 21: return "remark";
			case 22: return "ibanNumber";
			case 25: return "flag.code";
			case 29: return "presortNumber";
			case 34: return "clientType";
		}

		return "";
	}

	@Override
	public boolean isColumnSuposeToShow(int columnIndex) {

		switch(columnIndex) {
			// Columns 33 to 35 depend on the module flags and setting read in the constructor.
			// Every other column uses the base class rule.
			case 33: return this.hasSELFPAYINGCLIENTS;
			// Example: with SPECIALCLIENTS at 0 and the module present, a linenPerClientRoom of 1
			// shows the column and 0 hides it. Any SPECIALCLIENTS value above 0 shows it
			// regardless.
			case 34: return (this.settingSpecialClients > 0 ||
							(hasLINENPERCLIENTROOM && getLinenPerClientRoom()==1)
						   );
			case 35: return this.hasPWBRent;
		}

		return super.isColumnSuposeToShow(columnIndex);

	}


	private String getColumnNameFromCharacteristics(int col) {
		// The index is recomputed in the condition below. The header is built only when it is not
		// -1.
		int newCol = fromTableColumnToCharacteristicColumn(col);

		return (fromTableColumnToCharacteristicColumn(col) != -1) ?   getColumnNameFromCharacteristics(this.flexFieldsList.get(newCol)) : "";
	}

	private String getColumnNameFromCharacteristics(Characteristic ch) {
		Language lang = ABSSettings.getCurrentLanguage();

		// A characteristic with no description in the current language leaves desc null. The next
		// line also treats an all-blank description as null.
		String desc = ch.getDescription(lang) == null ? null : ch.getDescription(lang).getDescription();
		desc = (desc != null && "".equals(desc.trim())) ? null : desc;

		// Example: code C1 with description Size gives the lblFlexField text followed by "
		// C1-Size"; without a description it gives the lblFlexField text followed by " C1".
		desc = res.getString("lblFlexField") + " " + ch.getCode() + (desc != null ? "-" + desc : "") ;
		return desc;
	}

	private Object getValueAtFromCharacteristics(Client c, int col) {

		int newCol = fromTableColumnToCharacteristicColumn(col);

		// An out-of-range column gives null, the same as a client without a value for that flex
		// field.
		return (newCol != -1) ? getValueAtFromCharacteristics(c, this.flexFieldsList.get(newCol)) : null;
	}


	// Flex field columns follow the 38 fixed columns
	private int fromTableColumnToCharacteristicColumn(int col) {

		// Example: column 40 gives index 2. Column 37 gives -1, and so does any column when the
		// list is null or empty, or when the index is at or beyond its size.
		int newCol = col - 38;

		if (this.flexFieldsList == null || this.flexFieldsList.isEmpty() ||
				newCol < 0 || newCol >= this.flexFieldsList.size()) {
			return -1;
		}

		return newCol;
	}

	/**
	 * Scans the client's dialog flex fields for the first entry whose characteristic ID matches.
	 * It returns null when the client has none or no entry matches.
	 */
	private Object getValueAtFromCharacteristics(Client c, Characteristic ch) {
		Object obj = null;

		List<DialogFlexFields> dffChars = c.getAllDialogFlexFields();

		if (dffChars != null && !dffChars.isEmpty()) {
			Iterator<DialogFlexFields> it = dffChars.iterator();
			boolean found = false;
			DialogFlexFields dff = null;
			// The loop stops at the first match, so a duplicate entry for the same characteristic
			// is never read.
			while (it.hasNext() && !found) {
				dff = it.next();
				if (dff.getCharacteristic().getID() == ch.getID()) {
					found = true;
					switch(ch.getDatatype()) {
				        case 1: obj = dff.getFlexObject().getValue(); break;
				        case 3: obj = dff.getFlexObject().getValue(); break;
				        // For datatype 5 the stored value must be a CharacteristicPredefValue; its
				        // string value is shown. All other datatypes return the raw stored value.
				        case 5: obj = ((CharacteristicPredefValue)dff.getFlexObject().getValue()).getStringValue();  break;

				        default: obj = dff.getFlexObject().getValue();
					}
				}
			}
		}

		return obj;
	}

	private void readFlexFieldsFromDatabase() {
		if (!this.databaseRead) {
			try {
				flexFieldsList = ProxyAppServer.getInstance().getGarmentMgr(dialogInfo).getAllFlexFieldsForDialog("Client");
			} catch(Exception e) {
				// A failed load is reported through ExceptionHandler and not rethrown, so the
				// model keeps working with no flex columns.
				ExceptionHandler.handle(e);
			}

			// Set even after a failure, so a failed load is not retried and flexFieldsList stays
			// null.
			this.databaseRead = true;
		}
	}

	@Override
	public int getColumnCount() {
		// Has no effect after the first load; it only makes sure the list was requested before
		// counting.
		readFlexFieldsFromDatabase();
        int flexColumns = this.flexFieldsList != null ? this.flexFieldsList.size() : 0;
		// Example: three flex fields give 38 + 3 = 41 columns, and a null list gives 38.
		return 38 + flexColumns;
    }

	/**
	 * Turns client type codes 0 to 4 into localized labels. Any other code gives null.
	 */
	private String getClientTypeResource(int type) {

        switch (type) {

        case 0 : return res.getString("lblNormalClient");

        case 1 : return res.getString("lblUnknownClient");

        case 2 : return res.getString("lblPoolClientDepartment");

        case 3 : return res.getString("lblPoolClientCustomer");

        case 4 : return res.getString("lblDummyClient");
        }
		return null;
	}

	public int getLinenPerClientRoom() {
        return linenPerClientRoom;
    }

	/**
	 * Changing this value changes whether column 34 is visible the next time isColumnSuposeToShow
	 * is called.
	 */
	public void setLinenPerClientRoom(int linenPerClientRoom) {
        this.linenPerClientRoom = linenPerClientRoom;
    }

}
