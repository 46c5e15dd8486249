/*
 * Starts the presort scan program at workstation PW03 against a server started for the test. It
 * scans a batch code and then a client number, and checks the presort number shown. It then opens
 * the batch details dialog and checks the status column of its three rows and which row is
 * selected. The window is disposed on the EDT, and the server is stopped in finally.
 */
package obvatia.ts.pwb;

import static obvatia.TestClient.button;
import static obvatia.TestClient.clickLater;
import static obvatia.TestClient.find;
import static obvatia.TestClient.onEdt;
import static obvatia.TestClient.waitFor;
import static obvatia.TestClient.window;
import static org.junit.jupiter.api.Assertions.assertEquals;

import obvatia.TestClient;
import obvatia.ts.TableTS;

import org.junit.jupiter.api.Test;

import stubs.appserver.AppServerStandIn;

/**
 * The presort scan program (TS1) started as a user starts it at workstation PW03.
 */
class TSAppPresortScanTest
{
  @Test
  void showsThePresortNumberOfTheClientAndTheDetailsOfTheBatch() throws Exception
  {
    AppServerStandIn server = TestClient.startServer();
    try
    {
      TestClient.installClient(server.getPort(), "PW03");
      TSAppPresortScan app = TSAppSpecialScansTest.start(TSAppPresortScan.class,
          () -> TSAppPresortScan.main(new String[0]));
      // Right after start, getCurrentScreen may still return another screen, so the wait polls
      // until it is the presort screen.
      ScreenPresortScan screen = waitFor(() -> app.getCurrentScreen() instanceof ScreenPresortScan
          ? (ScreenPresortScan) app.getCurrentScreen() : null);

      TSAppSpecialScansTest.scan(screen, "B2025-10-1");
      TSAppSpecialScansTest.scan(screen, "5002");
      // After batch B2025-10-1 and client 5002, the label reads 2.
      assertEquals("2", onEdt(() -> screen.getLblPresortNumber().getText()));

      clickLater(button(app, "Batch details"));
      BatchDetailsDialog details = waitFor(() -> window(BatchDetailsDialog.class));
      TableTS table = find(details, TableTS.class, t -> true);
      // the presort batches of the batch, the one of presort number 2 selected
      assertEquals("Open|In progress|Closed", onEdt(() -> table.getValueAt(0, 1) + "|" + table.getValueAt(1, 1)
          + "|" + table.getValueAt(2, 1)));
      // Column 0 of the selected row holds the presort number as a Long, hence 2L. This matches
      // the label checked above.
      assertEquals(2L, onEdt(() -> table.getValueAt(table.getSelectedRow(), 0)));
      onEdt(() -> {
        button(details, "Close").doClick();
        app.dispose();
        return null;
      });
    }
    finally
    {
      server.stop();
    }
  }
}
