/*
 * Customer picker for the ConsNote screen: it builds a CustomerSelectionForConsNoteTable in place
 * of the plain table and passes the generate flag and date through to it.
 */
package obvatia.forms.ts;

import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.forms.JABSDialog;

import java.sql.Date;

public class CustomerSelectionForConsNoteTSDialog extends CustomerSelectionTSDialog {

    public CustomerSelectionForConsNoteTSDialog(DTODialogInfo dialogInfo, JABSDialog dialog) {
        super(dialogInfo, dialog);
    }

    @Override
    protected void initCustomerSelectionTable() {
        tablePanel = new CustomerSelectionForConsNoteTable(getDialogInfo());
    }

    public void setForGenerate(boolean forGenerate) {
        ((CustomerSelectionForConsNoteTable) tablePanel).setForGenerate(forGenerate);
    }
    
    /**
     * Casting to the base table type is enough, because the ConsNote table extends
     * CustomerSelectionTable and inherits its date field.
     */
    public void setDate(Date date) {
        ((CustomerSelectionTable) tablePanel).setDate(date);
    }
}
