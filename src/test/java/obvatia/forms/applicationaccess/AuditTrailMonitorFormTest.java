/*
 * Opens the audit trail monitor as SYSADMIN and works through it in order, on one form and one
 * server. First it re-enables the audit of a table through the Modify dialog and reads the stored
 * ATableList back through ProxyAppServer. Next it checks that adding a table without a name is
 * refused. Last it picks a table in the view combo box and reads its audit rows. The server is
 * stopped in finally, so a failed assertion does not leave it running.
 */
package obvatia.forms.applicationaccess;

import static obvatia.TestClient.button;
import static obvatia.TestClient.clickLater;
import static obvatia.TestClient.dialogWithText;
import static obvatia.TestClient.find;
import static obvatia.TestClient.onEdt;
import static obvatia.TestClient.waitFor;
import static obvatia.TestClient.window;
import static org.junit.jupiter.api.Assertions.assertEquals;

import obvatia.TestClient;
import obvatia.bl.applicationaccess.ATableList;
import obvatia.forms.MainFrame;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.JABSCheckBox;

import java.awt.Window;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JMenu;

import org.junit.jupiter.api.Test;

import stubs.appserver.AppServerStandIn;

/**
 * The audit trail monitor opened from the menu of the desktop client by a system administrator: an audited table is
 * changed, and the audit trail of a table is viewed.
 */
class AuditTrailMonitorFormTest
{
  @Test
  void changesTheOptionsOfAnAuditedTableAndViewsItsAuditTrail() throws Exception
  {
    AppServerStandIn server = TestClient.startServer();
    try
    {
      AuditTrailMonitorForm form = open(server);
      AuditTraillingOptionsTable options = find(form, AuditTraillingOptionsTable.class, t -> true);
      assertEquals(2, (int) onEdt(() -> options.getTableModel().getRowCount()));

      // the stopped audit of PRODUCT is enabled again
      onEdt(() -> {
        // The second row is the table that is loaded back below as 851.
        options.getTable().setRowSelectionInterval(1, 1);
        return null;
      });
      clickLater(button(options, "Modify"));
      Window dialog = waitFor(() -> window(AuditTraillingOptionsTable.AuditTrailingOptionsDialog.class));
      onEdt(() -> {
        // The dialog is expected to hold a single checkbox, found by type. Saving with it ticked
        // must set processed to 1 on the server.
        find(dialog, JABSCheckBox.class, c -> true).setSelected(true);
        button(dialog, "Save").doClick();
        return null;
      });
      // The value is read through the same proxy the client uses, so the check is on what the
      // server stored, not on the table model.
      ATableList product = ProxyAppServer.getInstance().getApplicationAccessMgr(null).genericLoad(851, ATableList.class);
      assertEquals(1L, product.getProcessed());

      // a new audited table needs its table name
      clickLater(button(options, "Add"));
      Window newDialog = waitFor(() -> window(AuditTraillingOptionsTable.AuditTrailingOptionsDialog.class));
      // Save on an empty new dialog. clickLater keeps the test thread free to wait for the
      // refusal.
      clickLater(button(newDialog, "Save"));
      JDialog refusal = waitFor(() -> dialogWithText("Table name is required."));
      onEdt(() -> {
        refusal.dispose();
        // The options dialog stays open behind the refusal, so both are disposed.
        newDialog.dispose();
        return null;
      });

      // the audit trail of CUSTOMER
      ViewAuditTrailTable view = find(form, ViewAuditTrailTable.class, t -> true);
      onEdt(() -> {
        ViewAuditTrailComboBox tables = find(view, ViewAuditTrailComboBox.class, c -> true);
        // The assertions read the model right after this call, so they rely on the selection
        // filling it before the next event-thread call.
        tables.setSelectedIndex(1);
        return null;
      });
      assertEquals("City Hospital", onEdt(() -> view.getTableModel().getValueAt(0, 6)));
      assertEquals(2, (int) onEdt(() -> view.getTableModel().getRowCount()));
    }
    finally
    {
      server.stop();
    }
  }

  /** Starts the desktop client, logs in as system administrator and opens the screen from the menu. */
  static AuditTrailMonitorForm open(AppServerStandIn server) throws Exception
  {
    // The client is installed and logged in before the menu is used. Menu index 1 is the menu that
    // holds the screen.
    TestClient.installClient(server.getPort(), "TS01");
    MainFrame frame = TestClient.startDesktop("SYSADMIN", "sysadmin");
    clickLater(onEdt(() -> {
      JMenu screens = frame.getABSMenuBar().getMenu(1);
      return (AbstractButton) button(screens.getPopupMenu(), "Audit trail monitor");
    }));
    // The form is found as a component inside a window, not as the window itself, so each showing
    // window is searched. Null keeps waitFor polling.
    return waitFor(() -> {
      for (Window window : Window.getWindows())
      {
        // Only showing windows are searched, so hidden windows left behind by earlier screens are
        // not matched.
        AuditTrailMonitorForm form = window.isShowing() ? find(window, AuditTrailMonitorForm.class, f -> true) : null;
        if (form != null)
        {
          return form;
        }
      }
      return null;
    });
  }
}
