/*
 * Lets the user choose the screens on which a user instruction is shown. The available list is
 * every Dialogs record from the server. The selected list is read from the rows of the parent
 * table panel, and each screen moved across becomes a new UserInstructionPerScreen row flagged
 * 'I'. The header shows the instruction's text.
 */
package obvatia.forms.applicationaccess;

import obvatia.bl.PersistentObject;
import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.bl.applicationaccess.Dialogs;
import obvatia.bl.applicationaccess.IUserInstruction;
import obvatia.bl.applicationaccess.UserInstructionPerScreen;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.ABSGridBagPanel;
import obvatia.swing.JABSAvailableOptions;
import obvatia.swing.JABSRedisplayField;
import obvatia.swing.JABSTablePanel;
import obvatia.swing.table.IABSTableModel;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ExceptionHandler;

import java.sql.Timestamp;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JLabel;

/**
 * Chooses the screens on which a user instruction is shown.
 */
public class AvailablePredefinedScreens extends JABSAvailableOptions {

    /**
     * Transient; the null checks below reload the bundle if it was not set when they run.
     */
    private transient ABSResourceBundle res = ABSResourceBundle.getBundle("CustomerUserInstruction_Res");
    private JABSRedisplayField txtInstruction;

    /**
     * @param customerSpecific whether the instruction is about a customer (else a general one)
     */
    public AvailablePredefinedScreens(DTODialogInfo dialogInfo, int accessLevel, JABSTablePanel tablePanel,
            boolean customerSpecific) {
        super(dialogInfo, accessLevel, tablePanel, false);
        if (res == null) {
            res = ABSResourceBundle.getBundle("CustomerUserInstruction_Res");
        }
        // The form title depends on whether the instruction is about a customer or a general one.
        setTitleForm(res.getString(customerSpecific ? "lblCustomerUserInstruction" : "lblGeneralUserInstruction"));
        setTitleAvailable(res.getString("titleAvailableScreens"));
        setTitleSelected(res.getString("lblShow_At"));
    }

    @Override
    protected IABSTableModel initTableModel() {
        return new JABSAvailableOptions.DefaultAvailableTableModel() {
            @Override
            public Object getValueAt(int row, int col) {
                // Column 0 shows the screen code and column 1 its description; any other column is
                // empty.
                Dialogs dialog = (Dialogs) getObjectAt(row);
                if (col == 0) {
                    return dialog.getCode();
                } else if (col == 1) {
                    return dialog.getDescription();
                } else {
                    return null;
                }
            }
        };
    }

    @Override
    public void fillHeaderPanelControls() {
        // With no parent instruction the field is cleared rather than left with old text.
        IUserInstruction instruction = (IUserInstruction) getParentObject();
        txtInstruction.setText(instruction == null ? "" : instruction.getHeaderForPrint());
    }

    @Override
    @SuppressWarnings("unchecked")
    public List<Dialogs> getInitialCollectionAvailable() {
        try {
            // Null criteria fetch every Dialogs record; on failure the error is only logged and
            // the available list is empty.
            return ProxyAppServer.getInstance().getApplicationAccessMgr(getDialogInfo()).genericGetAll(null, Dialogs.class);
        } catch (Exception ex) {
            ExceptionHandler.handleWithLogOnly(ex, ex.getMessage());
            return new ArrayList<>();
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public List<Dialogs> getCollectionSelected() {
        List<Dialogs> selected = new ArrayList<>();
        // The parent table's rows are taken as UserInstructionPerScreen objects.
        List<UserInstructionPerScreen> screens = parentTablePanel.getTableModel().getDataArray();
        for (UserInstructionPerScreen screen : screens) {
            // Rows whose db flag is 'D' are skipped, so their screens show as not selected.
            if (screen.getDbFlag() != 'D') {
                selected.add(screen.getDialog());
            }
        }
        return selected;
    }

    @Override
    public PersistentObject selectedObject2TableObject(PersistentObject po) {
        UserInstructionPerScreen screen = new UserInstructionPerScreen();
        screen.setDialog((Dialogs) po);
        // The new row carries the current user and the current time, and is flagged 'I'.
        screen.setSystemUserID(ProxyAppServer.getInstance().getCurrentSysUserID());
        screen.setTimestamp(Timestamp.valueOf(LocalDateTime.now()));
        screen.setDbFlag('I');
        return screen;
    }

    @Override
    protected void createHeaderPanel() {
        // If this runs from the superclass constructor, the field initializers of this class have
        // not run yet and res would still be null, so the bundle is loaded here.
        if (res == null) {
            res = ABSResourceBundle.getBundle("CustomerUserInstruction_Res");
        }
        headerPanel = new ABSGridBagPanel(getDialogInfo());
        JLabel lblInstruction = new JLabel(res.getString("lblInstruction"));
        txtInstruction = new JABSRedisplayField();
        txtInstruction.setPreferredSize(ABSGridBagPanel.LONG_2_FIELD);
        lblInstruction.setLabelFor(txtInstruction);
        // txtInstruction must exist before fillHeaderPanelControls is called, or setText would
        // fail on null.
        fillHeaderPanelControls();
        ((ABSGridBagPanel) headerPanel).addComponent(lblInstruction, 1, 1);
        ((ABSGridBagPanel) headerPanel).addComponent(txtInstruction, 1, 2);
    }
}
