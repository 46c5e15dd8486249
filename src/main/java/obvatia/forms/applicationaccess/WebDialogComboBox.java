/*
 * Shows a caller-supplied list of web portal dialogs in a combo box by their description. The
 * static factory builds the box around a private one-column model, refreshDataModel replaces that
 * model's rows, and each cell is the dialog's description.
 */
package obvatia.forms.applicationaccess;

import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.bl.applicationaccess.Dialogs;
import obvatia.swing.JABSComboBox;
import obvatia.swing.table.ABSPOTableModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Combo box of the dialogs of the web portal, shown by their description; the caller gives the dialogs.
 */
public class WebDialogComboBox extends JABSComboBox<Dialogs> {

    private static final long serialVersionUID = 1L;

    /**
     * Typed reference to the same model handed to the superclass, so refreshDataModel can replace
     * its rows.
     */
    private final WebDialogTableModel dialogsModel;

    private WebDialogComboBox(DTODialogInfo dialogInfo, WebDialogTableModel model) {
        super(dialogInfo, model);
        dialogsModel = model;
    }

    public static WebDialogComboBox createComboBox(DTODialogInfo dialogInfo) {
        return new WebDialogComboBox(dialogInfo, new WebDialogTableModel());
    }

    /**
     * Shows the dialogs (none for null).
     */
    public void refreshDataModel(List<Dialogs> dialogs) {
        // Copies the list, so later changes to the caller's list do not reach the model; null
        // gives an empty box.
        dialogsModel.setDataArray(dialogs == null ? new ArrayList<>() : new ArrayList<>(dialogs));
        setSelectedItem(null);
    }

    private static class WebDialogTableModel extends ABSPOTableModel {
        private static final long serialVersionUID = 1L;

        @Override
        public int getColumnCount() {
            return 1;
        }

        @Override
        public Object getValueAt(int row, int col) {
            Dialogs dialog = (Dialogs) getObjectAt(row);
            return dialog == null ? null : dialog.getDescription();
        }
    }
}
