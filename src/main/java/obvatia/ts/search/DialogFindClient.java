/*
 * Client search dialog with the extended keypad. It queries all clients matching the entered
 * criteria together with the inherited additionalSC through the PWB manager, and lists them with
 * ClientTableModelForSearch. Find is enabled at construction and again on every state change.
 */
package obvatia.ts.search;

import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.bl.pwb.Client;
import obvatia.models.pwb.ClientTableModelForSearch;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.table.IABSTableModel;
import obvatia.ts.DialogFindWithKeypadExtended;
import obvatia.util.ABSResourceBundle;
import obvatia.util.SelectionCriteria;

import java.awt.Frame;
import java.util.List;

import javax.swing.event.ChangeEvent;
import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

public class DialogFindClient extends DialogFindWithKeypadExtended {

	private ABSResourceBundle res = ABSResourceBundle.getBundle("TSGeneral_Res");
	
	public DialogFindClient(DTODialogInfo dialogInfo, Frame parent) {
		super(dialogInfo, parent, 255);
		// Search is allowed on indexes 0 through 5.
		setSearchAllowed(2);
		setSearchAllowed(3);
		setSearchAllowed(4);
		setSearchAllowed(5);
		setSearchAllowed(0);
		setSearchAllowed(1);
		setTitleDialog(res.getString("Find_Client"));
		actionFind.setEnabled(true);
	}

	/**
	 * Replaces the inherited handler without calling super, so a state change only re-enables Find
	 * and never reloads.
	 */
	public void stateChanged(ChangeEvent e) {
		actionFind.setEnabled(true);
	}

	protected List getDataArrayForSelection(SelectionCriteria sc) throws Exception {
		SelectionCriteria conds;
		if (sc == null) {
			conds = new SelectionCriteria();
		} else
			conds = sc;
		// The result of the merge is assigned back to conds, so the dialog-wide additionalSC
		// conditions apply to every query.
		conds = conds.concatWithSC(additionalSC);
		return ProxyAppServer.getInstance().getPWBMgr(this.getDialogInfo()).genericGetAll(conds, Client.class);
	}

	protected IABSTableModel createTableModel() {
		return new ClientTableModelForSearch(false);
	}

	protected TableColumnModel createTableColumnModel() {
		TableColumnModel tcm = new DefaultTableColumnModel();
		// Model column 4 is not shown, and column 6 is displayed before column 5.
		tcm.addColumn(new TableColumn(0, 80));
		tcm.addColumn(new TableColumn(1, 100));
		tcm.addColumn(new TableColumn(2, 150));
		tcm.addColumn(new TableColumn(3, 100));
		tcm.addColumn(new TableColumn(6, 150));
		tcm.addColumn(new TableColumn(5, 50));
		return tcm;
	}

}
