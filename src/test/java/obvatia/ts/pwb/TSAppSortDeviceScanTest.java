/*
 * Checks the sort device scan program at workstation PW05, where a places file named in the client
 * settings supplies the sorting places in order. Each test starts a server and a report server
 * that writes print jobs to numbered files under jobs. It points the label report server record at
 * that report server's port and selects a client on the keypad. The first test fills a box from
 * scans and closes it as full. The second sends out an empty box and then labels a new item.
 * Labels are checked by reading the job files.
 */
package obvatia.ts.pwb;

import static obvatia.TestClient.button;
import static obvatia.TestClient.clickLater;
import static obvatia.TestClient.window;
import static obvatia.TestClient.onEdt;
import static obvatia.TestClient.waitFor;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import obvatia.TestClient;
import obvatia.bl.applicationaccess.ReportServer;
import obvatia.bl.pwb.DTOSortDeviceInfo;
import obvatia.proxy.ProxyAppServer;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.util.List;

import javax.swing.JTable;

import org.junit.jupiter.api.Test;

import stubs.appserver.AppServerStandIn;
import stubs.devices.SortDeviceStandIn;
import stubs.reportserver.ReportServerStandIn;

/**
 * The sort device scan program (TS1) started as a user starts it at workstation PW05, which has a sorting device.
 */
class TSAppSortDeviceScanTest
{
  @Test
  void putsTheItemsOfTheClientInOneBoxAndPrintsItsLabelWhenFull() throws Exception
  {
    AppServerStandIn server = TestClient.startServer();
    Path root = TestClient.installClient(server.getPort(), "PW05");
    // Places are taken from this file in order, so the first box gets A-1. The setting is appended
    // to the client settings written by installClient.
    Files.writeString(root.resolve("places.txt"), "A-1\nA-2\n");
    Files.writeString(root.resolve("config/absclient.properties"), "SortDeviceFile=" + root.resolve("places.txt") + "\n",
        StandardOpenOption.APPEND);
    // The port actually used is read back with getPort for the record update below.
    ReportServerStandIn reportServer = ReportServerStandIn.start(0, root.resolve("jobs"));
    try
    {
      TSAppSortDeviceScan app = TSAppSpecialScansTest.start(TSAppSortDeviceScan.class,
          () -> TSAppSortDeviceScan.main(new String[0]));
      // the label printer prints through the report server of this test
      ReportServer labelServer = ProxyAppServer.getInstance().getPWBMgr(null).genericGetAll(null, ReportServer.class).get(0);
      // Storing this port on the first ReportServer record and saving it sends label printing to
      // the report server started above.
      labelServer.setRMIPortNumber(reportServer.getPort());
      ProxyAppServer.getInstance().getApplicationAccessMgr(null).genericUpdate(labelServer);

      ScreenSortDeviceScan screen = waitFor(() -> app.getCurrentScreen() instanceof ScreenSortDeviceScan
          ? (ScreenSortDeviceScan) app.getCurrentScreen() : null);
      onEdt(() -> {
        button(app, "Select client").doClick();
        return null;
      });
      // Screen 2 is the client selection screen the button opened. Its client is filled once the
      // keypad entry is confirmed.
      ScreenSelectClient selectClient = (ScreenSelectClient) app.getScreen(2);
      TSAppSpecialScansTest.typeOnKeypad(app, "5001");
      // Waits until the typed number has resolved to a client object.
      waitFor(() -> selectClient.getTsClient().getDataObject());
      onEdt(() -> {
        button(app, "Select").doClick();
        return null;
      });
      // Select returns to the scan screen, and scanning starts only once it is current again.
      waitFor(() -> app.getCurrentScreen() == screen ? true : null);

      TSAppSpecialScansTest.scan(screen, "R-0001");
      TSAppSpecialScansTest.scan(screen, "R-0002");
      // an item is put in a box once
      TSAppSpecialScansTest.scan(screen, "R-0001");
      TSAppSpecialScansTest.scan(screen, "R-0003");
      List<DTOSortDeviceInfo> boxes = screen.getBoxes();
      // R-0001, R-0002 and R-0003 give 3, while the repeated R-0001 adds nothing. All three items
      // went into a single box.
      waitFor(() -> boxes.size() == 1 && boxes.get(0).getNumberOfItems() == 3 ? true : null);
      // Row A and position 1 come from place A-1, the first line of the places file.
      assertEquals("A 1 5001", boxes.get(0).getRowCode() + " " + boxes.get(0).getPositionCode() + " "
          + boxes.get(0).getClientNumber());

      onEdt(() -> {
        button(app, "Full box").doClick();
        return null;
      });
      // The report server writes one file per job, numbered from 0001. The poll waits until the
      // full box's label exists.
      Path job = waitFor(() -> Files.exists(root.resolve("jobs/job-0001.txt")) ? root.resolve("jobs/job-0001.txt") : null);
      String label = Files.readString(job);
      assertTrue(label.contains("report: Label\n"), label);
      // The label's idCode is the box's place A-1, followed by client 5001's number and name.
      assertTrue(label.contains("parameter idCode: A-1\nparameter clientNumber: 5001\nparameter clientName: Anna de Vries\n"), label);
      assertTrue(label.contains("parameter quantity: 3\n"), label);
      // Pressing Full box also sets the box's status to full.
      assertEquals(DTOSortDeviceInfo.STATUS_FULL, boxes.get(0).getStatus());
      onEdt(() -> {
        app.dispose();
        return null;
      });
    }
    finally
    {
      reportServer.stop();
      server.stop();
    }
  }

