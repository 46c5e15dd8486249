package obvatia.bl.applicationaccess;

import java.io.Serializable;

/**
 * The value of a flexible field: a number (ABSDouble), a text, a date or a predefined value
 * (CharacteristicPredefValue), as the datatype of its characteristic says.
 */
public class FlexObject implements Serializable
{
  private static final long serialVersionUID = 1L;

  private Object value;

  public Object getValue()
  {
    return value;
  }

  public void setValue(Object value)
  {
    this.value = value;
  }
}
