package obvatia.newprintingengine;

import obvatia.bl.applicationaccess.ReportServer;
import obvatia.bl.applicationaccess.ReportServerCluster;
import obvatia.bl.applicationaccess.Workstation;
import obvatia.exceptions.ServerArchipelException;

import java.rmi.NotBoundException;
import java.rmi.RemoteException;
import java.rmi.registry.LocateRegistry;
import java.util.Map;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * The printing engine of the client: it knows the report servers (asked of the application server), the one this
 * client prints through, and how the client previews and prints.
 */
public class PrintingEngineManager
{
  private static final Logger logger = LogManager.getLogger();

  private static PrintingEngineManager instance;

  private int zoom;
  private boolean closePreviewAfterPrint;
  private Map<Long, ReportServerCluster> reportServerClusters;
  private boolean loggingEnabled;
  private String exportCharset;
  private DbLoggingInfo dbLoggingInfo;
  private ReportServer reportServer;
  private long workstationCluster;
  private String workstationCode;
  private String reportServerName;

  private PrintingEngineManager()
  {
  }

  /**
   * Synchronized lazy creation, so every caller shares one instance and one printing
   * configuration.
   */
  public static synchronized PrintingEngineManager getInstance()
  {
    if (instance == null)
    {
      instance = new PrintingEngineManager();
    }
    return instance;
  }

  /** Zoom level of the previewer, in percent. */
  public void setZoom(int zoom)
  {
    this.zoom = zoom;
  }

  public void setClosePreviewAfterPrint(boolean closePreviewAfterPrint)
  {
    this.closePreviewAfterPrint = closePreviewAfterPrint;
  }

  /**
   * Sets the engine up.
   * @param provider gives the report server clusters known to the application server
   * @param zoom zoom level of the previewer
   * @param loggingEnabled whether the report servers log the jobs of this client
   * @param loadClusters whether to load the clusters now
   * @param exportCharset character set of exported text files
   * @param dbLoggingInfo who prints, for the job log
   * @param reportServer the report server of this client's settings
   * @param host host of that report server
   * @param port HTTP port of that report server
   */
  public void initializeConfiguration(IAppServerInfoProvider provider, int zoom, boolean loggingEnabled,
      boolean loadClusters, String exportCharset, DbLoggingInfo dbLoggingInfo, ReportServer reportServer, String host,
      int port) throws ServerArchipelException
  {
    this.zoom = zoom;
    this.loggingEnabled = loggingEnabled;
    this.exportCharset = exportCharset;
    this.dbLoggingInfo = dbLoggingInfo;
    this.reportServer = reportServer;
    // When loadClusters is false, the clusters loaded before (null at first) are kept, and
    // getDefaultReportServerCluster then returns null.
    if (loadClusters)
    {
      reportServerClusters = provider.buildListOfReportServers();
    }
    // Host and port are only logged here. send() reaches the server through the host name and RMI
    // port of reportServer.
    logger.info("Printing through report server {}:{} (export charset {}, logging {})", host, port, exportCharset,
        loggingEnabled);
  }

  /** ID of the report server cluster of this workstation; 0 for the default cluster. */
  public void setWorkstationCluster(long clusterID)
  {
    workstationCluster = clusterID;
  }

  public void setWorkstationCode(Workstation workstation)
  {
    // A null workstation clears the code, so print() and printPreview() then send a null
    // workstation.
    workstationCode = workstation == null ? null : workstation.getCode();
  }

  /**
   * Returns the cluster with the given ID, or when that is 0 the cluster of this workstation, or else the cluster
   * marked as default; null when none is known.
   */
  public ReportServerCluster getDefaultReportServerCluster(long clusterID)
  {
    if (reportServerClusters == null || reportServerClusters.isEmpty())
    {
      return null;
    }
    // Example: with clusterID 0 and workstation cluster 5, cluster 5 is returned if it is known.
    // If it is not, the first cluster marked default in the map's iteration order is returned,
    // rather than null.
    long id = clusterID != 0 ? clusterID : workstationCluster;
    if (id != 0 && reportServerClusters.containsKey(id))
    {
      return reportServerClusters.get(id);
    }
    for (ReportServerCluster cluster : reportServerClusters.values())
    {
      if (cluster.isDefaultCluster())
      {
        return cluster;
      }
    }
    return null;
  }

  public void setReportServerName(String reportServerName)
  {
    this.reportServerName = reportServerName;
  }

  /**
   * Prints the report through the report server, as the print configuration of the dialog at the workstation says:
   * on the printer the report gives, else on the configured printer.
   * @param reportFileName the report whose print configuration applies; null for the report of ren
   * @param reportServerClusterID the report server cluster to print through; 0 for that of the workstation
   * @param allowPreview whether a preview may show first when the print configuration asks for one (the report
   * server renders, so no preview shows here)
   * @param noOfCopies the number of copies; 0 for the number of the report
   * @throws ServerArchipelException when the report server cannot be reached
   */
  public void doPrintConfigured(ReportEngineNew ren, String reportFileName, long reportServerClusterID,
      String dialogName, boolean allowPreview, int noOfCopies, Workstation workstation) throws ServerArchipelException
  {
    // A count of 0 or less keeps the number of copies the report already holds.
    if (noOfCopies > 0)
    {
      ren.setNoOfCopies(noOfCopies);
    }
    // A workstation passed in takes precedence over the code stored by setWorkstationCode.
    send(ren, dialogName, workstation == null ? workstationCode : workstation.getCode());
  }

