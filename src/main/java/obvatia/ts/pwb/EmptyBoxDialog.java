package obvatia.ts.pwb;

import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.bl.pwb.Client;
import obvatia.bl.pwb.ClientDeliveryNote;
import obvatia.forms.JABSDialog;
import obvatia.swing.button.JABSCancelButton;
import obvatia.swing.button.JABSOKButton;
import obvatia.ts.TSSettings;
import obvatia.util.ABSResourceBundle;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

/**
 * Dialog on which the user enters an empty box by hand: the box of the client (and of its delivery note) goes out
 * without items. OK tells the popup listeners, which register the empty box; Cancel only closes the dialog.
 */
public class EmptyBoxDialog extends JABSDialog {

  private transient ABSResourceBundle res = ABSResourceBundle.getBundle("TSPWB_Res");

  private final transient List<IPopupListener> popupListeners = new ArrayList<>();

  public EmptyBoxDialog(DTODialogInfo dialogInfo, JFrame frame, int boxNumber, Client client,
      ClientDeliveryNote clientDeliveryNote) {
    super(dialogInfo, frame, true);
    setTitle(res.getString("EmptyBox"));
    setDefaultCloseOperation(DISPOSE_ON_CLOSE);
    String clientText = client == null ? "" : client.getClientNumber() + " - " + client.getName();
    String noteText = clientDeliveryNote == null ? ""
        : MessageFormat.format(res.getString("lblEmptyBoxDeliveryNote"), String.valueOf(clientDeliveryNote.getID()));
    JLabel lblQuestion = new JLabel("<html><center>" + MessageFormat.format(res.getString("msgConfirmEmptyBox"),
        String.valueOf(boxNumber), clientText, noteText) + "</center></html>", SwingConstants.CENTER);
    lblQuestion.setFont(TSSettings.TEXT_FIELD_FONT);
    JABSOKButton btnOK = new JABSOKButton(false);
    btnOK.addActionListener(e -> okPressed());
    JABSCancelButton btnCancel = new JABSCancelButton();
    btnCancel.addActionListener(e -> dispose());
    JPanel panelButtons = new JPanel(new FlowLayout(FlowLayout.CENTER, 15, 5));
    panelButtons.add(btnOK);
    panelButtons.add(btnCancel);
    getContentPane().setLayout(new BorderLayout(10, 10));
    getContentPane().add(lblQuestion, BorderLayout.CENTER);
    getContentPane().add(panelButtons, BorderLayout.SOUTH);
    setSize(600, 200);
    setLocationRelativeTo(frame);
  }

  /**
   * The listener is told when the dialog is closed with OK.
   */
  public void addPopupListener(IPopupListener listener) {
    popupListeners.add(listener);
  }

  private void okPressed() {
    dispose();
    for (IPopupListener listener : popupListeners) {
      listener.popupClosedOk();
    }
  }
}
