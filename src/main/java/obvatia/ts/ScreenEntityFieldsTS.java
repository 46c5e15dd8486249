package obvatia.ts;

import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.exceptions.ServerArchipelException;
import obvatia.swing.ABSGridBagPanel;
import obvatia.swing.ABSSettings;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ExceptionHandler;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.ListIterator;

import javax.swing.AbstractAction;
import javax.swing.ButtonGroup;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.KeyStroke;

/**
 * Template for screens with entity fields. It implements navigation in data
 * form through navigateUpDown() method.
 */
public abstract class ScreenEntityFieldsTS extends ScreenTS implements
    IScreenEntityFieldsTS {

  /**
   * Message resource to get text for dialogs from the resource file.
   */
  private ABSResourceBundle res = ABSResourceBundle.getBundle(
      "TSGeneral_Res");

  /**
   * The list of all fields on the screen.
   */
  private ArrayList entityFields;

  /**
   * Contains the reference to the currently focused entity field
   */
  private EntityFileldTS currentFocusedField;

  /**
   * Panel with the numeric keypad to enter data.
   */
  protected JPanel panelKeypad;

  /**
   * Contains the part of the keypad with the letters.
   */
  protected ABSGridBagPanel panelKeypadLetters;

  /**
   * The constructor used to initialize the main components of the window.
   */
  public ScreenEntityFieldsTS(DTODialogInfo dialogInfo) {
    // initialize() and jbInit() run inside this super call, so fields added by addEntityField()
    // already exist here. entityFields must keep having no initializer, or the list built during
    // super would be replaced once super returns.
    super(dialogInfo);
    // A non-null list always holds at least one field, because addEntityField() creates it only
    // while adding one. So get(0) below never runs on an empty list.
    if (entityFields != null) {
      // All fields share one ButtonGroup, and each gets this screen as parent before the first
      // field takes focus.
      ButtonGroup bg = new ButtonGroup();
      Iterator it = entityFields.iterator();
      while (it.hasNext()) {
        EntityFileldTS et = (EntityFileldTS)it.next();
        et.addToButtonGroup(bg);
        et.setParent(this);
      }
      ( (EntityFileldTS) entityFields.get(0)).setFocused(true);
      setFocusedField( (EntityFileldTS) entityFields.get(0));
    }
    getInputMap(JComponent.
                WHEN_IN_FOCUSED_WINDOW).
        put(KeyStroke.getKeyStroke(KeyEvent.VK_I, KeyEvent.ALT_DOWN_MASK, true),
            "search");
    getInputMap(JComponent.
                WHEN_IN_FOCUSED_WINDOW).
        put(KeyStroke.getKeyStroke(KeyEvent.VK_F, KeyEvent.CTRL_DOWN_MASK, true),
            "search");
    getInputMap(JComponent.
                WHEN_IN_FOCUSED_WINDOW).
        put(KeyStroke.getKeyStroke(KeyEvent.VK_I, KeyEvent.CTRL_DOWN_MASK, true),
            "showcustinfo");
    getActionMap().put("search", new SearchAction());
    getActionMap().put("showcustinfo", new ShowCustInfoAction());
  }

  /**
   * Adds keypad to the panel.
   * @param keypad The KeypadNumeric object.
   */
  public void addKeyadNumeric(KeypadNumeric keypad) {
    // panelKeypad and panelKeypadLetters are created in jbInit(), so this works only after
    // construction. The letters panel is added and removed under the same isPanelLettersShown()
    // check, so its answer must not change between the two calls.
    panelKeypad.add(keypad);
    if (isPanelLettersShown()) {
      panelKeypadLetters.addAnchoredComponent(keypad.getPanelLetters(),
                                              1,
                                              1, 15);
    }
  }

  /**
   * Removes keypad from the panel.
   * @param keypad The KeypadNumeric object.
   */
  public void removeKeyadNumeric(KeypadNumeric keypad) {
    panelKeypad.remove(keypad);
    if (isPanelLettersShown()) {
      panelKeypadLetters.remove(keypad.getPanelLetters());
    }
  }

  /**
   * A keypad calls this method to put the entered text into some field.
   * @param keypadText The text entered with keypad.
   */
  public void keypadTextEntered(String keypadText) {
    try {
      currentFocusedField.setText(keypadText);
      currentFocusedField.actionsAfterSetText(keypadText);
    }
    catch (ServerArchipelException sae) {
      // This catch must stay before catch Exception. It shows the field name and the
      // "ReasonNotFound" text instead of the exception message. res is assigned only after the
      // ScreenTS constructor returns, so it is not set while initialize() and jbInit() run.
      ExceptionHandler.handleWithDialog(sae,
                             currentFocusedField.getName() + " " +
                             res.getString("ReasonNotFound"));
    }
    catch (Exception ex) {
      ExceptionHandler.handleWithDialog(ex, ex.getMessage());
    }
  }

  /**
   * This is default implementation of canChangeScreen().
   * It iterates all fields and checks if all mandatory fields have appropriate
   * values.
   * @return true if all mandatory fields have appropriate data.
   */
  public boolean canChangeScreen() {
    // A screen without fields never blocks leaving it.
    if (entityFields == null) {
      return true;
    }
    Iterator it = entityFields.iterator();
    while (it.hasNext()) {
      EntityFileldTS efts = (EntityFileldTS)it.next();
      // Disabled fields are checked too; only mandatory fields without a data object block.
      if (efts.isNotNull() &&
          efts.getDataObject() == null) {
        return false;
      }
    }
    return true;
  }

  /**
   * Checks if Dynamic movements is allowed -  whether some field is enabled
   * above/below the current focused field.
   * @param up Contains true if moving up is required.
   * @return true if there is an enabled field above/below.
   */
  public boolean canNavigateUpDown(boolean up) {
    if (entityFields == null) {
      return false;
    }
    int index = entityFields.indexOf(currentFocusedField);
    if (index == -1) {
      return false;
    }
    // listIterator(index) puts the cursor before the current field, so next() returns the current
    // field first and previous() returns the one above. With [A, B, C] focused on B, down checks B
    // (skipped) then C, and up checks A.
    ListIterator it = entityFields.listIterator(index);
    boolean canNavigate = up ? it.hasPrevious() : it.hasNext();
    while (canNavigate) {
      EntityFileldTS efts = (EntityFileldTS)(up ? it.previous() : it.next());
      if (efts.isEnabled() &&
          efts != currentFocusedField) {
        return true;
      }
      canNavigate = up ? it.hasPrevious() : it.hasNext();
    }
    return false;
  }

  /**
   * Dynamically moves focus above/below.
   * @param up Contains true if moving up is required.
   */
  public void navigateUpDown(boolean up) {
    if (entityFields == null) {
      return;
    }
    int index = entityFields.indexOf(currentFocusedField);
    if (index == -1) {
      return;
    }
    // Same scan as canNavigateUpDown(); the two must stay in step so that a true answer there
    // always leads to a move here.
    ListIterator it = entityFields.listIterator(index);
    boolean canNavigate = up ? it.hasPrevious() : it.hasNext();
    while (canNavigate) {
      EntityFileldTS efts = (EntityFileldTS)(up ? it.previous() : it.next());
      if (efts.isEnabled() &&
          efts != currentFocusedField) {
        efts.setFocused(true);
        setFocusedField(efts);
        return;
      }
      canNavigate = up ? it.hasPrevious() : it.hasNext();
    }
  }

  /**
   * This method is called when the field is focused. It updates
   * the current focused field and the keypad of the parent window.
   * @param ef The focused entity field.
   */
  public void setFocusedField(EntityFileldTS ef) {
    // ef must be non-null once tsParent is set, because its type selects the keypad. Unless
    // initialize() or jbInit() set tsParent, the first focus during construction does not touch
    // the keypad.
    currentFocusedField = ef;
    if (tsParent != null) {
      tsParent.setKeypadType(currentFocusedField.getType());
      tsParent.setKeypadEnabled(true);
    }
  }

  /**
   * Adds the field to entityFields collection.
   * @param ef The entity field.
   */
  protected void addEntityField(EntityFileldTS ef) {
    if (entityFields == null) {
      entityFields = new ArrayList();
    }
    entityFields.add(ef);
  }

  /**
   * Moves focus to the next enabled field below.
   */
  public void selectNextField() {
    if (currentFocusedField == null) {
      return;
    }
    // Focus advances only once the current field holds a data object; otherwise it stays put.
    if (currentFocusedField.getDataObject() != null) {
      // The current field is matched by identity, then the first enabled field after it gets
      // focus. On the last field, or with no enabled field after it, nothing changes.
      Iterator it = entityFields.iterator();
      while (it.hasNext()) {
        EntityFileldTS efts = (EntityFileldTS)it.next();
        if (efts == currentFocusedField) {
          while (it.hasNext()) {
            EntityFileldTS efts1 = (EntityFileldTS)it.next();
            if (efts1.isEnabled()) {
              efts1.setFocused(true);
              setFocusedField(efts1);
              return;
            }
          }
          return;
        }
      }
    }
  }

  /**
   * Initializes the fields.
   */
  protected void jbInit() {
    // Runs from the ScreenTS constructor after initialize(), which must have added at least one
    // field, as entityFields is used here without a null check.
    panelKeypad = new JPanel();
    panelKeypadLetters = new ABSGridBagPanel(getDialogInfo());
    ABSGridBagPanel panelCenter = new ABSGridBagPanel(getDialogInfo());
    // Each display() receives the counter, and its result plus one goes to the next field. If
    // every display() returns its input, two fields get 1 and 2 and counter ends at 3.
    int counter = 1;
    Iterator it = entityFields.iterator();
    while (it.hasNext()) {
      EntityFileldTS ef = (EntityFileldTS)it.next();
      counter = ef.display(counter, panelCenter, 3);
      counter++;
    }
    panelCenter.addComponent(panelKeypad, 1, 7,
                             2, counter + 2);
    panelCenter.addComponent(panelKeypadLetters,
                             counter + 1,
                             1, 6, 2,
                             15,
                             1);
    this.setLayout(new BorderLayout());
    this.add(panelCenter, BorderLayout.NORTH);
  }

  protected boolean isAllowedToCreateBatch() {
    // True only when the workstation setting equals 0.
    return ABSSettings.getWorkstationSettings().getAllowCreateBatch() == 0;
  }

  class SearchAction
      extends AbstractAction {
    public void actionPerformed(ActionEvent e) {
      // Bound WHEN_IN_FOCUSED_WINDOW, so this can fire on a screen with no fields, where
      // currentFocusedField stays null.
      if (currentFocusedField == null) {
        return;
      }
      // Fields without a find button ignore the shortcut.
      if (currentFocusedField.btnFind != null) {
        currentFocusedField.btnFind.doClick();
      }
    }
  }

  class ShowCustInfoAction
      extends AbstractAction {
    public void actionPerformed(ActionEvent e) {
      if (currentFocusedField == null) {
        return;
      }
      // Only customer fields respond to Ctrl+I.
      if (currentFocusedField instanceof obvatia.ts.fields.CustomerTS) {
        ( (obvatia.ts.fields.CustomerTS)currentFocusedField).
            showManualInstructionsDialog();
      }
    }
  }
}
