/*
 * Customer search limited to the current business unit, and optionally to customers active today.
 * The soil and clean category flags are passed on to getAllWCustomers. Its own populate merges
 * additionalSC, loads the rows, preselects the first row and the search column, and shows any
 * error in a dialog, with a wait cursor while it works.
 */
package obvatia.ts.search;

import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.exceptions.ServerArchipelException;
import obvatia.models.customer.CustomerTableModel;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.ABSSettings;
import obvatia.swing.table.IABSTableModel;
import obvatia.ts.DialogFind;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ExceptionHandler;
import obvatia.util.SelectionCriteria;

import java.awt.Cursor;
import java.awt.Frame;
import java.sql.Date;
import java.util.List;

import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

public class DialogFindCustomer extends DialogFind {

	private ABSResourceBundle res = ABSResourceBundle.getBundle("TSGeneral_Res");
	private boolean soilWCateg;
	private boolean cleanWCateg; 
	private boolean active;
	/**
	 * bactive decides whether getDataArrayForSelection adds the three activity conditions based on
	 * today's date.
	 */
	public DialogFindCustomer(DTODialogInfo dialogInfo, Frame parent, boolean soilWCateg, boolean cleanWCateg,boolean bactive) {
		super(dialogInfo, parent, 255);
		this.soilWCateg = soilWCateg;
		this.cleanWCateg = cleanWCateg;
		this.active = bactive;
		setSearchAllowed(1);
		setSearchAllowed(2);
		setSearchAllowed(3);
		setTitleDialog(res.getString("Find_Customer"));
	}

	protected List getDataArrayForSelection(SelectionCriteria sc) throws Exception {
		SelectionCriteria conds;
		if (sc == null) {
			conds = new SelectionCriteria();
		} else
			conds = sc;
		if(active){
			// Today is read from the system clock on each query, so a dialog left open uses the
			// current date on every reload.
			Date today = new Date(System.currentTimeMillis());
			conds.addCondition("active_YN", 1,"Y",9);
			// The dateactive and dateinactive bounds are both checked against today, in addition
			// to active_YN.
			conds.addCondition("dateactive", 5,today,9);
			conds.addCondition("dateinactive", 4,today,9);
		}
		// Always added, so customers of other business units are never listed.
		conds.addCondition("CAinternalOrProcesssBU_id", 1,Long.valueOf(ABSSettings.getCurrentBusinessUnit().getID()),9);
		return ProxyAppServer.getInstance().getCustomerMgr(this.getDialogInfo()).getAllWCustomers(conds,soilWCateg,cleanWCateg);
	}
 
	protected IABSTableModel createTableModel() {
		return new CustomerTableModel();
	}

	protected TableColumnModel createTableColumnModel() {
		TableColumnModel tcm = new DefaultTableColumnModel();
		tcm.addColumn(new TableColumn(0, 100));
		tcm.addColumn(new TableColumn(2, 150));
		tcm.addColumn(new TableColumn(1, 300));
		tcm.addColumn(new TableColumn(5, 100));
		return tcm;
	}
	
	public void populate(SelectionCriteria sc) {
		try {
			this.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
			SelectionCriteria conds;
			if (sc == null)
				conds = new SelectionCriteria();
			else
				conds = sc;
			// additionalSC is merged here, before getDataArrayForSelection adds its own
			// conditions.
			conds = conds.concatWithSC(additionalSC);
			tableModel.populate(getDataArrayForSelection(conds));
			if (tableModel.getRowCount() > 0) {
				// Only when rows exist: the first row is selected, and the search column too
				// unless searchViewIndex is -1.
				table.setRowSelectionInterval(0, 0);
				if (searchViewIndex != -1)
					table.setColumnSelectionInterval(searchViewIndex, searchViewIndex);
			}
		} catch (ServerArchipelException sae) {
			// A server exception is shown with empty message text, while other failures show their
			// own message.
			ExceptionHandler.handleWithDialog(sae, "");
		} catch (Exception ex) {
			ExceptionHandler.handleWithDialog(ex, ex.getMessage());
		} finally {
			// The finally block restores the normal cursor even when loading fails.
			this.setCursor(Cursor.getDefaultCursor());
		}
	}
}
