/*
 * Drives the desktop client from start to finish. It starts an application server, installs the
 * client against its port, logs in as ADMIN, and opens the wearer search from the second menu. It
 * then dismisses the licence message, checks the restricted access level, and runs a search by
 * partial name and customer code. Every Swing call goes through onEdt, and waitFor polls until its
 * supplier gives a non-null result.
 */
package obvatia.forms;

import static obvatia.TestClient.button;
import static obvatia.TestClient.clickLater;
import static obvatia.TestClient.dialogWithText;
import static obvatia.TestClient.find;
import static obvatia.TestClient.onEdt;
import static obvatia.TestClient.waitFor;
import static obvatia.TestClient.window;
import static org.junit.jupiter.api.Assertions.assertEquals;

import obvatia.TestClient;
import obvatia.swing.JABSStringTextField;

import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JTable;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.Test;

import stubs.appserver.AppServerStandIn;

/**
 * The extended wearer search, opened from the menu: without the dashboard licence it is read-only, and it finds
 * wearers by part of their name, of the customer typed.
 */
class EWSFormTest
{
  private static AppServerStandIn server;

  @AfterAll
  static void stop()
  {
    server.stop();
  }

  @Test
  void opensReadOnlyWithoutDashboardAndFindsWearers() throws Exception
  {
    server = TestClient.startServer();
    TestClient.installClient(server.getPort(), "TS01");
    MainFrame frame = TestClient.startDesktop("ADMIN", "admin");

    // The click goes through clickLater, so the test thread is free to wait for the message dialog
    // it raises.
    clickLater(onEdt(() -> button(frame.getABSMenuBar().getMenu(1).getPopupMenu(), "Extended wearer search")));
    JDialog expired = waitFor(() -> dialogWithText("Your dashboard has expired: the wearers can only be viewed."));
    onEdt(() -> {
      expired.dispose();
      return null;
    });
    EWSForm form = waitFor(() -> window(EWSForm.class));
    // After the message is dismissed, the form keeps the access level that the missing licence
    // gives.
    assertEquals(1, onEdt(() -> form.mainForm.getAccessLevel()));

    // Fields are reached through the JLabel whose labelFor points at them. The field is returned
    // so its text can be read again after Search.
    JABSStringTextField customer = onEdt(() -> {
      ((JABSStringTextField) find(form, JLabel.class, l -> "Name".equals(l.getText())).getLabelFor()).setText("a");
      JABSStringTextField field = (JABSStringTextField) find(form, JLabel.class, l -> "Customer".equals(l.getText()))
          .getLabelFor();
      field.setText("RIVERGYM");
      button(form, "Search").doClick();
      return field;
    });
    // The typed code is replaced by the number and name of the resolved customer.
    assertEquals("1302 - Riverside Gym", onEdt(() -> customer.getText()));
    JTable table = find(form, JTable.class, t -> true);
    assertEquals(1, onEdt(() -> table.getRowCount()));
    assertEquals("W1300", onEdt(() -> table.getValueAt(0, 0)));

    onEdt(() -> {
      button(form, "Exit").doClick();
      return null;
    });
    // The supplier gives null while the form is still displayable, so this waits until Exit has
    // disposed it.
    waitFor(() -> form.isDisplayable() ? null : form);
  }
}
