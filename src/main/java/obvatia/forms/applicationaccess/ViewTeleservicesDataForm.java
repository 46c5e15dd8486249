/*
 * Frame that shows the teleservices import table for one contact. The constructor does all the
 * setup and displays the frame, so callers only construct it. After jbInit, whose failure is only
 * logged, initializeForm adds a TeleservicesImportTable for the selected contact to the content
 * pane. The frame is then packed, sized to 800 by 600, centered and made visible.
 */
package obvatia.forms.applicationaccess;

import obvatia.bl.applicationaccess.Contact;
import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.forms.ABSSimpleFrame;
import obvatia.util.ABSIconProvider;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ExceptionHandler;

import javax.swing.JPanel;

public class ViewTeleservicesDataForm extends ABSSimpleFrame {

    private transient ABSResourceBundle res = ABSResourceBundle.getBundle("TeleservicesImportContacts_Res");
    TeleservicesImportTable teleservicesImportTable;
    private Contact selectedContact;

    /**
     * @param dialogInfo
     * @param selectedContact
     */
    public ViewTeleservicesDataForm(DTODialogInfo dialogInfo, Contact selectedContact) {
        super(dialogInfo);
        this.selectedContact = selectedContact;
        try {
            jbInit();
        } catch (Exception e) {
            ExceptionHandler.addToLog("An exception has occurred: " + e.getMessage());
        }
        initializeForm();
        setIconImage(ABSIconProvider.getInstance().getImage("/obvatia/icons/abslogo.png"));
        setTitleDialog(res.getString("titleTeleservicesData"));
        pack();
        // This fixed size replaces the size that pack computed.
        setSize(800, 600);
        centerFrame();
        setVisible(true);
    }

    /**
     * Called from the constructor after jbInit, by which point selectedContact has already been
     * assigned.
     */
    protected void initializeForm() {
        JPanel contentPane = (JPanel) getContentPane();
        teleservicesImportTable = new TeleservicesImportTable(getDialogInfo(), selectedContact);
        contentPane.add(teleservicesImportTable);
    }

}
