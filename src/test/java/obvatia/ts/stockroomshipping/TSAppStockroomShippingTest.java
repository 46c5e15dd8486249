package obvatia.ts.stockroomshipping;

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
import obvatia.bl.garment.WorkOrderLine;
import obvatia.proxy.ProxyAppServer;
import obvatia.ts.UI.ButtonOkUI;
import obvatia.ts.UI.JIDCodeFieldUI;
import obvatia.util.ABSResourceBundle;

import java.security.Permission;
import java.util.List;

import javax.swing.JDialog;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

import stubs.appserver.AppServerStandIn;

/**
 * The stockroom shipping program started as a user starts it at workstation SR01, whose plant has its own
 * STOCKROOMDELIVERY value: login, work order 40001 picked, its items scanned.
 */
class TSAppStockroomShippingTest
{
  @Test
  @SuppressWarnings("removal")
  void scannedItemsRaiseTheScannedQuantityAndAnItemNotOnTheOrderIsRefused() throws Exception
  {
    AppServerStandIn server = TestClient.startServer();
    try
    {
      TestClient.installClient(server.getPort(), "SR01");
      // Quit ends the program with System.exit, which would end the test JVM without this.
      catchExit();
      TSAppStockroomShipping.main(new String[0]);

      TSAppStockroomShipping app = waitFor(() -> window(TSAppStockroomShipping.class));
      ScreenLoginStockroomShipping login = waitFor(() -> find(app, ScreenLoginStockroomShipping.class, s -> s.isShowing()));
      onEdt(() -> {
        // JPasswordField is itself a JTextField, so it is excluded to find the user field.
        find(login, JTextField.class, f -> !(f instanceof JPasswordField)).setText("OPERATOR");
        find(login, JPasswordField.class, f -> true).setText("operator");
        return null;
      });
      clickLater(find(login, ButtonOkUI.class, b -> true));

      // the licence check follows the login; its message must go before the next modal dialog can return
      JDialog licence = waitFor(() -> dialogWithText("This client is not licensed"));
      onEdt(() -> {
        licence.dispose();
        return null;
      });

      ABSResourceBundle res = ABSResourceBundle.getBundle("StockroomShipping_Res");
      ScreenStockroomShipping screen = waitFor(() -> find(app, ScreenStockroomShipping.class, s -> s.isShowing()));
      clickLater(button(screen, res.getString("btnSelectWorkOrder")));
      WorkOrderSearchDialog search = waitFor(() -> window(WorkOrderSearchDialog.class));
      onEdt(() -> {
        // The first row of the search is selected before Select.
        search.getSearchTable().getTable().setRowSelectionInterval(0, 0);
        return null;
      });
      clickLater(button(search, ABSResourceBundle.getBundle("TSGeneral_Res").getString("Select")));
      WorkOrderLinesShippingTable table = waitFor(() -> find(screen, WorkOrderLinesShippingTable.class,
          t -> t.getTableModel().getRowCount() == 2));
      JIDCodeFieldUI idCode = onEdt(() -> find(screen, JIDCodeFieldUI.class, f -> true));

      scanLater(idCode, "SR400001");
      // Column 4 is the scanned quantity, held as an Integer, so equals(1) matches it.
      waitFor(() -> table.getTableModel().getValueAt(0, 4).equals(1) ? true : null);
      assertEquals(40001, app.getSelectedWorkOrder().getWorkOrderNumber());

      // a large jacket: the order has jackets in medium only
      scanLater(idCode, "SR400004");
      // The refusal is a dialog, which is why the scan was posted later.
      JDialog refusal = waitFor(() -> dialogWithText(res.getString("msgItemNotOnWorkOrder")));
      onEdt(() -> {
        refusal.dispose();
        return null;
      });

      List<WorkOrderLine> lines = ProxyAppServer.getInstance().getGarmentMgr(null).getWorkOrderLines(400);
      // Only the line SR400001 matched counts the scan; the refused item raises no line.
      assertEquals(1, lines.get(0).getQtyScannedForShipping());
      assertEquals(0, lines.get(1).getQtyScannedForShipping());

      clickLater(button(screen, ABSResourceBundle.getBundle("TSGeneral_Res").getString("Quit")));
      // the program ends: the user is logged out and its window goes
      waitFor(() -> app.isDisplayable() ? null : true);
      assertNull(ProxyAppServer.getInstance().getUserSession());
    }
    finally
    {
      // Restoring no security manager lets later tests and the JVM exit as usual.
      System.setSecurityManager(null);
      server.stop();
    }
  }

  /** Scans the ID code as a keyboard-wedge scanner does: typed and confirmed with Enter. */
  private static void scanLater(JIDCodeFieldUI idCode, String code)
  {
    // invokeLater, not onEdt: the scan may open a modal refusal that the test must then close.
    SwingUtilities.invokeLater(() -> {
      idCode.setText(code);
      idCode.postActionEvent();
    });
  }

  /** Keeps the test JVM alive when the program exits. */
  @SuppressWarnings("removal")
  private static void catchExit()
  {
    System.setSecurityManager(new SecurityManager()
    {
      @Override
      public void checkExit(int status)
      {
        // Every System.exit call fails here with a SecurityException naming the status.
        throw new SecurityException("exit " + status);
      }

      @Override
      public void checkPermission(Permission permission)
      {
      }
    });
  }
}
