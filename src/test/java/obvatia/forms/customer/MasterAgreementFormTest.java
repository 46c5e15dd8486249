/*
 * Opens the master agreements screen once, then searches, modifies, and adds agreements. It also
 * checks that saving without a code is refused. Both tests share the one form, so each one starts
 * from whatever state the other left. Fields are found through their labels, and the results are
 * checked through the contract manager instead of the screen.
 */
package obvatia.forms.customer;

import static obvatia.TestClient.button;
import static obvatia.TestClient.clickLater;
import static obvatia.TestClient.dialogWithText;
import static obvatia.TestClient.find;
import static obvatia.TestClient.onEdt;
import static obvatia.TestClient.waitFor;
import static obvatia.TestClient.window;
import static org.junit.jupiter.api.Assertions.assertEquals;

import obvatia.TestClient;
import obvatia.bl.customer.MasterAgreement;
import obvatia.forms.MainFrame;
import obvatia.proxy.ProxyAppServer;

import java.awt.Window;

import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JTextField;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import stubs.appserver.AppServerStandIn;

/**
 * The master agreements screen opened from the menu of the desktop client.
 */
class MasterAgreementFormTest
{
  private static AppServerStandIn server;
  /**
   * The one form both tests use, found once in setup.
   */
  private static MasterAgreementForm form;

  @BeforeAll
  static void startAndOpen() throws Exception
  {
    server = TestClient.startServer();
    TestClient.installClient(server.getPort(), "TS01");
    MainFrame frame = TestClient.startDesktop("ADMIN", "admin");
    clickLater(onEdt(() -> button(frame.getABSMenuBar().getMenu(1).getPopupMenu(), "Master agreements")));
    // The form is a component inside a window, so each showing window is searched until it turns
    // up.
    form = waitFor(() -> {
      for (Window window : Window.getWindows())
      {
        MasterAgreementForm found = window.isShowing() ? find(window, MasterAgreementForm.class, t -> true) : null;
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
  void searchesModifiesAndAddsMasterAgreements() throws Exception
  {
    onEdt(() -> {
      // The search runs on the field's action event. "hotel" has to bring up HOTELCH in the Code
      // and Description fields.
      field("Search").setText("hotel");
      ((JTextField) field("Search")).postActionEvent();
      return null;
    });
    assertEquals("HOTELCH", onEdt(() -> field("Code").getText()));
    assertEquals("Hotel chain agreement", onEdt(() -> field("Description").getText()));

    onEdt(() -> {
      // Modify, edit, and Save run in one event-thread call. The next line reads the server right
      // away, so Save must have stored the change by then.
      button(form, "Modify").doClick();
      field("Description").setText("Hotel chain agreement 2027");
      button(form, "Save").doClick();
      return null;
    });
    assertEquals("Hotel chain agreement 2027", stored("HOTELCH").getDescription());

    onEdt(() -> {
      // Add starts a new record, which is then filled in and saved under the code SCHOOLS.
      button(form, "Add").doClick();
      field("Code").setText("SCHOOLS");
      field("Description").setText("School board agreement");
      button(form, "Save").doClick();
      return null;
    });
    assertEquals("School board agreement", stored("SCHOOLS").getDescription());
  }

  @Test
  void refusesAMasterAgreementWithoutCode() throws Exception
  {
    onEdt(() -> {
      button(form, "Add").doClick();
      return null;
    });
    // Save goes through clickLater so the test thread can wait for the refusal.
    clickLater(onEdt(() -> button(form, "Save")));
    JDialog required = waitFor(() -> dialogWithText("Code is required."));
    onEdt(() -> {
      required.dispose();
      return null;
    });
  }

  private static JTextField field(String label)
  {
    // Finds the label by its exact text and casts the component it labels. A component that is not
    // a text field causes a ClassCastException.
    return (JTextField) find(form, JLabel.class, l -> label.equals(l.getText())).getLabelFor();
  }

  /** The master agreement as the application server stores it. */
  private static MasterAgreement stored(String code) throws Exception
  {
    // Reads every agreement and picks the one by code. get() throws NoSuchElementException when no
    // agreement has the code.
    return ProxyAppServer.getInstance().getContractMgr(null).genericGetAll(null, MasterAgreement.class).stream()
        .filter(m -> code.equals(m.getCode())).findFirst().get();
  }
}
