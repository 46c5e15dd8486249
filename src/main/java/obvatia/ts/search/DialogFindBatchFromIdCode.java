/*
 * Variant of the batch search that finds batches by a scanned identifier instead of by day. It
 * disables and blanks both date spinners, ignores setBatchDate, puts model column 1 first in the
 * table and sorts descending. When the scan info has a non-empty primary ID, the rows come from
 * getBatchesForScanID; otherwise the inherited date-based query runs.
 */
package obvatia.ts.search;

import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.bl.pwb.URIScanInfo;
import obvatia.proxy.ProxyAppServer;
import obvatia.util.SelectionCriteria;

import java.awt.Frame;
import java.sql.Date;
import java.util.List;

import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

public class DialogFindBatchFromIdCode extends DialogFindBatch {

	private URIScanInfo uisi;

	public DialogFindBatchFromIdCode(DTODialogInfo dialogInfo, Frame frame, Date batchDate, boolean fromOutscan, boolean receivingSoil, URIScanInfo uriScanInfo) {
		// The super constructor already calls populate while uisi is still null, so that first
		// load takes the date path. The scan ID only takes effect on a later populate.
		super(dialogInfo, frame, batchDate, fromOutscan, receivingSoil);
		spDayOfWeek.setEnabled(false);
		spYearWeek.setEnabled(false);
		spYearWeek.displayValue(null);
		spDayOfWeek.displayValue(null);
		this.uisi = uriScanInfo;
		// Model column 1 is added first in createTableColumnModel, so this resolves to view index
		// 0.
		super.setSearchViewIndex(table.convertColumnIndexToView(1));
		setSortingDesc();
	}

	protected TableColumnModel createTableColumnModel() {
		TableColumnModel tcm = new DefaultTableColumnModel();
		tcm.addColumn(new TableColumn(1, 100));
		tcm.addColumn(new TableColumn(23, 75));
		tcm.addColumn(new TableColumn(22, 120));
		tcm.addColumn(new TableColumn(2, 75));
		tcm.addColumn(new TableColumn(13, 100));
		tcm.addColumn(new TableColumn(19, 100));
		return tcm;
	}

	@Override
	protected List getDataArrayForSelection(SelectionCriteria sc) throws Exception {
		SelectionCriteria conds;

		if (sc == null) {
			conds = new SelectionCriteria();
		} else {
			conds = sc;
		}
		if (this.fromReceivingSoil) {
			conds.addCondition("batchTS", 2, Integer.valueOf(4), 9);
		}

		if (uisi != null && uisi.getUriPrimaryID() != null && !"".equals(uisi.getUriPrimaryID())) {
			// This path does not read the spinners, and conds is not passed to the query.
			List l = ProxyAppServer.getInstance().getPWBMgr(this.getDialogInfo()).getBatchesForScanID(uisi, -1, -1, -1, getStatuses(), this.fromReceivingSoil);
			return l;
		}
		return super.getDataArrayForSelection(conds);
	}

	/**
	 * Ignores every date, so batchDate stays null and setVisible never resets the spinners.
	 */
	@Override
	public void setBatchDate(Date batchDate) {
	}

	/**
	 * Does not reload by itself; call refresh to run a query with the new scan info.
	 */
	public void setUisi(URIScanInfo uisi) {
		this.uisi = uisi;
	}
}
