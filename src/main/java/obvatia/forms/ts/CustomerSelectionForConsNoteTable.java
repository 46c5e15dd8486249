/*
 * Customer list whose fetch calls getCustomersForSearchForConsNoteScreen with the inherited search
 * name and date plus its own forGenerate flag. The parent's pendingNotes flag is not sent.
 */
package obvatia.forms.ts;

import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.proxy.ProxyAppServer;
import obvatia.util.ABSDateUtils;
import obvatia.util.SelectionCriteria;

import java.util.Collection;

public class CustomerSelectionForConsNoteTable extends CustomerSelectionTable {

    private boolean forGenerate;

    public CustomerSelectionForConsNoteTable(DTODialogInfo dialogInfo) {
        super(dialogInfo);
    }

    /**
     * The flag is only stored here and takes effect on the next fetch.
     */
    public void setForGenerate(boolean forGenerate) {
        this.forGenerate = forGenerate;
    }

    @Override
    public Collection<?> getCollection(SelectionCriteria sc) throws Exception {
        return ProxyAppServer.getInstance().getCustomerMgr(getDialogInfo())
                .getCustomersForSearchForConsNoteScreen(customerSearchName, ABSDateUtils.fromDateToLong(date), forGenerate);
    }
}
