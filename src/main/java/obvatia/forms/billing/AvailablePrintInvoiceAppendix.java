package obvatia.forms.billing;

import obvatia.bl.ABSModules;
import obvatia.bl.PersistentObject;
import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.bl.billing.InvoiceAppendix;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.JABSAvailableOptions;
import obvatia.swing.table.ABSPOTableModel;
import obvatia.swing.table.IABSTableModel;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ExceptionHandler;
import obvatia.util.SelectionCriteria;

import java.awt.Dimension;
import java.awt.Point;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.JPanel;
import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class AvailablePrintInvoiceAppendix extends JABSAvailableOptions {

	private static Logger logger = LogManager.getLogger();
	private transient ABSResourceBundle res;
	private transient IPrintAppendixesControl parentField;
	private List<InvoiceAppendix> allData;
	private boolean useExportToCSV;

	/**
	 * Creates the form for choosing the invoice appendixes to print.
	 */
	public AvailablePrintInvoiceAppendix(DTODialogInfo dialogInfo, IPrintAppendixesControl parentField) {
		super(dialogInfo, 0, null, false);
		this.parentField = parentField;
		// The table model's getColumnName loads this same bundle when it finds res null, so either
		// place may be first to set it.
		if (res == null)
			res = ABSResourceBundle.getBundle("PrintAppendixes_Res");
		setTitleForm(res.getString("Invoice_Appendixes1"));
		setTitleAvailable(res.getString("Available_Invoice1"));
		setTitleSelected(res.getString("Selected_Invoice1"));
		setGridSizeAvailable(new Dimension(250, 300));
		setGridSizeSelected(new Dimension(250, 300));
		// Must be set before anything calls getInitialCollectionAvailable, because that method
		// caches its first result in allData.
		useExportToCSV = ProxyAppServer.getInstance().hasModule(ABSModules.EXPORTTOCSV);
		initialSettings();
		refreshArrowToolbar();
	}

	@Override
	protected IABSTableModel initTableModel() {
		return new MyTableModel();
	}

	@Override
	protected TableColumnModel initTableColumnModel() {
		TableColumnModel tcm = new javax.swing.table.DefaultTableColumnModel();
		tcm.addColumn(new TableColumn(0, 80));
		tcm.addColumn(new TableColumn(1, 150));
		return tcm;
	}

	/**
	 * Loads the available invoice appendixes once and keeps them for later
	 * calls. Without the CSV export module only appendixes of report type 2
	 * are offered.
	 * 
	 * @return The list of available invoice appendixes
	 */
	@Override
	public List getInitialCollectionAvailable() {
		// The list is loaded once and reused. If loading fails, allData stays the empty list set
		// just below, so that failure is never retried.
		if (allData == null) {
			allData = new ArrayList<>();
			try {
				SelectionCriteria sc = null;
				// With the CSV export module, sc stays null and no report type filter is applied.
				if (!useExportToCSV) {
					sc = new SelectionCriteria();
					sc.addCondition("reporttype", 2, Integer.valueOf(2), 9);
				}
				allData = ProxyAppServer.getInstance().getBillingMgr(getDialogInfo()).genericGetAll(sc,
						InvoiceAppendix.class);
			} catch (Exception ex) {
				logger.error("", ex);
			}
		}
		return allData;
	}

	/**
	 * Returns the appendixes already chosen in the parent field, to be shown
	 * on the selected (right) side.
	 * 
	 * @return An ArrayList of InvoiceAppendix objects
	 */
	@Override
	public ArrayList getCollectionSelected() {
		// The appendixes are copied into a new list, so changes on the selected side do not change
		// the parent field's list. A null list from the parent gives an empty selection.
		ArrayList selectedArray = new ArrayList();
		if (parentField.getAppendixes() != null) {
			for (Iterator it = parentField.getAppendixes().iterator(); it.hasNext();) {
				InvoiceAppendix ia = (InvoiceAppendix) it.next();
				selectedArray.add(ia);
			}
		}
		return selectedArray;
	}

	@Override
	public PersistentObject selectedObject2TableObject(PersistentObject po) {
		// Appendixes are stored in the parent field as they are, with no wrapping.
		return po;
	}

	@Override
	public void fillHeaderPanelControls() {
	}

	@Override
	protected void createHeaderPanel() {
		// The header panel stays empty, which is why fillHeaderPanelControls has nothing to fill.
		headerPanel = new javax.swing.JPanel();
	}

	private class MyTableModel extends ABSPOTableModel {
		public MyTableModel() {
			super();
		}

		public int getColumnCount() {
			return 2;
		}

		public String getColumnName(int col) {
			// res is assigned only in the constructor body, after super() has run, so column names
			// requested before that point need this load.
			if (res == null)
				res = ABSResourceBundle.getBundle("PrintAppendixes_Res");

			if (col == 0) {
				return res.getString("Code1");
			} else if (col == 1) {
				return res.getString("Description1");
			}
			return null;
		}

		public Object getValueAt(int row, int col) {
			InvoiceAppendix ia = (InvoiceAppendix) getObjectAt(row);
			switch (col) {
			case 0:
				return ia.getCode();
			case 1:
				return ia.getDescription();
			default:
				return null;
			}
		}
	}

	/**
	 * The parent field is re-enabled even when actionClose refuses to close.
	 */
	public void actionCancel() {
		actionClose();
		parentField.enableField();
	}

	/**
	 * Restores the form first if it is minimised with unsaved changes, then
	 * closes it if the changes may be discarded.
	 */
	public boolean actionClose() {
		try {
			// The position and size are saved before the form is restored, so it comes back where
			// it was and at the same size before the user is asked about the unsaved changes.
			if (getState() == 1 && isSomethingChanged()) {
				Point p = getLocation();
				java.awt.Dimension size = getSize();
				setState(0);
				setLocation(p);
				setSize(size);
				setVisible(true);
			}
			if (canChangeRecord()) {
				// The changed flag is cleared before dispose, so closing does not ask again.
				setSomethingChanged(false);
				dispose();
				return true;
			} else
				return false;
		} catch (Exception e) {
			ExceptionHandler.handle(e);
			return false;
		}
	}

	/**
	 * Calls saveSelectedItems to pass the selection to the parent field. If
	 * that succeeds, the parent field is refreshed and the form is hidden.
	 */
	public boolean actionSave() {
		if (saveSelectedItems()) {
			parentField.refreshAfterSelectingAppendixes();
			this.setVisible(false);
			setSomethingChanged(false);
			return true;
		} else
			return false;
	}

	/**
	 * Validates the selected (right side) appendixes and hands them to the
	 * parent field as its new list of appendixes.
	 */
	protected boolean saveSelectedItems() {
		// If nothing changed, this still returns true, so actionSave refreshes and hides the form
		// without replacing the parent's list.
		if (!isSomethingChanged())
			return true;
		if (!validateSelectedValues())
			return false;
		ArrayList model2 = new ArrayList();
		PersistentObject tablePo;
		try {
			for (Iterator it = model1.getDataArray().iterator(); it.hasNext();) {
				PersistentObject po = (PersistentObject) it.next();
				tablePo = selectedObject2TableObject(po);
				model2.add(tablePo);
			}
			// The parent field always gets a new list, not one shared with the table model.
			ArrayList newAppendixes = new ArrayList();
			newAppendixes.addAll(model2);
			parentField.setAppendixes(newAppendixes);
			return true;
		} catch (Exception e) {
			// On any exception this returns false, so actionSave keeps the form visible.
			ExceptionHandler.handle(e);
			return false;
		}
	}
}
