/*
 * Lets the user pick a license file, add a remark and upload it to the application server, then
 * shows how it compares with the license that was current when the dialog opened.
 * initializeMainPanel builds the fields that actionOk later reads. The path in txtFileName
 * supplies both the file bytes and the stored filename, and txtRemark supplies the remark.
 * actionOk first asks the server to validate the bytes, and only when that returns true does it
 * build a LicenseInfo and upload it. Every failure becomes a message box or a log entry and a
 * false result; only a completed upload returns true.
 */
package obvatia.forms.applicationaccess;

import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.bl.applicationaccess.LicenseInfo;
import obvatia.exceptions.ApplicationServerMissingFromLicense;
import obvatia.exceptions.DuplicateLicenseException;
import obvatia.exceptions.InvalidEnvironmentStageException;
import obvatia.exceptions.InvalidLicenseException;
import obvatia.exceptions.ServerArchipelException;
import obvatia.exceptions.UniqueConstrainedException;
import obvatia.forms.ABSSelectionDialog;
import obvatia.forms.LicenseChangeDialog;
import obvatia.forms.MainFrame;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.ABSFileChooserButton;
import obvatia.swing.ABSGridBagPanel;
import obvatia.swing.JABSDateField;
import obvatia.swing.JABSStringTextField;
import obvatia.swing.JABSTextArea;
import obvatia.util.ABSCalendar;
import obvatia.util.ABSIconProvider;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ExceptionHandler;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.event.ActionListener;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.sql.Timestamp;
import java.text.MessageFormat;

import javax.swing.JLabel;
import javax.swing.JOptionPane;

public class UploadLicenseDialog extends ABSSelectionDialog implements ActionListener {

    private static ABSResourceBundle res = ABSResourceBundle.getBundle("LicenseInfo_Res");

    private JABSStringTextField txtFileName;
    private JABSTextArea txtRemark;
    /**
     * License in force before the upload; passed to LicenseChangeDialog together with the license
     * the server reports as latest added.
     */
    private LicenseInfo currentLicense;

    public UploadLicenseDialog(DTODialogInfo dialogInfo, Frame f, LicenseInfo currentLicense) {
        super(dialogInfo, f, false, true, res.getString("titleUploadLicense"));
        this.currentLicense = currentLicense;
    }

    @Override
    public void initializeMainPanel() {
        setIconImage(ABSIconProvider.getInstance().getImage("/obvatia/icons/abslogo.png"));

        JLabel lblFileName = new JLabel(res.getString("lblLicenseFile"));
        txtFileName = new JABSStringTextField();
        txtFileName.setNotNull(true);
        txtFileName.setPreferredSize(ABSGridBagPanel.LONG_FIELD);
        txtFileName.addActionListener(this);
        lblFileName.setLabelFor(txtFileName);

        // The chooser button is linked to txtFileName, the only field actionOk takes the file
        // location from, and it starts browsing in the user's home directory.
        ABSFileChooserButton btnChooseFile = new ABSFileChooserButton(true);
        btnChooseFile.setTitle("Choose File To Import");
        btnChooseFile.setSyncronizeTextField(txtFileName);
        btnChooseFile.setPreferredSize(new Dimension(20, 20));
        btnChooseFile.setStartedLocation(System.getProperty("user.home"));

        JLabel lblCreationTimestamp = new JLabel();
        lblCreationTimestamp.setText(res.getString("lblCreationTimestamp"));

        // Shown disabled and kept local to this method, so actionOk never reads it; the creation
        // time is stamped separately from ABSCalendar.
        JABSDateField dfCreationTimestamp = new JABSDateField();
        dfCreationTimestamp.setEnabled(false);

        JLabel lblRemark = new JLabel(res.getString("tabRemark"));
        txtRemark = new JABSTextArea();
        txtRemark.setNoOfChars(500);
        txtRemark.setPreferredSize(new Dimension(450, 150));

        mainPanel = new ABSGridBagPanel(getDialogInfo());

        mainPanel.addComponent(lblFileName, 1, 1);
        mainPanel.addComponent(txtFileName, 1, 2);
        mainPanel.addComponent(btnChooseFile, 1, 3);
        mainPanel.addComponent(lblCreationTimestamp, 2, 1);
        mainPanel.addComponent(dfCreationTimestamp, 2, 2, 2, 1);
        mainPanel.addComponent(lblRemark, 3, 1);
        mainPanel.addComponent(txtRemark, 3, 2, 2, 1);

    }

