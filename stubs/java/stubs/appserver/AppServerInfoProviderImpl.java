// Stand-in for the application server, which is not part of this project: its IAppServerInfoProvider.
package stubs.appserver;

import obvatia.bl.applicationaccess.ReportServerCluster;
import obvatia.exceptions.ServerArchipelException;
import obvatia.newprintingengine.IAppServerInfoProvider;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The report server clusters of the store, and the RMI diagnostics port of the settings file.
 */
class AppServerInfoProviderImpl implements IAppServerInfoProvider
{
  private final DataStore store;
  private final Integer rmiDiagnosticsPort;

  /**
   * @param rmiDiagnosticsPort the port from the settings, or null when they name none
   */
  AppServerInfoProviderImpl(DataStore store, Integer rmiDiagnosticsPort)
  {
    this.store = store;
    this.rmiDiagnosticsPort = rmiDiagnosticsPort;
  }

  /**
   * Returns the report server clusters by ID.
   */
  @Override
  public Map<Long, ReportServerCluster> buildListOfReportServers()
  {
    Map<Long, ReportServerCluster> clusters = new LinkedHashMap<>();
    for (ReportServerCluster cluster : store.getAll(ReportServerCluster.class))
    {
      clusters.put(cluster.getID(), cluster);
    }
    return clusters;
  }

  @Override
  public int getRMIDiagnosticsPort() throws ServerArchipelException
  {
    if (rmiDiagnosticsPort == null)
    {
      throw new ServerArchipelException("No RMI diagnostics port is configured");
    }
    return rmiDiagnosticsPort;
  }
}
