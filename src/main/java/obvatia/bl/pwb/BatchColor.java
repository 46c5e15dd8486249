package obvatia.bl.pwb;

import obvatia.bl.PersistentObject;

/**
 * The colour that marks a batch of residential linen, on the batch card and on the screen.
 */
public class BatchColor extends PersistentObject
{
  private static final long serialVersionUID = 1L;

  private String description;
  /** the colour on the screen, as a hexadecimal RGB value */
  private String screenColor;

  public BatchColor()
  {
    this(-1);
  }

  public BatchColor(long id)
  {
    super(id);
  }

  public String getDescription()
  {
    return description;
  }

  public String getScreenColor()
  {
    return screenColor;
  }

  @Override
  public void fillDefaultValues()
  {
    description = "";
    screenColor = "FFFFFF";
  }
}