    /**
     * Reads the whole file into memory. On an IOException it logs the error and returns null
     * instead of throwing, so callers receive null content for a missing or unreadable path.
     */
    private static byte[] getFileContent(String fileNameAndPath) {
        byte[] content = null;
        try {
            content = Files.readAllBytes(Paths.get(fileNameAndPath));
        } catch (IOException e) {
            logger.error("", e);
        }

        return content;
    }

    @Override
    public boolean actionOk() {
        boolean isValidLicense = false;
        byte[] licenseContent;

        licenseContent = getFileContent(txtFileName.getText());

        // Only the last path element is kept as the stored name, e.g. "/home/u/site.lic" gives
        // "site.lic".
        String licenseFilename = Paths.get(txtFileName.getText()).getFileName().toString();

        // Any exception thrown during validation ends here, not only a false result. It shows the
        // generic invalid-file text, followed by the exception message on a new line when there is
        // one.
        try {
            isValidLicense = ProxyAppServer.getInstance()
                    .getApplicationAccessMgr(getDialogInfo())
                    .validateLicense(licenseContent, licenseFilename);
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this,
                    res.getString("msgNotValidFile") + (e.getMessage() != null ? ("\n" + e.getMessage()) : ""));
            return false;
        }

        if (!isValidLicense) {
            JOptionPane.showMessageDialog(this, res.getString("msgNotValidFile"));
            return false;
        }

        LicenseInfo li = new LicenseInfo();
        // The content is read from disk again here instead of reusing licenseContent, so the
        // uploaded bytes are whatever the file holds at this moment.
        li.setLicense(getFileContent(txtFileName.getText()));
        li.setLicenseFilename(licenseFilename);
        // The creation time is the current time when OK is pressed, not a value taken from the
        // form.
        li.setCreationTimestamp(new Timestamp(ABSCalendar.getInstance().getTimeInMillis()));
        li.setRemark(txtRemark.getText());
        try {
            ProxyAppServer.getInstance().getApplicationAccessMgr(getDialogInfo()).uploadNewLicense(li);
            // getLatestAddedLicense is queried only after uploadNewLicense has returned without an
            // exception, and true is returned once the comparison dialog has been shown.
            LicenseChangeDialog dlgLicenseChange = new LicenseChangeDialog(
                    getDialogInfo(),
                    MainFrame.getInstance(),
                    currentLicense,
                    ProxyAppServer.getInstance().getApplicationAccessMgr(getDialogInfo()).getLatestAddedLicense(),
                    false);
            dlgLicenseChange.setVisible(true);
            return true;
        } catch (UniqueConstrainedException uce) {
            JOptionPane.showMessageDialog(this, res.getString("msgLicenseFileNameExists"));
            return false;
        } catch (DuplicateLicenseException dle) {
            JOptionPane.showMessageDialog(
                    this,
                    res.getString("msgDuplicateLicense"),
                    res.getString("titleError"),
                    JOptionPane.ERROR_MESSAGE);
            return false;
        } catch (ApplicationServerMissingFromLicense asml) {
            // MessageFormat inserts the exception message as argument 0 of the resource pattern.
            String message = MessageFormat.format(res.getString("msgFileNotLicensedForMac"), asml.getMessage());
            JOptionPane.showMessageDialog(this, message, res.getString("titleError"), JOptionPane.ERROR_MESSAGE);
            return false;
        } catch (InvalidEnvironmentStageException iese) {
            JOptionPane.showMessageDialog(this, iese.getMessage());
            return false;
        } catch (InvalidLicenseException ile) {
            JOptionPane.showMessageDialog(this, ile.getMessage());
            return false;
        } catch (ServerArchipelException sae) {
            ExceptionHandler.handleWithLogOnly(sae, "");
            return false;
        }

    }

}
