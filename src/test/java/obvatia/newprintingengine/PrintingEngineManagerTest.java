/*
 * Checks how PrintingEngineManager picks a report server cluster and what a configured print
 * sends. Each test starts its own server, connects the ProxyAppServer singleton and logs in. It
 * then initialises the manager singleton with the proxy's cluster provider, and stops its servers
 * in finally. The first test sets an unknown workstation cluster and expects cluster 1 as the
 * default. The second prints BoxLabel.rpt with two parameters to a report server that writes each
 * job as a text file in a temporary folder, and compares the lines of the first file.
 */
package obvatia.newprintingengine;

import static org.junit.jupiter.api.Assertions.assertEquals;

import obvatia.TestClient;
import obvatia.bl.applicationaccess.ReportServer;
import obvatia.proxy.ProxyAppServer;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import stubs.appserver.AppServerStandIn;
import stubs.reportserver.ReportServerStandIn;

/**
 * The report server cluster a client prints through, from the clusters the application server knows, and a print
 * job as it reaches the report server.
 */
class PrintingEngineManagerTest
{
  @Test
  void anUnknownWorkstationClusterFallsBackToTheDefaultCluster() throws Exception
  {
    AppServerStandIn server = TestClient.startServer();
    try
    {
      ProxyAppServer proxy = ProxyAppServer.getInstance();
      proxy.connectToAppServer("localhost", String.valueOf(server.getPort()));
      proxy.login("ADMIN", "admin", "TS01");
      PrintingEngineManager engine = PrintingEngineManager.getInstance();
      // The ReportServer passed here is left empty, as this test prints nothing.
      engine.initializeConfiguration(proxy.getReportServerClusterProvider(null), 100, false, true, "UTF-8",
          new PrintingEngineManager.DbLoggingInfo("ADMIN", "TS01", "BU01"), new ReportServer(), "localhost", 9000);

      // Cluster 99 is not among the clusters the server returns, so getDefaultReportServerCluster
      // is expected to fall back to cluster 1.
      engine.setWorkstationCluster(99);

      assertEquals(1, engine.getDefaultReportServerCluster(0).getID());
    }
    finally
    {
      server.stop();
    }
  }

  @Test
  void aConfiguredPrintReachesTheReportServerAsOneJobFile(@TempDir Path jobs) throws Exception
  {
    AppServerStandIn server = TestClient.startServer();
    // Port 0 lets the report server take a free port, which is read back with getPort. Jobs is the
    // folder it writes the job files to.
    ReportServerStandIn reportServer = ReportServerStandIn.start(0, jobs);
    try
    {
      ProxyAppServer proxy = ProxyAppServer.getInstance();
      proxy.connectToAppServer("localhost", String.valueOf(server.getPort()));
      proxy.login("ADMIN", "admin", "CR01");
      // Points at the host and RMI port of the report server just started, so the print reaches
      // it.
      ReportServer rs = new ReportServer();
      rs.setHostName("localhost");
      rs.setRMIPortNumber(reportServer.getPort());
      PrintingEngineManager engine = PrintingEngineManager.getInstance();
      engine.initializeConfiguration(proxy.getReportServerClusterProvider(null), 100, false, true, "UTF-8",
          new PrintingEngineManager.DbLoggingInfo("ADMIN", "CR01", "BU01"), rs, "localhost", 9000);
      ReportEngineNew ren = new ReportEngineNew("BoxLabel.rpt");
      ren.setParameter("{?PARAM_PACKINGNOTE_ID}", "901");
      ren.setParameter("{?PARAM_BOXNUMBER}", "B7");

      // 2 is the copy count, seen as "copies: 2" in the job. Workstation CR01 is fetched through
      // the sessionless access manager.
      engine.doPrintConfigured(ren, null, 0, "TSCleanRoom", false, 2,
          proxy.getSessionlessApplicationAccessMgr().getWorkstation("CR01"));

      // The job file lists the report, dialog, workstation, an empty printer and the copies, then
      // the parameters in the order they were set.
      assertEquals(List.of("report: BoxLabel.rpt", "dialog: TSCleanRoom", "workstation: CR01", "printer: ", "copies: 2",
          "parameter {?PARAM_PACKINGNOTE_ID}: 901", "parameter {?PARAM_BOXNUMBER}: B7"),
          Files.readAllLines(jobs.resolve("job-0001.txt")));
    }
    finally
    {
      // Both servers stop even when an assertion fails, the report server first.
      reportServer.stop();
      server.stop();
    }
  }
}
