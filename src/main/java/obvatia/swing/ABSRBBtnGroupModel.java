package obvatia.swing;

/**
 * The values of a group of options and their texts. A subclass configures them (configureABSRBBtnGroup, or fills
 * optionValues and optionText) and creates the radio buttons for them.
 */
public class ABSRBBtnGroupModel
{
  protected int[] optionValues = new int[0];
  protected String[] optionText = new String[0];

  /**
   * The texts get the values 1, 2, 3, ...
   */
  protected void configureABSRBBtnGroup(String[] texts)
  {
    configureABSRBBtnGroup(true, texts);
  }

  /**
   * @param fromOne whether the values start at 1 (else at 0)
   */
  protected void configureABSRBBtnGroup(boolean fromOne, String[] texts)
  {
    optionText = texts;
    optionValues = new int[texts.length];
    for (int i = 0; i < texts.length; i++)
    {
      optionValues[i] = fromOne ? i + 1 : i;
    }
  }

  public ABSRBBtnGroup createABSRBBtnGroup()
  {
    return new ABSRBBtnGroup(optionValues, optionText);
  }

  /**
   * A combo box with the options instead of radio buttons.
   */
  public JABSOptionsComboBox createComboBox(obvatia.bl.applicationaccess.DTODialogInfo dialogInfo)
  {
    return new JABSOptionsComboBox(dialogInfo, optionValues, optionText);
  }

  /**
   * The text of the value, or null when the model has no such value.
   */
  public String getOptionText(int value)
  {
    for (int i = 0; i < optionValues.length; i++)
    {
      if (optionValues[i] == value)
      {
        return optionText[i];
      }
    }
    return null;
  }
}
