package obvatia.forms.customer;

import obvatia.bl.PersistentObject;
import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.bl.customer.StandardDeliveryLine;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.ABSPrintGridHeaderRow;
import obvatia.swing.DataEntryFormIC;
import obvatia.swing.JABSPresentationObject;
import obvatia.swing.JABSTablePanel;
import obvatia.util.SelectionCriteria;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

/**
 * The lines of the standard delivery that is the parent object; a subclass gives the columns.
 */
public abstract class StandardDeliveryHistoryTable extends JABSTablePanel {

    private String reportTitle;

    /**
     * @param parentDataEntryForm the form of the standard delivery, or null when the parent object is set directly
     */
    protected StandardDeliveryHistoryTable(DTODialogInfo dialogInfo, JABSPresentationObject parentDataEntryForm,
            int buttons, boolean readOnly) {
        super(dialogInfo, readOnly, buttons);
        if (parentDataEntryForm != null) {
            setAccessLevel(parentDataEntryForm.getAccessLevel());
            setParentPresentationObject(parentDataEntryForm);
        }
    }

    /**
     * The title of the table, on the screen and on a print of it.
     */
    public void setReportTitle(String reportTitle) {
        this.reportTitle = reportTitle;
        setTitle(reportTitle);
    }

    @Override
    public ArrayList<ABSPrintGridHeaderRow> getHeaderForPrint() {
        ArrayList<ABSPrintGridHeaderRow> header = new ArrayList<>();
        header.add(new ABSPrintGridHeaderRow(reportTitle));
        return header;
    }

    @Override
    public Collection getCollection(SelectionCriteria conditions) throws Exception {
        PersistentObject standardDelivery = getParentObject();
        if (standardDelivery == null) {
            return Collections.emptyList();
        }
        SelectionCriteria sc = conditions == null ? new SelectionCriteria() : conditions.makeCopy();
        sc.addCondition("standardDelivery_id", 1, Long.valueOf(standardDelivery.getID()), 9);
        return ProxyAppServer.getInstance().getContractMgr(getDialogInfo()).genericGetAll(sc, StandardDeliveryLine.class);
    }

    @Override
    protected DataEntryFormIC createDataEntryDialog() throws Exception {
        // the lines are changed in the table
        return null;
    }
}
