package obvatia.forms.delivery;

import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.bl.customer.Customer;
import obvatia.bl.delivery.PackingNote;
import obvatia.forms.JABSDialog;
import obvatia.ts.newts.uhf.MultiReadToolBarPanelAllowConfirm;
import obvatia.util.ABSResourceBundle;

import java.awt.BorderLayout;
import java.awt.Frame;

import javax.swing.WindowConstants;

/**
 * Multi-read (UHF) scan of the items of a packing note, opened from the touchscreen packing note overview. The
 * packing note is the fixed parameter of the reads; the screen type says which multi-read screen is shown (the
 * container scan or the filter screen). The reader is stopped when the dialog closes.
 */
public class MultiReadScanForDeliveryNoteDialog extends JABSDialog {

  private MultiReadToolBarPanelAllowConfirm multiReadPanel;

  /**
   * @param screenType the multi-read screen type shown
   * @param screenTypeNumber the screen type the reader is connected for
   */
  public MultiReadScanForDeliveryNoteDialog(DTODialogInfo dialogInfo, Frame parentFrame, PackingNote packingNote,
      Customer customer, int screenType, int screenTypeNumber) {
    super(dialogInfo, parentFrame, false);
    setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
    ABSResourceBundle res = ABSResourceBundle.getBundle("DeliveryNote_Res");
    setTitle(res.getString("lblNoteNumber") + " " + packingNote.getNoteNumber()
        + (customer == null || customer.getName() == null ? "" : " - " + customer.getName()));
    multiReadPanel = new MultiReadToolBarPanelAllowConfirm(dialogInfo, screenType);
    getContentPane().add(multiReadPanel, BorderLayout.CENTER);
    getContentPane().add(multiReadPanel.getSouthPanel(), BorderLayout.SOUTH);
    multiReadPanel.initializeMultiReadController(screenTypeNumber);
    pack();
    setLocationRelativeTo(parentFrame);
    setVisible(true);
  }

  @Override
  public void dispose() {
    if (multiReadPanel != null) {
      multiReadPanel.shutdown();
      multiReadPanel = null;
    }
    super.dispose();
  }
}
