// Stand-in for the scale (weigh unit) on the COM port of a workstation, which is not part of this project.
package stubs.devices;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

/**
 * A scale that reads its weights from a text file: the setting ScaleFile of absclient.properties names the file, one
 * weight a line, in kilograms with a decimal point (for instance 12.35). The last line is the weight on the scale
 * now; add a line to put another load on it.
 */
public final class ScaleStandIn
{
  private ScaleStandIn()
  {
  }

  /**
   * Returns the weight on the scale now, as the scale sends it.
   * @throws IOException when there is no scale file, or it holds no weight
   */
  public static String readWeight() throws IOException
  {
    Path file = BarcodeScannerStandIn.settingFile("ScaleFile");
    List<String> lines = Files.readAllLines(file, StandardCharsets.UTF_8);
    for (int i = lines.size() - 1; i >= 0; i--)
    {
      if (!lines.get(i).trim().isEmpty())
      {
        return lines.get(i).trim();
      }
    }
    throw new IOException("The scale file " + file + " holds no weight");
  }
}
