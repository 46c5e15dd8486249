/*
 * A plain Swing label that adds nothing to JLabel beyond its two constructors.
 */
package obvatia.swing;

import javax.swing.JLabel;

/**
 * Label of the client.
 */
public class JABSLabel extends JLabel
{
  private static final long serialVersionUID = 1L;

  public JABSLabel()
  {
    super();
  }

  public JABSLabel(String text)
  {
    super(text);
  }
}