  @Test
  void registersAnEmptyBoxAndPrintsTheLabelOfANewItem() throws Exception
  {
    AppServerStandIn server = TestClient.startServer();
    Path root = TestClient.installClient(server.getPort(), "PW05");
    // Freed here and again in finally, so places taken by another test do not carry into this one.
    SortDeviceStandIn.freeAllPlaces();
    Files.writeString(root.resolve("places.txt"), "B-1\nB-2\n");
    Files.writeString(root.resolve("config/absclient.properties"), "SortDeviceFile=" + root.resolve("places.txt") + "\n",
        StandardOpenOption.APPEND);
    ReportServerStandIn reportServer = ReportServerStandIn.start(0, root.resolve("jobs"));
    try
    {
      TSAppSortDeviceScan app = TSAppSpecialScansTest.start(TSAppSortDeviceScan.class,
          () -> TSAppSortDeviceScan.main(new String[0]));
      ReportServer labelServer = ProxyAppServer.getInstance().getPWBMgr(null).genericGetAll(null, ReportServer.class).get(0);
      labelServer.setRMIPortNumber(reportServer.getPort());
      ProxyAppServer.getInstance().getApplicationAccessMgr(null).genericUpdate(labelServer);
      ScreenSortDeviceScan screen = waitFor(() -> app.getCurrentScreen() instanceof ScreenSortDeviceScan
          ? (ScreenSortDeviceScan) app.getCurrentScreen() : null);
      onEdt(() -> {
        button(app, "Select client").doClick();
        return null;
      });
      TSAppSpecialScansTest.typeOnKeypad(app, "5002");
      waitFor(() -> ((ScreenSelectClient) app.getScreen(2)).getTsClient().getDataObject());
      onEdt(() -> {
        button(app, "Select").doClick();
        return null;
      });
      waitFor(() -> app.getCurrentScreen() == screen ? true : null);

      // the client's box goes out empty: it takes a place, is closed at once and its label is printed
      clickLater(onEdt(() -> button(app, "Empty box")));
      EmptyBoxDialog emptyBox = waitFor(() -> window(EmptyBoxDialog.class));
      onEdt(() -> {
        button(emptyBox, "OK").doClick();
        return null;
      });
      String label = Files.readString(waitFor(() -> Files.exists(root.resolve("jobs/job-0001.txt")) ? root.resolve("jobs/job-0001.txt") : null));
      // The empty box took B-1, the first place in the file, and its label says quantity 0.
      assertTrue(label.contains("parameter idCode: B-1\nparameter clientNumber: 5002\n"), label);
      assertTrue(label.contains("parameter description: Empty box\nparameter quantity: 0\n"), label);
      // The empty box is closed at once, so its status is already full.
      assertEquals(DTOSortDeviceInfo.STATUS_FULL, screen.getBoxes().get(0).getStatus());

      // an item without a label: the user assigns a product, the item gets a new ID code, a label and a box
      clickLater(onEdt(() -> button(app, "Item label")));
      DialogAssignProduct assign = waitFor(() -> window(DialogAssignProduct.class));
      onEdt(() -> {
        JTable table = TestClient.find(assign, JTable.class, t -> true);
        for (int row = 0; row < table.getRowCount(); row++)
        {
          // Selects the row whose column 1 holds TR20. Each match replaces the selection, so if
          // several rows match, the last one stays selected.
          if ("TR20".equals(table.getValueAt(row, 1)))
          {
            table.setRowSelectionInterval(row, row);
          }
        }
        button(assign, "OK").doClick();
        return null;
      });
      // The new item's label is the second job, numbered 0002.
      label = Files.readString(waitFor(() -> Files.exists(root.resolve("jobs/job-0002.txt")) ? root.resolve("jobs/job-0002.txt") : null));
      assertTrue(label.contains("parameter clientNumber: 5002\nparameter clientName: Bert Jansen\nparameter description: TR20 Trousers\nparameter quantity: 1\n"), label);
      List<DTOSortDeviceInfo> boxes = screen.getBoxes();
      waitFor(() -> boxes.size() == 2 && boxes.get(1).getNumberOfItems() == 1 ? true : null);
      // The new item's box took B-2, the next place after the empty box's B-1.
      assertEquals("B 2", boxes.get(1).getRowCode() + " " + boxes.get(1).getPositionCode());
      onEdt(() -> {
        app.dispose();
        return null;
      });
    }
    finally
    {
      // Frees the places again so later tests start with none taken.
      SortDeviceStandIn.freeAllPlaces();
      reportServer.stop();
      server.stop();
    }
  }
}
