package obvatia.util;

import java.awt.Image;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import javax.swing.ImageIcon;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Loads the icons and images of the client from the class path, and keeps each one once loaded.
 */
public class ABSIconProvider
{
  private static final Logger logger = LogManager.getLogger();

  private static final ABSIconProvider instance = new ABSIconProvider();

  private final Map<String, ImageIcon> cache = new HashMap<>();

  private ABSIconProvider()
  {
  }

  public static ABSIconProvider getInstance()
  {
    return instance;
  }

  public synchronized Image getImage(String path)
  {
    ImageIcon icon = cache.get(path);
    if (icon == null)
    {
      icon = getImageIconNoCache(path);
      cache.put(path, icon);
    }
    return icon.getImage();
  }

  /**
   * Loads the icon anew; a missing resource gives an empty icon and a line in the log.
   */
  public ImageIcon getImageIconNoCache(String path)
  {
    URL url = ABSIconProvider.class.getResource(path);
    if (url == null)
    {
      logger.warn("Icon {} not found", path);
      return new ImageIcon();
    }
    return new ImageIcon(url);
  }

  /**
   * Returns the icon, loaded once; a missing resource gives an empty icon.
   */
  public synchronized ImageIcon getImageIcon(String path)
  {
    ImageIcon icon = cache.get(path);
    if (icon == null)
    {
      icon = getImageIconNoCache(path);
      cache.put(path, icon);
    }
    return icon;
  }
}
