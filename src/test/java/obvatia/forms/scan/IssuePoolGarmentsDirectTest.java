/*
 * Drives the direct issue of pool garments to a work order end to end. One server is started for
 * the class, the desktop client is installed against its port and logs in, and the screen is
 * opened from the second menu of the menu bar and awaited until it shows. The test then enters a
 * work order and scans ID codes, reading each reply from the screen's text area. After each scan
 * it reloads the stored objects through ProxyAppServer to check what the scan changed on the
 * server.
 */
package obvatia.forms.scan;

import static obvatia.TestClient.button;
import static obvatia.TestClient.clickLater;
import static obvatia.TestClient.find;
import static obvatia.TestClient.onEdt;
import static obvatia.TestClient.waitFor;
import static obvatia.TestClient.window;
import static org.junit.jupiter.api.Assertions.assertEquals;

import obvatia.TestClient;
import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.bl.garment.WorkOrderLine;
import obvatia.bl.scan.UniqueItem;
import obvatia.forms.MainFrame;
import obvatia.proxy.ProxyAppServer;
import obvatia.ts.UI.JIDCodeFieldUI;

import java.awt.Container;
import java.awt.Window;

import javax.swing.JTextArea;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import stubs.appserver.AppServerStandIn;

/**
 * The direct issue of pool garments to a work order, opened from the menu of the desktop client.
 */
class IssuePoolGarmentsDirectTest
{
  /**
   * Set up once in startAndLogIn and stopped only in stop. Any data reloaded in a check is
   * whatever the earlier scans of the same run left on this server.
   */
  private static AppServerStandIn server;
  private static MainFrame frame;

  @BeforeAll
  static void startAndLogIn() throws Exception
  {
    server = TestClient.startServer();
    // Must run before startDesktop, which logs in as ADMIN. TS01 is the workstation code the
    // client is installed under.
    TestClient.installClient(server.getPort(), "TS01");
    frame = TestClient.startDesktop("ADMIN", "admin");
  }

  @AfterAll
  static void stop()
  {
    server.stop();
  }

  @Test
  void issuesScannedPoolItemsToTheWorkOrderAndRefusesAnUnknownIDCode() throws Exception
  {
    // getMenu(1) is the second menu. The button is looked up on the event thread, but the click is
    // queued with clickLater, so a modal screen it opens does not block the test thread.
    clickLater(onEdt(() -> button(frame.getABSMenuBar().getMenu(1).getPopupMenu(),
        "Issue pool garments to a work order")));
    IssuePoolGarmentsDirectForm form = waitFor(IssuePoolGarmentsDirectTest::showingForm);

    // Setting the number and posting an action event acts as typing it and pressing Enter. The
    // lookup it starts fills the customer field checked next.
    onEdt(() -> {
      JIssuePoolItem.WorkOrderSearchField workOrder = find(form, JIssuePoolItem.WorkOrderSearchField.class, f -> true);
      workOrder.setText("41500");
      workOrder.postActionEvent();
      return null;
    });
    assertEquals("1001 - City Hospital", onEdt(() -> ((JIssuePoolItem) form.getPresentationObject()).getSrfCustomer()
        .getText()));

    assertEquals("IS150001: issued to work order 41500 (1 of 2 of its line issued).", scan(form, "IS150001"));
    assertEquals(1L, load(1500, UniqueItem.class).getCustomer().getID());
    assertEquals(1, load(1500, WorkOrderLine.class).getQuantityIssued());

    // An unknown code is refused with a message and must leave the issued quantity of the line at
    // 1.
    assertEquals("XX999999: this ID code is unknown.", scan(form, "XX999999"));
    assertEquals(1, load(1500, WorkOrderLine.class).getQuantityIssued());
  }

  private static IssuePoolGarmentsDirectForm showingForm()
  {
    // Only showing windows are searched, so a form left in a hidden window is not returned.
    // Returning null lets waitFor keep polling.
    for (Window window : Window.getWindows())
    {
      IssuePoolGarmentsDirectForm found = window.isShowing()
          ? find(window, IssuePoolGarmentsDirectForm.class, f -> true) : null;
      if (found != null)
      {
        return found;
      }
    }
    return null;
  }

  /** Types the code with Enter, as a keyboard-wedge scanner does, and returns the message of the screen. */
  private static String scan(Container form, String idCode)
  {
    // The field's action listeners run inside postActionEvent on the event thread, so the text
    // area already holds the reply when it is read.
    return onEdt(() -> {
      JIDCodeFieldUI field = find(form, JIDCodeFieldUI.class, f -> true);
      field.setText(idCode);
      field.postActionEvent();
      return find(form, JTextArea.class, a -> true).getText();
    });
  }

  private static <T extends obvatia.bl.PersistentObject> T load(long id, Class<T> type) throws Exception
  {
    // Loads the object by id and type through the application access manager of the ProxyAppServer
    // singleton.
    return ProxyAppServer.getInstance().getApplicationAccessMgr(new DTODialogInfo("Test", false))
        .genericLoad(id, type);
  }
}
