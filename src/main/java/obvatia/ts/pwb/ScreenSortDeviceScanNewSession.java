package obvatia.ts.pwb;

import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.ts.ActionTS;
import obvatia.ts.ScreenTS;
import obvatia.ts.TSSettings;
import obvatia.util.ABSResourceBundle;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;

import javax.swing.Box;
import javax.swing.JLabel;
import javax.swing.SwingConstants;

/**
 * Screen 13 of the sort device scan: the user starts a new sort session. The boxes of the session are forgotten and
 * every place of the sorting device is free again. Both buttons go back to the scan screen (screen 12).
 */
public class ScreenSortDeviceScanNewSession extends ScreenTS {

  private ABSResourceBundle res;

  public ScreenSortDeviceScanNewSession(DTODialogInfo dialogInfo) {
    super(dialogInfo);
    setTitle(res.getString("TitleNewSession"));
  }

  @Override
  protected void initialize() {
    res = ABSResourceBundle.getBundle("TSSortDeviceScan_Res");
  }

  @Override
  protected void jbInit() {
    JLabel lblQuestion = new JLabel(res.getString("msgStartNewSession"), SwingConstants.CENTER);
    lblQuestion.setFont(TSSettings.TEXT_FIELD_FONT);
    setLayout(new BorderLayout());
    add(lblQuestion, BorderLayout.CENTER);
  }

  @Override
  public void setInitialMode() {
    // nothing to prepare: the screen only asks
  }

  @Override
  public boolean canChangeScreen() {
    return true;
  }

  @Override
  public void selectNextField() {
    // the screen has no fields
  }

  @Override
  protected Box createToolBar() {
    return PWBGenericScanPanel.createToolBar(PWBGenericScanPanel.createButton(new ActionStartSession(getDialogInfo())),
        PWBGenericScanPanel.createButton(new ActionCancel(getDialogInfo())));
  }

  /**
   * Action that starts the new sort session.
   */
  private class ActionStartSession extends ActionTS {
    ActionStartSession(DTODialogInfo dialogInfo) {
      super(dialogInfo, res.getString("btnStartSession"), 0, null);
    }

    public void actionPerformed(ActionEvent e) {
      ((ScreenSortDeviceScan) getTSParent().getScreen(12)).startNewSession();
      getTSParent().showScreen(12);
    }
  }

  /**
   * Action that goes back without a new session.
   */
  private class ActionCancel extends ActionTS {
    ActionCancel(DTODialogInfo dialogInfo) {
      super(dialogInfo, ActionTS.CANCEL);
    }

    public void actionPerformed(ActionEvent e) {
      getTSParent().showScreen(12);
    }
  }
}
