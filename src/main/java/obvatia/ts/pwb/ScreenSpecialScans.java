package obvatia.ts.pwb;

import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.bl.applicationaccess.Workstation;
import obvatia.bl.pwb.Client;
import obvatia.bl.scan.SpecialScan;
import obvatia.bl.scan.SpecialScanRegistration;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.ABSGridBagPanel;
import obvatia.ts.ActionTS;
import obvatia.ts.ButtonTS;
import obvatia.ts.DialogFind1;
import obvatia.ts.TextFieldTS;
import obvatia.util.ExceptionHandler;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dialog;
import java.awt.event.ActionEvent;
import java.util.ArrayList;

import javax.swing.Box;
import javax.swing.JPanel;

/**
 * Screen 0 of the special scans: the user chooses one of the special scans of the workstation and a client
 * (screen 2), then scans the items of the client. Each item scanned is registered with the special scan. The special
 * scan chosen is kept as the last one of the workstation, and chosen again at the next start.
 */
public class ScreenSpecialScans extends PWBGenericScanPanel {

  private Workstation workStation;
  private ArrayList specialScans;
  private SpecialScan specialScan;
  private Client client;
  private int noScanned;

  private TextFieldTS txtSpecialScan;
  private TextFieldTS txtClient;
  private TextFieldTS txtScanned;
  private ButtonTS btnSpecialScan;

  public ScreenSpecialScans(DTODialogInfo dialogInfo, Workstation workStation, int noSpecialScans,
      TSAppSpecialScans parent) {
    super(dialogInfo);
    this.workStation = workStation;
    setTitle(res.getString("TitleScanItems"));
    btnSpecialScan.setEnabled(noSpecialScans > 1);
    try {
      specialScans = ProxyAppServer.getInstance().getScanMgr(getDialogInfo())
          .getAllTransactionsForWorkstation(workStation.getID());
    } catch (Exception ex) {
      ExceptionHandler.handle(ex);
      specialScans = new ArrayList();
    }
    if (specialScans.contains(workStation.getLastUsedSpecialScan())) {
      setSpecialScan(workStation.getLastUsedSpecialScan());
    }
  }

  public SpecialScan getSpecialScan() {
    return specialScan;
  }

  private void setSpecialScan(SpecialScan specialScan) {
    this.specialScan = specialScan;
    txtSpecialScan.setText(specialScan == null ? "" : specialScan.getDescription());
    setNoScanned(0);
  }

  private void setNoScanned(int noScanned) {
    this.noScanned = noScanned;
    txtScanned.setText(String.valueOf(noScanned));
  }

  /**
   * Makes the special scan the one of the workstation, also for the next start.
   */
  private void chooseSpecialScan(SpecialScan chosen) {
    try {
      ProxyAppServer.getInstance().getApplicationAccessMgr(getDialogInfo())
          .updateLastSpecialScan(workStation.getID(), chosen.getID());
      workStation.setLastUsedSpecialScan(chosen);
      setSpecialScan(chosen);
    } catch (Exception ex) {
      ExceptionHandler.handleWithDialog(ex, ex.getMessage());
    }
  }

  /**
   * Shows the client chosen each time the screen is opened; another client starts the count again.
   */
  @Override
  public void setInitialMode() {
    super.setInitialMode();
    if (client == null ? PWBSettings.client != null : !client.equals(PWBSettings.client)) {
      client = PWBSettings.client;
      txtClient.setText(client == null ? "" : client.getClientNumber() + " - " + client.getName());
      setNoScanned(0);
    }
  }

  /**
   * Registers the item scanned with the special scan, for the client.
   */
  @Override
  protected String processScan(String idCode) throws Exception {
    if (specialScan == null) {
      return res.getString("msgChooseSpecialScan");
    }
    if (client == null) {
      return res.getString("msgChooseClient");
    }
    SpecialScanRegistration registration = new SpecialScanRegistration();
    registration.setSpecialScan(specialScan);
    registration.setClient(client);
    registration.setIdCode(idCode);
    ProxyAppServer.getInstance().getScanMgr(getDialogInfo()).genericCreate(registration);
    setNoScanned(noScanned + 1);
    return null;
  }

  @Override
  public boolean canChangeScreen() {
    return true;
  }

  @Override
  protected void jbInit() {
    panelKeypad = new JPanel();
    txtSpecialScan = createRedisplayField();
    txtClient = createRedisplayField();
    txtScanned = createRedisplayField();
    txtScanned.setText("0");
    ABSGridBagPanel p1 = new ABSGridBagPanel(getDialogInfo());
    addRow(p1, 1, res.getString("SpecialScan"), txtSpecialScan);
    addRow(p1, 2, res.getString("Client"), txtClient);
    addRow(p1, 3, res.getString("ItemsScanned"), txtScanned);
    tsIDCode.display(4, 1, p1, 1, 1, true, true);
    p1.addComponent(panelKeypad, 1, 4, 1, 12);
    setLayout(new BorderLayout());
    add(p1, BorderLayout.NORTH);
  }

  @Override
  protected Box createToolBar() {
    btnSpecialScan = new ButtonTS();
    btnSpecialScan.setAction(new ActionSpecialScan(getDialogInfo()));
    return createToolBar(btnSpecialScan, createButton(new ActionSelectClient(getDialogInfo())),
        createButton(new ActionQuit(getDialogInfo())));
  }

  /**
   * Action that lets the user choose one of the special scans of the workstation.
   */
  private class ActionSpecialScan extends ActionTS {
    ActionSpecialScan(DTODialogInfo dialogInfo) {
      super(dialogInfo, res.getString("btnSpecialScan"), 0, null);
    }

    public void actionPerformed(ActionEvent e) {
      DialogFind1 dialog = new DialogFind1(getDialogInfo(), (Dialog) null) {
        protected String getDescription(Object dataObject) {
          return ((SpecialScan) dataObject).getDescription();
        }

        protected Color getBackground(Object dataObject) {
          return null;
        }
      };
      dialog.setTitle(res.getString("TitleChooseSpecialScan"));
      dialog.setDataObjects(specialScans);
      dialog.addSelectedItemListener(event -> {
        dialog.dispose();
        chooseSpecialScan((SpecialScan) event.getSelectedItem());
      });
      dialog.setVisible(true);
    }
  }
}
