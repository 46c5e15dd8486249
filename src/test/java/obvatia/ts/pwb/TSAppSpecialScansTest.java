/*
 * Holds the special scans test and the helpers that the other program tests here reuse. start runs
 * a program's main on a daemon thread, logs in as ADMIN and dismisses the licence refusal. scan
 * types an ID code into a screen's field and fires its action, and typeOnKeypad presses keypad
 * buttons one character at a time. The test chooses a special scan, selects client 5002, scans two
 * items and checks the registrations saved on the server. It then checks that a newly built screen
 * for the same workstation comes up with the chosen special scan.
 */
package obvatia.ts.pwb;

import static obvatia.TestClient.button;
import static obvatia.TestClient.clickLater;
import static obvatia.TestClient.dialogWithText;
import static obvatia.TestClient.find;
import static obvatia.TestClient.onEdt;
import static obvatia.TestClient.waitFor;
import static obvatia.TestClient.window;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import obvatia.TestClient;
import obvatia.bl.applicationaccess.Workstation;
import obvatia.bl.scan.SpecialScanRegistration;
import obvatia.proxy.ProxyAppServer;
import obvatia.ts.DialogFind1;
import obvatia.ts.DialogLoginTS;
import obvatia.ts.MainApplicationTS1;
import obvatia.ts.PasswordFieldTS;
import obvatia.ts.TextFieldTS;

import java.util.List;
import java.util.stream.Collectors;

import javax.swing.JDialog;
import javax.swing.JTextField;

import org.junit.jupiter.api.Test;

import stubs.appserver.AppServerStandIn;

/**
 * The special scans program (TS1) started as a user starts it at workstation PW01, which has three special scans.
 */
class TSAppSpecialScansTest
{
  @Test
  void registersTheItemsOfTheClientWithTheSpecialScanChosen() throws Exception
  {
    AppServerStandIn server = TestClient.startServer();
    try
    {
      TestClient.installClient(server.getPort(), "PW01");
      TSAppSpecialScans app = start(TSAppSpecialScans.class, () -> TSAppSpecialScans.main(new String[0]));
      ScreenSpecialScans screen = waitFor(() -> app.getCurrentScreen() instanceof ScreenSpecialScans
          ? (ScreenSpecialScans) app.getCurrentScreen() : null);
      // none of the three was chosen before
      assertNull(screen.getSpecialScan());

      // clickLater presses without waiting, since the press opens the choice dialog found next.
      clickLater(button(app, "Special scan"));
      DialogFind1 choice = waitFor(() -> window(DialogFind1.class));
      onEdt(() -> {
        button(choice, "Stain treatment").doClick();
        return null;
      });
      // The chosen special scan is set only after the dialog button has been handled, so it is
      // polled for.
      waitFor(() -> screen.getSpecialScan());

      onEdt(() -> {
        button(app, "Select client").doClick();
        return null;
      });
      ScreenSelectClient selectClient = (ScreenSelectClient) app.getScreen(2);
      typeOnKeypad(app, "5002");
      waitFor(() -> selectClient.getTsClient().getDataObject());
      onEdt(() -> {
        button(app, "Select").doClick();
        return null;
      });
      waitFor(() -> app.getCurrentScreen() == screen ? true : null);

      scan(screen, "R-0001");
      scan(screen, "R-0002");
      // Registrations are saved without the test waiting on them, so the list is polled until it
      // holds both.
      List<SpecialScanRegistration> registered = waitFor(() -> {
        List<SpecialScanRegistration> all = registrations();
        return all.size() == 2 ? all : null;
      });
      // Each registration carries the chosen special scan's ID and the selected client's ID, not
      // its number 5002.
      assertEquals("R-0001 602 601|R-0002 602 601|", registered.stream()
          .map(r -> r.getIdCode() + " " + r.getSpecialScan().getID() + " " + r.getClient().getID() + "|")
          .collect(Collectors.joining()));

      // the next start chooses the same special scan
      Workstation workstation = ProxyAppServer.getInstance().getApplicationAccessMgr(null)
          .getWorkstationForSpecialScan(600);
      // A screen built anew for the same workstation reads the special scan saved for it, which
      // must be the one chosen above.
      ScreenSpecialScans next = onEdt(() -> new ScreenSpecialScans(null, workstation, 3, app));
      assertEquals(602, next.getSpecialScan().getID());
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
   * Scans the ID code as a keyboard-wedge scanner does, once the field takes a code.
   */
  static void scan(PWBGenericScanPanel screen, String idCode) throws InterruptedException
  {
    JTextField field = (JTextField) screen.tsIDCode.getTextField();
    // Waits until the field is editable, so the code is not typed while the screen cannot take
    // one.
    waitFor(() -> field.isEditable() ? true : null);
    onEdt(() -> {
      field.setText(idCode);
      // postActionEvent fires the field's action listeners, as the Enter sent by a scanner would.
      field.postActionEvent();
      return null;
    });
  }

  private static List<SpecialScanRegistration> registrations()
  {
    try
    {
      // Any exception is wrapped unchecked below, so the call can sit inside the waitFor lambda.
      return ProxyAppServer.getInstance().getScanMgr(null).genericGetAll(null, SpecialScanRegistration.class);
    }
    catch (Exception e)
    {
      throw new IllegalStateException(e);
    }
  }

  /**
   * Starts the program, logs in and dismisses the refusal of the client licence; returns the program's window.
   */
  static <T extends MainApplicationTS1> T start(Class<T> programClass, Runnable main) throws Exception
  {
    // main runs on its own thread so this method can go on to find the login dialog. As a daemon
    // thread it does not keep the JVM alive.
    Thread program = new Thread(main);
    program.setDaemon(true);
    program.start();
    DialogLoginTS login = waitFor(() -> window(DialogLoginTS.class));
    onEdt(() -> {
      find(login, TextFieldTS.class, f -> true).setText("ADMIN");
      find(login, PasswordFieldTS.class, f -> true).setText("admin");
      return null;
    });
    // clickLater keeps this thread free to wait for the program window that the login leads to.
    clickLater(button(login, "OK"));
    T app = waitFor(() -> window(programClass));
    // The licence refusal follows the login and is disposed rather than answered.
    JDialog licence = waitFor(() -> dialogWithText("This client is not licensed"));
    onEdt(() -> {
      licence.dispose();
      return null;
    });
    return app;
  }

  static void typeOnKeypad(MainApplicationTS1 app, String text)
  {
    // Each character is pressed as the keypad button bearing it, on the EDT and in order. Enter
    // goes through clickLater, since callers wait on what it triggers.
    for (char ch : text.toCharArray())
    {
      onEdt(() -> {
        button(app.getKeypad(), String.valueOf(ch)).doClick();
        return null;
      });
    }
    clickLater(button(app.getKeypad(), "Enter"));
  }
}
