/*
 * Paints the label's text turned a quarter by rotating a copy of the graphics, and swaps width and
 * height both in the preferred size and in the size reported while super paints.
 */
package obvatia.util;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;

import javax.swing.JLabel;

/**
 * A label whose text can be turned a quarter: rotation 0 horizontal, 1 reading upwards, 2 reading downwards.
 */
public class VerticalLabel extends JLabel
{
  private static final long serialVersionUID = 1L;

  private int rotation;
  private boolean painting;

  public void setRotation(int rotation)
  {
    this.rotation = rotation;
    revalidate();
    repaint();
  }

  @Override
  public Dimension getPreferredSize()
  {
    Dimension size = super.getPreferredSize();
    // For example, text needing 80 by 16 asks for 16 by 80 when turned.
    return rotation == 0 ? size : new Dimension(size.height, size.width);
  }

  @Override
  public int getWidth()
  {
    // Swapped only during a rotated paint, so super.paintComponent sees the size of the turned
    // frame.
    return painting && rotation != 0 ? super.getHeight() : super.getWidth();
  }

  @Override
  public int getHeight()
  {
    return painting && rotation != 0 ? super.getWidth() : super.getHeight();
  }

  @Override
  protected void paintComponent(Graphics g)
  {
    if (rotation == 0)
    {
      super.paintComponent(g);
      return;
    }
    Graphics2D g2 = (Graphics2D) g.create();
    if (rotation == 1)
    {
      // Moving the origin to the bottom left, then turning back a quarter, makes the text read
      // upwards.
      g2.translate(0, super.getHeight());
      g2.rotate(-Math.PI / 2);
    }
    else
    {
      g2.translate(super.getWidth(), 0);
      g2.rotate(Math.PI / 2);
    }
    painting = true;
    try
    {
      super.paintComponent(g2);
    }
    finally
    {
      // Reset in finally, so that a failing paint does not leave the sizes swapped.
      painting = false;
      g2.dispose();
    }
  }
}
