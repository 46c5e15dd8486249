package obvatia.util;

import obvatia.bl.garment.Sound;

import java.io.IOException;
import java.io.InputStream;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Provides the sounds of the client. They are read once from the class path.
 */
public class ABSSoundsProvider
{
  private static final Logger logger = LogManager.getLogger();

  private static final String TOUCHSCREEN_BEEP = "/obvatia/sounds/TouchscreenBeep.wav";

  private static final ABSSoundsProvider instance = new ABSSoundsProvider();

  private Sound touchscreenBeepSound;

  private ABSSoundsProvider()
  {
  }

  public static ABSSoundsProvider getInstance()
  {
    return instance;
  }

  /**
   * Returns the short beep a touchscreen button gives when it is pressed.
   */
  public synchronized Sound getTouchscreenBeepSound()
  {
    if (touchscreenBeepSound == null)
    {
      touchscreenBeepSound = loadSound(TOUCHSCREEN_BEEP);
    }
    return touchscreenBeepSound;
  }

  /**
   * Reads the audio file from the class path; the sound has no data when the file is missing.
   */
  private Sound loadSound(String path)
  {
    Sound sound = new Sound();
    sound.setDescription(path);
    try (InputStream in = ABSSoundsProvider.class.getResourceAsStream(path))
    {
      if (in == null)
      {
        logger.warn("Sound {} not found", path);
      }
      else
      {
        sound.setSoundData(in.readAllBytes());
      }
    }
    catch (IOException ex)
    {
      ExceptionHandler.handleWithLogOnly(ex, "Sound " + path + " cannot be read");
    }
    return sound;
  }
}
