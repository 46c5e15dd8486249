package obvatia.util;

import java.awt.BorderLayout;
import java.awt.Graphics;
import java.awt.Image;

import javax.swing.JPanel;

/**
 * A panel that paints an image behind its components: style 0 scales the image to the panel, 1 tiles it,
 * 2 paints it at its own size, placed by the alignments (0 left/top to 1 right/bottom).
 */
public class BackgroundPanel extends JPanel
{
  private static final long serialVersionUID = 1L;

  private final Image image;
  private final int style;
  private final float alignmentX;
  private final float alignmentY;

  public BackgroundPanel(Image image, int style, float alignmentX, float alignmentY)
  {
    super(new BorderLayout());
    this.image = image;
    this.style = style;
    this.alignmentX = alignmentX;
    this.alignmentY = alignmentY;
  }

  @Override
  protected void paintComponent(Graphics g)
  {
    super.paintComponent(g);
    if (image == null)
    {
      return;
    }
    int width = image.getWidth(this);
    int height = image.getHeight(this);
    if (width <= 0 || height <= 0)
    {
      return;
    }
    if (style == 0)
    {
      g.drawImage(image, 0, 0, getWidth(), getHeight(), this);
    }
    else if (style == 1)
    {
      for (int x = 0; x < getWidth(); x += width)
      {
        for (int y = 0; y < getHeight(); y += height)
        {
          g.drawImage(image, x, y, this);
        }
      }
    }
    else
    {
      g.drawImage(image, (int) ((getWidth() - width) * alignmentX), (int) ((getHeight() - height) * alignmentY), this);
    }
  }
}