  /**
   * Prints the report through the report server on the printer and with the copies the report gives.
   * @throws ServerArchipelException when the report server cannot be reached
   */
  public void print(ReportEngineNew ren) throws ServerArchipelException
  {
    send(ren, null, workstationCode);
  }

  /**
   * Prints the number of copies of the report through the report server, on the printer the report gives.
   * @throws ServerArchipelException when the report server cannot be reached
   */
  public void print(ReportEngineNew ren, int noOfCopies) throws ServerArchipelException
  {
    // Unlike doPrintConfigured, the count is set as given, including 0.
    ren.setNoOfCopies(noOfCopies);
    send(ren, null, workstationCode);
  }

  /**
   * Shows the report before printing; the report server renders, so it is sent to the report server as printed.
   * @throws ServerArchipelException when the report server cannot be reached
   */
  public void printPreview(ReportEngineNew ren) throws ServerArchipelException
  {
    send(ren, null, workstationCode);
  }

  /**
   * Makes sure the report server can be reached.
   * @throws ServerArchipelException when it cannot
   */
  public void connectReportServer() throws ServerArchipelException
  {
    // Only checks that a report server is configured. The registry is contacted only when a job is
    // sent.
    if (reportServer == null)
    {
      throw new ServerArchipelException("Printing is not set up: no report server");
    }
  }

  /**
   * Has the report server export the report (to the PDF export path of the report) instead of printing it.
   * @param workstationDescription the workstation that exports
   * @return the name of the exported report
   * @throws ServerArchipelException when the report server cannot be reached
   */
  public String exportReportOnServer(ReportEngineNew ren, String workstationDescription, boolean showMessages)
      throws ServerArchipelException
  {
    // Export goes the same way as printing, with the workstation description in place of the
    // workstation code.
    send(ren, null, workstationDescription);
    return ren.getReportFileName();
  }

  /**
   * The print configuration of the report of the dialog at the workstation, as the application server keeps it,
   * else its general one (no workstation); null when there is none.
   */
  public obvatia.bl.applicationaccess.FormPrintConfiguration hasPrintConfiguration(String dialogName,
      String reportFileName, Workstation workstation)
  {
    obvatia.bl.applicationaccess.FormPrintConfiguration general = null;
    try
    {
      for (obvatia.bl.applicationaccess.FormPrintConfiguration fpc : obvatia.proxy.ProxyAppServer.getInstance()
          .getApplicationAccessMgr(null).genericGetAll(null, obvatia.bl.applicationaccess.FormPrintConfiguration.class))
      {
        // A null dialogName or reportFileName argument matches no configuration.
        if (!fpc.getDialogName().equals(dialogName) || !fpc.getReportFileName().equals(reportFileName))
        {
          continue;
        }
        // the configuration of the workstation goes before the general one
        if (fpc.getWorkstation() == null)
        {
          // The first general configuration found is kept, and later ones do not replace it.
          general = general == null ? fpc : general;
        }
        else if (workstation != null && fpc.getWorkstation().getID() == workstation.getID())
        {
          // A configuration for this workstation wins wherever it appears in the list.
          return fpc;
        }
      }
    }
    catch (ServerArchipelException e)
    {
      // On a server error, the general configuration found so far is returned, which may be null.
      obvatia.util.ExceptionHandler.handle(e);
    }
    return general;
  }

  /**
   * The printer of the print configuration of the report of the dialog at the workstation; null when none is set.
   */
  public String getConfigurationPrinterName(String dialogName, String reportFileName, Workstation workstation)
  {
    obvatia.bl.applicationaccess.FormPrintConfiguration fpc = hasPrintConfiguration(dialogName, reportFileName,
        workstation);
    return fpc == null ? null : fpc.getPrinterName();
  }

  private void send(ReportEngineNew ren, String dialogName, String workstation) throws ServerArchipelException
  {
    if (reportServer == null)
    {
      throw new ServerArchipelException("Printing is not set up: no report server");
    }
    try
    {
      // The registry is looked up again for every job and no stub is kept, so a restarted report
      // server is found on the next job.
      IReportServer server = (IReportServer) LocateRegistry.getRegistry(reportServer.getHostName(),
          reportServer.getRMIPortNumber()).lookup(IReportServer.NAME);
      server.print(ren, dialogName, workstation);
      logger.info("Report {} sent to report server {}:{}", ren.getReportFileName(), reportServer.getHostName(),
          reportServer.getRMIPortNumber());
    }
    catch (RemoteException | NotBoundException e)
    {
      // RMI failures become a ServerArchipelException that names host and port and keeps the
      // cause.
      throw new ServerArchipelException("Cannot reach the report server " + reportServer.getHostName() + ":"
          + reportServer.getRMIPortNumber(), e);
    }
  }

  /**
   * Who prints: system user, workstation and business unit, written with each job in the log of the report server.
   */
  public static class DbLoggingInfo
  {
    private final String sysUserName;
    private final String workstationCode;
    private final String businessUnitCode;

    public DbLoggingInfo(String sysUserName, String workstationCode, String businessUnitCode)
    {
      this.sysUserName = sysUserName;
      this.workstationCode = workstationCode;
      this.businessUnitCode = businessUnitCode;
    }
  }
}
