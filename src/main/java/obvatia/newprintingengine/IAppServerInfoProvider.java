/*
 * Contract supplying report server clusters keyed by Long, plus an RMI diagnostics port. Either
 * call may throw ServerArchipelException.
 */
package obvatia.newprintingengine;

import obvatia.bl.applicationaccess.ReportServerCluster;
import obvatia.exceptions.ServerArchipelException;

import java.util.Map;

public interface IAppServerInfoProvider {

    public Map<Long, ReportServerCluster> buildListOfReportServers() throws ServerArchipelException;

    public int getRMIDiagnosticsPort() throws ServerArchipelException;

}
