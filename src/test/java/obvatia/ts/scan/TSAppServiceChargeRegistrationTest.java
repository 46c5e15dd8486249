package obvatia.ts.scan;

import static obvatia.TestClient.button;
import static obvatia.TestClient.clickLater;
import static obvatia.TestClient.dialogWithText;
import static obvatia.TestClient.find;
import static obvatia.TestClient.onEdt;
import static obvatia.TestClient.waitFor;
import static obvatia.TestClient.window;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import obvatia.TestClient;
import obvatia.bl.customer.Customer;
import obvatia.ts.DialogLoginTS;
import obvatia.ts.KeypadNumeric;
import obvatia.ts.PasswordFieldTS;
import obvatia.ts.TextFieldTS;

import javax.swing.JDialog;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import stubs.appserver.AppServerStandIn;

/**
 * The service charge registration program (TS1) started as a user starts it: login dialog, then the screen on which
 * the user picks customer, department, consumption point and date.
 */
class TSAppServiceChargeRegistrationTest
{
  private static AppServerStandIn server;
  private static TSAppServiceChargeRegistration app;
  private static ScreenSelectConsumptionPoint screen;

  @BeforeAll
  static void startAndLogIn() throws Exception
  {
    server = TestClient.startServer();
    TestClient.installClient(server.getPort(), "TS01");
    Thread program = new Thread(() -> TSAppServiceChargeRegistration.main(new String[0]));
    program.setDaemon(true);
    program.start();

    DialogLoginTS login = waitFor(() -> window(DialogLoginTS.class));
    onEdt(() -> {
      find(login, TextFieldTS.class, f -> true).setText("OPERATOR");
      find(login, PasswordFieldTS.class, f -> true).setText("operator");
      return null;
    });
    clickLater(button(login, "OK"));

    app = waitFor(() -> window(TSAppServiceChargeRegistration.class));
    // the licence check refuses this client and says so
    JDialog licence = waitFor(() -> dialogWithText("This client is not licensed"));
    onEdt(() -> {
      licence.dispose();
      return null;
    });
    screen = waitFor(() -> app.getCurrentScreen() instanceof ScreenSelectConsumptionPoint
        ? (ScreenSelectConsumptionPoint) app.getCurrentScreen() : null);
  }

  @AfterAll
  static void stop()
  {
    server.stop();
  }

  private static void typeOnKeypad(String text)
  {
    KeypadNumeric keypad = app.getKeypad();
    for (char ch : text.toCharArray())
    {
      onEdt(() -> {
        button(keypad, String.valueOf(ch)).doClick();
        return null;
      });
    }
    clickLater(button(keypad, "Enter"));
  }

  @Test
  void picksASeededCustomerByItsNumber() throws Exception
  {
    typeOnKeypad("1002");

    Customer customer = waitFor(() -> (Customer) screen.getTsCustomer().getDataObject());
    assertEquals(1002, customer.getNumber());
    assertEquals("Grand Hotel", customer.getName());
    assertTrue(onEdt(() -> screen.getTsDepartment().isEnabled()));
  }

  @Test
  void refusesACustomerThatIsNoLongerActive() throws Exception
  {
    typeOnKeypad("1003");

    JDialog message = waitFor(() -> dialogWithText("No customer found with number 1003"));
    onEdt(() -> {
      message.dispose();
      return null;
    });
    Object chosen = onEdt(() -> screen.getTsCustomer().getDataObject());
    assertTrue(chosen == null || ((Customer) chosen).getNumber() != 1003);
    assertNull(dialogWithText("No customer found with number 1003"));
  }
}
