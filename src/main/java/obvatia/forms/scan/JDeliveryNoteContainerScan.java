package obvatia.forms.scan;

import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.bl.delivery.PackingNote;
import obvatia.swing.ABSGridBagPanel;
import obvatia.swing.JABSPresentationObject;
import obvatia.swing.JABSRedisplayField;
import obvatia.util.ABSResourceBundle;

import java.awt.BorderLayout;
import java.util.ArrayList;

import javax.swing.JLabel;

/**
 * Shows the packing notes of a batch delivery one after the other, so that the containers of the current note can be
 * scanned. The dialog around it moves to the next note.
 */
@SuppressWarnings("serial")
public class JDeliveryNoteContainerScan extends JABSPresentationObject
{
  private transient ABSResourceBundle res;
  private JABSRedisplayField txtNoteNumber;
  private JABSRedisplayField txtCustomer;
  private ArrayList packingNotes;
  private int currentIndex;

  public JDeliveryNoteContainerScan(DTODialogInfo dialogInfo)
  {
    super(dialogInfo);
  }

  @Override
  protected void jbInit()
  {
    res = ABSResourceBundle.getBundle("BatchDeliveryNote_Res");
    currentIndex = -1;
    ABSGridBagPanel gridBagPanel = new ABSGridBagPanel(getDialogInfo());
    txtNoteNumber = new JABSRedisplayField();
    txtNoteNumber.setPreferredSize(ABSGridBagPanel.MEDIUM_FIELD);
    txtCustomer = new JABSRedisplayField();
    txtCustomer.setPreferredSize(ABSGridBagPanel.LONG_2_FIELD);
    gridBagPanel.addComponent(new JLabel(res.getString("lblPackingNote")), 1, 1);
    gridBagPanel.addComponent(txtNoteNumber, 1, 2);
    gridBagPanel.addComponent(new JLabel(res.getString("lblCustomer")), 2, 1);
    gridBagPanel.addComponent(txtCustomer, 2, 2);
    setLayout(new BorderLayout());
    add(gridBagPanel, BorderLayout.NORTH);
  }

  /**
   * The dialog that opened the scan ("GarmentDeliveryNote" for garment delivery notes), or null.
   */
  protected String getCallingDialog()
  {
    return null;
  }

  public void setPackingNotes(ArrayList packingNotes)
  {
    this.packingNotes = packingNotes;
    currentIndex = -1;
  }

  /**
   * Moves to the next packing note of the list.
   *
   * @return false when there is no next note
   */
  public boolean setCurrentPN()
  {
    if (packingNotes == null || currentIndex + 1 >= packingNotes.size())
      return false;
    currentIndex++;
    PackingNote packingNote = (PackingNote) packingNotes.get(currentIndex);
    setCurrentObject(packingNote);
    txtNoteNumber.setText(String.valueOf(packingNote.getNoteNumber()));
    txtCustomer.setText(packingNote.getCustomer() == null ? ""
        : packingNote.getCustomer().getNumber() + " " + packingNote.getCustomer().getName());
    return true;
  }

  public boolean isLastNote()
  {
    return packingNotes == null || currentIndex >= packingNotes.size() - 1;
  }
}
