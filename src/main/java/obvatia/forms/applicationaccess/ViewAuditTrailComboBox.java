/*
 * Combo box listing the audit tables the server reports, held as ATableList objects in an
 * AuditTrailingOptionsComboModel. Instances come only from createComboBox, which creates the model
 * that the private constructor stores. That lets populateWithAuditTable refill the same model the
 * combo displays.
 */
package obvatia.forms.applicationaccess;

import obvatia.bl.applicationaccess.ATableList;
import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.JABSComboBox;
import obvatia.util.ExceptionHandler;

import java.util.List;

public class ViewAuditTrailComboBox extends JABSComboBox {

    private AuditTrailingOptionsComboModel cmbModel;

    private ViewAuditTrailComboBox(DTODialogInfo dialogInfo, AuditTrailingOptionsComboModel cmbModel) {
        super(dialogInfo, cmbModel);
        this.cmbModel = cmbModel;
    }

    public static ViewAuditTrailComboBox createComboBox(DTODialogInfo dialogInfo) {
        AuditTrailingOptionsComboModel tm = new AuditTrailingOptionsComboModel();
        return new ViewAuditTrailComboBox(dialogInfo, tm);
    }

    /**
     * Initiates populating updates of the combo box List<ATableList>
     * 
     */
    public void populateWithAuditTable() {
        // On failure the error goes to ExceptionHandler and the model keeps its previous list.
        try {
            List<ATableList> dataArray = ProxyAppServer.getInstance()
                    .getApplicationAccessMgr(getDialogInfo())
                    .genericGetAll(null, ATableList.class);
            cmbModel.setDataArray(dataArray);
        } catch (Exception ex) {
            ExceptionHandler.handle(ex);
        }
    }
}
