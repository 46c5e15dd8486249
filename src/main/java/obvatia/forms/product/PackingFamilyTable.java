/*
 * Lists packing family records in a table panel, loading them from the product manager through the
 * application server proxy, and opens an inner dialog to add or edit them. A checkbox limits the
 * list to active records: getCollection adds that filter, and toggling the box reloads the table.
 * Deletes are refused while products, machines or plant products still link to the family. The
 * checkbox state is static, so a new panel starts with the choice made in an earlier one.
 */
package obvatia.forms.product;

import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.bl.product.PackingFamily;
import obvatia.bl.product.PackingFamilyLinkedRecordsDTO;
import obvatia.models.product.PackingFamilyTableModel;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.DataEntryFormIC;
import obvatia.swing.JABSPresentationObject;
import obvatia.swing.JABSTablePanel;
import obvatia.swing.JDataEntryDialog;
import obvatia.swing.table.IABSTableModel;
import obvatia.util.ABSResourceBundle;
import obvatia.util.SelectionCriteria;

import java.awt.Frame;
import java.util.Collection;

import javax.swing.JCheckBox;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

public class PackingFamilyTable extends JABSTablePanel {
    /**
     * Transient, so it is not serialized with the panel; createAddToolPanel also loads it when it
     * is still null.
     */
    private transient ABSResourceBundle res = ABSResourceBundle.getBundle("PackingFamily_Res");
    /**
     * Shared by every instance of this panel, so the last choice survives closing and reopening
     * it.
     */
    private static boolean cbOnlyShowActiveState = true;
    private JCheckBox cbOnlyShowActive;

    public PackingFamilyTable(DTODialogInfo dialogInfo, Frame f) {
        super(dialogInfo, true, 127, true, false);
        setTitle(res.getString("titlePackingFamily"));

        cbOnlyShowActive = new JCheckBox(res.getString("lblShowOnlyActive"));
        // The state is set before any listener is attached, so this does not trigger a reload.
        cbOnlyShowActive.setSelected(cbOnlyShowActiveState);
        // Action events come only from user clicks, so only those update the shared state, while
        // any change of the selected state reloads through the item listener.
        cbOnlyShowActive.addActionListener(al -> cbOnlyShowActiveState = cbOnlyShowActive.isSelected());
        cbOnlyShowActive.addItemListener(ie -> populatePackingFamilyTable());
        addToolPanel.add(cbOnlyShowActive);
        populate();
    }

    @Override
    public Collection<PackingFamily> getCollection(SelectionCriteria conditions) throws Exception {
        // Only a ticked box adds the condition on active equal to "Y"; unticked, records are
        // returned whatever their active value.
        if(cbOnlyShowActive.isSelected())
            conditions.addCondition("active", 1, "Y", 9);
        return ProxyAppServer.getInstance().getProductMgr(getDialogInfo()).genericGetAll(conditions, PackingFamily.class);
    }

    @Override
    public void actionsAfterShowColumns(){
        populatePackingFamilyTable();
    }

    protected void populatePackingFamilyTable(){
        SelectionCriteria sc = new SelectionCriteria();
        // Starts from empty criteria when none are restored, otherwise from a copy, so the
        // criteria held by the panel are not changed by this load.
        restoreLastSelectionCriteriaFromDB();
        if (selectionCriteriaFromDB != null) {
            sc = (SelectionCriteria) selectionCriteriaFromDB.makeCopy();
        }
        populate(sc);
    }

    @Override
    public void deleteRecord(long id) throws Exception {
        ProxyAppServer.getInstance().getProductMgr(getDialogInfo()).genericDelete(id, PackingFamily.class);
    }

    @Override
    protected boolean actionsBeforeDelete(Object obj) throws Exception {
        PackingFamily packingFamily = (PackingFamily)obj;
        PackingFamilyLinkedRecordsDTO packingFamilyLinkedDTO = 
            ProxyAppServer.getInstance().getProductMgr(getDialogInfo()).getPackingFamilyLinkedRecords(packingFamily.getID());
        // A null result lets the delete go ahead; otherwise the checks run in this order and the
        // first nonzero count shows its message and cancels.
        if(packingFamilyLinkedDTO != null){
            if(packingFamilyLinkedDTO.getNoOfProducts() > 0){
                JOptionPane.showMessageDialog(PackingFamilyTable.this, res.getString("msgLinkedProducts"), res.getString("msgError"),
                    JOptionPane.ERROR_MESSAGE);
                return false;
            }
            if(packingFamilyLinkedDTO.getNoOfMachines() > 0){
                JOptionPane.showMessageDialog(PackingFamilyTable.this, res.getString("msgLinkedToMachine"), res.getString("msgError"),
                JOptionPane.ERROR_MESSAGE);
                return false;
            }
            if(packingFamilyLinkedDTO.getNoOfPlantProductsPerPlant() > 0){
                JOptionPane.showMessageDialog(PackingFamilyTable.this, res.getString("msgLinkedToPlantProduct"), res.getString("msgError"),
                JOptionPane.ERROR_MESSAGE);
                return false;
            }
        }
        return true;
    }
   

    protected DataEntryFormIC createDataEntryDialog() throws Exception {
        return new PackingFamilyDialog(getDialogInfo(), getAccessLevel(), tableModel);
    }

    protected IABSTableModel initTableModel() {
        return new PackingFamilyTableModel();
    }

    protected TableColumnModel initTableColumnModel() {
        TableColumnModel tcm = new DefaultTableColumnModel();
        // Model columns 0, 1 and 2 get preferred widths of 75, 175 and 75.
        tcm.addColumn(new TableColumn(0, 75));
        tcm.addColumn(new TableColumn(1,175));
        tcm.addColumn(new TableColumn(2,75));
        return tcm;
    }

    protected void createAddToolPanel() {
        // Loads the bundle here if this runs while the field is still null.
        if (res == null) {
            res = ABSResourceBundle.getBundle("PackingFamily_Res");
        }
        addToolPanel = new JPanel();
    }

    public class PackingFamilyDialog extends JDataEntryDialog {
        public PackingFamilyDialog(DTODialogInfo dialogInfo, int accessLevel, IABSTableModel myModel) throws Exception {
            super(dialogInfo, accessLevel, myModel, true);
            setTitleForm(PackingFamilyTable.this.res.getString("titlePackingFamily"));
        }

        protected JABSPresentationObject createPresentationObject() {
            return new JPackingFamily(getDialogInfo());
        }

        public boolean actionSave() {
            // The row is read before saving because repopulating may clear or change the
            // selection.
            int row = table.getSelectedRow();
            boolean ret = super.actionSave();
            if (ret) {
                // The list is reloaded only after a successful save.
                PackingFamilyTable.this.populate();
            }
            // the table may have no selection or fewer rows after repopulating
            if (row >= 0 && row < table.getRowCount()) {
                table.setRowSelectionInterval(row, row);
            }
            return ret;
        }
    }
}
