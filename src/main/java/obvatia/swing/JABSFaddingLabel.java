package obvatia.swing;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * A title strip: white text on a background that fades from dark blue to light blue, with a free panel at its
 * east side for extra information.
 */
public class JABSFaddingLabel extends JPanel
{
  private static final long serialVersionUID = 1L;

  private static final Color START_COLOR = new Color(0, 51, 102);
  private static final Color END_COLOR = new Color(102, 153, 204);

  private final JLabel label = new JLabel();
  private final JPanel eastPanel = new JPanel();

  public JABSFaddingLabel()
  {
    super(new BorderLayout());
    label.setForeground(Color.white);
    label.setBorder(BorderFactory.createEmptyBorder(2, 6, 2, 6));
    eastPanel.setOpaque(false);
    add(label, BorderLayout.CENTER);
    add(eastPanel, BorderLayout.EAST);
  }

  public JABSFaddingLabel(String text)
  {
    this();
    setText(text);
  }

  /**
   * Label with the text in the font (the default font when null).
   */
  public JABSFaddingLabel(String text, Font font)
  {
    this(text);
    if (font != null)
    {
      setFont(font);
    }
  }

  public void setText(String text)
  {
    label.setText(text);
  }

  public String getText()
  {
    return label.getText();
  }

  @Override
  public void setFont(Font font)
  {
    super.setFont(font);
    if (label != null)
    {
      label.setFont(font);
    }
  }

  /**
   * The panel at the east side of the strip, for extra labels.
   */
  public JPanel getEastPanel()
  {
    return eastPanel;
  }

  @Override
  protected void paintComponent(Graphics g)
  {
    Graphics2D g2 = (Graphics2D) g.create();
    g2.setPaint(new GradientPaint(0, 0, START_COLOR, getWidth(), 0, END_COLOR));
    g2.fillRect(0, 0, getWidth(), getHeight());
    g2.dispose();
  }
}
