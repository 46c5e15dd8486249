package obvatia.bl.garment;

import obvatia.bl.PersistentObject;

/**
 * A sound the client plays to tell the user something, e.g. that a garment was scanned well or badly.
 * It holds the content of an audio file (WAV).
 */
public class Sound extends PersistentObject {

  private static final long serialVersionUID = 1L;

  private String description;
  private byte[] soundData;

  public Sound() {
    this(-1);
  }

  public Sound(long id) {
    super(id);
  }

  public String getDescription() {
    return description;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  /**
   * @return the content of the audio file, or null when the sound has none
   */
  public byte[] getSoundData() {
    return soundData;
  }

  public void setSoundData(byte[] soundData) {
    this.soundData = soundData;
  }

  @Override
  public void fillDefaultValues() {
    description = "";
    soundData = null;
  }
}
