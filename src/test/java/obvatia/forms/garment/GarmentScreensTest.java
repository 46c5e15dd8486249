package obvatia.forms.garment;

import static obvatia.TestClient.button;
import static obvatia.TestClient.clickLater;
import static obvatia.TestClient.dialogWithText;
import static obvatia.TestClient.find;
import static obvatia.TestClient.onEdt;
import static obvatia.TestClient.waitFor;
import static obvatia.TestClient.window;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import obvatia.TestClient;
import obvatia.bl.garment.CustomerGarmentDispenser;
import obvatia.bl.garment.GarmentBatch;
import obvatia.forms.MainFrame;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.JABSStringTextField;

import java.awt.Component;
import java.awt.Window;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.swing.JRadioButton;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import stubs.appserver.AppServerStandIn;
import stubs.reportserver.ReportServerStandIn;

/**
 * The garment screens opened from the menu of the desktop client: garment batches, garment dispensers and receiving
 * items in stock without a purchase order.
 */
class GarmentScreensTest
{
  /**
   * Set once in start() and shared by every test of the class.
   */
  private static AppServerStandIn server;
  private static ReportServerStandIn reportServer;
  /**
   * Directory the report server is started on; jobText() searches its files for printed reports.
   */
  private static Path jobs;
  /**
   * File given to the client as BarcodeScannerFile; the receiving test appends codes to it to act
   * as scans.
   */
  private static Path scans;
  private static MainFrame frame;

  @BeforeAll
  static void start() throws Exception
  {
    server = TestClient.startServer();
    jobs = Files.createTempDirectory("jobs");
    // The port the report server uses is read back with getPort() for the client config rather
    // than fixed here.
    reportServer = ReportServerStandIn.start(0, jobs);
    Path root = TestClient.installClient(server.getPort(), "TS01");
    scans = root.resolve("scans.txt");
    // Appended after installClient has created the client tree under root and before startDesktop
    // runs.
    Files.writeString(root.resolve("config/absclient.properties"), "NSReportServerRMIPort=" + reportServer.getPort()
        + "\nBarcodeScannerFile=" + scans + "\n", StandardOpenOption.APPEND);
    frame = TestClient.startDesktop("ADMIN", "admin");
  }

  @AfterAll
  static void stop()
  {
    // Stops the servers in reverse of the order start() began them.
    reportServer.stop();
    server.stop();
  }

  @Test
  void listsViewsClosesAndReprintsGarmentBatches() throws Exception
  {
    GarmentBatchTable table = open("Garment batches", GarmentBatchTable.class);
    onEdt(() -> {
      // Year and week are set before the first read; the expected batch numbers below hold for
      // this period.
      table.spYear.setIntValue(2026);
      table.spWeek.setIntValue(50);
      return null;
    });
    // the batches of business unit 1 still in production, then all of them
    assertEquals(List.of(265001L, 265002L), numbers(table));
    onEdt(() -> {
      find(table, JRadioButton.class, b -> "All".equals(b.getText())).doClick();
      return null;
    });
    assertEquals(List.of(265001L, 265002L, 265003L), numbers(table));
    // select() takes a data array index and converts it to a view row, so sorting the table would
    // not change which batch is picked; row 2 exists only after the All filter.
    select(table, 2);
    assertFalse(onEdt(() -> table.btnCloseBatch.isEnabled()));

    select(table, 0);
    clickLater(button(table, "View"));
    // View opens a JDataEntryDialog; the check passes if any text field in it shows the batch's
    // text.
    Window view = waitFor(() -> window(obvatia.swing.JDataEntryDialog.class));
    assertTrue(onEdt(() -> find(view, Component.class, c -> c instanceof javax.swing.JTextField
        && "New wearers City Hospital".equals(((javax.swing.JTextField) c).getText())) != null));
    dispose(view);

    // Reprints are checked through the report server's job files: the card job must name the batch
    // parameter and the ID 1100 of the batch selected at model row 0.
    clickLater(button(table, "Reprint batch cards"));
    String job = waitFor(() -> jobText("BatchCards.rpt"));
    assertTrue(job.contains("{?PARAM_BATCH_ID}") && job.contains("1100"), job);
    clickLater(button(table, "Reprint box notes"));
    assertTrue(waitFor(() -> jobText("BoxDeliveryNote.rpt")).contains("{?PARAM_REPORT_RUN_ID}"));

    clickLater(button(table, "Close batch"));
    // The supplier yields null, not false, until stored batch 1100 reaches status 4, the form
    // every waitFor supplier here uses for not yet.
    waitFor(() -> stored(GarmentBatch.class, 1100).getBatchStatus() == 4 ? true : null);
    assertFalse(onEdt(() -> table.btnCloseBatch.isEnabled()));
    // what the server reports ends the progress window with its message, and the list shows the batch closed
    obvatia.util.JGenerationProgress progress = waitFor(() -> window(obvatia.util.JGenerationProgress.class));
    // The progress window counts as done once it has a Close button and is the dialog carrying the
    // server's closing message for batch 265001.
    waitFor(() -> button(progress, "Close") != null && dialogWithText("Garment batch 265001 closed\n") == progress
        ? true : null);
    // Nothing in the test refreshes the list, so this wait passes only if the screen itself
    // updates the row of 265001 to status 4.
    waitFor(() -> ((List<GarmentBatch>) table.getTableModel().getDataArray()).stream()
        .anyMatch(b -> b.getBatchNumber() == 265001L && b.getBatchStatus() == 4) ? true : null);
    dispose(progress);
  }

