/*
 * Shows the detail rows of one sort batch definition, loaded from the delivery manager for the
 * batch id given to populate(long). Whether the KLHCUSTOM module is present is read in createGrid
 * and then decides several things: an extra column, the auto-order toolbar button and its
 * enablement, or, without the module, user sorting with a default sort column.
 */
package obvatia.forms.delivery;

import obvatia.bl.ABSModules;
import obvatia.exceptions.ServerArchipelException;
import obvatia.forms.POSequenceTable;
import obvatia.models.delivery.SortBatchDefinitionContentsTableModel;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.DataEntryFormIC;
import obvatia.swing.JABSPresentationObject;
import obvatia.swing.button.JABSButton;
import obvatia.swing.table.ABSTableSorter;
import obvatia.swing.table.IABSTableModel;
import obvatia.util.ABSIconProvider;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ExceptionHandler;
import obvatia.util.SelectionCriteria;

import java.util.ArrayList;
import java.util.Collection;

import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

/**
 * Table showing the contents of a sort batch definition.
 * 
 */
public class SortBatchDefinitionContentsTable extends POSequenceTable {

  /**
   * Stays -1 until populate(long) is called, so any earlier load queries batch -1.
   */
  private long batchID = -1;
  
	/** Resource bundle (l10n) */
	private transient ABSResourceBundle resSortBatchDefinition = ABSResourceBundle.getBundle("SortBatchDefinition_Res");

	private JABSButton btnAutoOrder;
	/**
	 * Set in createGrid; until then it is false.
	 */
	private boolean hasKLHCUSTOM;
	
	/**
	 * Creates a new SortBatchDefinitionContentsTable object.
	 * 
	 * @param parentPresentationObject
	 *          Generic parent<code>PresentationObject</code>
	 */
	public SortBatchDefinitionContentsTable(JABSPresentationObject parentPresentationObject) {
		super(parentPresentationObject.getDialogInfo(), false, 96);
		setParentPresentationObject(parentPresentationObject);
		setTitle(resSortBatchDefinition.getString("titleContents"));
		
		// Row selection changes update the toolbar buttons.
		table.getSelectionModel().addListSelectionListener(ev -> enableDisableToolbarButtons());
	}

	/* (non-Javadoc)
	 * @see obvatia.forms.EntrySequenceTable#getCollection(obvatia.util.SelectionCriteria)
	 */
	@Override
	public Collection getCollection(SelectionCriteria sc) throws Exception {
	  return ProxyAppServer.getInstance().getDeliveryMgr(getDialogInfo()).getAllSortBatchDefinitionsContents(batchID);
	}

	/**
	 * Populates the table with the contents of the given sort batch.
	 * 
	 *  @param batchID
	 *          id of the sort batch
	 */
	public void populate(long batchID) {
	  // Stored before populate() so that a load through getCollection, which reads this field,
	  // queries the new batch.
	  this.batchID = batchID;
		populate();
	}
	@Override
	public void deleteRecord(long id) throws Exception {
	}
	
	@Override
	protected IABSTableModel initTableModel() {
		return new SortBatchDefinitionContentsTableModel();
	}
	
	@Override
	protected TableColumnModel initTableColumnModel() {
		TableColumnModel tcm = new DefaultTableColumnModel();
		tcm.addColumn(new TableColumn(0, 52)); // Seqnum
		tcm.addColumn(new TableColumn(1, 52)); // axis
		tcm.addColumn(new TableColumn(2, 75)); // Item
		tcm.addColumn(new TableColumn(3, 100)); // Sort value
		// Model column 8 is shown only with KLHCUSTOM, right after the four fixed columns 0 to 3.
		if (hasKLHCUSTOM) {
			tcm.addColumn(new TableColumn(8, 100)); // Inactive
		}
		return tcm;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see obvatia.forms.EntrySequenceTable#createDataEntryDialog()
	 */
	@Override
	protected DataEntryFormIC createDataEntryDialog() throws Exception {
		return null;
	}

	@Override
	protected ArrayList<JABSButton> getButtonsToolBarSpecial() {
		// Field initializers run only after the superclass constructor returns, so fetching the
		// bundle here keeps it non-null if this is called during superclass construction.
		resSortBatchDefinition = ABSResourceBundle.getBundle("SortBatchDefinition_Res");
		if (!hasKLHCUSTOM) {
			// Without KLHCUSTOM the list is empty, so the superclass's special buttons are left
			// out as well.
			return new ArrayList<JABSButton>();
		}
		
		ArrayList<JABSButton> listToolBar = super.getButtonsToolBarSpecial();
		btnAutoOrder = new JABSButton(true);
		btnAutoOrder.setText(resSortBatchDefinition.getString("btnAutoOrder"));
		btnAutoOrder.setToolTipText(resSortBatchDefinition.getString("btnAutoOrder"));
		btnAutoOrder.setTABTraverseable(false);
		btnAutoOrder.setIcon(ABSIconProvider.getInstance().getImageIcon("/obvatia/icons/autoorder.gif"));
		btnAutoOrder.addActionListener(e -> actionAutoOrder());
		listToolBar.add(btnAutoOrder);

		return listToolBar;
	}
	
	private void actionAutoOrder() {
		// The parent's changed flag is saved here and restored below, so the reorder and refresh
		// leave its unsaved-changes state as it was.
		boolean somethingChanged = getParentPresentationObject().isSomethingChanged();
    try {
      ProxyAppServer.getInstance().getDeliveryMgr(getDialogInfo()).autoOrderSequenceNumberOnSortBatchDefinitionDetailRecordsForSortBatch(batchID);
    } catch (ServerArchipelException e) {
      // A server error is reported, but the refresh still runs.
      ExceptionHandler.handle(e);
    }
    actionRefresh();
    getParentPresentationObject().setSomethingChanged(somethingChanged);
	}

	/* (non-Javadoc)
	 * @see obvatia.forms.EntrySequenceTable#enableDisableToolbarButtons()
	 */
	@Override
	protected void enableDisableToolbarButtons() {
		if (!hasKLHCUSTOM) {
			// Without KLHCUSTOM, btnAutoOrder is never created, so this returns before touching it
			// and also skips the superclass logic.
			return;
		}
		
		super.enableDisableToolbarButtons();
		// Reordering needs at least two rows: a table with 1 row disables the button, one with 2
		// enables it.
		btnAutoOrder.setEnabled(tableModel.getRowCount() > 1);
	}
	
	/* (non-Javadoc)
	 * @see obvatia.forms.EntrySequenceTable#createGrid()
	 */
	@Override
	protected void createGrid() {
		super.createGrid();
		
		hasKLHCUSTOM = ProxyAppServer.getInstance().hasModule(ABSModules.KLHCUSTOM);
		if(!hasKLHCUSTOM) {
			// Without KLHCUSTOM, user sorting is allowed, and the table model, cast to
			// ABSTableSorter, sorts by the default column.
			table.setSortingAllowed(true);
			((ABSTableSorter) table.getModel()).addSortingColumn(getDefaultSortColumn(), true, false);
		}
	}
}
