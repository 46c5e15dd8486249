/*
 * Builds the edit form for one link between a machine and a packing family. It shows the machine
 * and the family as code and description, and only the primary flag can be changed. create and
 * store pass on to the base class only when the parent object's ID is not -1.
 */
package obvatia.forms.product;

import obvatia.bl.PersistentObject;
import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.bl.product.MachinePackingFamily;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.ABSGridBagPanel;
import obvatia.swing.ABSSettings;
import obvatia.swing.JABSCheckBox;
import obvatia.swing.JABSPresentationObject;
import obvatia.swing.JABSRedisplayField;
import obvatia.util.ABSResourceBundle;

import java.awt.BorderLayout;

import javax.swing.JLabel;

public class JPackingFamilyPerMachine extends JABSPresentationObject {

    private JLabel lblMachine;
    private JLabel lblPackingFamily;

    /**
     * Filled with code and description in mapObjectToScreen and never mapped back onto the object.
     */
    private JABSRedisplayField txtMachine;
    private JABSRedisplayField txtPackingFamily;

    private JABSCheckBox cbPrimary;

    public JPackingFamilyPerMachine(DTODialogInfo dialogInfo) {
        super(dialogInfo);
        setCurrentObject(new MachinePackingFamily());
    }

    @Override
    public PersistentObject load(long OID) throws Exception {
        // Loads the link with the given OID through the generic helper manager.
        return ProxyAppServer.getInstance().getHelperMgr(getDialogInfo()).genericLoad(OID, MachinePackingFamily.class);
    }

    @Override
    public void create() throws Exception {
        // Skipped while the parent object has no ID yet
        if (getParentObject().getID() != -1) {
            super.create();
        }
    }
    
    @Override
    public void store() throws Exception {
        // Skipped while the parent object has no ID yet
        if (getParentObject().getID() != -1) {
            // As with create, a skipped call returns normally and nothing is saved.
            super.store();
        }
    }

    protected void mapScreenToObject(PersistentObject po) {
        MachinePackingFamily machinePackingFamily = (MachinePackingFamily) po;
        // Only the primary flag is written back; the link's machine and packing family stay as
        // loaded.
        machinePackingFamily.setPrimary(cbPrimary.isSelected());
    }

    protected void mapObjectToScreen(PersistentObject po) {
        MachinePackingFamily machinePackingFamily = (MachinePackingFamily) po;
        // If the link, its machine or its packing family is null, every field keeps its previous
        // contents.
        if (machinePackingFamily != null && machinePackingFamily.getMachine() != null
                && machinePackingFamily.getPackingFamily() != null) {

            txtMachine.setText(machinePackingFamily.getMachine().getCode(),
                    machinePackingFamily.getMachine().getDescription());
            // A family with no description in the current language is shown with an empty
            // description.
            txtPackingFamily.setText(machinePackingFamily.getPackingFamily().getCode(),
                    machinePackingFamily.getPackingFamily()
                            .getDescription(ABSSettings.getCurrentLanguage()) != null
                                    ? machinePackingFamily.getPackingFamily()
                                            .getDescription(ABSSettings.getCurrentLanguage()).toString()
                                    : "");
            cbPrimary.setSelected(machinePackingFamily.isPrimary());
        }
    }

    protected void initialize() {
        // The labels come from the PackingFamily_Res bundle, held in a local because no message is
        // read from it later.
        ABSResourceBundle res = ABSResourceBundle.getBundle("PackingFamily_Res");
        lblMachine = new JLabel();
        lblMachine.setText(res.getString("lblMachine"));
        txtMachine = new JABSRedisplayField();
        txtMachine.setPreferredSize(ABSGridBagPanel.LONG_FIELD);
        lblMachine.setLabelFor(txtMachine);

        lblPackingFamily = new JLabel();
        lblPackingFamily.setText(res.getString("titlePackingFamily"));
        txtPackingFamily = new JABSRedisplayField();
        txtPackingFamily.setPreferredSize(ABSGridBagPanel.LONG_FIELD);
        lblPackingFamily.setLabelFor(txtPackingFamily);

        cbPrimary = new JABSCheckBox();
        cbPrimary.setText(res.getString("lblPrimaryMachine"));
        cbPrimary.setName("isMachineActive");

    }

    /**
     * Constructs the layout of the form.
     */
    protected void jbInit() {
        initialize();
        ABSGridBagPanel gridBagPanel = new ABSGridBagPanel(getDialogInfo());

        int index = 1;

        gridBagPanel.addComponent(lblMachine, index, 1);
        gridBagPanel.addComponent(txtMachine, index++, 2);
        gridBagPanel.addComponent(lblPackingFamily, index, 1);
        gridBagPanel.addComponent(txtPackingFamily, index++, 2);
        // The primary box sits on the third row, under the value column.
        gridBagPanel.addComponent(cbPrimary, index, 2);

        setLayout(new BorderLayout());
        add(gridBagPanel, BorderLayout.NORTH);
    }
}
