package obvatia.ts.pwb;

import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.bl.pwb.Batch;
import obvatia.bl.pwb.UniqueResidentialItem;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.ABSGridBagPanel;
import obvatia.ts.ActionTS;
import obvatia.ts.TextFieldTS;
import obvatia.util.ABSStringUtils;
import obvatia.util.ExceptionHandler;
import obvatia.util.SelectionCriteria;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.util.List;

import javax.swing.Box;
import javax.swing.JPanel;

/**
 * Screen 4 of the soil receiving: the user scans the soiled residential items, each is received (inscanned) into
 * the batch of the program. The screen shows the client and product of the item scanned last, the number of items
 * scanned into the batch here and, when the sequence is shown, the sequence number of the last item in the batch.
 * Count products (screen 5) shows the items of the batch per product; Special scans opens screen 18.
 */
public class ScreenSoilReceivingInscan extends PWBGenericScanPanel {

  private boolean showSequence;
  private Batch batch;
  private int noScanned;

  private TextFieldTS txtBatch;
  private TextFieldTS txtClient;
  private TextFieldTS txtProduct;
  private TextFieldTS txtScanned;
  private TextFieldTS txtSequence;

  public ScreenSoilReceivingInscan(DTODialogInfo dialogInfo, TSAppSoilReceiving parent) {
    super(dialogInfo);
    setTitle(res.getString("TitleSoilReceivingInscan"));
  }

  /**
   * Sets whether the sequence number of the item scanned last is shown.
   */
  public void setShowSequence(boolean showSequence) {
    this.showSequence = showSequence;
    txtSequence.setVisible(showSequence);
  }

  /**
   * Closes the barcode scanner.
   */
  public void closeComPorts() {
    tsIDCode.closeComPorts();
  }

  /**
   * Shows the batch of the program each time the screen is opened; another batch starts the count again.
   */
  @Override
  public void setInitialMode() {
    super.setInitialMode();
    if (batch == null ? PWBSettings.batch != null : !batch.equals(PWBSettings.batch)) {
      batch = PWBSettings.batch;
      txtBatch.setText(batch == null ? "" : batch.getBatchProductionCode(PWBSettings.ssBatchCodeUsage));
      txtBatch.setBackground(batch == null || batch.getBatchColor() == null ? null
          : ABSStringUtils.getColorFromHexaValue(batch.getBatchColor().getScreenColor()));
      showItem(null, 0);
    }
  }

  private void showItem(UniqueResidentialItem item, int noScanned) {
    this.noScanned = noScanned;
    txtScanned.setText(String.valueOf(noScanned));
    txtClient.setText(item == null ? "" : item.getClient().getClientNumber() + " - " + item.getClient().getName());
    txtProduct.setText(item == null || item.getProduct() == null ? ""
        : item.getProduct().getCode() + " - " + item.getProduct().getDescription());
    txtSequence.setText(item == null ? "" : String.valueOf(countItemsOfBatch()));
  }

  private int countItemsOfBatch() {
    SelectionCriteria sc = new SelectionCriteria();
    sc.addCondition("batch_id", 1, Long.valueOf(batch.getID()), 9);
    try {
      return ProxyAppServer.getInstance().getPWBMgr(getDialogInfo())
          .genericGetAll(sc, obvatia.bl.pwb.SoilInscan.class).size();
    } catch (Exception ex) {
      ExceptionHandler.handle(ex);
      return 0;
    }
  }

  /**
   * Receives the item scanned into the batch; an ID code of no residential item is refused.
   */
  @Override
  protected String processScan(String idCode) throws Exception {
    if (batch == null) {
      return res.getString("msgChooseBatch");
    }
    SelectionCriteria sc = new SelectionCriteria();
    sc.addCondition("primaryID", 1, idCode, 9);
    List<UniqueResidentialItem> items = ProxyAppServer.getInstance().getPWBMgr(getDialogInfo()).genericGetAll(sc,
        UniqueResidentialItem.class);
    if (items.isEmpty()) {
      return res.getString("msgUnknownIDCode") + " " + idCode;
    }
    ProxyAppServer.getInstance().getPWBMgr(getDialogInfo()).inscanItemIntoBatch(batch.getID(),
        items.get(0).getID());
    showItem(items.get(0), noScanned + 1);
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
    txtProduct = createRedisplayField();
    txtScanned = createRedisplayField();
    txtSequence = createRedisplayField();
    txtScanned.setText("0");
    ABSGridBagPanel p1 = new ABSGridBagPanel(getDialogInfo());
    addRow(p1, 1, res.getString("Batch"), txtBatch);
    addRow(p1, 2, res.getString("Client"), txtClient);
    addRow(p1, 3, res.getString("Product"), txtProduct);
    addRow(p1, 4, res.getString("ItemsScanned"), txtScanned);
    addRow(p1, 5, res.getString("Sequence"), txtSequence);
    tsIDCode.display(6, 1, p1, 1, 1, true, true);
    p1.addComponent(panelKeypad, 1, 4, 1, 12);
    setLayout(new BorderLayout());
    add(p1, BorderLayout.NORTH);
  }

  @Override
  protected Box createToolBar() {
    return createToolBar(createButton(new ActionShowScreen(getDialogInfo(), "btnSelectBatch", 1)),
        createButton(new ActionShowScreen(getDialogInfo(), "btnCountProducts", 5)),
        createButton(new ActionShowScreen(getDialogInfo(), "btnSpecialScans", 18)),
        createButton(new ActionQuit(getDialogInfo())));
  }

  /**
   * Action that opens another screen of the program; it comes back to this screen.
   */
  private class ActionShowScreen extends ActionTS {
    private int screen;

    ActionShowScreen(DTODialogInfo dialogInfo, String key, int screen) {
      super(dialogInfo, res.getString(key), 0, null);
      this.screen = screen;
    }

    public void actionPerformed(ActionEvent e) {
      getTSParent().showScreen(screen, screenNumber);
    }
  }
}
