package obvatia.bl.applicationaccess;

import obvatia.bl.PersistentObject;
import obvatia.bl.garment.Characteristic;

/**
 * The value of a flexible (user defined) field of a dialog, kept for one object shown in that dialog.
 */
public class DialogFlexFields extends PersistentObject
{
  private static final long serialVersionUID = 1L;

  /** the flexible field */
  private Characteristic characteristic;
  /** the value of the field */
  private FlexObject flexObject;

  public DialogFlexFields()
  {
    this(-1);
  }

  public DialogFlexFields(long id)
  {
    super(id);
  }

  public Characteristic getCharacteristic()
  {
    return characteristic;
  }

  public FlexObject getFlexObject()
  {
    return flexObject;
  }

  @Override
  public void fillDefaultValues()
  {
    // no attributes of its own besides the ID
  }
}
