package obvatia.ts.pwb;

import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.bl.pwb.Batch;
import obvatia.bl.pwb.Client;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.ABSGridBagPanel;
import obvatia.ts.ActionTS;
import obvatia.ts.ButtonTS;
import obvatia.ts.TSSettings;
import obvatia.ts.TextFieldTS;
import obvatia.util.ABSStringUtils;
import obvatia.util.SelectionCriteria;

import java.awt.BorderLayout;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.util.List;

import javax.swing.Box;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Screen 0 of the presort scan: the user scans the card of a batch (its production code) or of a client (its
 * number), or chooses the client on screen 2. The screen shows the batch, the client and, large, the presort number
 * of the client. Batch details shows the presort batches of the batch.
 */
public class ScreenPresortScan extends PWBGenericScanPanel {

  private TextFieldTS txtBatch;
  private TextFieldTS txtClient;
  private JLabel lblPresortNumber;
  private ButtonTS btnBatchDetails;

  public ScreenPresortScan(DTODialogInfo dialogInfo) {
    super(dialogInfo);
    setTitle(res.getString("TitlePresortScan"));
  }

  public JLabel getLblPresortNumber() {
    return lblPresortNumber;
  }

  /**
   * Shows the batch and the client of the program each time the screen is opened.
   */
  @Override
  public void setInitialMode() {
    super.setInitialMode();
    if (PWBSettings.client != null) {
      PWBSettings.presortNumber = PWBSettings.client.getPresortNumber();
    }
    showSelection();
  }

  private void showSelection() {
    Batch batch = PWBSettings.batch;
    txtBatch.setText(batch == null ? "" : batch.getBatchProductionCode(PWBSettings.ssBatchCodeUsage));
    txtBatch.setBackground(batch == null ? null
        : ABSStringUtils.getColorFromHexaValue(batch.getBatchColor().getScreenColor()));
    btnBatchDetails.setEnabled(batch != null);
    Client client = PWBSettings.client;
    txtClient.setText(client == null ? "" : client.getClientNumber() + " - " + client.getName());
    lblPresortNumber.setText(client == null ? " " : String.valueOf(PWBSettings.presortNumber));
  }

  /**
   * The code scanned is the production code of a batch, or else the number of a client.
   */
  @Override
  protected String processScan(String idCode) throws Exception {
    SelectionCriteria sc = new SelectionCriteria();
    sc.addCondition("productionCode", 1, idCode, 9);
    List<Batch> batches = ProxyAppServer.getInstance().getPWBMgr(getDialogInfo()).genericGetAll(sc, Batch.class);
    if (!batches.isEmpty()) {
      PWBSettings.batch = batches.get(0);
      showSelection();
      return null;
    }
    List<Client> clients = null;
    try {
      sc = new SelectionCriteria();
      sc.addCondition("clientNumber", 1, Long.valueOf(idCode), 9);
      clients = ProxyAppServer.getInstance().getPWBMgr(getDialogInfo()).genericGetAll(sc, Client.class);
    } catch (NumberFormatException nfe) {
      // no client number
    }
    if (clients == null || clients.isEmpty()) {
      return res.getString("msgUnknownCode") + " " + idCode;
    }
    PWBSettings.client = clients.get(0);
    PWBSettings.presortNumber = PWBSettings.client.getPresortNumber();
    showSelection();
    return null;
  }

  @Override
  public boolean canChangeScreen() {
    return true;
  }

  @Override
  protected void jbInit() {
    panelKeypad = new JPanel();
    txtBatch = createRedisplayField();
    txtClient = createRedisplayField();
    lblPresortNumber = new JLabel(" ");
    lblPresortNumber.setFont(TSSettings.TEXT_FIELD_FONT.deriveFont(Font.BOLD, 96f));
    ABSGridBagPanel p1 = new ABSGridBagPanel(getDialogInfo());
    addRow(p1, 1, res.getString("Batch"), txtBatch);
    addRow(p1, 2, res.getString("Client"), txtClient);
    addRow(p1, 3, res.getString("Presort_Number"), lblPresortNumber);
    tsIDCode.display(4, 1, p1, 1, 1, true, true);
    p1.addComponent(panelKeypad, 1, 4, 1, 12);
    setLayout(new BorderLayout());
    add(p1, BorderLayout.NORTH);
  }

  @Override
  protected Box createToolBar() {
    btnBatchDetails = createButton(new ActionBatchDetails(getDialogInfo()));
    btnBatchDetails.setEnabled(false);
    return createToolBar(createButton(new ActionSelectClient(getDialogInfo())), btnBatchDetails,
        createButton(new ActionQuit(getDialogInfo())));
  }

  /**
   * Action that shows the presort batches of the batch.
   */
  private class ActionBatchDetails extends ActionTS {
    ActionBatchDetails(DTODialogInfo dialogInfo) {
      super(dialogInfo, res.getString("btnBatchDetails"), 0, null);
    }

    public void actionPerformed(ActionEvent e) {
      new BatchDetailsDialog(getDialogInfo(), null).setVisible(true);
    }
  }
}
