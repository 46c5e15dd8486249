// Stand-in for the residential sorting device (LTX sorting station with its SorTexx sensors), which is not part of this project.
package stubs.devices;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

/**
 * A sorting device that reads its free box places from a text file: the setting SortDeviceFile of
 * absclient.properties names the file, one place a line, written as ROW-POSITION (for instance A-1). Each new box
 * the device opens takes the next line not taken yet; when all lines are taken the device has no free place.
 */
public final class SortDeviceStandIn
{
  private static int taken;

  private SortDeviceStandIn()
  {
  }

  /**
   * Returns the place of the next free box, as ROW-POSITION, or null when the device has no free place.
   * @throws IOException when there is no sort device file
   */
  public static synchronized String nextFreePlace() throws IOException
  {
    Path file = BarcodeScannerStandIn.settingFile("SortDeviceFile");
    List<String> places = Files.readAllLines(file, StandardCharsets.UTF_8);
    places.removeIf(place -> place.trim().isEmpty());
    return taken < places.size() ? places.get(taken++).trim() : null;
  }

  /**
   * All places are free again: the boxes of a new sort session take the lines from the first one.
   */
  public static synchronized void freeAllPlaces()
  {
    taken = 0;
  }
}
