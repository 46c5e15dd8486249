/*
 * Shows a plant's machines in four columns, with each row read from a Machine object. Code,
 * description and active also carry property names, which the type column lacks.
 */
package obvatia.models.product;

import obvatia.bl.product.Machine;
import obvatia.swing.table.ABSPOTableModel;
import obvatia.util.ABSResourceBundle;

/**
 * Table model of the machines of a plant.
 */
public class MachineTableModel extends ABSPOTableModel
{
    transient ABSResourceBundle res = ABSResourceBundle.getBundle("Machine_Res");

    public int getColumnCount()
    {
        return 4;
    }

    public Object getValueAt(int row, int col)
    {
        // Each row object must be a Machine; any other type fails here with a ClassCastException.
        Machine machine = (Machine) getObjectAt(row);

        switch (col)
        {
            case 0:
                return machine.getCode();
            case 1:
                return machine.getDescription();
            case 2:
                return machine.getMachinetype();
            case 3:
                return machine.isActive();
            default:
                return null;
        }
    }

    public String getColumnName(int col)
    {
        switch (col)
        {
            case 0:
                return res.getString("lblCode");
            case 1:
                return res.getString("lblDescription");
            case 2:
                return res.getString("lblType");
            case 3:
                return res.getString("lblActive");
            default:
                return "";
        }
    }

    /**
     * The type column is declared Object, so JTable shows it with its generic renderer, the
     * value's toString. Column 3 is Boolean to match isActive and is drawn as a check box.
     */
    public Class<?> getColumnClass(int col)
    {
        switch (col)
        {
            case 2:
                return Object.class;
            case 3:
                return Boolean.class;
            default:
                return String.class;
        }
    }

    /**
     * Column 2, the type, has no property name and returns null, as does any index out of range.
     */
    public String getColumnProperty(int col)
    {
        switch (col)
        {
            case 0:
                return "code";
            case 1:
                return "description";
            case 3:
                return "active";
            default:
                return null;
        }
    }
}
