package obvatia.forms.applicationaccess;

import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.models.applicationaccess.SendingApplicationComboModel;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.JABSComboBox;
import obvatia.util.ExceptionHandler;

/**
 * Combo box of the applications that can send the e-mails of a document type.
 */
public class SendingApplicationComboBox extends JABSComboBox {

    private final SendingApplicationComboModel saModel;

    private SendingApplicationComboBox(DTODialogInfo dialogInfo, SendingApplicationComboModel saModel) {
        super(dialogInfo, saModel);
        this.saModel = saModel;
    }

    public static SendingApplicationComboBox createComboBox(DTODialogInfo dialogInfo) {
        return new SendingApplicationComboBox(dialogInfo, new SendingApplicationComboModel());
    }

    /**
     * Loads the sending applications of the document type; clears the rows on failure.
     */
    public void refresh(int documentType) {
        Object selected = getObjectSelected();
        try {
            saModel.setDataArray(ProxyAppServer.getInstance()
                    .getEmailMgr(getDialogInfo())
                    .getSendingApplicationForComboBox(documentType));
        } catch (Exception ex) {
            ExceptionHandler.handle(ex);
            saModel.removeAllRows();
        }
        setSelectedItem(selected);
    }
}
