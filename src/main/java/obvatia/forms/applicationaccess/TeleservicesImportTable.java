/*
 * Shows, read only, the records imported from the teleservices for one contact. getCollection adds
 * a contact_id condition to the criteria and loads TeleservicesImport records from the application
 * access manager. The anonymous model maps each record to three columns: timestamp, phone number
 * and data. initTableColumnModel sets the widths of those columns. The constructor keeps the
 * contact and then fills the table.
 */
package obvatia.forms.applicationaccess;

import obvatia.bl.applicationaccess.Contact;
import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.bl.applicationaccess.TeleservicesImport;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.DataEntryFormIC;
import obvatia.swing.JABSTablePanel;
import obvatia.swing.table.ABSPOTableModel;
import obvatia.swing.table.IABSTableModel;
import obvatia.util.ABSResourceBundle;
import obvatia.util.SelectionCriteria;

import java.sql.Timestamp;
import java.util.Collection;
import java.util.Collections;

import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

/**
 * The records imported from the teleservices for a contact (read only).
 */
public class TeleservicesImportTable extends JABSTablePanel {

    /**
     * Transient; getColumnName reloads it when it is null.
     */
    private transient ABSResourceBundle res = ABSResourceBundle.getBundle("TeleservicesImportContacts_Res");
    private final transient Contact contact;

    public TeleservicesImportTable(DTODialogInfo dialogInfo, Contact contact) {
        // Read only, with no buttons.
        super(dialogInfo, true, 0);
        this.contact = contact;
        setTitle(res.getString("titleTeleservicesData"));
        setAccessLevel(1);
        // Populated only after the contact is set, since getCollection reads it.
        populate();
    }

    @Override
    public Collection getCollection(SelectionCriteria conditions) throws Exception {
        // Without a contact nothing is fetched from the server and the table is empty.
        if (contact == null) {
            return Collections.emptyList();
        }
        // The contact condition is added to a copy of the passed criteria, or to new criteria when
        // none are passed.
        SelectionCriteria sc = conditions == null ? new SelectionCriteria() : conditions.makeCopy();
        sc.addCondition("contact_id", 1, Long.valueOf(contact.getID()), 9);
        return ProxyAppServer.getInstance().getApplicationAccessMgr(getDialogInfo())
                .genericGetAll(sc, TeleservicesImport.class);
    }

    /**
     * Records are not deleted from this table.
     */
    @Override
    public void deleteRecord(long id) throws Exception {
        // read only
    }

    @Override
    protected DataEntryFormIC createDataEntryDialog() throws Exception {
        // There is no form for editing a single record.
        return null;
    }

    @Override
    protected IABSTableModel initTableModel() {
        return new ABSPOTableModel() {
            @Override
            public int getColumnCount() {
                return 3;
            }

            @Override
            public String getColumnName(int col) {
                // Reloads the bundle if the header is asked for while res is still null.
                if (res == null) {
                    res = ABSResourceBundle.getBundle("TeleservicesImportContacts_Res");
                }
                switch (col) {
                case 0:
                    return res.getString("colTimestamp");
                case 1:
                    return res.getString("colPhoneNumber");
                default:
                    return res.getString("colData");
                }
            }

            @Override
            public Class getColumnClass(int col) {
                // Declaring Timestamp for column 0 lets the table choose its date renderer and
                // compare values as dates rather than text.
                return col == 0 ? Timestamp.class : String.class;
            }

            @Override
            public Object getValueAt(int row, int col) {
                TeleservicesImport ti = (TeleservicesImport) getObjectAt(row);
                switch (col) {
                case 0:
                    return ti.getTimestamp();
                case 1:
                    return ti.getPhoneNumber();
                default:
                    return ti.getData();
                }
            }
        };
    }

    @Override
    protected TableColumnModel initTableColumnModel() {
        TableColumnModel tcm = new DefaultTableColumnModel();
        // Model columns 0 to 2 in order, 120, 120 and 500 pixels wide, so the data column gets
        // most of the room.
        tcm.addColumn(new TableColumn(0, 120));
        tcm.addColumn(new TableColumn(1, 120));
        tcm.addColumn(new TableColumn(2, 500));
        return tcm;
    }
}
