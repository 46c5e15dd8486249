package obvatia.ts.cleanroom;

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
import obvatia.proxy.ProxyAppServer;
import obvatia.ts.UI.ButtonOkUI;
import obvatia.util.ABSResourceBundle;

import java.security.Permission;

import javax.swing.JDialog;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

import org.junit.jupiter.api.Test;

import stubs.appserver.AppServerStandIn;

/**
 * The clean room program (NewTS) started as a user starts it: login inside its window, then its module check,
 * which the application server refuses because it holds no licence.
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
      catchExit();
      TSAppCleanRoom.main(new String[0]);

      TSAppCleanRoom app = waitFor(() -> window(TSAppCleanRoom.class));
      ScreenLoginCR login = waitFor(() -> find(app, ScreenLoginCR.class, s -> s.isShowing()));
      onEdt(() -> {
        find(login, JTextField.class, f -> !(f instanceof JPasswordField)).setText("ADMIN");
        find(login, JPasswordField.class, f -> true).setText("admin");
        return null;
      });
      clickLater(find(login, ButtonOkUI.class, b -> true));

      String refusal = ABSResourceBundle.getBundle("TSCleanRoom_Res").getString("msgNoModuleAvailable");
      JDialog message = waitFor(() -> dialogWithText(refusal));
      onEdt(() -> {
        message.dispose();
        return null;
      });

      // the program ends: its window goes, and with it the splash screen, which exits the JVM
      assertEquals(0, (int) waitFor(() -> exitStatus));
      assertFalse(app.isDisplayable());
      assertNull(ProxyAppServer.getInstance().getUserSession());
    }
    finally
    {
      System.setSecurityManager(null);
      server.stop();
    }
  }

  private static volatile Integer exitStatus;

  /** Keeps the test JVM alive when the program exits, and records the exit status. */
  @SuppressWarnings("removal")
  private static void catchExit()
  {
    System.setSecurityManager(new SecurityManager()
    {
      @Override
      public void checkExit(int status)
      {
        exitStatus = status;
        throw new SecurityException("exit " + status);
      }

      @Override
      public void checkPermission(Permission permission)
      {
      }
    });
  }
}
