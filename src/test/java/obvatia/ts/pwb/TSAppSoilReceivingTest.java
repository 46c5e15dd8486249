/*
 * Runs the soil receiving program at workstation PW04 in two scenarios, each against its own
 * freshly started server. The first adds a batch with a chosen colour and scans items into it,
 * including an unknown ID code, then checks the counts per product. The second saves special scan
 * registrations for two clients on the server and selects an existing batch. It then ticks one
 * client's row and adds that client's items to the batch, and checks that the row leaves the table
 * and what the counts become. The helpers press buttons on the EDT and flatten a table into one
 * string, so each assertion compares text.
 */
package obvatia.ts.pwb;

import static obvatia.TestClient.button;
import static obvatia.TestClient.clickLater;
import static obvatia.TestClient.find;
import static obvatia.TestClient.onEdt;
import static obvatia.TestClient.waitFor;
import static obvatia.TestClient.window;
import static obvatia.ts.pwb.TSAppSpecialScansTest.scan;
import static obvatia.ts.pwb.TSAppSpecialScansTest.start;
import static org.junit.jupiter.api.Assertions.assertEquals;

import obvatia.TestClient;
import obvatia.bl.pwb.Batch;
import obvatia.bl.pwb.Client;
import obvatia.bl.scan.SpecialScan;
import obvatia.bl.scan.SpecialScanRegistration;
import obvatia.proxy.ProxyAppServer;
import obvatia.ts.DialogFind1;
import obvatia.ts.TableTS;
import obvatia.util.SelectionCriteria;

import java.util.StringJoiner;

import javax.swing.JTextPane;

import org.junit.jupiter.api.Test;

import stubs.appserver.AppServerStandIn;

/**
 * The soil receiving program (TS1) started as a user starts it at workstation PW04.
 */
class TSAppSoilReceivingTest
{
  @Test
  void receivesTheItemsScannedIntoTheBatchAddedAndCountsThemPerProduct() throws Exception
  {
    AppServerStandIn server = TestClient.startServer();
    try
    {
      TestClient.installClient(server.getPort(), "PW04");
      TSAppSoilReceiving app = start(TSAppSoilReceiving.class, () -> TSAppSoilReceiving.main(new String[0]));
      // Polls until the batch selection screen is current, returning null while it is not.
      waitFor(() -> app.getCurrentScreen() instanceof ScreenSelectBatch ? true : null);

      // add a yellow batch
      click(app, "Add batch");
      clickLater(button(app, "Batch colour"));
      DialogFind1 colours = waitFor(() -> window(DialogFind1.class));
      click(colours, "Yellow");
      click(app, "Select");
      // PWBSettings.batch is read only once the program is back on batch selection. The assertion
      // expects colour ID 701 for the Yellow choice.
      Batch batch = waitFor(() -> app.getCurrentScreen() instanceof ScreenSelectBatch ? PWBSettings.batch : null);
      assertEquals(701, batch.getBatchColor().getID());

      click(app, "Next screen");
      ScreenSoilReceivingInscan inscan = waitFor(() -> app.getCurrentScreen() instanceof ScreenSoilReceivingInscan
          ? (ScreenSoilReceivingInscan) app.getCurrentScreen() : null);
      scan(inscan, "RI700001");
      scan(inscan, "RI700003");
      scan(inscan, "RI700002");
      // XX123 matches no item. It adds nothing to the batch, and the screen shows the message
      // waited for below.
      scan(inscan, "XX123");
      waitFor(() -> find(inscan, JTextPane.class,
          p -> "No residential item found with ID code XX123".equals(p.getText())));

      click(app, "Count products");
      CountProductsScreen count = (CountProductsScreen) app.getCurrentScreen();
      // Counts 2 and 1 add up to the three good scans. The unknown code is not counted.
      assertEquals("1 BL10 Blouse 2|2 TR20 Trousers 1|", onEdt(() -> rows(count.getTable())));
      onEdt(() -> {
        app.dispose();
        return null;
      });
    }
    finally
    {
      server.stop();
    }
  }

