package obvatia.swing;

import obvatia.bl.DescriptionObject;

/**
 * Field for the description of an object in the language of the user.
 */
public class JABSDescriptionField extends JABSStringTextField
{
  private static final long serialVersionUID = 1L;

  private transient DescriptionObject descriptionObject;

  /**
   * Shows the description (none when it is null).
   */
  public void setDescriptionObject(DescriptionObject descriptionObject)
  {
    this.descriptionObject = descriptionObject;
    setText(descriptionObject == null ? "" : descriptionObject.getDescription());
  }

  /**
   * The description as the user typed it, in the language of the user: a changed one keeps its record, a new one
   * is flagged for insertion.
   */
  public DescriptionObject getDescriptionObject()
  {
    if (descriptionObject == null)
    {
      descriptionObject = new DescriptionObject('I', ABSSettings.getCurrentLanguage(), getText());
    }
    else
    {
      if (descriptionObject.getDbFlag() != 'I')
      {
        descriptionObject.setDbFlag('U');
      }
      descriptionObject.setDescription(getText());
    }
    return descriptionObject;
  }
}
