/*
 * Shows the dialogs linked to an employee function as four table columns, each taken from a fixed
 * position of the row list. Only the selectable flag can be edited, and the edit is written back
 * into that same row list.
 */
package obvatia.models.plant;

import obvatia.swing.table.ABSEditableTableModel;
import obvatia.util.ABSResourceBundle;

import java.util.List;

/**
 * Table model of the dialogs of an employee function. A row is the list the plant manager returns: the ID of the
 * link (0 when not stored yet), the ID of the dialog, its description, whether it is selectable, its code.
 */
public class DialogsPerEmployeeFunctionTableModel extends ABSEditableTableModel
{
    private static final long serialVersionUID = 1L;

    transient ABSResourceBundle res = ABSResourceBundle.getBundle("Employee_Res");

    public int getColumnCount()
    {
        // There are four columns though a row holds five entries: position 0, the link ID, is not
        // shown and reaches callers only through getRowID.
        return 4;
    }

    @SuppressWarnings("unchecked")
    private List<Object> getLine(int row)
    {
        return (List<Object>) getObjectAt(row);
    }

    public Object getValueAt(int row, int col)
    {
        List<Object> line = getLine(row);
        // Columns map to list positions 0→2, 1→3, 2→4, 3→1; a row [0, 17, "Orders", true, "ORD"]
        // shows "Orders", true, "ORD", 17.
        switch (col)
        {
            case 0:
                return line.get(2);
            case 1:
                return line.get(3);
            case 2:
                return line.get(4);
            case 3:
                return line.get(1);
            default:
                return null;
        }
    }

    public void setValueAt(Object value, int row, int col)
    {
        // Writes position 3, the same entry getValueAt reads for column 1, then hands the row to
        // rowModified of the base model before firing the cell update that repaints it.
        if (col == 1)
        {
            getLine(row).set(3, value);
            rowModified(row);
            fireTableCellUpdated(row, col);
        }
    }

    public boolean isCellEditable(int row, int col)
    {
        return col == 1;
    }

    public long getRowID(int row)
    {
        // Casting to Number accepts whichever numeric type the list holds at position 0, Integer
        // or Long, and widens it to long.
        return ((Number) getLine(row).get(0)).longValue();
    }

    public String getColumnName(int col)
    {
        switch (col)
        {
            case 0:
                return res.getString("lblDialog");
            case 1:
                return res.getString("lblSelectable");
            case 2:
                return res.getString("lblDialogCode");
            case 3:
                return res.getString("lblDialogID");
            default:
                return "";
        }
    }

    public Class<?> getColumnClass(int col)
    {
        // Column 1 is Boolean, so a JTable draws the selectable flag as a check box; column 3 is
        // Long for the dialog ID.
        switch (col)
        {
            case 1:
                return Boolean.class;
            case 3:
                return Long.class;
            default:
                return String.class;
        }
    }
}
