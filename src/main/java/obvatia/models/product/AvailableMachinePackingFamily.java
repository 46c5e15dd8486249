/*
 * Lets a user pick packing families for a machine from an available list and a selected list. The
 * available side is loaded through the product manager with a fixed selection condition. The
 * selected side is rebuilt from the rows of the parent table panel, skipping rows flagged 'D'.
 * Each chosen packing family is wrapped by selectedObject2TableObject into a MachinePackingFamily
 * linked to the parent machine and flagged 'I'. createHeaderPanel builds the machine field and
 * then fills it, so fillHeaderPanelControls relies on txtMachine having been created there first.
 */
package obvatia.models.product;

import obvatia.bl.PersistentObject;
import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.bl.product.Machine;
import obvatia.bl.product.MachinePackingFamily;
import obvatia.bl.product.PackingFamily;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.ABSGridBagPanel;
import obvatia.swing.JABSAvailableOptions;
import obvatia.swing.JABSRedisplayField;
import obvatia.swing.JABSTablePanel;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ExceptionHandler;
import obvatia.util.SelectionCriteria;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JLabel;

public class AvailableMachinePackingFamily extends JABSAvailableOptions
{
    private transient ABSResourceBundle res = ABSResourceBundle.getBundle("PackingFamily_Res");
    /**
     * Created only in createHeaderPanel; fillHeaderPanelControls writes to it, so calling that
     * method before the header panel is built would fail on a null field.
     */
    private JABSRedisplayField txtMachine;

    public AvailableMachinePackingFamily(DTODialogInfo dialogInfo, int accessLevel,
                                         JABSTablePanel tablePanel)
    {
        super(dialogInfo, accessLevel, tablePanel, true);
        // Form and list titles come from the PackingFamily_Res bundle.
        setTitleForm(res.getString("titlePackingFamilies"));
        setTitleAvailable(res.getString("titleAvailablePackingFamilies"));
        setTitleSelected(res.getString("titleSelectedPackingFamilies"));
    }

    @Override
    public List<PackingFamily> getInitialCollectionAvailable()
    {
        // Starts as an empty list so that a failed server call still returns an empty, non-null
        // collection; the exception goes to ExceptionHandler instead of the caller.
        List<PackingFamily> allData = new ArrayList<PackingFamily>();
        try
        {
            SelectionCriteria conditions = new SelectionCriteria();
            conditions.addCondition("active", 1, "Y", 9);
            allData = (List<PackingFamily>)
                    ProxyAppServer.getInstance().getProductMgr(getDialogInfo()).
                    genericGetAll(conditions, PackingFamily.class);
        }
        catch (Exception ex)
        {
            ExceptionHandler.handle(ex);
        }
        return allData;
    }

    @Override
    public ArrayList<PackingFamily> getCollectionSelected()
    {
        ArrayList<PackingFamily> selectedArray = new ArrayList<PackingFamily>();
        List<MachinePackingFamily> machinePackingFamiliyList =
                parentTablePanel.getTableModel().getDataArray();
        // Rows flagged 'D' are left out, so such a link no longer counts as selected even though
        // it is still in the table model.
        for (MachinePackingFamily machinePackingFamily : machinePackingFamiliyList)
            if (machinePackingFamily.getDbFlag() != 'D')
            selectedArray.add(machinePackingFamily.getPackingFamily());
        return selectedArray;
    }

    @Override
    public PersistentObject selectedObject2TableObject(PersistentObject po)
    {
        PackingFamily packingFamily = (PackingFamily) po;
        // The link takes the packing family's ID as its own ID, points at the parent object as its
        // machine, starts as primary and is flagged 'I'.
        MachinePackingFamily machinePackingFamily = new MachinePackingFamily(po.getID());
        machinePackingFamily.setMachine((Machine) getParentObject());
        machinePackingFamily.setPrimary(true); //by default
        machinePackingFamily.setPackingFamily(packingFamily);
        machinePackingFamily.setDbFlag('I');
        return machinePackingFamily;
    }

    public void fillHeaderPanelControls()
    {
        Machine machine = (Machine) getParentObject();
        // With no parent machine the field is cleared instead of showing stale text.
        if (machine != null)
            txtMachine.setText(machine.getCode(), machine.getDescription());
        else
            txtMachine.setText("");
    }

    protected void createHeaderPanel()
    {
        res = ABSResourceBundle.getBundle("PackingFamily_Res");
        headerPanel = new ABSGridBagPanel(getDialogInfo());
        JLabel lblMachine = new JLabel();
        lblMachine.setText(res.getString("lblMachine"));
        txtMachine = new JABSRedisplayField();
        txtMachine.setPreferredSize(ABSGridBagPanel.LONG_FIELD);
        lblMachine.setLabelFor(txtMachine);
        // The field is filled before it is placed on the panel, and only after txtMachine was
        // created on the lines above.
        fillHeaderPanelControls();
        ((ABSGridBagPanel)headerPanel).addComponent(lblMachine, 1, 1);
        ((ABSGridBagPanel)headerPanel).addComponent(txtMachine, 1, 2);
    }
}
