// Stand-in for the UHF RFID readers of a workstation, which are not part of this project.
package stubs.devices;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

/**
 * A UHF reader whose field holds the tags listed in a text file: the setting UhfReaderFile of absclient.properties
 * names the file, one tag (the ID code of an item) a line. Each read gives all tags in the file; no file, no tags.
 * Feed it with, for instance, {@code printf 'ID1\nID2\n' > uhf.txt}.
 */
public final class UhfReaderStandIn
{
  private UhfReaderStandIn()
  {
  }

  /**
   * Returns the tags in the field of the reader now.
   * @throws IOException when absclient.properties names no reader file, or it cannot be read
   */
  public static List<String> readTags() throws IOException
  {
    Path file = BarcodeScannerStandIn.settingFile("UhfReaderFile");
    if (!Files.exists(file))
    {
      return Collections.emptyList();
    }
    return Files.readAllLines(file, StandardCharsets.UTF_8).stream().map(String::trim)
        .filter(line -> !line.isEmpty()).collect(Collectors.toList());
  }
}
