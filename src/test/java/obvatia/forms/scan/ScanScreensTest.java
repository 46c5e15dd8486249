package obvatia.forms.scan;

import static obvatia.TestClient.button;
import static obvatia.TestClient.clickLater;
import static obvatia.TestClient.find;
import static obvatia.TestClient.onEdt;
import static obvatia.TestClient.waitFor;
import static obvatia.TestClient.window;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import obvatia.TestClient;
import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.bl.garment.Flag;
import obvatia.bl.scan.ScanAndCount;
import obvatia.bl.scan.UniqueItem;
import obvatia.forms.MainFrame;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.JABSComboBox;
import obvatia.ts.UI.JIDCodeFieldUI;

import java.awt.Container;
import java.awt.Window;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.function.Predicate;

import javax.swing.JTextArea;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;

import stubs.appserver.AppServerStandIn;

/**
 * The flag scan and the out-scan of pool items, opened from the menu of the desktop client.
 */
@Timeout(60)
class ScanScreensTest
{
  private static AppServerStandIn server;
  private static MainFrame frame;

  @BeforeAll
  static void startAndLogIn() throws Exception
  {
    // the plant checks the on-site inventory limit, which no item scanned here reaches
    Path data = Files.createTempFile("appserver-data", ".txt");
    // The stub data is copied to a temporary file with the setting appended, so the file under
    // stubs is left unchanged.
    Files.writeString(data,
        Files.readString(Paths.get("stubs/appserver-data.txt")) + "setting CHECKONSITEINVLIMIT3 = Y\n");
    server = AppServerStandIn.start(0, data);
    // The port is read back from the started server rather than fixed, so the client follows
    // whatever port start chose for 0.
    TestClient.installClient(server.getPort(), "TS01");
    frame = TestClient.startDesktop("ADMIN", "admin");
  }

  @AfterAll
  static void stop()
  {
    server.stop();
  }

  @Test
  void flagsScannedItemsAndRefusesAScanWithoutFlag() throws Exception
  {
    FlagScanForm form = open("Flag scan", FlagScanForm.class);
    // With no flag chosen yet, the scan is refused and the item stays without a flag.
    String refused = scan(form, "PL140002");
    assertEquals("Select the flag to put on the scanned items.", refused);

    onEdt(() -> {
      JABSComboBox<?> flags = find(form, JABSComboBox.class, c -> true);
      for (int i = 0; i < flags.getItemCount(); i++)
      {
        // The null check skips an empty combo entry before the cast to Flag; if no STAIN entry
        // exists, nothing is selected and the next scan is refused again.
        if (flags.getItemAt(i) != null && "STAIN".equals(((Flag) flags.getItemAt(i)).getCode()))
        {
          flags.setSelectedIndex(i);
        }
      }
      return null;
    });
    assertEquals("PL140002 Bed sheet: done.", scan(form, "PL140002"));
    assertEquals("STAIN", load(1401, UniqueItem.class).getFlags().get(0).getCode());
    // A second scan of the same item with the same flag is reported, not added again.
    assertEquals("PL140002: the item has this flag already.", scan(form, "PL140002"));
  }

  @Test
  void outScansPoolItemsForTheChosenDistributionPoint() throws Exception
  {
    ProductScansAndCountsTable table = open("Out-scan pool items (scans and counts)", ProductScansAndCountsTable.class);
    onEdt(() -> {
      // The out-scan button works on the selected row, so the first row is selected before
      // clicking.
      table.getTable().setRowSelectionInterval(0, 0);
      return null;
    });
    clickLater(button(table, "Out-scan pool items"));
    // The exact class check skips any subclass of OutScanPoolForm that might also be showing.
    OutScanPoolForm form = waitFor(() -> showing(OutScanPoolForm.class, f -> f.getClass() == OutScanPoolForm.class));

    assertEquals("Item out-scanned.", scan(form, "PL140001"));
    UniqueItem item = load(1400, UniqueItem.class);
    assertEquals(1L, item.getCustomer().getID());
    assertEquals(1, load(1400, ScanAndCount.class).getQtyOutscanned());

    assertEquals("This item belongs to another customer.", scan(form, "PL140003"));
    assertEquals("This item has a flag that prohibits delivery.", scan(form, "PL140004"));
    assertEquals("The product of this item is not in the product list of the customer.", scan(form, "PL140005"));
    // A refused item keeps no customer.
    assertNull(load(1404, UniqueItem.class).getCustomer());
  }

  @Test
  void outScansPoolItemsFromASortBatch() throws Exception
  {
    CleanCountDeliveryTableForProducts table = open("Out-scan pool items (sort batches)",
        CleanCountDeliveryTableForProducts.class);
    onEdt(() -> {
      table.getTable().setRowSelectionInterval(0, 0);
      return null;
    });
    clickLater(button(table, "Out-scan pool items"));
    OutScanPoolSortBatchForm form = waitFor(() -> showing(OutScanPoolSortBatchForm.class, f -> true));

    assertEquals("Item out-scanned.", scan(form, "PL140006"));
    assertEquals(2L, load(1405, UniqueItem.class).getCustomer().getID());
    assertEquals(1, load(1400, obvatia.bl.delivery.CleanCountDelivery.class).getQtyOutscanned());
    assertEquals("This item has a flag that prohibits delivery.", scan(form, "PL140004"));
  }

  private static <T extends Container> T open(String menuItem, Class<T> screen) throws Exception
  {
    // The button is looked up on the event dispatch thread and clicked later, so this thread can
    // poll for the screen that opens.
    clickLater(onEdt(() -> button(frame.getABSMenuBar().getMenu(1).getPopupMenu(), menuItem)));
    return waitFor(() -> showing(screen, s -> true));
  }

  private static <T extends Container> T showing(Class<T> type, Predicate<T> condition)
  {
    for (Window window : Window.getWindows())
    {
      // Windows that are not showing are skipped, so hidden screens from earlier tests do not
      // match; null tells the caller nothing matched yet.
      T found = window.isShowing() ? find(window, type, condition) : null;
      if (found != null)
      {
        return found;
      }
    }
    return null;
  }

  /** Types the code with Enter, as a keyboard-wedge scanner does, and returns the message of the screen. */
  private static String scan(Container form, String idCode)
  {
    return onEdt(() -> {
      JIDCodeFieldUI field = find(form, JIDCodeFieldUI.class, f -> true);
      field.setText(idCode);
      field.postActionEvent();
      // The message is read in the same task, right after the action event, so this relies on the
      // screen setting its message while handling that event.
      return find(form, JTextArea.class, a -> true).getText();
    });
  }

  private static <T extends obvatia.bl.PersistentObject> T load(long id, Class<T> type) throws Exception
  {
    // Loads from the server, so the check sees the stored state, not what the screen shows.
    return ProxyAppServer.getInstance().getApplicationAccessMgr(new DTODialogInfo("Test", false))
        .genericLoad(id, type);
  }
}
