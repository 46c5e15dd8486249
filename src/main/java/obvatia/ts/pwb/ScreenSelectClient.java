package obvatia.ts.pwb;

import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.bl.pwb.Client;
import obvatia.swing.ABSGridBagPanel;
import obvatia.ts.ActionTS;
import obvatia.ts.ButtonTS;
import obvatia.ts.ScreenEntityFieldsTS;
import obvatia.ts.fields.ClientTS;
import obvatia.util.ABSResourceBundle;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;

import javax.swing.Box;
import javax.swing.JPanel;
import javax.swing.event.ChangeEvent;

/**
 * Screen 2 of the residential programs: the user chooses a client by typing its number on the keypad. Select makes
 * it the client of the program (PWBSettings.client) and goes back; Cancel goes back without a change. The screen
 * goes back to the screen whose number is the mode it was opened with.
 */
public class ScreenSelectClient extends ScreenEntityFieldsTS {

  private ABSResourceBundle res;

  private ClientTS tsClient;

  private ButtonTS btnSelect;

  public ScreenSelectClient(DTODialogInfo dialogInfo) {
    super(dialogInfo);
    setTitle(res.getString("TitleSelectClient"));
  }

  public ClientTS getTsClient() {
    return tsClient;
  }

  @Override
  protected void initialize() {
    res = ABSResourceBundle.getBundle("TSPWB_Res");
    tsClient = new ClientTS(getDialogInfo());
    addEntityField(tsClient);
  }

  @Override
  protected void jbInit() {
    panelKeypad = new JPanel();
    ABSGridBagPanel p1 = new ABSGridBagPanel(getDialogInfo());
    tsClient.display(1, p1, 2);
    JPanel panelFields = new JPanel(new BorderLayout());
    panelFields.add(p1, BorderLayout.NORTH);
    JPanel panelEast = new JPanel(new BorderLayout());
    panelEast.add(panelKeypad, BorderLayout.NORTH);
    setLayout(new BorderLayout());
    add(panelFields, BorderLayout.CENTER);
    add(panelEast, BorderLayout.EAST);
  }

  /**
   * Shows the client of the program each time the screen is opened.
   */
  @Override
  public void setInitialMode() {
    tsClient.setDataObject(PWBSettings.client);
    tsClient.setFocused(true);
    setFocusedField(tsClient);
    btnSelect.setEnabled(PWBSettings.client != null);
  }

  @Override
  public void stateChanged(ChangeEvent e) {
    if (e.getSource() == tsClient) {
      btnSelect.setEnabled(tsClient.getDataObject() != null);
    }
  }

  @Override
  public boolean canChangeScreen() {
    return true;
  }

  @Override
  protected Box createToolBar() {
    btnSelect = PWBGenericScanPanel.createButton(new ActionSelect(getDialogInfo()));
    return PWBGenericScanPanel.createToolBar(btnSelect,
        PWBGenericScanPanel.createButton(new ActionCancel(getDialogInfo())));
  }

  /**
   * Action that makes the client chosen the client of the program.
   */
  private class ActionSelect extends ActionTS {
    ActionSelect(DTODialogInfo dialogInfo) {
      super(dialogInfo, ActionTS.SELECT);
    }

    public void actionPerformed(ActionEvent e) {
      PWBSettings.client = (Client) tsClient.getDataObject();
      getTSParent().showScreen(mode);
    }
  }

  /**
   * Action that goes back without a change.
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
