package obvatia.ts.pwb;

import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.bl.pwb.Batch;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.ABSGridBagPanel;
import obvatia.ts.ActionTS;
import obvatia.ts.ButtonTS;
import obvatia.ts.TextFieldTS;
import obvatia.ts.search.DialogFindBatch;
import obvatia.util.ABSStringUtils;
import obvatia.util.SelectionCriteria;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.sql.Date;
import java.util.List;

import javax.swing.Box;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

/**
 * Screen 1 of the soil receiving: the user chooses the batch the soiled items are received in, by scanning its
 * batch card (the production code), with the batch search, or adds a new batch (screen 3). Next goes to the inscan
 * (screen 4). A key pressed on the keypad shows the batch chosen again, in place of the outcome of the last scan.
 */
public class ScreenSelectBatch extends PWBGenericScanPanel implements IKeyPadListener {

  private TextFieldTS txtBatch;
  private ButtonTS btnNext;

  public ScreenSelectBatch(DTODialogInfo dialogInfo) {
    super(dialogInfo);
    setTitle(res.getString("TitleSelectBatch"));
  }

  /**
   * Shows the batch of the program each time the screen is opened.
   */
  @Override
  public void setInitialMode() {
    super.setInitialMode();
    showBatch();
  }

  private void showBatch() {
    Batch batch = PWBSettings.batch;
    txtBatch.setText(batch == null ? "" : batch.getBatchProductionCode(PWBSettings.ssBatchCodeUsage));
    txtBatch.setBackground(batch == null || batch.getBatchColor() == null ? null
        : ABSStringUtils.getColorFromHexaValue(batch.getBatchColor().getScreenColor()));
    btnNext.setEnabled(batch != null);
  }

  private void selectBatch(Batch batch) {
    PWBSettings.batch = batch;
    showBatch();
  }

  public void actionCalled() {
    showBatch();
  }

  /**
   * The code scanned is the production code of a batch.
   */
  @Override
  protected String processScan(String idCode) throws Exception {
    SelectionCriteria sc = new SelectionCriteria();
    sc.addCondition("productionCode", 1, idCode, 9);
    List<Batch> batches = ProxyAppServer.getInstance().getPWBMgr(getDialogInfo()).genericGetAll(sc, Batch.class);
    if (batches.isEmpty()) {
      return res.getString("msgUnknownBatch") + " " + idCode;
    }
    selectBatch(batches.get(0));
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
    ABSGridBagPanel p1 = new ABSGridBagPanel(getDialogInfo());
    addRow(p1, 1, res.getString("Batch"), txtBatch);
    tsIDCode.display(2, 1, p1, 1, 1, true, true);
    p1.addComponent(panelKeypad, 1, 4, 1, 12);
    setLayout(new BorderLayout());
    add(p1, BorderLayout.NORTH);
  }

  @Override
  protected Box createToolBar() {
    ButtonTS btnAddBatch = createButton(new ActionAddBatch(getDialogInfo()));
    btnAddBatch.setEnabled(isAllowedToCreateBatch());
    btnNext = createButton(new ActionNext(getDialogInfo()));
    btnNext.setEnabled(false);
    return createToolBar(createButton(new ActionFindBatch(getDialogInfo())), btnAddBatch, btnNext,
        createButton(new ActionQuit(getDialogInfo())));
  }

  /**
   * Action that lets the user choose one of the batches of a week that are received here.
   */
  private class ActionFindBatch extends ActionTS {
    ActionFindBatch(DTODialogInfo dialogInfo) {
      super(dialogInfo, res.getString("btnFindBatch"), 0, null);
    }

    public void actionPerformed(ActionEvent e) {
      DialogFindBatch dialog = new DialogFindBatch(getDialogInfo(),
          (Frame) SwingUtilities.getWindowAncestor(ScreenSelectBatch.this), new Date(System.currentTimeMillis()), false,
          true);
      dialog.addSelectedItemListener(event -> selectBatch((Batch) event.getSelectedItem()));
      dialog.setVisible(true);
      dialog.dispose();
    }
  }

  /**
   * Action that opens the screen on which the user adds a batch (screen 3).
   */
  private class ActionAddBatch extends ActionTS {
    ActionAddBatch(DTODialogInfo dialogInfo) {
      super(dialogInfo, res.getString("btnAddBatch"), 0, null);
    }

    public void actionPerformed(ActionEvent e) {
      getTSParent().showScreen(3, screenNumber);
    }
  }

  /**
   * Action that goes to the inscan of the batch (screen 4).
   */
  private class ActionNext extends ActionTS {
    ActionNext(DTODialogInfo dialogInfo) {
      super(dialogInfo, ActionTS.NEXTSCREEN);
    }

    public void actionPerformed(ActionEvent e) {
      getTSParent().showScreen(4, screenNumber);
    }
  }
}
