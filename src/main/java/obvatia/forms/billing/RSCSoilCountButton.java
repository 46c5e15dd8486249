/*
 * Provides a popup button for a route status table that offers soil-count actions on the selected
 * route rows. The constructor checks once for the bag-tags module and then builds the menu
 * buttons. Soil-count entry, the reasonability report and mark-completed are handed to one
 * SoilCountCommonView built over the parent table, while containers-picked-up opens a dialog for
 * the selected row. The owner calls refreshButtons when the selection changes, to enable or
 * disable each button, and calls actionDestroy to release the buttons, any open dialog and the
 * shared view.
 */
package obvatia.forms.billing;

import obvatia.bl.ABSModules;
import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.bl.billing.RouteControl;
import obvatia.forms.delivery.RouteControlContainersPickedUpDialog;
import obvatia.proxy.ProxyAppServer;
import obvatia.util.ABSResourceBundle;

import java.util.List;

public class RSCSoilCountButton extends RSCSpecialPopupButton {

    private transient ABSResourceBundle res = ABSResourceBundle.getBundle("RouteStatusControl_Res");
    private RouteStatusControlTable parentRouteStatusControlTable;
    private RSCMyABSButton btnStartSoilCountEntry;
    private RSCMyABSButton btnReasonabilityReport;
    private RSCMyABSButton btnMarkCompleted;
    private RSCMyABSButton btnContainersPickedUp;
    private RSCMyABSButton btnBagTagsPickUp;
    private RouteControlContainersPickedUpDialog routeControlContainersPickedUpDialog;
    /**
     * Read once in the constructor; createPopUpMenu and refreshButtons both test it, so
     * btnBagTagsPickUp is only touched when it was created.
     */
    private boolean hasBagTags;
    private transient SoilCountCommonView soilCountCommonOperations;


    public RSCSoilCountButton(DTODialogInfo dialogInfo, RouteStatusControlTable parentRouteStatusControlTable) {
        super(dialogInfo);
        this.parentRouteStatusControlTable = parentRouteStatusControlTable;
        // Must be set before createPopUpMenu runs, because that method decides from it whether the
        // bag-tag button exists.
        hasBagTags = ProxyAppServer.getInstance().hasModule(ABSModules.BAGTAGS);
        createPopUpMenu(dialogInfo);
    }

    private void createPopUpMenu(DTODialogInfo dialogInfo) {
        soilCountCommonOperations = new SoilCountCommonView(parentRouteStatusControlTable);
        // The lambda reads the btnStartSoilCountEntry field when clicked, which is after the
        // assignment, so it gets the built button.
        btnStartSoilCountEntry = new RSCMyABSButton(res.getString("btnStartSoilCountEntry_Text"),
                e -> soilCountCommonOperations.actionSoilCountEntry(btnStartSoilCountEntry));

        btnReasonabilityReport = new RSCMyABSButton(res.getString("btnReasonabilityReport_Text"),
                e -> soilCountCommonOperations.actionReasonabilityReport());

        btnMarkCompleted = new RSCMyABSButton(res.getString("btnMarkCompleted_Text"),
                e -> soilCountCommonOperations.actionMarkCompleted());

        // Built even without the clean-room batches module, because refreshButtons enables it
        // whatever the module; it is only added to the menu when the module is present.
        btnContainersPickedUp = new RSCMyABSButton(res.getString("btnContainersPickedUp"),
                ev -> actionContainersPickedUp());
        if (hasBagTags) {
            // One bag-tag action object per popup, captured by the lambda together with
            // dialogInfo.
            RSCActionBagTag rscActionBagTag = new RSCActionBagTag(parentRouteStatusControlTable);
            btnBagTagsPickUp = new RSCMyABSButton(res.getString("btnBagTagsPickUp"),
                    e -> rscActionBagTag.actionBagTagsPickUp(dialogInfo));
        }

        addPopupMenuButton(btnStartSoilCountEntry);
        addPopupMenuButton(btnReasonabilityReport);
        addPopupMenuButton(btnMarkCompleted);
        if (ProxyAppServer.getInstance().hasModule(ABSModules.CLEANROOMBATCHES)) {
            addPopupMenuButton(btnContainersPickedUp);
        }
        if (hasBagTags) {
            addPopupMenuButton(btnBagTagsPickUp);
        }
    }

