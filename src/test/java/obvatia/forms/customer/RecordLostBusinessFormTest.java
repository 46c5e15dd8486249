/*
 * Records lost business for a customer through the menu. The first test inactivates a customer
 * with its wearers and work orders. The second test is refused because the debtor still has active
 * delivery customers. open() opens the screen and fills in the customer, the date, and both combo
 * boxes. stored() reloads a customer from the server, so the checks read the stored state, not the
 * screen.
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
import static org.junit.jupiter.api.Assertions.assertTrue;

import obvatia.TestClient;
import obvatia.bl.customer.Customer;
import obvatia.bl.garment.WorkOrder;
import obvatia.forms.MainFrame;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.JABSDateField;

import java.sql.Date;

import javax.swing.JComboBox;
import javax.swing.JDialog;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import stubs.appserver.AppServerStandIn;

/**
 * Recording lost business, opened from the menu of the desktop client.
 */
class RecordLostBusinessFormTest
{
  private static AppServerStandIn server;
  /**
   * The main window whose menu open() uses for each test.
   */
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
  void recordsALostCustomerWithItsWearersAndWorkOrders() throws Exception
  {
    // Customer 1302 is entered by number and loses its business as of the given date.
    RecordLostBusinessForm form = open("1302", Date.valueOf("2027-01-31"));
    onEdt(() -> {
      // Marks the wearers first, which makes OK ask the wearer question below.
      button(form, "Mark all wearers as inactive").doClick();
      return null;
    });
    clickLater(button(form, "OK"));
    InactivateWearerDialog question = waitFor(() -> window(InactivateWearerDialog.class));
    // clickLater is used because the choice starts the save while the test waits for its result.
    clickLater(button(question, "Inactivate wearers and cancel work orders"));

    // Polls the stored customer until its inactive date is the entered one, which shows the save
    // has completed.
    waitFor(() -> stored(1302).getDateInactive().equals(Date.valueOf("2027-01-31")) ? true : null);
    assertTrue(ProxyAppServer.getInstance().getCustomerMgr(null).allWearersInactivated(1302));
    WorkOrder workOrder = ProxyAppServer.getInstance().getGarmentMgr(null).genericGetAll(null, WorkOrder.class)
        .stream().filter(w -> w.getID() == 1300).findFirst().get();
    // Work order 1300 must carry status code "40" once the cancellation has run.
    assertEquals("40", workOrder.getStatus().getCode());
  }

  @Test
  void refusesToLoseADebtorWhoseDeliveryCustomersAreStillActive() throws Exception
  {
    // LAKESIDE is a debtor with delivery customers still active on the entered date.
    RecordLostBusinessForm form = open("LAKESIDE", Date.valueOf("2027-01-31"));
    clickLater(button(form, "OK"));
    JDialog refusal = waitFor(() -> dialogWithText("Delivery customers of this debtor are still active on the inactive date."));
    onEdt(() -> {
      refusal.dispose();
      form.dispose();
      return null;
    });
    // The stored inactive date is still 2099-12-31, so nothing was saved.
    assertEquals(Date.valueOf("2099-12-31"), stored(1300).getDateInactive());
  }

  /** Opens the screen and fills in the customer, the date, the first lost reason and competitor. */
  private static RecordLostBusinessForm open(String customer, Date date) throws Exception
  {
    // Index 1 is the menu that holds this screen.
    clickLater(onEdt(() -> button(frame.getABSMenuBar().getMenu(1).getPopupMenu(), "Record lost business")));
    RecordLostBusinessForm form = waitFor(() -> window(RecordLostBusinessForm.class));
    onEdt(() -> {
      // postActionEvent resolves the typed code or number to a customer, as Enter would.
      JABSCustomerSearchField srfCustomer = find(form, JABSCustomerSearchField.class, f -> true);
      srfCustomer.setText(customer);
      srfCustomer.postActionEvent();
      find(form, JABSDateField.class, f -> true).setDate(date);
      JComboBox<?> reasons = find(form, GainLostReasonComboBox.class, c -> true);
      // The first item of each combo box is chosen explicitly, so a reason and a competitor are
      // set.
      reasons.setSelectedItem(reasons.getItemAt(0));
      JComboBox<?> competitors = find(form, CompetitorComboBox.class, c -> true);
      competitors.setSelectedItem(competitors.getItemAt(0));
      return null;
    });
    return form;
  }

  private static Customer stored(long id)
  {
    try
    {
      // Checked exceptions are wrapped so that stored() can be called inside the waitFor lambda.
      return ProxyAppServer.getInstance().getCustomerMgr(null).genericLoad(id, Customer.class);
    }
    catch (Exception ex)
    {
      throw new IllegalStateException(ex);
    }
  }
}
