/*
 * Combo box of audit table names fetched from the application server. Instances come only from
 * createComboBox, which pairs each box with a new AuditTrailTableComboModel.
 */
package obvatia.forms.applicationaccess;

import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.JABSComboBox;
import obvatia.util.ExceptionHandler;

import java.util.List;

public class AuditTrailTableComboBox extends JABSComboBox {
    
    /**
     * Kept as its own field so populateTableName can call setDataArray on the concrete model type.
     */
    private AuditTrailTableComboModel cmbModel;
    
    private AuditTrailTableComboBox(DTODialogInfo dialogInfo, AuditTrailTableComboModel cmbModel) {
	super(dialogInfo, cmbModel);
        this.cmbModel = cmbModel;
    }
	
    public static AuditTrailTableComboBox createComboBox(DTODialogInfo dialogInfo) {
	// use normal dataModel
	AuditTrailTableComboModel tm =  new AuditTrailTableComboModel();
	return new AuditTrailTableComboBox(dialogInfo, tm);
    }
	
    public void populateTableName() {
	List<String> dataArray = null;
	try {
	    dataArray = ProxyAppServer.getInstance().getApplicationAccessMgr(getDialogInfo()).getAuditTableNames();
	} catch (Exception ex) {
	    ExceptionHandler.handle(ex);
	    return;
	} finally {
            // The finally block runs on both paths, before the early return completes. After a
            // failed fetch, the model therefore receives null.
            cmbModel.setDataArray(dataArray);
        }
    }
}
