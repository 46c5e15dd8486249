package obvatia.forms.delivery;

import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.bl.delivery.PackingNote;
import obvatia.forms.JABSDialog;
import obvatia.util.ABSResourceBundle;

import java.awt.BorderLayout;
import java.awt.Frame;

import javax.swing.WindowConstants;

/**
 * The delivery note of a packing note, opened from the touchscreen packing note overview. The overview window is
 * disabled while the note is open and enabled again when it closes.
 */
public class DeliveryNoteDialogFromTS extends JABSDialog {

  private final Frame parentFrame;
  private JDeliveryNote deliveryNote;

  public DeliveryNoteDialogFromTS(DTODialogInfo dialogInfo, Frame parentFrame) {
    super(dialogInfo, parentFrame, false);
    this.parentFrame = parentFrame;
    setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
    deliveryNote = new JDeliveryNote(dialogInfo);
    getContentPane().add(deliveryNote, BorderLayout.CENTER);
  }

  /**
   * Shows the delivery note of the packing note with its lines.
   */
  public void openDialog(PackingNote packingNote) throws Exception {
    PackingNote note = (PackingNote) deliveryNote.load(packingNote.getID());
    setTitle(ABSResourceBundle.getBundle("DeliveryNote_Res").getString("lblNoteNumber") + " " + note.getNoteNumber());
    deliveryNote.setCurrentObject(note);
    deliveryNote.enableDisableButtons(note);
    deliveryNote.enableDeliveryLinesTableDisableForm();
    pack();
    setLocationRelativeTo(parentFrame);
    setVisible(true);
  }

  /**
   * Lets go of the delivery note.
   */
  public void actionDestroy() {
    if (deliveryNote != null) {
      deliveryNote.actionsBeforeDestroyDN();
      deliveryNote.actionDestroy();
      deliveryNote = null;
    }
  }

  @Override
  public void dispose() {
    super.dispose();
    if (parentFrame != null) {
      parentFrame.setEnabled(true);
    }
  }
}
