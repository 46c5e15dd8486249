/*
 * Combo box of machine types shown by code and description, built from a list the caller already
 * holds rather than loaded from the server.
 */
package obvatia.forms.product;

import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.bl.product.MachineType;
import obvatia.forms.customer.CodeDescriptionComboModel;
import obvatia.swing.JABSComboBox;
import obvatia.swing.table.ABSPOTableModel;

import java.util.List;

/**
 * Combo box of the machine types.
 */
public class MachineTypeComboBox extends JABSComboBox<MachineType>
{
  private static final long serialVersionUID = 1L;

  private MachineTypeComboBox(DTODialogInfo dialogInfo, ABSPOTableModel tableModel)
  {
    super(dialogInfo, tableModel);
  }

  /**
   * A combo box of the machine types of the list.
   */
  public static MachineTypeComboBox createComboBox(DTODialogInfo dialogInfo, List<MachineType> machineTypes)
  {
    CodeDescriptionComboModel model = new CodeDescriptionComboModel();
    // A null list gives an empty box instead of an exception.
    if (machineTypes != null)
    {
      model.populate(machineTypes);
    }
    return new MachineTypeComboBox(dialogInfo, model);
  }

  /**
   * Sets the plain Swing tooltip.
   */
  public void setABSToolTipText(String text)
  {
    setToolTipText(text);
  }
}
