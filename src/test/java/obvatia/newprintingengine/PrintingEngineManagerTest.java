package obvatia.newprintingengine;

import static org.junit.jupiter.api.Assertions.assertEquals;

import obvatia.TestClient;
import obvatia.bl.applicationaccess.ReportServer;
import obvatia.proxy.ProxyAppServer;

import org.junit.jupiter.api.Test;

import stubs.appserver.AppServerStandIn;

/**
 * The report server cluster a client prints through, from the clusters the application server knows.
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
      engine.initializeConfiguration(proxy.getReportServerClusterProvider(null), 100, false, true, "UTF-8",
          new PrintingEngineManager.DbLoggingInfo("ADMIN", "TS01", "BU01"), new ReportServer(), "localhost", 9000);

      engine.setWorkstationCluster(99);

      assertEquals(1, engine.getDefaultReportServerCluster(0).getID());
    }
    finally
    {
      server.stop();
    }
  }
}
