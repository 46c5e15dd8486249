/*
 * Table panel listing audit trail options as ATableList records from the application server,
 * filled once in the constructor. The add, modify and delete buttons are enabled only for a
 * sysadmin. Edits go through the nested AuditTrailingOptionsDialog, which creates or updates the
 * record and reloads the table. Deleting first sends an audit operation for the row and removes
 * the record only when that call returns 0. A renderer on column 8 colours status text by
 * comparing it with localized running and stopped labels.
 */
package obvatia.forms.applicationaccess;

import obvatia.bl.applicationaccess.ATableList;
import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.models.applicationaccess.AuditTrailingOptionsTableModel;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.DataEntryFormIC;
import obvatia.swing.JABSPresentationObject;
import obvatia.swing.JABSTablePanel;
import obvatia.swing.JDataEntryDialog;
import obvatia.swing.table.IABSTableModel;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ABSStyleProperties;
import obvatia.util.ExceptionHandler;
import obvatia.util.SelectionCriteria;

import java.awt.Component;
import java.util.Collection;

import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

public class AuditTraillingOptionsTable extends JABSTablePanel  {
	
	ABSResourceBundle res = ABSResourceBundle.getBundle("AuditTrailMonitor_Res");

	public AuditTraillingOptionsTable(JABSPresentationObject parentDataEntryForm) { 
		super(parentDataEntryForm.getDialogInfo(), false, 119); 
		setTitle(res.getString("AuditTrailOptions"));
		setAccessLevel(parentDataEntryForm.getAccessLevel());
		setParentPresentationObject(parentDataEntryForm);	
                // The panel loads its rows as soon as it is built, so callers need no separate
                // populate call.
                populate();
	}

	/*
	 * Creates an AuditTrailingOptionsDialog for the table
	 */
	protected DataEntryFormIC createDataEntryDialog() throws Exception {
		return new AuditTrailingOptionsDialog(getDialogInfo(), getAccessLevel(), tableModel);
	}

	protected IABSTableModel initTableModel() {
		return new AuditTrailingOptionsTableModel();
	}

	/*
	 * Overwritten for setting some security status after calling super
	 */
	protected void refreshToolbar() {
		super.refreshToolbar();

		// The sysadmin check runs after super.refreshToolbar, so it decides the final enabled
		// state of these three buttons whatever the base class set.
		boolean fullAccess = isCurrentUserSysadmin();
		btnAdd.setEnabled(fullAccess);
		btnModify.setEnabled(fullAccess);		 				    
		btnDelete.setEnabled(fullAccess);
	}

	/*
	 * Returns true if auth user is a sysadmin
	 */
	public boolean isCurrentUserSysadmin() {
		return currentUser.isSysadmin();
	}

	/*
	 * Returns the audit table entries matching the passed conditions
	 */
	public Collection getCollection(SelectionCriteria conditions) throws Exception {
		// The conditions are passed to the server as given, with no extra filter added here.
		return ProxyAppServer.getInstance().getApplicationAccessMgr(getDialogInfo()).
			genericGetAll(conditions, ATableList.class);
	}

	/*
	 * Deletes a record having the passed ID
	 */
	public void deleteRecord(long id) throws Exception {
                // A bare ATableList carrying only the ID and processed value 99 is first sent
                // through executeAuditOperation. The generic delete follows only when that call
                // returns 0; any other result leaves the record in place without raising an error.
                ATableList tablelist = new ATableList(id);
                tablelist.setProcessed(99L);
                int result = ProxyAppServer.getInstance().getApplicationAccessMgr(getDialogInfo()).executeAuditOperation(tablelist);
                if (result == 0){
                    ProxyAppServer.getInstance().getApplicationAccessMgr(getDialogInfo()).genericDelete(id, ATableList.class);  	  
                }
	}

	@Override
	protected void configureTable() {
		// Column 8 is expected to hold the localized status text that MyColorCellRenderer compares
		// against.
		table.setCellRenderer(8, new MyColorCellRenderer());
	}
	
	private class MyColorCellRenderer extends DefaultTableCellRenderer {
		
		private ABSResourceBundle res = ABSResourceBundle.getBundle("AuditTrailMonitor_Res");
		
		public MyColorCellRenderer() {
			super();
		}
		
		public java.awt.Component getTableCellRendererComponent(  
						javax.swing.JTable table,
								Object value,
								boolean isSelected,
								boolean hasFocus,
								int row,
								int col)
								{	
			
			// The background is set after the default renderer has prepared the component, so it
			// takes effect for this cell. Example: text equal to lblRunning gets NEW_GREEN_COLOR,
			// lblStopped gets DARK_ORANGE_COLOR, and any other non-null text gets BACKGROUND_GREY.
			// Null cells keep the default background.
			java.awt.Component comp = super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, col);

			if (value != null) {
				if (res != null){
					if (value.equals(res.getString("lblRunning")))
						comp.setBackground(ABSStyleProperties.NEW_GREEN_COLOR);
					else if (value.equals(res.getString("lblStopped")))
						comp.setBackground(ABSStyleProperties.DARK_ORANGE_COLOR);
					else comp.setBackground(ABSStyleProperties.BACKGROUND_GREY);
				}
			}

			return comp;
		}
	}
 
	@Override
	protected TableColumnModel initTableColumnModel() {
		TableColumnModel tcm = new DefaultTableColumnModel();
		tcm.addColumn(new TableColumn(0,250));
		tcm.addColumn(new TableColumn(1,75));
		tcm.addColumn(new TableColumn(2,250));
		tcm.addColumn(new TableColumn(3,75));
		return tcm;
	}

	public class AuditTrailingOptionsDialog extends JDataEntryDialog {
		/**
		 * The dialog shares the panel's table model, and its title comes from the outer panel's
		 * bundle.
		 */
		public AuditTrailingOptionsDialog(DTODialogInfo dialogInfo, int accessLevel, IABSTableModel myModel) throws Exception {
			super(dialogInfo,accessLevel,myModel);
			setTitle(AuditTraillingOptionsTable.this.res.getString("AuditTrailOptions"));
		}

		@Override
		protected JABSPresentationObject createPresentationObject() {
			return new JAuditTrailingOptions(getDialogInfo());	
		}

		/**
		 * Handles the save actions
		 */
		@Override
		public boolean actionSave() {
			// Server work happens only when the base save succeeds. Mode 1 creates the record and
			// stores the returned ID on it, and mode 2 updates it. Any other mode skips the server
			// call but still reloads the table.
			boolean actionSave = super.actionSave();
			if (actionSave) try {
				ATableList tablelist = (ATableList)absPresentationObject.getCurrentObject();
				if (this.getMode() == 1) {
					tablelist.setID(ProxyAppServer.getInstance().getApplicationAccessMgr(getDialogInfo()).genericCreate(tablelist));
				}
				else if(this.getMode() == 2) { 
					ProxyAppServer.getInstance().getApplicationAccessMgr(getDialogInfo()).genericUpdate(tablelist);
				}
				AuditTraillingOptionsTable.this.populate();
			}
			catch (Exception ex) { 
				// A server failure is shown in a dialog, but the method still returns the base
				// save result, so the caller sees true.
				ExceptionHandler.handleWithDialog(ex, ex.getMessage()); 
			}	
			return actionSave;
		}
	}
	

}
