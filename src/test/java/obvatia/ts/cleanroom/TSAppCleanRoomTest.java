package obvatia.ts.cleanroom;

import static obvatia.TestClient.button;
import static obvatia.TestClient.clickLater;
import static obvatia.TestClient.dialogWithText;
import static obvatia.TestClient.find;
import static obvatia.TestClient.onEdt;
import static obvatia.TestClient.waitFor;
import static obvatia.TestClient.window;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;

import obvatia.TestClient;
import obvatia.bl.scan.CleanRoomBoxLocation;
import obvatia.proxy.ProxyAppServer;
import obvatia.ts.UI.ButtonOkUI;
import obvatia.ts.UI.JIDCodeFieldUI;
import obvatia.util.ABSResourceBundle;

import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.security.Permission;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.swing.AbstractAction;
import javax.swing.JDialog;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

import stubs.appserver.AppServerStandIn;
import stubs.reportserver.ReportServerStandIn;

/**
 * The clean room program (NewTS) started as a user starts it: login inside its window, then its module check,
 * which the application server refuses because it holds no licence; and the packing on the screen behind that check.
 */
class TSAppCleanRoomTest
{
  @Test
  @SuppressWarnings("removal")
  void loginReachesTheModuleCheckWhichIsRefused() throws Exception
  {
    AppServerStandIn server = TestClient.startServer();
    try
    {
      TestClient.installClient(server.getPort(), "CR01");
      // The exit hook goes in before main, so the program's exit at the end of the test is
      // recorded instead of ending the test JVM.
      catchExit();
      TSAppCleanRoom.main(new String[0]);

      TSAppCleanRoom app = waitFor(() -> window(TSAppCleanRoom.class));
      ScreenLoginCR login = waitFor(() -> find(app, ScreenLoginCR.class, s -> s.isShowing()));
      onEdt(() -> {
        // JPasswordField is a JTextField, so the user field is the text field that is not a
        // password field.
        find(login, JTextField.class, f -> !(f instanceof JPasswordField)).setText("ADMIN");
        find(login, JPasswordField.class, f -> true).setText("admin");
        return null;
      });
      // Clicked later on the event thread, because the refusal dialog follows and would otherwise
      // hold this call.
      clickLater(find(login, ButtonOkUI.class, b -> true));

      // The refusal is read from the program's bundle, so the test follows the bundle's text.
      String refusal = ABSResourceBundle.getBundle("TSCleanRoom_Res").getString("msgNoModuleAvailable");
      JDialog message = waitFor(() -> dialogWithText(refusal));
      onEdt(() -> {
        message.dispose();
        return null;
      });

      // the program ends: its window goes, and with it the splash screen, which exits the JVM
      assertEquals(0, (int) waitFor(() -> exitStatus));
      assertFalse(app.isDisplayable());
      // After the exit no user session is left on the proxy.
      assertNull(ProxyAppServer.getInstance().getUserSession());
    }
    finally
    {
      // Removed in every case, so later tests in the same JVM exit and check permissions as usual
      // again.
      System.setSecurityManager(null);
      server.stop();
    }
  }

