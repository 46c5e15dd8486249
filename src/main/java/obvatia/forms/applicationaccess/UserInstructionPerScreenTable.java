/*
 * Shows, as a child table of a user-instruction form, the screens on which an instruction is
 * displayed, with screen description, system user name and timestamp per row. Rows are not fetched
 * through getCollection. Instead, actionRefreshGrid takes them from the parent object and hands
 * them to the table model. It casts the parent to CustomerUserInstruction or
 * GeneralUserInstruction according to the customerSpecific flag given at construction. The same
 * flag goes to the AvailablePredefinedScreens dialog used to add entries, and deleteRecord removes
 * entries on the server by id.
 */
package obvatia.forms.applicationaccess;

import obvatia.bl.IPOChild;
import obvatia.bl.applicationaccess.CustomerUserInstruction;
import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.bl.applicationaccess.GeneralUserInstruction;
import obvatia.bl.applicationaccess.IUserInstruction;
import obvatia.bl.applicationaccess.UserInstructionPerScreen;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.ABSPrintGridHeaderRow;
import obvatia.swing.ABSSettings;
import obvatia.swing.DataEntryFormIC;
import obvatia.swing.JABSPresentationObject;
import obvatia.swing.JABSTablePanel;
import obvatia.swing.table.ABSPOChildTableModel;
import obvatia.swing.table.IABSTableModel;
import obvatia.util.ABSResourceBundle;
import obvatia.util.SelectionCriteria;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

public abstract class UserInstructionPerScreenTable extends JABSTablePanel {

    /**
     * Fixed at construction. It selects both the parent type cast in actionRefreshGrid and the
     * mode passed to the add dialog.
     */
    private boolean customerSpecific;

    /**
     * Transient, so it is null after deserialization; getColumnName reloads it in that case.
     */
    private transient ABSResourceBundle res = ABSResourceBundle.getBundle("CustomerUserInstruction_Res");

    public UserInstructionPerScreenTable(DTODialogInfo dialogInfo, JABSPresentationObject parentDataEntryForm) {
        this(dialogInfo, parentDataEntryForm, false);
    }

    public UserInstructionPerScreenTable(
            DTODialogInfo dialogInfo,
            JABSPresentationObject parentDataEntryForm,
            boolean customerSpecific) {
        super(dialogInfo, false, 101);
        setTitle(res.getString("lblShow_At"));
        setAccessLevel(parentDataEntryForm.getAccessLevel());
        setDelFromDatabase(true);
        setParentPresentationObject(parentDataEntryForm);
        this.customerSpecific = customerSpecific;
    }

    @Override
    protected DataEntryFormIC createDataEntryDialog() throws Exception {
        return new AvailablePredefinedScreens(getDialogInfo(), getAccessLevel(), this, customerSpecific);
    }

    @Override
    public void deleteRecord(long id) throws Exception {
        // Removes the UserInstructionPerScreen with this id through the application access
        // manager.
        ProxyAppServer.getInstance()
                .getApplicationAccessMgr(getDialogInfo())
                .genericDelete(id, UserInstructionPerScreen.class);
    }

    @Override
    protected IABSTableModel initTableModel() {
        return new UserInstructionPerScreenTableModel();
    }

    @Override
    protected TableColumnModel initTableColumnModel() {
        TableColumnModel tcm = new DefaultTableColumnModel();
        // Only model column 0, the screen description, gets a view column, at width 200, although
        // the model reports three columns.
        tcm.addColumn(new TableColumn(0, 200));
        return tcm;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Collection getCollection(SelectionCriteria conditions) throws Exception {
        // No use for this method, populate() implemented instead
        return Collections.emptyList();
    }

    @Override
    public void actionRefreshGrid() {
        // A false result from actionsBeforeRefresh aborts the refresh, and actionsAfterRefresh is
        // then skipped too.
        if (!actionsBeforeRefresh()) {
            return;
        }
        // With no parent object nothing is loaded and the existing rows stay, but
        // actionsAfterRefresh still runs.
        if (getParentObject() != null) {
            if (customerSpecific) {
                populate(((CustomerUserInstruction) getParentObject()).getAllScreens());
            } else {
                populate(((GeneralUserInstruction) getParentObject()).getAllScreens());
            }
        }
        actionsAfterRefresh();
    }

    public void populate(@SuppressWarnings("rawtypes") List data) {
        // Relies on initTableModel having created an ABSPOChildTableModel; the cast fails for any
        // other model type.
        ABSPOChildTableModel poChildTM = (ABSPOChildTableModel) tableModel;
        poChildTM.populate(data);
    }

    public class UserInstructionPerScreenTableModel extends ABSPOChildTableModel {

        @Override
        public int getColumnCount() {
            return 3;
        }

        @Override
        public String getColumnName(int col) {
            if (res == null) {
                res = ABSResourceBundle.getBundle("CustomerUserInstruction_Res");
            }
            switch (col) {
            case 0:
                return res.getString("Screen");
            case 1:
                return res.getString("System_User");
            case 2:
                return res.getString("Timestamp");
            default:
                return null;
            }
        }

        @Override
        public Class<?> getColumnClass(int col) {
            switch (col) {
            case 0:
                return String.class;
            case 1:
                return String.class;
            case 2:
                return Timestamp.class;
            default:
                return null;
            }
        }

        @Override
        protected Object getValueAtColumn(IPOChild poChild, int col) {
            UserInstructionPerScreen uips = (UserInstructionPerScreen) poChild;
            switch (col) {
            case 0:
                // Turns the stored dialog into its description. Column 1 resolves the system user
                // id to a name through ProxyAppServer each time a value is requested.
                return ABSSettings.getDialogDescription(uips.getDialog());
            case 1:
                return ProxyAppServer.getInstance().getSysUserName(uips.getSystemUserID());
            case 2:
                return uips.getTimestamp();
            default:
                return null;
            }
        }
    }

    @Override
    public ArrayList<ABSPrintGridHeaderRow> getHeaderForPrint() {
        ArrayList<ABSPrintGridHeaderRow> header = new ArrayList<>();
        IUserInstruction obj = (IUserInstruction) getParentObject();
        // The label key is "lbl" plus the parent's simple class name, e.g. a
        // GeneralUserInstruction parent looks up "lblGeneralUserInstruction". The parent must
        // implement IUserInstruction, or the cast fails.
        String s = "lbl".concat(obj.getClass().getSimpleName());
        header.add(new ABSPrintGridHeaderRow(res.getString(s), obj.getHeaderForPrint()));
        return header;
    }
}
