package obvatia.util;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * What the client remembers of its last user, in lastuser.properties in the user config folder.
 */
public class LastUserProperties
{
  private static final String FILE_NAME = "lastuser.properties";
  private static final int DEFAULT_ZOOM = 100;

  private LastUserProperties()
  {
  }

  private static Properties load()
  {
    Properties properties = new Properties();
    try (InputStream in = new FileInputStream(new ABSFolders().getUserConfigFolder() + FILE_NAME))
    {
      properties.load(in);
    }
    catch (IOException e)
    {
      // nothing remembered yet
    }
    return properties;
  }

  private static int getInt(String key)
  {
    try
    {
      return Integer.parseInt(load().getProperty(key, String.valueOf(DEFAULT_ZOOM)).trim());
    }
    catch (NumberFormatException e)
    {
      return DEFAULT_ZOOM;
    }
  }

  /** Zoom level, in percent, of the report previewer. */
  public static int getZoomLevelPreviewer()
  {
    return getInt("ZoomLevelPreviewer");
  }

  /** Zoom level, in percent, of the new report previewer. */
  public static int getZoomLevelPreviewerNew()
  {
    return getInt("ZoomLevelPreviewerNew");
  }
}
