package obvatia.ts.containerscan;

import static obvatia.TestClient.button;
import static obvatia.TestClient.clickLater;
import static obvatia.TestClient.dialogWithText;
import static obvatia.TestClient.find;
import static obvatia.TestClient.onEdt;
import static obvatia.TestClient.waitFor;
import static obvatia.TestClient.window;
import static org.junit.jupiter.api.Assertions.assertEquals;

import obvatia.TestClient;
import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.bl.delivery.PackingNote;
import obvatia.proxy.ProxyAppServer;
import obvatia.ts.ABSTSApplication;
import obvatia.ts.DialogLoginTS;
import obvatia.ts.MainApplicationTS1;
import obvatia.ts.PasswordFieldTS;
import obvatia.ts.TextFieldTS;
import obvatia.util.ABSResourceBundle;

import java.awt.Container;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.security.Permission;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.swing.JDialog;
import javax.swing.JTextPane;
import javax.swing.JToggleButton;

import org.junit.jupiter.api.Test;

import stubs.appserver.AppServerStandIn;
import stubs.reportserver.ReportServerStandIn;

/**
 * The container shipping scan (TS1) started as a user starts it at workstation CS01: the licence refuses its module,
 * so the job is done on the screen behind that check.
 */
class TSAppContainerShippingScanTest
{
  /**
   * Shared with TSAppContinuousSoilWeighingTest through startBehindTheCheck and quit.
   */
  private static volatile Integer exitStatus;

  private static final ABSResourceBundle res = ABSResourceBundle.getBundle("TSAppContainerShippingScan_Res");

  @Test
  @SuppressWarnings("removal")
  void shipsTwoPackingNotesInAWeighedContainerAndPrintsTheirNotes() throws Exception
  {
    AppServerStandIn server = TestClient.startServer();
    Path jobs = Files.createTempDirectory("jobs");
    ReportServerStandIn reportServer = ReportServerStandIn.start(0, jobs);
    try
    {
      Path scale = install(server, reportServer);
      // The scale file holds the weight before the program starts; Capture weight reads 25 kg from
      // it.
      Files.writeString(scale, "25.00\n");
      // The refusal is the bundle text followed by " P01 !".
      TSAppContainerShippingScan app = startBehindTheCheck(TSAppContainerShippingScan.class,
          () -> TSAppContainerShippingScan.main(new String[0]), res.getString("msgCannotOpen5") + " P01 !", 15);
      ScreenContainerScan screen = (ScreenContainerScan) app.getCurrentScreen();

      scan(screen, "Container", "CT500001");
      // Scanning "1" and then 5000002 on the keypad gives two packing notes in the table.
      scan(screen, "Packing note", "1");
      // the keypad's Enter scans the number typed on it, as the keyboard's Enter does
      typeOnKeypad(app, screen, "Packing note", "5000002");
      waitFor(() -> screen.getPackingNoteTable().getPackingNotes().size() == 2 ? true : null);
      // a packing note scanned already, and one that does not exist, are refused
      scan(screen, "Packing note", "2");
      // "2" is refused as a packing note already scanned.
      waitForMessage(screen, res.getString("error.packingnote.exists"));
      scan(screen, "Packing note", "99");
      waitForMessage(screen, res.getString("error.notedifferentbu"));
      // The two notes together weigh 21.5 kg. The scale's 25 kg is compared with this.
      assertEquals(21.5, (double) onEdt(() -> screen.getPackingNoteTable().getTxtCalculatedWeight().getValue()));

      // 25 kg deviates 16 % from the 21.5 kg of the notes: the supervisor approves
      onEdt(() -> {
        // No dialog follows Capture weight, so it is clicked directly on the event thread.
        button(app, "Capture weight").doClick();
        return null;
      });
      // Ready opens the approval dialog, so it is clicked later.
      clickLater(button(app, "Ready"));
      DialogConfirmWeightDeviation approval = waitFor(() -> window(DialogConfirmWeightDeviation.class));
      onEdt(() -> {
        find(approval, TextFieldTS.class, f -> true).setText("SUPERVISOR");
        find(approval, PasswordFieldTS.class, f -> true).setText("supervisor");
        return null;
      });
      clickLater(button(approval, "Approve"));
      SelectDateAndRouteScreen dateAndRoute = waitFor(() -> window(SelectDateAndRouteScreen.class));
      clickLater(button(dateAndRoute, "OK"));

      // Waits for all three print jobs before their order is checked.
      waitFor(() -> jobs(jobs).size() == 3 ? true : null);
      assertEquals(List.of("DeliveryNote.rpt", "Packingnote.rpt", "ConsignmentNote.rpt"), jobs(jobs));
      PackingNote shipped = ProxyAppServer.getInstance().getDeliveryMgr(null).loadPackingNoteForContainerShipping(
          5000002);
      // After shipping, the note has status code 30, the override user recorded and the scanned
      // container.
      assertEquals("30", shipped.getStatus().getCode());
      assertEquals(500, shipped.getWeightOverrideSystemUserID());
      assertEquals("CT500001", shipped.getContainer().getPrimaryID());

      quit(app);
    }
    finally
    {
      // Removed in every case, so the rest of the JVM exits and checks permissions as usual.
      System.setSecurityManager(null);
      reportServer.stop();
      server.stop();
    }
  }

  /**
   * Installs the client at workstation CS01, with the report server and a scale file; returns the scale file.
   */
  static Path install(AppServerStandIn server, ReportServerStandIn reportServer) throws Exception
  {
    Path root = TestClient.installClient(server.getPort(), "CS01");
    Path scale = root.resolve("scale.txt");
    // Without a report server the port written is 0.
    Files.writeString(root.resolve("config/absclient.properties"), "NSReportServerRMIPort="
        + (reportServer == null ? 0 : reportServer.getPort()) + "\nScaleFile=" + scale + "\n",
        StandardOpenOption.APPEND);
    return scale;
  }

