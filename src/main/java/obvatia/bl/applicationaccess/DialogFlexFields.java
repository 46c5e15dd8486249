package obvatia.bl.applicationaccess;

import obvatia.bl.PersistentObject;

/**
 * The value of a flexible (user defined) field of a dialog, kept for one object shown in that dialog.
 */
public class DialogFlexFields extends PersistentObject
{
  private static final long serialVersionUID = 1L;

  public DialogFlexFields()
  {
    this(-1);
  }

  public DialogFlexFields(long id)
  {
    super(id);
  }

  @Override
  public void fillDefaultValues()
  {
    // no attributes of its own besides the ID
  }
}