  @Test
  void addsModifiesAndDeletesGarmentDispensers() throws Exception
  {
    GarmentDispenserTable table = open("Garment dispensers", GarmentDispenserTable.class);
    // codes() keeps data array order and shows "-" for a row whose dispenser is not stored yet,
    // which is why index 1 reads "-".
    assertEquals(List.of("GD01", "-", "GD02"), codes(table));

    // customer 1002 has no dispenser yet: a required code, then it gets one
    select(table, 1);
    Window add = openDialog(table, "Add");
    // Clicks that raise a dialog the test then waits for go through clickLater; where no dialog
    // follows, doClick runs inside onEdt.
    clickLater(button(add, "Save"));
    dispose(waitFor(() -> dialogWithText("Code is required.")));
    onEdt(() -> {
      find(add, JABSStringTextField.class, f -> true).setText("GD03");
      button(add, "Save").doClick();
      return null;
    });
    assertEquals(List.of("GD01", "GD03", "GD02"), codes(table));
    // After saving, stored dispenser 1101 exists, matching the row that now reads GD03.
    assertTrue(stored(CustomerGarmentDispenser.class, 1101).isExistsRecordInDB());

    select(table, 2);
    Window modify = openDialog(table, "Modify");
    onEdt(() -> {
      find(modify, JABSStringTextField.class, f -> true).setText("GD22");
      button(modify, "Save").doClick();
      return null;
    });
    assertEquals("GD22", stored(CustomerGarmentDispenser.class, 1102).getCode());

    // a dispenser with transactions stays
    select(table, 0);
    clickLater(button(table, "Delete"));
    dispose(waitFor(() -> dialogWithText("The garment dispenser has transactions and cannot be deleted.")));
    assertEquals(List.of("GD01", "GD03", "GD22"), codes(table));

    select(table, 2);
    onEdt(() -> {
      // Row 2 now holds GD22; deleting it removes the row outright, so the list shrinks to two
      // codes instead of showing "-".
      button(table, "Delete").doClick();
      return null;
    });
    assertEquals(List.of("GD01", "GD03"), codes(table));
  }

  @Test
  void receivesTypedAndScannedItemsInStock() throws Exception
  {
    ReceiveItemsInStockNoPOForm form = open("Receive items in stock (no purchase order)",
        ReceiveItemsInStockNoPOForm.class);
    // The JReceiveItemsInStock that is showing is taken as the unique-items panel; the non-unique
    // one is found the same way after switching tabs.
    JReceiveItemsInStock unique = onEdt(() -> find(form, JReceiveItemsInStock.class, p -> p.isShowing()));

    // an ID code needs the product
    typeIDCode(unique, "RS110001");
    dispose(waitFor(() -> dialogWithText("Product is required.")));
    onEdt(() -> {
      productField(unique).setText("GW100");
      return null;
    });
    typeIDCode(unique, "RS110001");
    assertEquals(100, waitFor(() -> item("RS110001")).getProduct().getID());
    // the scanner, and an item of a customer that comes back into stock
    Files.writeString(scans, "RS110002\nPL140003\n", StandardOpenOption.CREATE, StandardOpenOption.APPEND);
    assertEquals(100, waitFor(() -> item("RS110002")).getProduct().getID());
    // PL140003 counts as received once its stored customer is null.
    waitFor(() -> item("PL140003").getCustomer() == null ? true : null);

    // non-unique items: a quantity of a product
    onEdt(() -> {
      // Tab 1 holds the non-unique panel, found as the showing one right after the switch, within
      // the same onEdt call.
      find(form, javax.swing.JTabbedPane.class, t -> true).setSelectedIndex(1);
      JReceiveItemsInStock nonUnique = find(form, JReceiveItemsInStock.class, p -> p.isShowing());
      productField(nonUnique).setText("CC200");
      // The quantity field is the first JABSNumberTextField that find meets in the panel.
      find(nonUnique, obvatia.swing.JABSNumberTextField.class, f -> true).setValue(5);
      button(nonUnique, "Receive").doClick();
      return null;
    });
    // Reads the first stored StockQuantity, so the check relies on the CC200 receipt being the
    // first one stored.
    assertEquals(5, ProxyAppServer.getInstance().getApplicationAccessMgr(null)
        .genericGetAll(null, obvatia.bl.garment.StockQuantity.class).get(0).getQuantity());
  }

