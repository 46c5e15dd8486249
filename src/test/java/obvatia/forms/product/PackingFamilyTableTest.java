/*
 * Checks the packing families screen, which startAndOpen() opens once and all three tests share.
 * The tests add, modify and delete families, check two refusals, and check that Next in the View
 * dialog follows the table's sorted order. codes() and select() use data array order as view rows,
 * so the sort test clears its sort keys before it returns.
 */
package obvatia.forms.product;

import static obvatia.TestClient.button;
import static obvatia.TestClient.clickLater;
import static obvatia.TestClient.dialogWithText;
import static obvatia.TestClient.find;
import static obvatia.TestClient.onEdt;
import static obvatia.TestClient.waitFor;
import static obvatia.TestClient.window;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import obvatia.TestClient;
import obvatia.bl.product.PackingFamily;
import obvatia.forms.MainFrame;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.ABSSettings;
import obvatia.swing.JABSDescriptionField;
import obvatia.swing.JABSStringTextField;

import java.awt.Window;
import java.util.List;
import java.util.stream.Collectors;

import javax.swing.JDialog;
import javax.swing.RowSorter;
import javax.swing.SortOrder;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import stubs.appserver.AppServerStandIn;

/**
 * The packing families screen opened from the menu of the desktop client.
 */
class PackingFamilyTableTest
{
  private static AppServerStandIn server;
  private static PackingFamilyTable table;

  @BeforeAll
  static void startAndOpen() throws Exception
  {
    server = TestClient.startServer();
    TestClient.installClient(server.getPort(), "TS01");
    MainFrame frame = TestClient.startDesktop("ADMIN", "admin");
    clickLater(onEdt(() -> button(frame.getABSMenuBar().getMenu(1).getPopupMenu(), "Packing families")));
    // Takes the first showing window that holds a PackingFamilyTable and keeps it in the static
    // field for every test.
    table = waitFor(() -> {
      for (Window window : Window.getWindows())
      {
        PackingFamilyTable found = window.isShowing() ? find(window, PackingFamilyTable.class, t -> true) : null;
        if (found != null)
        {
          return found;
        }
      }
      return null;
    });
  }

  @AfterAll
  static void stop()
  {
    server.stop();
  }

  @Test
  void addsModifiesAndDeletesPackingFamilies() throws Exception
  {
    // the active ones
    assertEquals(List.of("PF01", "PF02", "PF03"), codes());

    Window dialog = openDialog("Add");
    onEdt(() -> {
      find(dialog, JABSStringTextField.class, f -> !(f instanceof JABSDescriptionField)).setText("PF04");
      find(dialog, JABSDescriptionField.class, f -> true).setText("Towels");
      button(dialog, "Save").doClick();
      return null;
    });
    // The new family is added at the end of the data array.
    assertEquals(List.of("PF01", "PF02", "PF03", "PF04"), codes());

    select("PF04");
    Window modify = openDialog("Modify");
    onEdt(() -> {
      find(modify, JABSDescriptionField.class, f -> true).setText("Bath towels");
      button(modify, "Save").doClick();
      return null;
    });
    assertEquals("Bath towels", stored("PF04").getStringDescription(ABSSettings.getCurrentLanguage()));

    select("PF03");
    onEdt(() -> {
      // Deleting PF03 drops it from the list, which holds only the active families.
      button(table, "Delete").doClick();
      return null;
    });
    assertEquals(List.of("PF01", "PF02", "PF04"), codes());
  }

  @Test
  void refusesToDeleteALinkedPackingFamilyOrToSaveOneWithoutCode() throws Exception
  {
    // PF02 is linked to a machine; the refused delete leaves it stored and active.
    select("PF02");
    clickLater(button(table, "Delete"));
    JDialog refusal = waitFor(() -> dialogWithText("The packing family is linked to a machine and cannot be deleted."));
    onEdt(() -> {
      refusal.dispose();
      return null;
    });
    assertTrue(stored("PF02").isActive());

    Window dialog = openDialog("Add");
    // clickLater keeps the test thread free to wait for the refusal dialog.
    clickLater(button(dialog, "Save"));
    JDialog required = waitFor(() -> dialogWithText("Code is required."));
    onEdt(() -> {
      required.dispose();
      dialog.dispose();
      return null;
    });
  }

  @Test
  void nextShowsTheNextPackingFamilyOfTheSortedList() throws Exception
  {
    String second = onEdt(() -> {
      // Sorting by column 0 descending changes only the view; view row 1 holds the family that
      // Next should show after row 0.
      table.getTable().getRowSorter().setSortKeys(List.of(new RowSorter.SortKey(0, SortOrder.DESCENDING)));
      table.getTable().setRowSelectionInterval(0, 0);
      // For example, with codes PF01, PF02 and PF04 in column 0, descending order puts PF04 in row
      // 0 and PF02 in row 1.
      return (String) table.getTable().getValueAt(1, 0);
    });
    Window dialog = openDialog("View");
    assertEquals(second, onEdt(() -> {
      // Next, reading the code field and closing the dialog all happen in one event-thread call.
      button(dialog, "Next").doClick();
      String shown = find(dialog, JABSStringTextField.class, f -> !(f instanceof JABSDescriptionField)).getText();
      dialog.dispose();
      // A null key list clears the sort, returning the view to the model order that codes() and
      // select() rely on.
      table.getTable().getRowSorter().setSortKeys(null);
      return shown;
    }));
  }

  private static List<String> codes()
  {
    return onEdt(() -> ((List<PackingFamily>) table.getTableModel().getDataArray()).stream()
        .map(PackingFamily::getCode).collect(Collectors.toList()));
  }

  private static void select(String code)
  {
    // codes() gives data array order, used here as a view row; this holds only while the table is
    // unsorted.
    int row = codes().indexOf(code);
    onEdt(() -> {
      table.getTable().setRowSelectionInterval(row, row);
      return null;
    });
  }

  private static Window openDialog(String buttonText) throws InterruptedException
  {
    clickLater(button(table, buttonText));
    // Add, Modify and View each open a PackingFamilyDialog.
    return waitFor(() -> window(PackingFamilyTable.PackingFamilyDialog.class));
  }

  /** The packing family as the application server stores it. */
  private static PackingFamily stored(String code) throws Exception
  {
    // Reads through the product manager and takes the first family with the code; get() fails the
    // test when none is found.
    return ProxyAppServer.getInstance().getProductMgr(null).genericGetAll(null, PackingFamily.class).stream()
        .filter(p -> code.equals(p.getCode())).findFirst().get();
  }
}
