/*
 * Checks the peripheral agents screen, which startAndOpen() opens once and both tests share
 * through the static table field. The first test lists, modifies, adds and deletes agents; the
 * second checks three refusals: deleting an agent in use, saving without a plant, and saving an
 * agent whose host name and port another agent already has. Each test ends with only the two
 * seeded agents PA01 and PA02, which the other test's code and count checks need.
 */
package obvatia.forms.peripheralagent;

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
import obvatia.bl.peripheralagent.PeripheralAgent;
import obvatia.forms.MainFrame;
import obvatia.forms.plant.PlantComboBox;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.JABSNumberTextField;
import obvatia.swing.JABSStringTextField;

import java.awt.Window;
import java.util.List;
import java.util.stream.Collectors;

import javax.swing.JDialog;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import stubs.appserver.AppServerStandIn;

/**
 * The peripheral agents screen opened from the menu of the desktop client.
 */
class PeripheralAgentTableTest
{
  private static AppServerStandIn server;
  private static PeripheralAgentTable table;

  @BeforeAll
  static void startAndOpen() throws Exception
  {
    server = TestClient.startServer();
    TestClient.installClient(server.getPort(), "TS01");
    MainFrame frame = TestClient.startDesktop("ADMIN", "admin");
    clickLater(onEdt(() -> button(frame.getABSMenuBar().getMenu(1).getPopupMenu(), "Peripheral agents")));
    // Polls the showing windows until one holds a PeripheralAgentTable; the result is kept for
    // both tests.
    table = waitFor(() -> {
      for (Window window : Window.getWindows())
      {
        PeripheralAgentTable found = window.isShowing() ? find(window, PeripheralAgentTable.class, t -> true) : null;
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
  void listsAddsModifiesAndDeletesPeripheralAgents() throws Exception
  {
    assertEquals(List.of("PA01", "PA02"), codes());
    // Column 2 of model row 0 reads P01 for PA01.
    assertEquals("P01", onEdt(() -> table.getTableModel().getValueAt(0, 2)));

    // the workstations that use the agent
    select("PA01");
    Window modify = openDialog("Modify");
    // The Modify dialog embeds a table of the workstations that use the agent; its first row is
    // RP01.
    WorkstationsInUseByPeripheralAgentTable linked = onEdt(
        () -> find(modify, WorkstationsInUseByPeripheralAgentTable.class, t -> true));
    assertEquals("RP01", onEdt(() -> linked.getTableModel().getValueAt(0, 0)));
    onEdt(() -> {
      field(modify, 2).setText("Agent packing hall 1");
      button(modify, "Save").doClick();
      return null;
    });
    assertEquals("Agent packing hall 1", stored("PA01").getDescription());

    Window dialog = openDialog("Add");
    onEdt(() -> {
      PlantComboBox plant = find(dialog, PlantComboBox.class, c -> true);
      // Index 0 of the plant list is the plant stored with ID 1, as checked below.
      plant.setSelectedIndex(0);
      field(dialog, 1).setText("PA03");
      field(dialog, 2).setText("Agent dispatch");
      // No port is typed, so the stored agent gets JPeripheralAgent.DEFAULT_PORT.
      field(dialog, 3).setText("dispatchpc");
      button(dialog, "Save").doClick();
      return null;
    });
    PeripheralAgent added = stored("PA03");
    assertEquals(1, added.getPlant().getID());
    assertEquals(JPeripheralAgent.DEFAULT_PORT, added.getPortNumber());
    assertEquals(List.of("PA01", "PA02", "PA03"), codes());

    select("PA03");
    onEdt(() -> {
      // Deleting PA03 removes it from the stored agents too, not only from the table.
      button(table, "Delete").doClick();
      return null;
    });
    assertEquals(List.of("PA01", "PA02"), codes());
    assertTrue(all().stream().noneMatch(p -> "PA03".equals(p.getCode())));
  }

  @Test
  void refusesDeletingAnAgentInUseAndAgentsWithoutPlantOrOnTheSameHostAndPort() throws Exception
  {
    select("PA01");
    // PA01 is the agent linked to workstation RP01, so the delete is refused and PA01 stays
    // stored.
    clickLater(button(table, "Delete"));
    dismiss("The peripheral agent is in use by workstations: disconnect them first");
    assertTrue(all().stream().anyMatch(p -> "PA01".equals(p.getCode())));

    Window dialog = openDialog("Add");
    // With nothing filled in, the message the test waits for is the plant one.
    clickLater(button(dialog, "Save"));
    dismiss("Plant is required.");

    onEdt(() -> {
      find(dialog, PlantComboBox.class, c -> true).setSelectedIndex(0);
      field(dialog, 1).setText("PA09");
      field(dialog, 2).setText("Second agent");
      field(dialog, 3).setText("SOILPC01");
      // Host SOILPC01 with port 9998 is expected to clash with a stored agent, so the next save is
      // refused.
      find(dialog, JABSNumberTextField.class, f -> true).setText("9998");
      return null;
    });
    clickLater(button(dialog, "Save"));
    dismiss("Another peripheral agent has the same host name and port number");
    onEdt(() -> {
      dialog.dispose();
      return null;
    });
    // Neither refused save stored anything, so the count stays at the two seeded agents.
    assertEquals(2, all().size());
  }

  private static void dismiss(String message) throws InterruptedException
  {
    // Waits for the dialog showing the message, then closes it on the event thread.
    JDialog shown = waitFor(() -> dialogWithText(message));
    onEdt(() -> {
      shown.dispose();
      return null;
    });
  }

  /** The text fields of the dialog in their order: 1 code, 2 description, 3 host name. */
  private static JABSStringTextField field(Window dialog, int number)
  {
    // A one-element array lets the lambda keep a count; each call of the filter adds one, so
    // number 1 matches the first field find tests, given that find tests the fields in order, once
    // each.
    int[] seen = { 0 };
    return find(dialog, JABSStringTextField.class, f -> ++seen[0] == number);
  }

  private static List<String> codes()
  {
    return onEdt(() -> ((List<PeripheralAgent>) table.getTableModel().getDataArray()).stream()
        .map(PeripheralAgent::getCode).collect(Collectors.toList()));
  }

  private static void select(String code)
  {
    // The index is in data array order and is used as a view row, which holds while the table is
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
    return waitFor(() -> window(PeripheralAgentTable.PeripheralAgentDialog.class));
  }

  private static List<PeripheralAgent> all() throws Exception
  {
    return ProxyAppServer.getInstance().getApplicationAccessMgr(null).genericGetAll(null, PeripheralAgent.class);
  }

  /** The peripheral agent as the application server stores it. */
  private static PeripheralAgent stored(String code) throws Exception
  {
    return all().stream().filter(p -> code.equals(p.getCode())).findFirst().get();
  }
}