  /**
   * Behind the module check: the login screen's own login, then the screen that follows the check. Items go into
   * a box per product, an unknown ID code is refused, a box takes out only items of its product, Close box and
   * Delivery note print to the report server.
   */
  @Test
  @SuppressWarnings("removal")
  void packsItemsIntoBoxesAndPrintsTheLabelsAndTheDeliveryNote() throws Exception
  {
    AppServerStandIn server = TestClient.startServer();
    Path jobs = Files.createTempDirectory("jobs");
    // Port 0 lets the report server take a free port, which is then written into the client
    // settings.
    ReportServerStandIn reportServer = ReportServerStandIn.start(0, jobs);
    try
    {
      Path root = TestClient.installClient(server.getPort(), "CR01");
      // Appended to the installed settings, so the client prints to this report server's port.
      Files.writeString(root.resolve("config/absclient.properties"),
          "NSReportServerRMIPort=" + reportServer.getPort() + "\n", StandardOpenOption.APPEND);
      catchExit();
      TSAppCleanRoom.main(new String[0]);

      TSAppCleanRoom app = waitFor(() -> window(TSAppCleanRoom.class));
      ScreenLoginCR login = waitFor(() -> find(app, ScreenLoginCR.class, s -> s.isShowing()));
      onEdt(() -> {
        // Replaces what follows the login, so the module check is skipped and screen 2 is opened.
        // The next step waits for that screen to be a ScreenCleanRoom.
        login.setActionAfterLogin(new AbstractAction()
        {
          public void actionPerformed(ActionEvent e)
          {
            login.addAllScreens();
            login.showScreen(2);
          }
        });
        // This user packs; the first test logs in as ADMIN.
        find(login, JTextField.class, f -> !(f instanceof JPasswordField)).setText("OPERATOR");
        find(login, JPasswordField.class, f -> true).setText("operator");
        return null;
      });
      clickLater(find(login, ButtonOkUI.class, b -> true));
      ScreenCleanRoom screen = waitFor(() -> find(app, ScreenCleanRoom.class, s -> s.isShowing()));
      JIDCodeFieldUI idCode = find(screen, JIDCodeFieldUI.class, f -> true);

      // the first item tells the customer; its distribution point is picked, which opens packing note 300001
      scan(idCode, "CR300001");
      DistributionPointSearchDialog points = waitFor(() -> window(DistributionPointSearchDialog.class));
      onEdt(() -> {
        // The first distribution point of the search result is picked.
        points.getSearchTable().getTable().setRowSelectionInterval(0, 0);
        return null;
      });
      clickLater(button(points, "Select"));
      // Waits until the six box locations hold 1, 0, 0, 0, 0, 0: the first item is in the first
      // box.
      waitFor(() -> quantities().equals(List.of(1, 0, 0, 0, 0, 0)) ? true : null);
      scan(idCode, "CR300003");
      // CR300003 is of another product, so it opens the second box.
      waitFor(() -> quantities().equals(List.of(1, 1, 0, 0, 0, 0)) ? true : null);
      scan(idCode, "CR300002");
      // CR300002 is of the same product as CR300001, so the first box holds 2.
      waitFor(() -> quantities().equals(List.of(2, 1, 0, 0, 0, 0)) ? true : null);

      scan(idCode, "XX999999");
      JDialog refusal = waitFor(() -> dialogWithText("Unknown ID code XX999999"));
      onEdt(() -> {
        refusal.dispose();
        return null;
      });

      // the box of the coveralls, touched, does not take out the hood of the other box
      BoxButtonCR box = find(screen, BoxButtonCR.class, b -> b.getBoxLocation() == 1);
      // The box is touched as a single mouse click at (5, 5) inside it. It is posted later because
      // the details dialog follows.
      SwingUtilities.invokeLater(() -> box.dispatchEvent(new MouseEvent(box, MouseEvent.MOUSE_CLICKED, 0, 0, 5, 5,
          1, false)));
      BoxDetailsDlg details = waitFor(() -> window(BoxDetailsDlg.class));
      // CR300003 lies in the other box, so this box refuses to take it out.
      scan(find(details, JIDCodeFieldUI.class, f -> true), "CR300003");
      JDialog notInBox = waitFor(() -> dialogWithText(
          ABSResourceBundle.getBundle("TSCleanRoom_Res").getString("msgUniqueItemNotScanned")));
      onEdt(() -> {
        notInBox.dispose();
        return null;
      });
      clickLater(find(details, ButtonOkUI.class, b -> true));
      waitFor(() -> window(BoxDetailsDlg.class) == null ? true : null);
      // The refused take-out left both boxes as they were.
      assertEquals(List.of(2, 1, 0, 0, 0, 0), quantities());

      // Close box completes the box filled last; Delivery note completes the other one and prints the note
      List<String> boxNumbers = locations().stream().limit(2).map(l -> l.getContainer().getPrimaryID())
          .collect(Collectors.toList());
      // Both clicks run in one event-thread call and the jobs are listed right after with no wait.
      // Both prints must have happened by the time onEdt returns.
      onEdt(() -> {
        button(screen, "Close box").doClick();
        button(screen, "Delivery note").doClick();
        return null;
      });
      try (Stream<Path> files = Files.list(jobs))
      {
        // File names sorted are expected in print order: the label of the first location, then the
        // second, then the note.
        assertEquals(List.of("BoxLabel.rpt 300 " + boxNumbers.get(0), "BoxLabel.rpt 300 " + boxNumbers.get(1),
            "DeliveryNote.rpt 300"), files.sorted().map(TSAppCleanRoomTest::job).collect(Collectors.toList()));
      }

      onEdt(() -> {
        app.dispose();
        return null;
      });
      // Disposing the window ends the program. Only the exit is awaited here, not its status.
      waitFor(() -> exitStatus);
    }
    finally
    {
      System.setSecurityManager(null);
      reportServer.stop();
      server.stop();
    }
  }

