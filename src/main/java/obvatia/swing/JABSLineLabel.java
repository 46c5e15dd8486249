package obvatia.swing;

import java.awt.Color;
import java.awt.Dimension;

import javax.swing.BorderFactory;
import javax.swing.JLabel;

/**
 * A horizontal line, e.g. under the amounts that are summed.
 */
public class JABSLineLabel extends JLabel
{
  private static final long serialVersionUID = 1L;

  public JABSLineLabel()
  {
    super();
    setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, Color.black));
    setPreferredSize(new Dimension(1, 3));
  }
}
