package obvatia.forms;

import static obvatia.TestClient.button;
import static obvatia.TestClient.clickLater;
import static obvatia.TestClient.find;
import static obvatia.TestClient.onEdt;
import static obvatia.TestClient.waitFor;
import static obvatia.TestClient.window;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import obvatia.TestClient;
import obvatia.swing.JABSStringTextField;

import java.net.InetAddress;

import javax.swing.AbstractButton;
import javax.swing.JMenu;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import stubs.appserver.AppServerStandIn;

/**
 * The desktop client started as a user starts it: login, main window with its menu, and a screen opened from it.
 */
class MainFrameTest
{
  /**
   * Shared by all tests; the login happens once before them.
   */
  private static AppServerStandIn server;
  private static MainFrame frame;

  @BeforeAll
  static void startAndLogIn() throws Exception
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

  /** The item with the text in the menu of the main window. */
  private static AbstractButton menuItem(String menu, String text)
  {
    return onEdt(() -> {
      for (int i = 0; i < frame.getABSMenuBar().getMenuCount(); i++)
      {
        JMenu each = frame.getABSMenuBar().getMenu(i);
        if (menu.equals(each.getText()))
        {
          return button(each.getPopupMenu(), text);
        }
      }
      return null;
    });
  }

  @Test
  void opensResponseTimesFromTheMenu() throws Exception
  {
    // the licence check refused the client: it cannot log in again
    assertFalse(menuItem("File", "Log in again...").isEnabled());

    // Clicked later so that the opened screen cannot block the event thread.
    clickLater(menuItem("Screens", "Response times"));
    ResponseTimes responseTimes = waitFor(() -> window(ResponseTimes.class));
    String server = InetAddress.getLocalHost().getHostName() + ":" + MainFrameTest.server.getPort();
    assertEquals(server, onEdt(() -> find(responseTimes, JABSStringTextField.class,
        f -> server.equals(f.getText())).getText()));
    // The station of the installation is shown under this name.
    assertEquals("Touchscreen 1", onEdt(() -> find(responseTimes, JABSStringTextField.class,
        f -> "Touchscreen 1".equals(f.getText())).getText()));

    // the meter asks the server for its version and counts the samples
    clickLater(button(responseTimes, "Start"));
    // A field reading 1 means the first sample was counted.
    waitFor(() -> find(responseTimes, JABSStringTextField.class, f -> "1".equals(f.getText())));
    onEdt(() -> {
      button(responseTimes, "Stop").doClick();
      // Closed with the event the close box sends, not with dispose. Being dispatched on the event
      // thread, it is handled before the next check.
      responseTimes.dispatchEvent(new java.awt.event.WindowEvent(responseTimes,
          java.awt.event.WindowEvent.WINDOW_CLOSING));
      return null;
    });
    assertFalse(onEdt(() -> responseTimes.isDisplayable()));
  }
}
