package obvatia.util;

import obvatia.bl.garment.Sound;

import java.io.ByteArrayInputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.Clip;
import javax.sound.sampled.LineEvent;

/**
 * Plays sounds in the background, one after the other, so that the user interface does not wait for them.
 */
public class SoundPlayer
{
  private static final ExecutorService executor = Executors.newSingleThreadExecutor(r -> {
    Thread thread = new Thread(r, "SoundPlayer");
    thread.setDaemon(true);
    return thread;
  });

  // a machine without sound gives the same error on every sound; it is logged once
  private static volatile boolean failureLogged;

  private SoundPlayer()
  {
  }

  /**
   * Plays the sound; does nothing when there is no sound or it has no data.
   */
  public static void playSound(Sound sound)
  {
    if (sound == null || sound.getSoundData() == null || sound.getSoundData().length == 0)
    {
      return;
    }
    final byte[] data = sound.getSoundData();
    executor.execute(() -> play(data));
  }

  private static void play(byte[] data)
  {
    try (AudioInputStream stream = AudioSystem.getAudioInputStream(new ByteArrayInputStream(data)))
    {
      Clip clip = AudioSystem.getClip();
      clip.addLineListener(event -> {
        if (event.getType() == LineEvent.Type.STOP)
        {
          clip.close();
        }
      });
      clip.open(stream);
      clip.start();
    }
    catch (Exception ex)
    {
      if (!failureLogged)
      {
        failureLogged = true;
        ExceptionHandler.handleWithLogOnly(ex, "Sound cannot be played");
      }
    }
  }
}
