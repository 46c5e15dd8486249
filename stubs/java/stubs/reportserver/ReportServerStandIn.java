// Stand-in for the report server, which is not part of this project: it receives the print jobs and writes them down.
package stubs.reportserver;

import obvatia.newprintingengine.IReportServer;
import obvatia.newprintingengine.ReportEngineNew;

import java.io.IOException;
import java.io.InputStream;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.rmi.NoSuchObjectException;
import java.rmi.RemoteException;
import java.rmi.registry.LocateRegistry;
import java.rmi.registry.Registry;
import java.rmi.server.UnicastRemoteObject;
import java.util.Map;
import java.util.Properties;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * A stand-in for the report server. It starts an RMI registry at the port of its settings and binds itself there
 * under IReportServer.NAME, where the printing engine of the clients finds it (NSReportServerRMIPort). Nothing
 * renders: each job it receives is written as one text file into the job folder of its settings, with the report
 * file, the dialog and workstation that print, the printer (empty: the configured one), the copies and the
 * parameters.
 * <p>
 * Run it with {@code java stubs.reportserver.ReportServerStandIn [settings file]} from the project folder; the
 * settings file defaults to stubs/reportserver.properties. Tests start it with {@link #start(int, Path)}.
 */
public final class ReportServerStandIn implements IReportServer
{
  private static final Logger logger = LogManager.getLogger();

  public static final String DEFAULT_SETTINGS_FILE = "stubs/reportserver.properties";

  private final Path jobFolder;
  private Registry registry;
  private int port;
  private int jobs;

  private ReportServerStandIn(Path jobFolder)
  {
    this.jobFolder = jobFolder;
  }

  public static void main(String[] args) throws Exception
  {
    Properties settings = new Properties();
    try (InputStream in = Files.newInputStream(Paths.get(args.length > 0 ? args[0] : DEFAULT_SETTINGS_FILE)))
    {
      settings.load(in);
    }
    ReportServerStandIn standIn = start(Integer.parseInt(settings.getProperty("port", "2004").trim()),
        Paths.get(settings.getProperty("jobFolder", "reportjobs").trim()));
    Runtime.getRuntime().addShutdownHook(new Thread(standIn::stop));
    System.out.println("Report server stand-in listening on localhost:" + standIn.getPort() + ", writing jobs to "
        + standIn.jobFolder.toAbsolutePath());
  }

  /**
   * Starts a stand-in at the port (0 for a free one) that writes the jobs into the folder, which it makes if needed.
   */
  public static ReportServerStandIn start(int port, Path jobFolder) throws IOException
  {
    Files.createDirectories(jobFolder);
    ReportServerStandIn standIn = new ReportServerStandIn(jobFolder);
    IReportServer stub = (IReportServer) UnicastRemoteObject.exportObject(standIn, 0);
    if (port == 0)
    {
      try (ServerSocket socket = new ServerSocket(0))
      {
        port = socket.getLocalPort();
      }
    }
    standIn.registry = LocateRegistry.createRegistry(port);
    standIn.port = port;
    standIn.registry.rebind(NAME, stub);
    logger.info("Report server stand-in started at port {}, jobs go to {}", port, jobFolder);
    return standIn;
  }

  public int getPort()
  {
    return port;
  }

  /** Writes the job as the next job file, job-0001.txt, job-0002.txt, ... */
  @Override
  public synchronized void print(ReportEngineNew report, String dialogName, String workstationCode)
      throws RemoteException
  {
    StringBuilder job = new StringBuilder();
    job.append("report: ").append(report.getReportFileName()).append('\n');
    job.append("dialog: ").append(dialogName == null ? "" : dialogName).append('\n');
    job.append("workstation: ").append(workstationCode == null ? "" : workstationCode).append('\n');
    job.append("printer: ").append(report.getPrinterName() == null ? "" : report.getPrinterName()).append('\n');
    job.append("copies: ").append(report.getNoOfCopies()).append('\n');
    for (Map.Entry<String, String> parameter : report.getParameters().entrySet())
    {
      job.append("parameter ").append(parameter.getKey()).append(": ").append(parameter.getValue()).append('\n');
    }
    try
    {
      Path file;
      do
      {
        file = jobFolder.resolve(String.format("job-%04d.txt", ++jobs));
      }
      while (Files.exists(file));
      Files.write(file, job.toString().getBytes(StandardCharsets.UTF_8));
      logger.info("Print job {} written to {}", report.getReportFileName(), file);
    }
    catch (IOException e)
    {
      throw new RemoteException("Cannot write the print job into " + jobFolder, e);
    }
  }

  /** Unbinds and unexports the stand-in and its registry. */
  public void stop()
  {
    try
    {
      registry.unbind(NAME);
      UnicastRemoteObject.unexportObject(this, true);
      UnicastRemoteObject.unexportObject(registry, true);
    }
    catch (NoSuchObjectException e)
    {
      logger.warn("The report server stand-in was stopped already", e);
    }
    catch (Exception e)
    {
      logger.warn("Cannot unbind the report server stand-in", e);
    }
  }
}
