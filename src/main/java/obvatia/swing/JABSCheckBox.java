package obvatia.swing;

import javax.swing.JCheckBox;

/**
 * Check box of the client.
 */
public class JABSCheckBox extends JCheckBox
{
  private static final long serialVersionUID = 1L;

  public JABSCheckBox()
  {
    super();
  }

  public JABSCheckBox(String text)
  {
    super(text);
  }

  /** Unticks the box. */
  public void clearField()
  {
    // Item listeners hear of this only when the box was ticked.
    setSelected(false);
  }
}
