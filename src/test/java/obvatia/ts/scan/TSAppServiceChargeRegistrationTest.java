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
import obvatia.bl.customer.DistributionPoint;
import obvatia.ts.DialogLoginTS;
import obvatia.ts.KeypadNumeric;
import obvatia.ts.PasswordFieldTS;
import obvatia.ts.TableTS;
import obvatia.ts.TextFieldTS;
import obvatia.util.ABSResourceBundle;

import java.awt.Container;

import javax.swing.JDialog;
import javax.swing.table.TableModel;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import stubs.appserver.AppServerStandIn;

/**
 * The service charge registration program (TS1) started as a user starts it: login dialog, then the screen on which
 * the user picks customer, department, consumption point and date, and the screen on which he registers repairs.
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
    // main runs on its own thread so the test thread can go on to drive the UI, and as a daemon it
    // does not keep the JVM alive after the tests.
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
    // Any current screen other than a ScreenSelectConsumptionPoint yields null and keeps the wait
    // going.
    screen = waitFor(() -> app.getCurrentScreen() instanceof ScreenSelectConsumptionPoint
        ? (ScreenSelectConsumptionPoint) app.getCurrentScreen() : null);
  }

  @AfterAll
  static void stop()
  {
    // Only the server is stopped; the program thread is a daemon and ends with the JVM.
    server.stop();
  }

  /**
   * Keypad input goes to whichever field is active, so callers touch a field first or rely on the
   * field the program moves to.
   */
  private static void typeOnKeypad(String text)
  {
    KeypadNumeric keypad = app.getKeypad();
    for (char ch : text.toCharArray())
    {
      // Letters sit on the keypad's letter panel, other keys on the keypad itself: "RP100001"
      // clicks R and P on the panel and the six digits on the keypad.
      Container keys = Character.isLetter(ch) ? keypad.getPanelLetters() : keypad;
      onEdt(() -> {
        button(keys, String.valueOf(ch)).doClick();
        return null;
      });
    }
    // Enter uses clickLater, like OK and Register elsewhere in this class, the clicks after which
    // a modal message can open.
    clickLater(button(keypad, "Enter"));
  }

  /** Touches a button of the program window. */
  private static void touch(Container container, String text)
  {
    onEdt(() -> {
      button(container, text).doClick();
      return null;
    });
  }

  /** Chooses the consumption point (number) on screen 10 and shows screen 11. */
  private static ScreenRepairsPerConsumptionPoint repairsAt(long consumptionPoint) throws Exception
  {
    touch(screen, "Consumption point");
    typeOnKeypad(String.valueOf(consumptionPoint));
    // Waiting for the DistributionPoint with this very number makes sure the lookup has ended
    // before Next screen is pressed; repairsAt(2) waits for number 2, not for point 1 still chosen
    // from before.
    waitFor(() -> screen.getTsConsPoint().getDataObject() != null
        && ((DistributionPoint) screen.getTsConsPoint().getDataObject()).getDistributionPointNumber()
            == consumptionPoint ? Boolean.TRUE : null);
    touch(app, "Next screen");
    return waitFor(() -> app.getCurrentScreen() instanceof ScreenRepairsPerConsumptionPoint
        ? (ScreenRepairsPerConsumptionPoint) app.getCurrentScreen() : null);
  }

  /** The rows of the repairs table (ID code, product code and minutes of each repair), or null for none. */
  private static String repairsShown(ScreenRepairsPerConsumptionPoint repairs)
  {
    // Columns 0, 1 and 5 hold ID code, product code and minutes; a repair without an ID code
    // appends "null", as in "null BS300 5;".
    TableModel model = find(repairs, TableTS.class, t -> true).getInitialModel();
    StringBuilder rows = new StringBuilder();
    for (int row = 0; row < model.getRowCount(); row++)
    {
      rows.append(model.getValueAt(row, 0)).append(' ').append(model.getValueAt(row, 1)).append(' ')
          .append(model.getValueAt(row, 5)).append(';');
    }
    // An empty table gives null, not "", so waitFor keeps polling until a row appears.
    return rows.length() == 0 ? null : rows.toString();
  }

  @Test
  void registersRepairsPerConsumptionPoint() throws Exception
  {
    // customer 1001, department 10, today
    touch(screen, "Customer");
    // Enter on the customer moves focus to the department and Enter there to the consumption
    // point; each wait keeps the next keys from going to the wrong field.
    typeOnKeypad("1001");
    waitFor(() -> screen.getTsDepartment().isFocused() ? Boolean.TRUE : null);
    typeOnKeypad("10");
    waitFor(() -> screen.getTsConsPoint().isFocused() ? Boolean.TRUE : null);

    // consumption point 1: a repair without a product is refused; a scanned gown brings its product and wearer
    ScreenRepairsPerConsumptionPoint repairs = repairsAt(1);
    clickLater(button(app, "Register"));
    // The refusal text comes from the program's own resource bundle, so the check follows the
    // bundle's language.
    String refusal = ABSResourceBundle.getBundle("TSAppServiceChargeRegistration_Res").getString("No_product_chosen");
    JDialog message = waitFor(() -> dialogWithText(refusal));
    onEdt(() -> {
      message.dispose();
      return null;
    });
    touch(repairs, "ID code");
    typeOnKeypad("RP100001");
    assertEquals("W100 - Anna Jansen", waitFor(() -> {
      TextFieldTS wearer = find(repairs, TextFieldTS.class, f -> f.getText().contains("Anna"));
      return wearer == null ? null : wearer.getText();
    }));
    // No field is touched: the 20 minutes go to the field that is active after the ID code was
    // entered.
    typeOnKeypad("20");
    touch(app, "Register");
    assertEquals("RP100001 GW100 20;", waitFor(() -> repairsShown(repairs)));

    // consumption point 2: a product typed by its code
    touch(app, "Previous screen");
    // The result is not kept; the test goes on with the repairs screen from the first call, so it
    // relies on screen 11 being the same object for each consumption point.
    repairsAt(2);
    touch(repairs, "Product");
    typeOnKeypad("BS300");
    typeOnKeypad("5");
    touch(app, "Register");
    assertEquals("null BS300 5;", waitFor(() -> repairsShown(repairs)));

    // each consumption point shows its own repairs again
    touch(app, "Previous screen");
    repairsAt(1);
    // Read at once, not polled: the rows of point 1 must already be back when repairsAt returns.
    assertEquals("RP100001 GW100 20;", onEdt(() -> repairsShown(repairs)));
    touch(app, "Previous screen");
    // Ends on screen 10 with Customer touched, which the two customer tests need, as they type a
    // number without touching a field.
    touch(screen, "Customer");
  }

  @Test
  void picksASeededCustomerByItsNumber() throws Exception
  {
    typeOnKeypad("1002");

    // The data object stays null until the lookup of 1002 has ended, which keeps waitFor polling.
    Customer customer = waitFor(() -> (Customer) screen.getTsCustomer().getDataObject());
    assertEquals(1002, customer.getNumber());
    assertEquals("Grand Hotel", customer.getName());
    // Choosing a customer enables the department field.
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
    // Either no customer is chosen or an earlier one stays; 1003, the customer that is no longer
    // active, must not be taken.
    assertTrue(chosen == null || ((Customer) chosen).getNumber() != 1003);
    // After dispose no dialog with that text is left open.
    assertNull(dialogWithText("No customer found with number 1003"));
  }
}
