/*
 * Opens the weekly usage screen once for both tests. @BeforeAll starts the server, logs in, opens
 * the screen from the menu, and loads the customer LAKESIDE. Both tests share that form and its
 * table model. They edit rows through model().setValueAt, find rows by product code with row(),
 * and check what the server stored by record ID through stored().
 */
package obvatia.forms.billing;

import static obvatia.TestClient.button;
import static obvatia.TestClient.clickLater;
import static obvatia.TestClient.dialogWithText;
import static obvatia.TestClient.find;
import static obvatia.TestClient.onEdt;
import static obvatia.TestClient.waitFor;
import static obvatia.TestClient.window;
import static org.junit.jupiter.api.Assertions.assertEquals;

import obvatia.TestClient;
import obvatia.bl.billing.BM6WeeklyUsageManagement;
import obvatia.forms.MainFrame;
import obvatia.forms.customer.JABSCustomerSearchField;
import obvatia.models.billing.BM6WeeklyUsageManagementTableModelColumns;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.table.IABSTableModel;

import java.awt.Window;

import javax.swing.JDialog;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import stubs.appserver.AppServerStandIn;

/**
 * The weekly usage per customer (billing method 6), opened from the menu of the desktop client.
 */
class BM6WeeklyUsageManagementFormTest
{
  /**
   * Shared by the setup, both tests, and the helpers, which are all static.
   */
  private static AppServerStandIn server;
  /**
   * The one form opened in setup; model() reads its table through it.
   */
  private static BM6WeeklyUsageManagementForm form;

  @BeforeAll
  static void startAndOpen() throws Exception
  {
    server = TestClient.startServer();
    TestClient.installClient(server.getPort(), "TS01");
    MainFrame frame = TestClient.startDesktop("ADMIN", "admin");
    clickLater(onEdt(() -> button(frame.getABSMenuBar().getMenu(1).getPopupMenu(),
        "Weekly usage management (billing method 6)")));
    // The form is a component inside a window, so each showing window is searched until the form
    // is found.
    form = waitFor(() -> {
      for (Window window : Window.getWindows())
      {
        BM6WeeklyUsageManagementForm found = window.isShowing()
            ? find(window, BM6WeeklyUsageManagementForm.class, t -> true) : null;
        if (found != null)
        {
          return found;
        }
      }
      return null;
    });
    onEdt(() -> {
      JABSCustomerSearchField srfCustomer = find(form, JABSCustomerSearchField.class, f -> true);
      srfCustomer.setText("LAKESIDE");
      // Fires the field's action listeners as Enter would, which resolves LAKESIDE and loads its
      // product lines.
      srfCustomer.postActionEvent();
      return null;
    });
  }

  @AfterAll
  static void stop()
  {
    server.stop();
  }

  @Test
  void changesTheWeeklyUsageOfAProductLineOfTheCustomer() throws Exception
  {
    // LAKESIDE has two product lines.
    assertEquals(2, onEdt(() -> model().getRowCount()));
    onEdt(() -> {
      // setValueAt is the same path a cell edit takes. Setting 60 makes the row show a circulating
      // inventory of 75, and it stores record 1300 with a billing quantity equal to the weekly
      // usage.
      model().setValueAt(60, row("SCRUB"), BM6WeeklyUsageManagementTableModelColumns.COL_WEEKLY_USAGE);
      return null;
    });
    assertEquals(75, onEdt(() -> model().getValueAt(row("SCRUB"),
        BM6WeeklyUsageManagementTableModelColumns.COL_CIRC_INVENTORY)));
    BM6WeeklyUsageManagement stored = stored(1300);
    assertEquals(60, stored.getWeeklyUsage());
    assertEquals(60, stored.getBillingQty());
    assertEquals(75, stored.getCircInventory());
  }

  @Test
  void refusesANegativeWeeklyUsage() throws Exception
  {
    // Posted with invokeLater, so the test thread is not held while the refusal is showing.
    SwingUtilities.invokeLater(() -> model().setValueAt(-5, row("GOWN"),
        BM6WeeklyUsageManagementTableModelColumns.COL_WEEKLY_USAGE));
    JDialog refusal = waitFor(() -> dialogWithText("The weekly usage must be between 0 and 999999."));
    onEdt(() -> {
      refusal.dispose();
      return null;
    });
    // Record 1301 still has 100, so the refused value never reached the server.
    assertEquals(100, stored(1301).getWeeklyUsage());
  }

  private static IABSTableModel model()
  {
    // Reaches the presentation field directly, which works because the test is in the form's
    // package.
    return form.presentation.getbM6WeeklyUsageManagementTable().getTableModel();
  }

  private static int row(String code)
  {
    // Linear scan of the code column. It returns -1 when no row has the code, and setValueAt would
    // then receive that -1.
    for (int row = 0; row < model().getRowCount(); row++)
    {
      if (code.equals(model().getValueAt(row, BM6WeeklyUsageManagementTableModelColumns.COL_CODE)))
      {
        return row;
      }
    }
    return -1;
  }

  private static BM6WeeklyUsageManagement stored(long id) throws Exception
  {
    // Loads every record and picks the one by ID. get() throws NoSuchElementException when there
    // is no such record.
    return ProxyAppServer.getInstance().getBillingMethod6Mgr(null).genericGetAll(null, BM6WeeklyUsageManagement.class)
        .stream().filter(b -> b.getID() == id).findFirst().get();
  }
}