    public void refreshButtons(List<RouteControl> selectedRows, RSCSelectedRowsChecking rscSelectedRowsChecking) {
        // Guards the get(0) calls below: with an empty list, && stops before get(0) is reached.
        // With two rows selected, entry, containers and bag tags are all disabled.
        boolean isOnlyOneRowSelected = selectedRows.size() == 1;
        // Needs exactly one row whose soil count status is not 3 and whose soil ticket has been
        // printed.
        btnStartSoilCountEntry.setEnabled(isOnlyOneRowSelected && selectedRows.get(0).getSoilcountstatus() != 3 &&
                selectedRows.get(0).isSoilTicketPrinted());
        // Multi-row rules for these two buttons are left to the checking object.
        btnReasonabilityReport.setEnabled(rscSelectedRowsChecking.areRowsSelectedForSoilReasonability(selectedRows));
        btnMarkCompleted.setEnabled(rscSelectedRowsChecking.areRowsSelectedForMarkCompleted(selectedRows));
        btnContainersPickedUp.setEnabled(isOnlyOneRowSelected);
        if (hasBagTags) {
            // Also requires the parent table's access level to be 0.
            btnBagTagsPickUp.setEnabled(isOnlyOneRowSelected && parentRouteStatusControlTable.getAccessLevel() == 0);
        }
    }

    private void actionContainersPickedUp() {
        // A dialog still open from an earlier click is disposed and dropped, so at most one is
        // held.
        if (routeControlContainersPickedUpDialog != null) {
            routeControlContainersPickedUpDialog.dispose();
            routeControlContainersPickedUpDialog = null;
        }
        // The view row is mapped to the model row so a sorted or filtered table yields the right
        // RouteControl; this needs a selected row, which refreshButtons ensures by enabling the
        // button only for one.
        int row = parentRouteStatusControlTable.getTable().convertViewRowToModelRow(
                parentRouteStatusControlTable.getTable().getSelectedRow());
        RouteControl rc = (RouteControl) parentRouteStatusControlTable.getTableModel().getObjectAt(row);
        routeControlContainersPickedUpDialog = new RouteControlContainersPickedUpDialog(getDialogInfo(), rc);
        routeControlContainersPickedUpDialog.setVisible(true);
    }

    /**
     * Null checks skip the bag-tag button when the module is absent and the dialog when it was
     * never opened.
     */
    public void actionDestroy() {
        if (btnStartSoilCountEntry != null) {
            btnStartSoilCountEntry.actionDestroy();
        }
        if(btnReasonabilityReport != null){
            btnReasonabilityReport.actionDestroy();
        }
        if(btnMarkCompleted != null){
            btnMarkCompleted.actionDestroy();
        }
        if(btnBagTagsPickUp !=null){
            btnBagTagsPickUp.actionDestroy();
        }
        if(btnMarkCompleted != null){
            btnMarkCompleted.actionDestroy();
        }
        if(btnReasonabilityReport != null){
            btnReasonabilityReport.actionDestroy();
        }
        if(btnContainersPickedUp != null){
            btnContainersPickedUp.actionDestroy();
        }
        if(btnBagTagsPickUp != null){
            btnBagTagsPickUp.actionDestroy();
        }
        if(routeControlContainersPickedUpDialog != null){
            routeControlContainersPickedUpDialog.actionDestroy();
        }
        if (soilCountCommonOperations != null) {
            soilCountCommonOperations.actionDestroy();
        }
    }

}
