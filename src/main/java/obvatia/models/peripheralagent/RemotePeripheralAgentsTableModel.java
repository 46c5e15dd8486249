/*
 * Lists RemotePeripheralAgentUse children through the getValueAtColumn hook of
 * ABSPOChildTableModel, showing the code and description of each workstation whose peripherals are
 * used. All cells are read-only.
 */
package obvatia.models.peripheralagent;

import obvatia.bl.IPOChild;
import obvatia.bl.peripheralagent.RemotePeripheralAgentUse;
import obvatia.swing.table.ABSPOChildTableModel;
import obvatia.util.ABSResourceBundle;

/**
 * Table of the workstations whose peripherals a workstation uses: their code and description.
 */
public class RemotePeripheralAgentsTableModel extends ABSPOChildTableModel
{
  private static final long serialVersionUID = 1L;

  private transient ABSResourceBundle res = ABSResourceBundle.getBundle("PeripheralAgent_Res");

  @Override
  protected Object getValueAtColumn(IPOChild poChild, int col)
  {
    // Every child is expected to be a RemotePeripheralAgentUse; any other type throws
    // ClassCastException.
    RemotePeripheralAgentUse use = (RemotePeripheralAgentUse) poChild;
    switch (col)
    {
      case 0:
        return use.getFromWorkstationCode();
      case 1:
        return use.getFromWorkstationDescription();
      default:
        return null;
    }
  }

  @Override
  public boolean isCellEditable(int row, int col)
  {
    // Replaces the base class rule, so no cell can be edited in any row or column.
    return false;
  }

  @Override
  public int getColumnCount()
  {
    return 2;
  }

  @Override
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

  @Override
  public Class<?> getColumnClass(int col)
  {
    return String.class;
  }
}
