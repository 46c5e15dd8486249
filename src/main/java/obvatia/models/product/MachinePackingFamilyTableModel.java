/*
 * Supplies the read-only rows of a machine's packing-family table: code, description, primary flag
 * and active flag of each MachinePackingFamily. Code, description and active are read from the
 * link's PackingFamily, with the description taken in the current language, while the primary flag
 * comes from the link itself.
 */
package obvatia.models.product;

import obvatia.bl.IPOChild;
import obvatia.bl.product.MachinePackingFamily;
import obvatia.bl.product.PackingFamily;
import obvatia.swing.ABSSettings;
import obvatia.swing.table.ABSPOChildTableModel;
import obvatia.util.ABSResourceBundle;

public class MachinePackingFamilyTableModel extends ABSPOChildTableModel
{
    transient ABSResourceBundle res = ABSResourceBundle.getBundle("PackingFamily_Res");

    /**
     * No cell can be edited in place, whatever its row or column.
     */
    public boolean isCellEditable(int row, int col)
    {
        return false;
    }

    public int getColumnCount()
    {
        return 4;
    }

    public String getColumnName(int col)
    {
        switch(col)
        {
            case 0: return res.getString("lblCode");
            case 1: return res.getString("lblDescription");
            case 2: return res.getString("lblPrimary");
            case 3: return res.getString("lblActive");
            default: return "";
        }
    }

    public Class<?> getColumnClass(int col)
    {
        // Columns 2 and 3 are Boolean so JTable draws them as check boxes; the rest are text.
        if (col == 2 || col == 3)   return Boolean.class;
        else
            return String.class;
    }

    protected Object getValueAtColumn(IPOChild poChild, int col)
    {
        MachinePackingFamily machinePackingFamily = (MachinePackingFamily) poChild;
        PackingFamily packingFamily = machinePackingFamily.getPackingFamily();

        switch(col)
        {
            // A link without a packing family shows null code, description and active; a family
            // with no description in the current language shows an empty string instead.
            case 0: return (packingFamily == null ? null : packingFamily.getCode());
            case 1: return (packingFamily == null ? null :
                    (packingFamily.getDescription(ABSSettings.getCurrentLanguage()) == null ? "" :
                            packingFamily.getDescription(ABSSettings.getCurrentLanguage()).getDescription()));
            // Primary is read from the link, not from the packing family.
            case 2: return machinePackingFamily.isPrimary();
            case 3: return (packingFamily == null ? null : packingFamily.isActive());
            default: return null;
        }
    }

}
