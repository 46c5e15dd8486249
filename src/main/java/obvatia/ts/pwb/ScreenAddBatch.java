package obvatia.ts.pwb;

import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.bl.pwb.BatchColor;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.ABSGridBagPanel;
import obvatia.swing.ABSSettings;
import obvatia.ts.ActionTS;
import obvatia.ts.ButtonTS;
import obvatia.ts.DialogFind1;
import obvatia.ts.ScreenTS;
import obvatia.ts.TextFieldTS;
import obvatia.ts.fields.DayOfWeekSpinTS;
import obvatia.ts.fields.YearWeekSpinField;
import obvatia.util.ABSDateUtils;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ABSStringUtils;
import obvatia.util.ExceptionHandler;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dialog;
import java.awt.event.ActionEvent;
import java.sql.Date;

import javax.swing.Box;

/**
 * Screen 3 of the soil receiving: the user adds a batch for a week and day of the week (at first those of the batch
 * date, today when there is none), in a colour. The server gives it the next batch number of the week. OK makes
 * the new batch the batch of the program; OK and Cancel go back to the screen whose number is the mode.
 */
public class ScreenAddBatch extends ScreenTS {

  private ABSResourceBundle res;
  private Date batchDate;
  private BatchColor batchColor;

  private YearWeekSpinField spYearWeek;
  private DayOfWeekSpinTS spDayOfWeek;
  private TextFieldTS txtColor;
  private ButtonTS btnOK;

  /**
   * @param mode the screen to go back to
   * @param batchDate the date the batch is for; null for today
   */
  public ScreenAddBatch(DTODialogInfo dialogInfo, int mode, Date batchDate) {
    super(dialogInfo);
    this.mode = mode;
    this.batchDate = batchDate;
    setTitle(res.getString("TitleAddBatch"));
  }

  /**
   * Starts with the week and day of the batch date and no colour each time the screen is opened.
   */
  @Override
  public void setInitialMode() {
    Date date = batchDate == null ? new Date(System.currentTimeMillis()) : batchDate;
    spYearWeek.setSelectedYearWeek(ABSDateUtils.getYearNumberOfWeek(date), ABSDateUtils.getWeekNumber(date));
    spDayOfWeek.setSelectedABSDayOfWeek(ABSDateUtils.getABSDayOfWeek(date));
    setBatchColor(null);
  }

  private void setBatchColor(BatchColor color) {
    batchColor = color;
    txtColor.setText(color == null ? "" : color.getDescription());
    txtColor.setBackground(color == null ? null : ABSStringUtils.getColorFromHexaValue(color.getScreenColor()));
    btnOK.setEnabled(color != null);
  }

  @Override
  public boolean canChangeScreen() {
    return true;
  }

  @Override
  protected void initialize() {
    res = ABSResourceBundle.getBundle("TSPWB_Res");
  }

  @Override
  protected void jbInit() {
    spYearWeek = new YearWeekSpinField();
    spDayOfWeek = new DayOfWeekSpinTS();
    txtColor = PWBGenericScanPanel.createRedisplayField();
    ABSGridBagPanel p1 = new ABSGridBagPanel(getDialogInfo());
    PWBGenericScanPanel.addRow(p1, 1, res.getString("YearWeek"), spYearWeek);
    PWBGenericScanPanel.addRow(p1, 2, res.getString("DayOfWeek"), spDayOfWeek);
    PWBGenericScanPanel.addRow(p1, 3, res.getString("BatchColor"), txtColor);
    setLayout(new BorderLayout());
    add(p1, BorderLayout.NORTH);
  }

  @Override
  protected Box createToolBar() {
    btnOK = PWBGenericScanPanel.createButton(new ActionOK(getDialogInfo()));
    btnOK.setEnabled(false);
    return PWBGenericScanPanel.createToolBar(PWBGenericScanPanel.createButton(new ActionColor(getDialogInfo())),
        btnOK, PWBGenericScanPanel.createButton(new ActionCancel(getDialogInfo())));
  }

  /**
   * Action that lets the user choose the colour of the batch.
   */
  private class ActionColor extends ActionTS {
    ActionColor(DTODialogInfo dialogInfo) {
      super(dialogInfo, res.getString("btnBatchColor"), 0, null);
    }

    public void actionPerformed(ActionEvent e) {
      DialogFind1 dialog = new DialogFind1(getDialogInfo(), (Dialog) null) {
        protected String getDescription(Object dataObject) {
          return ((BatchColor) dataObject).getDescription();
        }

        protected Color getBackground(Object dataObject) {
          return ABSStringUtils.getColorFromHexaValue(((BatchColor) dataObject).getScreenColor());
        }
      };
      try {
        dialog.setDataObjects(ProxyAppServer.getInstance().getPWBMgr(getDialogInfo()).genericGetAll(null,
            BatchColor.class));
      } catch (Exception ex) {
        ExceptionHandler.handleWithDialog(ex, ex.getMessage());
        return;
      }
      dialog.setTitle(res.getString("TitleChooseBatchColor"));
      dialog.addSelectedItemListener(event -> {
        dialog.dispose();
        setBatchColor((BatchColor) event.getSelectedItem());
      });
      dialog.setVisible(true);
    }
  }

  /**
   * Action that adds the batch and makes it the batch of the program.
   */
  private class ActionOK extends ActionTS {
    ActionOK(DTODialogInfo dialogInfo) {
      super(dialogInfo, ActionTS.SELECT);
    }

    public void actionPerformed(ActionEvent e) {
      try {
        PWBSettings.batch = ProxyAppServer.getInstance().getPWBMgr(getDialogInfo()).addBatch(
            ABSSettings.getCurrentBusinessUnit().getID(), spYearWeek.getSelectedYear(), spYearWeek.getSelectedWeek(),
            spDayOfWeek.getSelectedABSDayOfWeek(), batchColor.getID());
        getTSParent().showScreen(mode);
      } catch (Exception ex) {
        ExceptionHandler.handleWithDialog(ex, ex.getMessage());
      }
    }
  }

  /**
   * Action that goes back without a batch.
   */
  private class ActionCancel extends ActionTS {
    ActionCancel(DTODialogInfo dialogInfo) {
      super(dialogInfo, ActionTS.CANCEL);
    }

    public void actionPerformed(ActionEvent e) {
      getTSParent().showScreen(mode);
    }
  }
}