  @Test
  void addsTheSpecialScannedItemsOfTheCustomersTickedToTheBatch() throws Exception
  {
    AppServerStandIn server = TestClient.startServer();
    try
    {
      TestClient.installClient(server.getPort(), "PW04");
      TSAppSoilReceiving app = start(TSAppSoilReceiving.class, () -> TSAppSoilReceiving.main(new String[0]));
      ScreenSelectBatch select = waitFor(() -> app.getCurrentScreen() instanceof ScreenSelectBatch
          ? (ScreenSelectBatch) app.getCurrentScreen() : null);
      // special scans of items of Carla Smit (Grand Hotel) and Bert Jansen (City Hospital)
      register(602, 5003, "RI700005");
      // Client 5003 gets two registrations and 5002 gets one. This is why the Grand Hotel row
      // counts 2 and the City Hospital row counts 1 in the table checked below.
      register(600, 5003, "RI700006");
      register(600, 5002, "RI700004");
      scan(select, "B2025-10-2");
      // Scanning the batch code sets PWBSettings.batch. Waiting for it keeps Next screen from
      // being pressed before a batch is selected.
      waitFor(() -> PWBSettings.batch);
      click(app, "Next screen");
      click(app, "Special scans");
      ScreenResidentialSpecialScans special = (ScreenResidentialSpecialScans) app.getCurrentScreen();
      assertEquals("false 1001 City Hospital 1 1|false 1002 Grand Hotel 2 1|", onEdt(() -> rows(special.getTable())));

      onEdt(() -> {
        // Ticks column 0 of row 1, the Grand Hotel row.
        special.getTable().setValueAt(Boolean.TRUE, 1, 0);
        return null;
      });
      click(app, "Add to batch");
      // Only the unticked row remains once the ticked client's items have gone to the batch.
      assertEquals("false 1001 City Hospital 1 1|", onEdt(() -> rows(special.getTable())));
      click(app, "Previous screen");
      click(app, "Count products");
      CountProductsScreen count = (CountProductsScreen) app.getCurrentScreen();
      // The batch now counts the two items of the ticked client, one each of two products.
      assertEquals("1 TR20 Trousers 1|2 NG30 Nightgown 1|", onEdt(() -> rows(count.getTable())));
      onEdt(() -> {
        app.dispose();
        return null;
      });
    }
    finally
    {
      server.stop();
    }
  }

  /**
   * Looks the client up by number, then saves a registration linking it to the given special scan
   * and ID code. get(0) throws if no client has that number.
   */
  private static void register(long specialScanID, long clientNumber, String idCode) throws Exception
  {
    SelectionCriteria sc = new SelectionCriteria();
    sc.addCondition("clientNumber", 1, Long.valueOf(clientNumber), 9);
    SpecialScanRegistration registration = new SpecialScanRegistration();
    registration.setSpecialScan(new SpecialScan(specialScanID));
    registration.setClient(ProxyAppServer.getInstance().getPWBMgr(null).genericGetAll(sc, Client.class).get(0));
    registration.setIdCode(idCode);
    ProxyAppServer.getInstance().getScanMgr(null).genericCreate(registration);
  }

  private static void click(java.awt.Container container, String text)
  {
    onEdt(() -> {
      button(container, text).doClick();
      return null;
    });
  }

  /**
   * Joins each row's cells with spaces and ends every row with "|", so a table with no rows gives
   * an empty string. The row count comes from getInitialModel, while cell values come through the
   * table's getValueAt.
   */
  private static String rows(TableTS table)
  {
    StringBuilder rows = new StringBuilder();
    for (int row = 0; row < table.getInitialModel().getRowCount(); row++)
    {
      StringJoiner cells = new StringJoiner(" ");
      for (int col = 0; col < table.getColumnCount(); col++)
      {
        cells.add(String.valueOf(table.getValueAt(row, col)));
      }
      rows.append(cells).append('|');
    }
    return rows.toString();
  }
}