  /**
   * Starts the program as a user does: login, then the module check, which says its refusal and ends the program.
   * Then logs in again and opens the program behind the check, on its screen.
   */
  @SuppressWarnings("removal")
  static <T extends MainApplicationTS1> T startBehindTheCheck(Class<T> programClass, Runnable main, String refusal,
      int screen) throws Exception
  {
    // Cleared so a status from an earlier test is not read.
    exitStatus = null;
    System.setSecurityManager(new SecurityManager()
    {
      // a frame that will exit on closing asks first, without exiting yet
      @Override
      public void checkExit(int status)
      {
        if (Arrays.stream(Thread.currentThread().getStackTrace())
            .anyMatch(e -> e.getClassName().equals("java.lang.Runtime") && e.getMethodName().equals("exit")))
        {
          exitStatus = status;
          throw new SecurityException("exit " + status);
        }
      }

      @Override
      public void checkPermission(Permission permission)
      {
      }
    });
    // main runs on its own thread so this method can drive the login while main runs. As a daemon,
    // that thread does not keep the JVM alive.
    Thread thread = new Thread(main);
    thread.setDaemon(true);
    thread.start();
    DialogLoginTS login = waitFor(() -> window(DialogLoginTS.class));
    onEdt(() -> {
      find(login, TextFieldTS.class, f -> true).setText("OPERATOR");
      find(login, PasswordFieldTS.class, f -> true).setText("operator");
      return null;
    });
    clickLater(button(login, "OK"));
    dispose(waitFor(() -> dialogWithText(refusal)));
    // The refused program exits with 0. The status is cleared, so the next exit (quit) is not
    // mistaken for this one.
    assertEquals(0, (int) waitFor(() -> exitStatus));
    exitStatus = null;
    // the program that did not end shows why: then it is left
    dispose(waitFor(() -> dialogWithText(ABSResourceBundle.getBundle(programClass.getSimpleName() + "_Res")
        .getString("Application_cannot_be"))));

    // Logs in directly, without the login dialog, before the program is built behind the check.
    ABSTSApplication.login("OPERATOR", "operator");
    T app = onEdt(() -> {
      try
      {
        // The cast passes one null DTODialogInfo argument, not a null argument array.
        T program = programClass.getConstructor(DTODialogInfo.class).newInstance((Object) null);
        // The program is completed before its screen is shown.
        program.complete();
        program.showScreen(screen);
        return program;
      }
      catch (ReflectiveOperationException e)
      {
        throw new IllegalStateException(e);
      }
    });
    // Building the program brings up the licence refusal. It is closed so the screen can be used.
    dispose(waitFor(() -> dialogWithText("This client is not licensed")));
    return app;
  }

  /**
   * Quits the program, which then ends.
   */
  static void quit(MainApplicationTS1 app) throws InterruptedException
  {
    // Cleared so only the exit that Quit causes is awaited.
    exitStatus = null;
    onEdt(() -> {
      button(app, "Quit").doClick();
      return null;
    });
    assertEquals(0, (int) waitFor(() -> exitStatus));
  }

  private static void dispose(JDialog dialog)
  {
    onEdt(() -> {
      dialog.dispose();
      return null;
    });
  }

  /**
   * Scans the code into the ID-code field with the name, as a keyboard-wedge scanner does.
   */
  static void scan(Container screen, String fieldName, String idCode) throws InterruptedException
  {
    TextFieldTS field = editableField(screen, fieldName);
    // Messages of these screens show in a text pane on them, not in a dialog, so the scan can run
    // within onEdt.
    onEdt(() -> {
      field.setText(idCode);
      field.postActionEvent();
      return null;
    });
  }

  /** Types the code on the program's keypad and touches its Enter, with the ID-code field focused. */
  private static void typeOnKeypad(MainApplicationTS1 app, Container screen, String fieldName, String code)
      throws InterruptedException
  {
    // Only the wait until the field can be edited is needed; the keypad types into the focused
    // field.
    editableField(screen, fieldName);
    onEdt(() -> {
      for (char ch : code.toCharArray())
      {
        // Each keypad key carries its character as its text.
        button(app.getKeypad(), String.valueOf(ch)).doClick();
      }
      button(app.getKeypad(), "Enter").doClick();
      return null;
    });
  }

  private static TextFieldTS editableField(Container screen, String fieldName) throws InterruptedException
  {
    // The field is the TextFieldTS next to the toggle button labelled with the field's name.
    TextFieldTS field = onEdt(() -> find(find(screen, JToggleButton.class, b -> fieldName.equals(b.getText()))
        .getParent(), TextFieldTS.class, f -> true));
    waitFor(() -> field.isEditable() ? true : null);
    return field;
  }

  static void waitForMessage(Container screen, String message) throws InterruptedException
  {
    waitFor(() -> find(screen, JTextPane.class, p -> message.equals(p.getText())));
  }

  /** The reports of the print jobs, in the order they came. */
  private static List<String> jobs(Path folder)
  {
    try (Stream<Path> files = Files.list(folder))
    {
      // Sorted file names are the order in which the jobs came. The first line of each file reads
      // "report: <name>".
      return files.sorted().map(file -> {
        try
        {
          return Files.readAllLines(file).get(0).replace("report: ", "");
        }
        catch (Exception e)
        {
          throw new IllegalStateException(e);
        }
      }).collect(Collectors.toList());
    }
    catch (Exception e)
    {
      throw new IllegalStateException(e);
    }
  }
}
