/*
 * Combo box of web service processes, backed by a WebServiceComboModel that the constructor keeps
 * so its rows can be reloaded. refreshForProcessLog fills that model from the server.
 * webServiceProcessActive asks the server for the same list again without touching the model.
 */
package obvatia.forms.applicationaccess;

import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.JABSComboBox;
import obvatia.util.ExceptionHandler;

/**
 * Provides Combobox with data specific to web services
 * 
 */
public class WebServiceComboBox extends JABSComboBox {

    private WebServiceComboModel wsModel;

    public WebServiceComboBox(DTODialogInfo dialogInfo, WebServiceComboModel wsModel) {
        super(dialogInfo, wsModel);
        this.wsModel = wsModel;
    }

    public static WebServiceComboBox createComboBox(DTODialogInfo dialogInfo) {
        return new WebServiceComboBox(dialogInfo, new WebServiceComboModel());
    }

    /**
     * Loads the web service processes for the process log; clears the rows on failure
     */
    public void refreshForProcessLog() {
        try {
            wsModel.setDataArray(ProxyAppServer.getInstance()
                    .getApplicationAccessMgr(getDialogInfo())
                    .getWebServiceProcessForComboBox());
        } catch (Exception ex) {
            ExceptionHandler.handle(ex);
            wsModel.removeAllRows();
        }
    }

    public boolean webServiceProcessActive() {
        try {
            // Returns true only when the server list has at least one entry; an error is reported
            // and counts as false.
            if (ProxyAppServer.getInstance().getApplicationAccessMgr(getDialogInfo()).getWebServiceProcessForComboBox().isEmpty())
                return false;
            else
                return true;
        } catch (Exception ex) {
            ExceptionHandler.handle(ex);
            return false;
        }
    }
}
