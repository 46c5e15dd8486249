/*
 * Holds one text value of a characteristic that can be chosen, as a persistent record.
 */
package obvatia.bl.garment;

import obvatia.bl.PersistentObject;

/**
 * A predefined value of a characteristic, to choose from.
 */
public class CharacteristicPredefValue extends PersistentObject
{
  private static final long serialVersionUID = 1L;

  private String stringValue;

  public CharacteristicPredefValue()
  {
    this(-1);
  }

  public CharacteristicPredefValue(long id)
  {
    super(id);
  }

  public String getStringValue()
  {
    return stringValue;
  }

  public void setStringValue(String stringValue)
  {
    this.stringValue = stringValue;
  }

  /**
   * Sets the value to an empty string rather than null. The constructors do not call this, so a
   * new object holds null until it runs.
   */
  @Override
  public void fillDefaultValues()
  {
    stringValue = "";
  }
}