  /** Scans the ID code as a keyboard-wedge scanner does, later on the event thread (a dialog may follow). */
  private static void scan(JIDCodeFieldUI field, String idCode)
  {
    // Posted later rather than run through onEdt, because a dialog may follow. postActionEvent
    // fires the field's action listeners as Enter would.
    SwingUtilities.invokeLater(() -> {
      field.setText(idCode);
      field.postActionEvent();
    });
  }

  /** The box locations of CR01, as the application server holds them. */
  private static List<CleanRoomBoxLocation> locations()
  {
    try
    {
      // Only the locations of workstation ID 2 are kept, in the order the server returns them.
      // quantities() compares them by position.
      return ProxyAppServer.getInstance().getScanMgr(null).genericGetAll(null, CleanRoomBoxLocation.class).stream()
          .filter(l -> l.getWorkstation().getID() == 2).collect(Collectors.toList());
    }
    catch (Exception e)
    {
      // The checked exception is wrapped so the method can be used inside waitFor's lambdas.
      throw new IllegalStateException(e);
    }
  }

  /**
   * One quantity per box location, in the order of locations(). Used by waitFor with equals on a
   * whole list.
   */
  private static List<Integer> quantities()
  {
    return locations().stream().map(CleanRoomBoxLocation::getQuantity).collect(Collectors.toList());
  }

  /** The report of the print job and the values of its parameters. */
  private static String job(Path file)
  {
    try
    {
      // Keeps the text after ": " of the report and parameter lines, joined by spaces. "report:
      // BoxLabel.rpt" and "parameter1: 300" give "BoxLabel.rpt 300".
      return Files.readAllLines(file).stream().filter(l -> l.startsWith("report:") || l.startsWith("parameter"))
          .map(l -> l.substring(l.indexOf(": ") + 2)).collect(Collectors.joining(" "));
    }
    catch (Exception e)
    {
      throw new IllegalStateException(e);
    }
  }

  /**
   * Written by the thread that calls exit and read by the test thread, hence volatile.
   */
  private static volatile Integer exitStatus;

  /** Keeps the test JVM alive when the program exits, and records the exit status. */
  @SuppressWarnings("removal")
  private static void catchExit()
  {
    // Cleared so a status from an earlier exit is not taken for this one.
    exitStatus = null;
    // Setting a security manager needs a JVM that still allows it.
    System.setSecurityManager(new SecurityManager()
    {
      @Override
      public void checkExit(int status)
      {
        // a frame that will exit on closing asks first, without exiting yet
        if (Stream.of(Thread.currentThread().getStackTrace()).anyMatch(
            e -> e.getClassName().equals("java.lang.Runtime") && e.getMethodName().equals("exit")))
        {
          exitStatus = status;
          // The exception stops the exit. The status is kept for waitFor.
          throw new SecurityException("exit " + status);
        }
      }

      // Every other permission is allowed, so only the exit is caught.
      @Override
      public void checkPermission(Permission permission)
      {
      }
    });
  }
}
