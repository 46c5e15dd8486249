package obvatia.forms.delivery;

import obvatia.bl.PersistentObject;
import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.bl.delivery.PackingNote;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.ABSGridBagPanel;
import obvatia.swing.JABSLabel;
import obvatia.swing.JABSPresentationObject;
import obvatia.swing.JABSRedisplayField;
import obvatia.swing.button.JABSButton;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ABSStringUtils;
import obvatia.util.SelectionCriteria;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.util.List;
import java.util.Locale;

import javax.swing.JPanel;

/**
 * A delivery (packing) note: a first screen with its header, and a next screen with its lines. Storing the note
 * stores its lines as changed on the next screen.
 */
public class JDeliveryNote extends JABSPresentationObject {
  private static final String FIRST_SCREEN = "first";
  private static final String LINES_SCREEN = "lines";

  protected DeliveryNoteLinesTable deliveryNoteLinesTable;

  private ABSResourceBundle res;
  private boolean donotInitializeFirstScreen;
  private boolean calledFromGrid;
  private CardLayout cardLayout;
  private JPanel firstScreen;
  private JABSRedisplayField txtNoteNumber;
  private JABSRedisplayField txtCustomer;
  private JABSRedisplayField txtDepartment;
  private JABSRedisplayField txtDeliveryDate;

  public JDeliveryNote(DTODialogInfo dialogInfo) {
    super(dialogInfo);
  }

  @Override
  protected void jbInit() {
    res = ABSResourceBundle.getBundle("DeliveryNote_Res");
    cardLayout = new CardLayout();
    setLayout(cardLayout);
    txtNoteNumber = new JABSRedisplayField();
    txtCustomer = new JABSRedisplayField();
    txtDepartment = new JABSRedisplayField();
    txtDeliveryDate = new JABSRedisplayField();
    ABSGridBagPanel header = new ABSGridBagPanel(getDialogInfo());
    int row = 1;
    for (String key : new String[] {"lblNoteNumber", "lblCustomer", "lblDepartment", "lblDeliveryDate"}) {
      header.addComponent(new JABSLabel(res.getString(key)), row++, 1);
    }
    header.addFilledComponent(txtNoteNumber, 1, 2);
    header.addFilledComponent(txtCustomer, 2, 2);
    header.addFilledComponent(txtDepartment, 3, 2);
    header.addFilledComponent(txtDeliveryDate, 4, 2);

    if (!donotInitializeFirstScreen) {
      JABSButton btnNext = new JABSButton(res.getString("btnNext"));
      btnNext.addActionListener(e -> actionGoToNextScreen());
      firstScreen = new JPanel(new BorderLayout());
      firstScreen.add(header, BorderLayout.NORTH);
      firstScreen.add(btnNext, BorderLayout.SOUTH);
      add(firstScreen, FIRST_SCREEN);
    }
    createGrid();
    JPanel linesScreen = new JPanel(new BorderLayout());
    if (donotInitializeFirstScreen) {
      linesScreen.add(header, BorderLayout.NORTH);
    }
    linesScreen.add(deliveryNoteLinesTable, BorderLayout.CENTER);
    add(linesScreen, LINES_SCREEN);
  }

  /**
   * Creates the table of the lines.
   */
  public void createGrid() {
    deliveryNoteLinesTable = new DeliveryNoteLinesTable(getDialogInfo(), this, false);
  }

  /**
   * The panel does not build its first screen (the header then stands above the lines).
   */
  public void setDonotInitializeFirstScreen(boolean donotInitializeFirstScreen) {
    this.donotInitializeFirstScreen = donotInitializeFirstScreen;
  }

  /**
   * The note is opened from a table of notes.
   */
  public void setCalledFromGrid(boolean calledFromGrid) {
    this.calledFromGrid = calledFromGrid;
  }


  @Override
  public PersistentObject load(long id) throws Exception {
    SelectionCriteria sc = new SelectionCriteria();
    sc.addCondition("ID", 1, id, 9);
    List<PackingNote> notes = ProxyAppServer.getInstance().getDeliveryMgr(getDialogInfo()).genericGetAll(sc,
        PackingNote.class);
    if (notes.isEmpty()) {
      throw new IllegalArgumentException(res.getString("msgNoteNotFound") + " " + id);
    }
    return notes.get(0);
  }

  /**
   * Shows the note and its lines.
   */
  @Override
  public void setCurrentObject(PersistentObject currentObject) {
    super.setCurrentObject(currentObject);
    PackingNote note = (PackingNote) currentObject;
    txtNoteNumber.setText(String.valueOf(note.getNoteNumber()));
    txtCustomer.setText(note.getCustomer().getNumber() + " " + note.getCustomer().getName());
    txtDepartment.setText(note.getDepartment() == null ? "" : note.getDepartment().getFullDescription());
    txtDeliveryDate.setText(ABSStringUtils.getABSDateFormattedDefaultDateFormat(Locale.getDefault(),
        note.getDeliveryDate()));
    deliveryNoteLinesTable.populate();
  }

  /**
   * Stores the lines of the note as they were changed.
   */
  @Override
  public void store() throws Exception {
    ProxyAppServer.getInstance().getDeliveryMgr(getDialogInfo()).updatePackingNoteLines(getObject().getID(),
        deliveryNoteLinesTable.getPackingNoteLines());
    setSomethingChanged(false);
  }

  /**
   * The lines of a note that is delivered (status 30) or cancelled (status 40) cannot be changed.
   */
  public void enableDisableButtons(PackingNote note) {
    String status = note.getStatus() == null ? null : note.getStatus().getCode();
    deliveryNoteLinesTable.getTable().setEnabled(!"30".equals(status) && !"40".equals(status));
  }

  public boolean isFirstScreenVisible() {
    return firstScreen != null && firstScreen.isVisible();
  }

  public void actionGoToNextScreen() {
    cardLayout.show(this, LINES_SCREEN);
  }

  /**
   * Lets the user work in the lines, not in the header.
   */
  public void enableDeliveryLinesTableDisableForm() {
    actionGoToNextScreen();
    deliveryNoteLinesTable.requestFocusInWindow();
  }

  /**
   * Lets go of the lines table before the note is closed.
   */
  public void actionsBeforeDestroyDN() {
    deliveryNoteLinesTable.actionDestroy();
  }
}
