package obvatia.forms.garment;

import static obvatia.TestClient.button;
import static obvatia.TestClient.clickLater;
import static obvatia.TestClient.dialogWithText;
import static obvatia.TestClient.find;
import static obvatia.TestClient.onEdt;
import static obvatia.TestClient.waitFor;
import static obvatia.TestClient.window;
import static org.junit.jupiter.api.Assertions.assertEquals;

import obvatia.TestClient;
import obvatia.bl.garment.RejectReason;
import obvatia.forms.MainFrame;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.ABSSettings;
import obvatia.swing.JABSDescriptionField;
import obvatia.swing.JABSStringTextField;

import java.awt.Window;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JDialog;
import javax.swing.JRadioButton;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import stubs.appserver.AppServerStandIn;

/**
 * The two reject reason screens opened from the menu of the desktop client: the table and the older form around it.
 */
class RejectReasonScreensTest
{
  private static AppServerStandIn server;
  private static MainFrame frame;

  @BeforeAll
  static void start() throws Exception
  {
    server = TestClient.startServer();
    TestClient.installClient(server.getPort(), "TS01");
    frame = TestClient.startDesktop("ADMIN", "admin");
  }

  @AfterAll
  static void stop()
  {
    server.stop();
  }

  @Test
  void addsModifiesReordersAndDeletesServiceExceptionReasons() throws Exception
  {
    RejectReasonTableGeneric table = open("Reject reasons", RejectReasonTableGeneric.class);
    // only the service exceptions, in their sequence
    assertEquals(List.of("TORN", "STAIN", "LOST"), codes(table));

    Window dialog = openDialog(table, "Add");
    onEdt(() -> {
      // The code field is the string field that is not the description field, which would
      // otherwise match too.
      find(dialog, JABSStringTextField.class, f -> !(f instanceof JABSDescriptionField)).setText("hole");
      find(dialog, JABSDescriptionField.class, f -> true).setText("Hole");
      find(dialog, JRadioButton.class, b -> "Delivery, charged".equals(b.getText())).doClick();
      button(dialog, "Save").doClick();
      return null;
    });
    // The code was typed as "hole" and is found stored as "HOLE", so saving turns it to upper
    // case; 4 is the next sequence after the three seeded reasons.
    RejectReason hole = stored("HOLE");
    assertEquals(4, hole.getSequenceNumber());
    assertEquals(RejectReason.ACTION_DELIVERY_CHARGED, hole.getAction());
    assertEquals(List.of("TORN", "STAIN", "LOST", "HOLE"), codes(table));

    select(table, "HOLE");
    Window modify = openDialog(table, "Modify");
    onEdt(() -> {
      find(modify, JABSDescriptionField.class, f -> true).setText("Small hole");
      button(modify, "Save").doClick();
      return null;
    });
    assertEquals("Small hole", stored("HOLE").getStringDescription(ABSSettings.getCurrentLanguage()));
    // Modify shows the description saved last
    select(table, "HOLE");
    // Reopening Modify checks that the dialog reads the saved description back.
    Window again = openDialog(table, "Modify");
    assertEquals("Small hole", onEdt(() -> find(again, JABSDescriptionField.class, f -> true).getText()));
    onEdt(() -> {
      again.dispose();
      return null;
    });

    select(table, "HOLE");
    onEdt(() -> {
      // Up swaps HOLE with the reason above it: HOLE goes from sequence 4 to 3 and LOST from 3 to
      // 4.
      button(table, "Up").doClick();
      return null;
    });
    assertEquals(List.of("TORN", "STAIN", "HOLE", "LOST"), codes(table));
    assertEquals(3, stored("HOLE").getSequenceNumber());
    assertEquals(4, stored("LOST").getSequenceNumber());

    select(table, "HOLE");
    onEdt(() -> {
      button(table, "Delete").doClick();
      return null;
    });
    assertEquals(List.of("TORN", "STAIN", "LOST"), codes(table));
    // all() counts only type 0 reasons, so after HOLE is deleted the three seeded ones remain.
    assertEquals(3, all().size());
  }

