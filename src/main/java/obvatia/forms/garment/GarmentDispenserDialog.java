/*
 * Edits customer garment dispenser settings for rows of a parent table panel, where a row may or
 * may not have a stored record. Opening in mode 2 is refused for a row without a record. In mode 2
 * the Next, Previous, First and Last buttons and the first and last jumps consider only rows whose
 * dispenser has a record, found by scanning the sorted view. Mode 1 starts from the parent's
 * selected dispenser, and a save refreshes the parent grid and reselects the previous row.
 */
package obvatia.forms.garment;

import obvatia.bl.PersistentObject;
import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.bl.garment.CustomerGarmentDispenser;
import obvatia.forms.MainFrame;
import obvatia.swing.JABSPresentationObject;
import obvatia.swing.JABSPresentationObjectGeneric;
import obvatia.swing.JABSTablePanel;
import obvatia.swing.JDataEntryDialog;
import obvatia.swing.table.IABSTableModel;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ExceptionHandler;

import java.awt.Cursor;

@SuppressWarnings("serial")
public class GarmentDispenserDialog extends JDataEntryDialog {
    // resource bundles
    private transient ABSResourceBundle res = ABSResourceBundle.getBundle("GarmentDispenser_Res");
    private JABSTablePanel parentTablePanel;

    /** Creates a new instance of GarmentDispenserDialog */
    public GarmentDispenserDialog(DTODialogInfo dialogInfo, int accessLevel, IABSTableModel myModel,
            JABSTablePanel tablePanel) throws Exception {

        // The last super argument is true only when the access level is 0.
        super(dialogInfo, accessLevel, myModel, (accessLevel == 0));
        parentTablePanel = tablePanel;
        setTitleForm(res.getString("titleGarment_Dispenser_Settings"));
        setSize(700, 700);
    }


    /**
     * Method createPresentationObject() Creates the presentation object for this
     * Dialog
     *
     * @return JABSPresentationObject Presentation Object/s for this Dialog
     */
    @Override
	protected JABSPresentationObject createPresentationObject() {
        return new JGarmentDispenser(getDialogInfo());
    }

    // refreshes the parent grid and selects the previously selected row again
    @Override
	public void actionAfterSave() {
        // The selected row is read before saving and the parent refresh, then selected again
        // afterwards.
        int row = table.getSelectedRow();
        super.actionAfterSave();
        parentTablePanel.actionRefreshGrid();
        table.setRowSelectionInterval(row, row);
    }

    @Override
	protected void updatePresentationObject(int modelIndex) throws Exception {

        // The current object is loaded again from storage by the row's ID instead of taken from
        // the table model.
        PersistentObject po = absPresentationObject.load(tableModel.getRowID(modelIndex));
        absPresentationObject.setCurrentObject(po);

    }

    @Override
	public synchronized boolean actionOpen(int mode, JABSTablePanel tablePanel,
			JABSPresentationObjectGeneric parentPresentationObject) {
        // The dispenser comes from the parent panel's selection, not from the tablePanel argument.
        CustomerGarmentDispenser obj = (CustomerGarmentDispenser) parentTablePanel
                .getSelectedObject();
        // the selected dispenser has no record in the database to open
        if (mode == 2
                && !obj.isExistsRecordInDB()) {
            return false;
        }

        boolean ok = super.actionOpen(mode, tablePanel,
                parentPresentationObject );

        // In mode 1 the parent's selected dispenser, which may have no record yet, becomes the
        // edited object after the base open.
        if (mode == 1) {
            getPresentationObject().setCurrentObject(obj);
        }

        return ok;
    }

    @Override
	protected void updateNavigationButtons() {
        super.updateNavigationButtons();
        // These overrides apply only in mode 2. Next and Previous are enabled only when the
        // neighbouring object exists and has a record.
        if (getPresentationObject().getMode() == 2){
            btnNext.setEnabled((parentTablePanel.getObjectRelativeToCurrent(1) != null
                       && ((CustomerGarmentDispenser) parentTablePanel.getObjectRelativeToCurrent(1))
                               .isExistsRecordInDB()   ));
            btnPrevious.setEnabled((parentTablePanel.getObjectRelativeToCurrent(-1) != null
                    && ((CustomerGarmentDispenser) parentTablePanel.getObjectRelativeToCurrent(-1))
                            .isExistsRecordInDB()  ));

            btnFirst.setEnabled(existSelectableRow(findRowWithRecordInDB(true)));
            btnLast.setEnabled(existSelectableRow(findRowWithRecordInDB(false)));

        }
    }
    /**
     * A found row, 0 or more, counts only when it differs from the current row, so First or Last
     * is disabled when already on that row.
     */
    boolean existSelectableRow(int row){
    	return (row >= 0) && (row != getCurrentRowInModel() );
    }

    /**
     * Walks view rows from the top or from the bottom, converts each to its model row and returns
     * the first model row whose dispenser has a record, or -1. For example, with 4 rows and
     * isFirst false it checks view rows 3, 2, 1 and 0 and stops at -1.
     */
    private int findRowWithRecordInDB(boolean isFirst) {
    	int rowCount = tableModel.getRowCount ();
    	int firstRow = isFirst ? 0 : rowCount -1;
    	int lastRow = isFirst ? rowCount : -1;
    	int diff = (isFirst ? 1 : -1);
        for (int i = firstRow; i != lastRow; i += diff) {
            int row = table.convertViewRowToModelRow(i);
            if (((CustomerGarmentDispenser) tableModel.getObjectAt(row)).isExistsRecordInDB()) {
                return row;
            }
        }
        return -1;
    }

    @Override
    public synchronized boolean actionFirst() {
        // The model row found is converted back to a view row because actionIndex selects by view
        // index.
        return actionIndex(table.convertModelRowToViewRow(findRowWithRecordInDB(true)));
    }

    @Override
    public synchronized boolean actionLast() {
        return actionIndex(table.convertModelRowToViewRow(findRowWithRecordInDB(false)));
    }


    /**
     * Moves only when canChangeRecord allows it and the index is 0 or more, then rebuilds the
     * iterator, reloads the object and refreshes navigation. The changed flag is cleared so the
     * new record does not count as edited. Returns true even when nothing moved and false only on
     * an exception. The cursor is always restored.
     */
    private boolean actionIndex(int index) {
        try {
            actionRecordUnblock();
            this.getRootPane().setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

            if (canChangeRecord() && index >= 0 ) {
                table.setRowSelectionInterval(index, index);
                updateIterator(table.getModelIndexIterator());
                updatePresentationObject(iterator.getCurrentIndex());
                updateNavigationButtons();

                // we make sure that from now the information is untouched
                absPresentationObject.setSomethingChanged(false);
            }
            return true;
        } catch (Exception e) {
            ExceptionHandler.handleWithDialog(e, e.getMessage());
            return false;
        } finally {
            this.getRootPane().setCursor(Cursor.getDefaultCursor());
            MainFrame.getInstance().updateClientMemoryUsageInformation();
        }
    }

}
