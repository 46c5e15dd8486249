/*
 * Read-only table of the charges a payment has been applied to. getCollection takes the payment
 * from the parent presentation object and loads the cash applications that have it as credit
 * transaction and are not unapplied. It returns the debit AR transaction of each one, and
 * getARTransactionIDs then reads the IDs of the rows shown. Nothing is deleted, and there is no
 * data entry form.
 */
package obvatia.forms.billing;

import obvatia.bl.PersistentObject;
import obvatia.bl.billing.CashApplication;
import obvatia.models.billing.ApplyCashAppliedToDebitsTableModel;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.DataEntryFormIC;
import obvatia.swing.JABSPresentationObject;
import obvatia.swing.JABSTablePanel;
import obvatia.swing.table.IABSTableModel;
import obvatia.util.ABSResourceBundle;
import obvatia.util.SelectionCriteria;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

/**
 * The charges the payment shown in the parent presentation object is applied to (its cash applications that are
 * not unapplied).
 */
public class ApplyCashAppliedToDebitsTable extends JABSTablePanel {

	private static final long serialVersionUID = 1L;

	/**
	 * Widths of the five columns; initTableColumnModel makes one column per entry, bound to model
	 * columns 0 to 4.
	 */
	private static final int[] COLUMN_WIDTHS = {100, 90, 100, 100, 100};

	public ApplyCashAppliedToDebitsTable(JABSPresentationObject parent) {
		super(parent.getDialogInfo(), true, 0);
		setParentPresentationObject(parent);
		setTitle(ABSResourceBundle.getBundle("CashApplication_Res").getString("titleAppliedTo_Text"));
		setDelFromDatabase(false);
	}

	@Override
	protected IABSTableModel initTableModel() {
		return new ApplyCashAppliedToDebitsTableModel();
	}

	@Override
	protected TableColumnModel initTableColumnModel() {
		TableColumnModel tcm = new DefaultTableColumnModel();
		for (int i = 0; i < COLUMN_WIDTHS.length; i++) {
			TableColumn column = new TableColumn(i, COLUMN_WIDTHS[i]);
			column.setHeaderValue(tableModel.getColumnName(i));
			tcm.addColumn(column);
		}
		return tcm;
	}

	@Override
	public Collection<?> getCollection(SelectionCriteria sc) throws Exception {
		List<PersistentObject> debits = new ArrayList<PersistentObject>();
		PersistentObject payment = getParentObject();
		if (payment == null) {
			// With no payment shown yet, the table is empty and no server call is made.
			return debits;
		}
		SelectionCriteria applications = new SelectionCriteria();
		applications.addCondition("creditARTransaction_ID", 1, Long.valueOf(payment.getID()), 9);
		// Applications flagged unapplied are left out.
		applications.addCondition("unapplied_YN", 1, Boolean.FALSE, 9);
		for (CashApplication cashApplication : ProxyAppServer.getInstance().getBillingMgr(getDialogInfo())
				.genericGetAll(applications, CashApplication.class)) {
			// Applications without a debit transaction are skipped; a charge with two applications
			// appears twice, since nothing removes duplicates.
			if (cashApplication.getDebitARTransaction() != null) {
				debits.add(cashApplication.getDebitARTransaction());
			}
		}
		return debits;
	}

	/**
	 * Returns the IDs of the charges in the table.
	 */
	public List<Long> getARTransactionIDs() {
		List<Long> ids = new ArrayList<Long>();
		for (int row = 0; row < getTableModel().getRowCount(); row++) {
			// One ID per row, in row order, taken from the model's row IDs.
			ids.add(Long.valueOf(getTableModel().getRowID(row)));
		}
		return ids;
	}

	@Override
	public void deleteRecord(long id) throws Exception {
	}

	@Override
	protected DataEntryFormIC createDataEntryDialog() throws Exception {
		return null;
	}
}
