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
  private static final String GOOD_SCANNING = "/obvatia/sounds/GoodScanning.wav";
  private static final String ERROR_SCANNING = "/obvatia/sounds/ErrorScanning.wav";

  private static final ABSSoundsProvider instance = new ABSSoundsProvider();

  private Sound touchscreenBeepSound;
  private Sound goodScanningSound;
  private Sound errorScanningSound;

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

  /**
   * Returns the sound of a scan that was accepted.
   * @param multiRead whether the scan was a multi-read (UHF) scan; both kinds have the same sound here
   */
  public synchronized Sound getGoodScanningSound(boolean multiRead)
  {
    if (goodScanningSound == null)
    {
      goodScanningSound = loadSound(GOOD_SCANNING);
    }
    return goodScanningSound;
  }

  /**
   * Returns the sound of a scan that was refused.
   * @param multiRead whether the scan was a multi-read (UHF) scan; both kinds have the same sound here
   */
  public synchronized Sound getErrorScanningSound(boolean multiRead)
  {
    if (errorScanningSound == null)
    {
      errorScanningSound = loadSound(ERROR_SCANNING);
    }
    return errorScanningSound;
  }
}
