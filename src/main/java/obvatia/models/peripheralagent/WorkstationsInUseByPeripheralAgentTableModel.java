/*
 * Shows LinkedWorkstationDTO rows in two columns, workstation code and description, with headings
 * from PeripheralAgent_Res.
 */
package obvatia.models.peripheralagent;

import obvatia.bl.peripheralagent.LinkedWorkstationDTO;
import obvatia.swing.table.ABSPOTableModel;
import obvatia.util.ABSResourceBundle;

public class WorkstationsInUseByPeripheralAgentTableModel extends ABSPOTableModel
{
    /**
     * Loaded at construction and read only by getColumnName.
     */
    transient ABSResourceBundle res = ABSResourceBundle.getBundle("PeripheralAgent_Res");

    public int getColumnCount()
    {
        return 2;
    }

    public Object getValueAt(int row, int col)
    {
        // The cast expects every row to be a LinkedWorkstationDTO.
        LinkedWorkstationDTO workstation = (LinkedWorkstationDTO) getObjectAt(row);

        switch (col)
        {
            case 0:
                return workstation.getWorkstationCode();
            case 1:
                return workstation.getWorkstationDescription();
            default:
                return null;
        }
    }

    public String getColumnName(int col)
    {
        switch (col)
        {
            case 0:
                return res.getString("lblWorkstationCode");
            case 1:
                return res.getString("lblWorkstationDescription");
            default:
                return "";
        }
    }
}
