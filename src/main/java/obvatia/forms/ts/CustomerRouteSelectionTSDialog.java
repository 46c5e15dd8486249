/*
 * Touch-screen route picker for one customer: it puts a customer-specific route table in
 * tablePanel and forwards the customer id to that table for its route query.
 */
package obvatia.forms.ts;

import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.forms.JABSDialog;

public class CustomerRouteSelectionTSDialog extends RouteSelectionTSDialog {

    public CustomerRouteSelectionTSDialog(DTODialogInfo dialogInfo, JABSDialog dialog) {
        super(dialogInfo, dialog);
    }

    @Override
    protected void initRouteSelectionTable() {
        tablePanel = new CustomerRouteSelectionTable(getDialogInfo());
    }
    
    /**
     * Works only once initRouteSelectionTable has set tablePanel to a CustomerRouteSelectionTable;
     * otherwise the cast fails.
     */
    public void setCustomerId(long customerId){
        ((CustomerRouteSelectionTable) tablePanel).setCustomerId(customerId);
    }
}
