package obvatia.ts.pwb;

import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.exceptions.ServerArchipelException;
import obvatia.scan.ABSScanSettings;
import obvatia.scan.ScanEvent;
import obvatia.swing.ABSGridBagPanel;
import obvatia.ts.ActionTS;
import obvatia.ts.ButtonTS;
import obvatia.ts.ScreenEntityFieldsTS;
import obvatia.ts.TSSettings;
import obvatia.ts.TextFieldTS;
import obvatia.ts.fields.IDCodeTS;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ExceptionHandler;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;

import javax.swing.Box;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.text.JTextComponent;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Base of the scan screens of the residential linen: an ID-code field, fed by the barcode scanner of the workstation
 * while the screen is shown, or typed (also on the keypad). The screen checks and processes each code in
 * processScan; the field shows the outcome in green or red until its timer ends.
 */
public abstract class PWBGenericScanPanel extends ScreenEntityFieldsTS {

  private static final Logger logger = LogManager.getLogger();

  protected ABSResourceBundle res;

  /** the ID-code field of the screen */
  protected ScanField tsIDCode;

  /** the dialog on which the user last assigned a product to an item on a scan screen */
  protected static DialogAssignProduct dlgAssignProduct;

  public PWBGenericScanPanel(DTODialogInfo dialogInfo) {
    super(dialogInfo);
  }

  @Override
  protected void initialize() {
    res = ABSResourceBundle.getBundle("TSPWB_Res");
    tsIDCode = new ScanField(getDialogInfo());
    addEntityField(tsIDCode);
  }

  /**
   * Checks and processes the code scanned.
   * 
   * @return null when the scan is accepted, otherwise why it is refused
   */
  protected abstract String processScan(String idCode) throws Exception;

  /**
   * Shows why a scan failed: a refusal of the server (ServerArchipelException) in the message area, any other error
   * in a dialog, through the ExceptionHandler.
   * 
   * @return true when the refusal is in the message area (the scan is to be shown as failed), false when the error
   *         was shown in a dialog
   */
  public static boolean processException(Exception ex, ScanEvent event, JTextComponent txtError) {
    if (ex instanceof ServerArchipelException) {
      logger.info("Scan of {} refused: {}", event.getIDCode(), ex.getMessage());
      txtError.setText(ex.getMessage());
      return true;
    }
    ExceptionHandler.handleWithDialog(ex, ex.getMessage());
    return false;
  }

  /**
   * The screen is shown: the barcode scanner feeds the ID-code field.
   */
  @Override
  public void setInitialMode() {
    tsIDCode.setFocused(true);
    setFocusedField(tsIDCode);
    try {
      tsIDCode.openComPorts();
    } catch (Exception ex) {
      ExceptionHandler.handleWithLogOnly(ex, res.getString("msgCannotOpenComports"));
    }
  }

  /**
   * The screen is left: the barcode scanner is closed.
   */
  @Override
  public void close() {
    tsIDCode.closeComPorts();
  }

  /**
   * Stops showing the outcome of the last scan.
   */
  public void stopTimer() {
    tsIDCode.stopTimer();
  }

  /**
   * Returns a read-only field that shows a selection of the screen.
   */
  protected static TextFieldTS createRedisplayField() {
    TextFieldTS txt = new TextFieldTS();
    txt.setEditable(false);
    txt.setPreferredSize(TSSettings.MAX_TEXT_FIELD_SIZE_2);
    txt.setMinimumSize(TSSettings.MAX_TEXT_FIELD_SIZE_2);
    return txt;
  }

  /**
   * Puts the label and the component on the row of the panel.
   */
  protected static void addRow(ABSGridBagPanel panel, int row, String label, JComponent component) {
    JLabel lbl = new JLabel(label);
    lbl.setFont(TSSettings.TEXT_FIELD_FONT);
    lbl.setLabelFor(component);
    panel.addComponent(lbl, row, 1);
    panel.addFilledComponent(component, row, 2, 1, 1, GridBagConstraints.HORIZONTAL);
  }

  protected static ButtonTS createButton(ActionTS action) {
    ButtonTS button = new ButtonTS();
    button.setAction(action);
    return button;
  }

  /**
   * Returns the toolbar with the buttons side by side.
   */
  protected static Box createToolBar(ButtonTS... buttons) {
    JPanel panel = new JPanel();
    panel.setLayout(new GridLayout(1, 6, 25, 1));
    for (ButtonTS button : buttons) {
      panel.add(button);
    }
    Box toolBarPanel = Box.createHorizontalBox();
    toolBarPanel.add(Box.createHorizontalStrut(40));
    toolBarPanel.add(panel);
    toolBarPanel.add(Box.createHorizontalStrut(40));
    return toolBarPanel;
  }

  /**
   * Action that opens the screen on which the user chooses the client (screen 2); it comes back to this screen.
   */
  protected class ActionSelectClient extends ActionTS {
    protected ActionSelectClient(DTODialogInfo dialogInfo) {
      super(dialogInfo, res.getString("btnSelectClient"), 0, null);
    }

    public void actionPerformed(ActionEvent e) {
      getTSParent().showScreen(2, screenNumber);
    }
  }

  /**
   * Action that closes the program.
   */
  protected class ActionQuit extends ActionTS {
    protected ActionQuit(DTODialogInfo dialogInfo) {
      super(dialogInfo, ActionTS.QUIT);
    }

    public void actionPerformed(ActionEvent e) {
      getTSParent().shutDown();
    }
  }

  /**
   * The ID-code field of the scan screens: it hands each code to processScan.
   */
  protected class ScanField extends IDCodeTS {

    ScanField(DTODialogInfo dialogInfo) {
      super(dialogInfo);
    }

    @Override
    public void scanPerformed(ScanEvent event) {
      idCodeField.setEditable(false);
      txtError.setText(null);
      boolean scanOk;
      try {
        String error = processScan(event.getIDCode());
        txtError.setText(error);
        scanOk = error == null;
      } catch (Exception ex) {
        scanOk = false;
        processException(ex, event, txtError);
      }
      Color color = scanOk ? ABSScanSettings.COLOR_OK : ABSScanSettings.COLOR_ERROR;
      panel.setBackground(color);
      panelB.setBackground(color);
      txtError.setBackground(color);
      timer.start();
    }

    void stopTimer() {
      timer.stop();
    }
  }
}