  @Test
  void refusesAReasonWithoutCode() throws Exception
  {
    RejectReasonTableGeneric table = open("Reject reasons", RejectReasonTableGeneric.class);
    Window dialog = openDialog(table, "Add");
    // Saving without a code raises the message dialog; both it and the Add dialog are disposed so
    // that nothing stays open for the next test.
    clickLater(button(dialog, "Save"));
    JDialog required = waitFor(() -> dialogWithText("Code is required."));
    onEdt(() -> {
      required.dispose();
      dialog.dispose();
      return null;
    });
  }

  @Test
  void formShowsTheReasonsAndAddsThroughTheTable() throws Exception
  {
    RejectReasonsForm form = open("Reject reasons (form)", RejectReasonsForm.class);
    RejectReasonTableGeneric table = onEdt(() -> find(form, RejectReasonTableGeneric.class, t -> true));
    assertEquals(List.of("TORN", "STAIN", "LOST"), codes(table));

    Window dialog = openDialog(table, "Add");
    onEdt(() -> {
      find(dialog, JABSStringTextField.class, f -> !(f instanceof JABSDescriptionField)).setText("FADED");
      find(dialog, JABSDescriptionField.class, f -> true).setText("Faded");
      // No radio button is clicked, so the stored action is the dialog's default,
      // ACTION_NO_DELIVERY.
      button(dialog, "Save").doClick();
      return null;
    });
    assertEquals(RejectReason.ACTION_NO_DELIVERY, stored("FADED").getAction());
    assertEquals(List.of("TORN", "STAIN", "LOST", "FADED"), codes(table));

    select(table, "FADED");
    onEdt(() -> {
      button(table, "Delete").doClick();
      return null;
    });
    assertEquals(List.of("TORN", "STAIN", "LOST"), codes(table));
  }

  private static <T extends java.awt.Component> T open(String menuText, Class<T> screen) throws Exception
  {
    // Snapshot of the windows showing before the click.
    List<Window> before = List.of(Window.getWindows());
    clickLater(onEdt(() -> button(frame.getABSMenuBar().getMenu(1).getPopupMenu(), menuText)));
    return waitFor(() -> {
      for (Window window : Window.getWindows())
      {
        // Only a window that is showing and was not there before the click qualifies, so the
        // form's new window wins over a reject reason table window left open by an earlier test.
        T found = window.isShowing() && !before.contains(window) ? find(window, screen, t -> true) : null;
        if (found != null)
        {
          return found;
        }
      }
      return null;
    });
  }

  /** The codes in the order the table shows them. */
  private static List<String> codes(RejectReasonTableGeneric table)
  {
    return onEdt(() -> {
      List<String> codes = new ArrayList<>();
      // Walks the view rows and maps each to its model row, so the list follows any sorting the
      // table applies.
      for (int row = 0; row < table.getTable().getRowCount(); row++)
      {
        codes.add(((RejectReason) table.getTableModel().getObjectAt(table.getTable().convertViewRowToModelRow(row)))
            .getCode());
      }
      return codes;
    });
  }

  private static void select(RejectReasonTableGeneric table, String code)
  {
    // The index comes from view order, so it can go straight to setRowSelectionInterval; a code
    // that is not listed gives -1.
    int row = codes(table).indexOf(code);
    onEdt(() -> {
      table.getTable().setRowSelectionInterval(row, row);
      return null;
    });
  }

  private static Window openDialog(RejectReasonTableGeneric table, String buttonText) throws InterruptedException
  {
    clickLater(button(table, buttonText));
    // Add and Modify both open a RejectReasonDialog.
    return waitFor(() -> window(RejectReasonTableGeneric.RejectReasonDialog.class));
  }

  private static List<RejectReason> all() throws Exception
  {
    // Type 0 keeps the reasons that the tests count and look up; reasons of other types are left
    // out.
    return ProxyAppServer.getInstance().getGarmentMgr(null).genericGetAll(null, RejectReason.class).stream()
        .filter(r -> r.getRejectReasonType() == 0).toList();
  }

  /** The reject reason as the application server stores it. */
  private static RejectReason stored(String code) throws Exception
  {
    // get() throws if the code is not stored, which fails the test.
    return all().stream().filter(r -> code.equals(r.getCode())).findFirst().get();
  }
}