  private static void typeIDCode(JReceiveItemsInStock panel, String idCode)
  {
    // invokeLater queues the typing on the event thread and returns without waiting, so a dialog
    // raised by the action does not block the caller.
    javax.swing.SwingUtilities.invokeLater(() -> {
      panel.idCodesPanel.getTxtIDCode().setText(idCode);
      // postActionEvent fires the field's action listeners, as pressing Enter would.
      panel.idCodesPanel.getTxtIDCode().postActionEvent();
    });
  }

  private static JABSStringTextField productField(JReceiveItemsInStock panel)
  {
    // The panel holds both kinds of string field, so the product field is the first one that is
    // not an IDCodeField.
    return find(panel, JABSStringTextField.class, f -> !(f instanceof JReceiveItemsInStock.IDCodeField));
  }

  private static obvatia.bl.scan.UniqueItem item(String idCode)
  {
    try
    {
      // Loads every stored UniqueItem and picks the one whose primary ID is the code; it is null
      // while none exists, which the waitFor callers treat as not yet.
      return ProxyAppServer.getInstance().getApplicationAccessMgr(null)
          .genericGetAll(null, obvatia.bl.scan.UniqueItem.class).stream()
          .filter(i -> idCode.equals(i.getPrimaryID())).findFirst().orElse(null);
    }
    catch (Exception e)
    {
      // Wrapped unchecked so the lambdas calling this need no catch.
      throw new IllegalStateException(e);
    }
  }

  private static <T extends Component> T open(String menuText, Class<T> screenClass) throws Exception
  {
    // Menu 1 of the frame's menu bar holds these screens; the item is looked up on the event
    // thread and clicked later.
    clickLater(onEdt(() -> button(frame.getABSMenuBar().getMenu(1).getPopupMenu(), menuText)));
    return waitFor(() -> {
      for (Window window : Window.getWindows())
      {
        // A window opened earlier that still shows a component of this class would match as well.
        T found = window.isShowing() ? find(window, screenClass, t -> true) : null;
        if (found != null)
        {
          return found;
        }
      }
      return null;
    });
  }

  private static List<Long> numbers(GarmentBatchTable table)
  {
    // Sorted, so the check does not depend on the order in which the table loaded the batches.
    return onEdt(() -> ((List<GarmentBatch>) table.getTableModel().getDataArray()).stream()
        .map(GarmentBatch::getBatchNumber).sorted().collect(Collectors.toList()));
  }

  private static List<String> codes(GarmentDispenserTable table)
  {
    return onEdt(() -> ((List<CustomerGarmentDispenser>) table.getTableModel().getDataArray()).stream()
        .map(d -> d.isExistsRecordInDB() ? d.getCode() : "-").collect(Collectors.toList()));
  }

  private static void select(javax.swing.JComponent panel, int modelRow)
  {
    onEdt(() -> {
      obvatia.swing.JABSTable table = ((obvatia.swing.JABSTablePanel) panel).getTable();
      // modelRow indexes the data array; converting it keeps the right row selected even when the
      // view is sorted.
      int row = table.convertModelRowToViewRow(modelRow);
      table.setRowSelectionInterval(row, row);
      return null;
    });
  }

  private static Window openDialog(GarmentDispenserTable table, String buttonText) throws InterruptedException
  {
    clickLater(button(table, buttonText));
    return waitFor(() -> window(GarmentDispenserDialog.class));
  }

  private static String jobText(String report)
  {
    // try-with-resources closes the directory stream that Files.list opens.
    try (Stream<Path> files = Files.list(jobs))
    {
      for (Path file : files.collect(Collectors.toList()))
      {
        // Returns the first job whose text names the report, in whatever order Files.list yields
        // the files.
        String text = Files.readString(file);
        if (text.contains(report))
        {
          return text;
        }
      }
      return null;
    }
    catch (Exception e)
    {
      // Any failure yields null, the same as finding no matching job.
      return null;
    }
  }

  private static <T extends obvatia.bl.PersistentObject> T stored(Class<T> poClass, long id)
  {
    try
    {
      // Loads by ID through the application access manager.
      return ProxyAppServer.getInstance().getApplicationAccessMgr(null).genericLoad(id, poClass);
    }
    catch (Exception e)
    {
      throw new IllegalStateException(e);
    }
  }

  private static void dispose(Window window)
  {
    onEdt(() -> {
      window.dispose();
      return null;
    });
  }
}
