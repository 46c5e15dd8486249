// Stand-in for the barcode scanners on the COM ports of a workstation, which are not part of this project.
package stubs.devices;

import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Properties;
import java.util.function.Consumer;

import obvatia.util.ABSFolders;

/**
 * A barcode scanner that reads its codes from a text file: the setting BarcodeScannerFile of absclient.properties
 * names the file. While the scanner is open, each line added to the file is one scan; lines already in the file
 * when it opens were scanned before and are not read. Feed it with, for instance, {@code echo 12345 >> scans.txt}.
 */
public final class BarcodeScannerStandIn
{
  private static final long POLL_MILLIS = 100;

  private final Thread reader;
  private volatile boolean open = true;

  private BarcodeScannerStandIn(Path file, Consumer<String> codes)
  {
    reader = new Thread(() -> read(file, codes), "barcode scanner " + file.getFileName());
    reader.setDaemon(true);
    reader.start();
  }

  /**
   * Opens the scanner; each code scanned from now on goes to the consumer, on the scanner's own thread.
   * @throws IOException when absclient.properties names no scanner file
   */
  public static BarcodeScannerStandIn open(Consumer<String> codes) throws IOException
  {
    return new BarcodeScannerStandIn(settingFile("BarcodeScannerFile"), codes);
  }

  public void close()
  {
    open = false;
    reader.interrupt();
  }

  private void read(Path file, Consumer<String> codes)
  {
    long position = fileLength(file);
    while (open)
    {
      long length = fileLength(file);
      if (length < position)
      {
        position = 0;
      }
      if (length > position)
      {
        try (RandomAccessFile in = new RandomAccessFile(file.toFile(), "r"))
        {
          in.seek(position);
          byte[] added = new byte[(int) (length - position)];
          in.readFully(added);
          // only whole lines are scans; a line still being written waits for its end
          int end = added.length;
          while (end > 0 && added[end - 1] != '\n')
          {
            end--;
          }
          position += end;
          for (String line : new String(added, 0, end, StandardCharsets.UTF_8).split("\n"))
          {
            if (!line.trim().isEmpty())
            {
              codes.accept(line.trim());
            }
          }
        }
        catch (IOException e)
        {
          position = length;
        }
      }
      try
      {
        Thread.sleep(POLL_MILLIS);
      }
      catch (InterruptedException e)
      {
        Thread.currentThread().interrupt();
        return;
      }
    }
  }

  private static long fileLength(Path file)
  {
    try
    {
      return Files.exists(file) ? Files.size(file) : 0;
    }
    catch (IOException e)
    {
      return 0;
    }
  }

  /**
   * The file named by a setting of absclient.properties, in the user config folder of the client.
   * @throws IOException when the setting is missing
   */
  static Path settingFile(String key) throws IOException
  {
    Properties settings = new Properties();
    try (InputStream in = Files.newInputStream(Paths.get(new ABSFolders().getUserConfigFolder(), "absclient.properties")))
    {
      settings.load(in);
    }
    String name = settings.getProperty(key);
    if (name == null || name.trim().isEmpty())
    {
      throw new IOException("absclient.properties names no device file (" + key + ")");
    }
    return Paths.get(name.trim());
  }
}
