// Stand-in for the application server, which is not part of this project: its settings.
package stubs.appserver;

import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Properties;

/**
 * The settings of the stand-in, as its settings file gives them:
 * <ul>
 * <li>port: port of the RMI registry on localhost (default 21099; 0 for a free port)</li>
 * <li>dataFile: the seed data file, relative to the working directory (default stubs/appserver-data.txt)</li>
 * <li>serverVersion: the version the server reports (none by default)</li>
 * <li>rmiDiagnosticsPort: the RMI diagnostics port the server reports (none by default)</li>
 * </ul>
 */
public final class StandInSettings
{
  public static final int DEFAULT_PORT = 21099;
  public static final String DEFAULT_DATA_FILE = "stubs/appserver-data.txt";

  private final int port;
  private final Path dataFile;
  private final String serverVersion;
  private final Integer rmiDiagnosticsPort;

  public StandInSettings(int port, Path dataFile, String serverVersion, Integer rmiDiagnosticsPort)
  {
    this.port = port;
    this.dataFile = dataFile;
    this.serverVersion = serverVersion;
    this.rmiDiagnosticsPort = rmiDiagnosticsPort;
  }

  /** The defaults: port 21099, the default data file, no version and no diagnostics port. */
  public static StandInSettings defaults()
  {
    return new StandInSettings(DEFAULT_PORT, Paths.get(DEFAULT_DATA_FILE), null, null);
  }

  /**
   * Reads the settings file; settings it does not name keep their defaults.
   */
  public static StandInSettings load(Path settingsFile) throws IOException
  {
    Properties properties = new Properties();
    try (InputStream in = Files.newInputStream(settingsFile))
    {
      properties.load(in);
    }
    String port = properties.getProperty("port");
    String dataFile = properties.getProperty("dataFile");
    String serverVersion = properties.getProperty("serverVersion");
    String diagnosticsPort = properties.getProperty("rmiDiagnosticsPort");
    return new StandInSettings(port == null ? DEFAULT_PORT : Integer.parseInt(port.trim()),
        Paths.get(dataFile == null ? DEFAULT_DATA_FILE : dataFile.trim()),
        serverVersion == null ? null : serverVersion.trim(),
        diagnosticsPort == null ? null : Integer.valueOf(diagnosticsPort.trim()));
  }

  public StandInSettings withPort(int newPort)
  {
    return new StandInSettings(newPort, dataFile, serverVersion, rmiDiagnosticsPort);
  }

  public StandInSettings withDataFile(Path newDataFile)
  {
    return new StandInSettings(port, newDataFile, serverVersion, rmiDiagnosticsPort);
  }

  public int getPort()
  {
    return port;
  }

  public Path getDataFile()
  {
    return dataFile;
  }

  public String getServerVersion()
  {
    return serverVersion;
  }

  public Integer getRMIDiagnosticsPort()
  {
    return rmiDiagnosticsPort;
  }
}
