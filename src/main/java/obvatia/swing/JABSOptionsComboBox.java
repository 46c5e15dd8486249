package obvatia.swing;

import obvatia.bl.applicationaccess.DTODialogInfo;

import javax.swing.JComboBox;

/**
 * Combo box with the options of an ABSRBBtnGroupModel: it shows their texts and answers their values.
 */
public class JABSOptionsComboBox extends JComboBox<String>
{
  private static final long serialVersionUID = 1L;

  private final transient DTODialogInfo dialogInfo;
  private final int[] optionValues;

  JABSOptionsComboBox(DTODialogInfo dialogInfo, int[] optionValues, String[] optionText)
  {
    super(optionText);
    this.dialogInfo = dialogInfo;
    this.optionValues = optionValues;
  }

  public DTODialogInfo getDialogInfo()
  {
    return dialogInfo;
  }

  private boolean notNull;

  /**
   * Makes the choice required: the forms refuse to save while no option is chosen.
   */
  public void setNotNull(boolean notNull)
  {
    this.notNull = notNull;
  }

  public boolean isNotNull()
  {
    return notNull;
  }

  /**
   * The value of the chosen option, or -1 when none is chosen.
   */
  public int getSelectedOption()
  {
    return getSelectedIndex() < 0 ? -1 : optionValues[getSelectedIndex()];
  }

  /**
   * Chooses the option of the value; none when there is no such option.
   */
  public void setSelectedOption(int value)
  {
    int index = -1;
    for (int i = 0; i < optionValues.length; i++)
    {
      if (optionValues[i] == value)
      {
        index = i;
      }
    }
    setSelectedIndex(index);
  }
}
