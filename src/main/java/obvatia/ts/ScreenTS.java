package obvatia.ts;

import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.forms.JABSPanel;

import javax.swing.Box;
import javax.swing.event.ChangeEvent;

/**
 * Serves as the parent for all screens in T/S. It is necessary to show keypad and menu panels.
 */
public abstract class ScreenTS extends JABSPanel implements KeypadListener, IScreenTS {

  /**
   * The reference to the parent window. It is required to interact between the screen
   * and statusbar and keypad.
   */
  protected IMainApplicationTS tsParent;

  /**
   * The title of the screen.
   */
  protected String title = null;

  /**
   * The toolbar of the screen. The field is not null, if the screen
   * has its own toolbar.
   */
  private Box toolBar = null;

  /**
   * The mode in which this scree is opened.
   */
  protected int mode = 1;

  /**
   * Contains screen number.
   */
  protected int screenNumber;

  /**
   * The constructor used to initialize the main components of the window.
   *
   */
  public ScreenTS(DTODialogInfo dialogInfo) {
    // initialize(), jbInit() and createToolBar() run here, before any subclass field initializers
    // and constructor body. Overrides therefore cannot rely on subclass fields that have
    // initializers. initialize() must come first because ScreenEntityFieldsTS.jbInit() reads the
    // fields it added.
    super(dialogInfo);
    initialize();
    jbInit();
    // Built once here; getToolBar() returns this stored instance, which is null unless
    // createToolBar() is overridden.
    toolBar = createToolBar();
  }

  /**
   * Sets the screen no.
   * @param screenNumber
   */
  public void setScreenNumber(int screenNumber) {
    this.screenNumber = screenNumber;
  }

  /**
   * Makes additional actions to close the screen.
   */
  public void close() {
  }

  /**
   * Adds keypad to the panel.
   * @param keypad The KeypadNumeric object.
   */
  public void addKeyadNumeric(KeypadNumeric keypad) {
  }

  /**
   * Removes keypad from the panel.
   * @param keypad The KeypadNumeric object.
   */
  public void removeKeyadNumeric(KeypadNumeric keypad) {
  }

  /**
   * Sets the opening mode of the screen.
   * @param mode int
   */
  public void setMode(int mode) {
    // mode defaults to 1 and is only stored here; subclasses apply it in setInitialMode().
    this.mode = mode;
  }

  /**
   * Sets the screen title.
   * @param title String
   */
  public void setTitle(String title) {
    this.title = title;
  }

  /**
   * Returns the title of the screen.
   * @return String
   */
  public String getTitle() {
    return title;
  }

  /**
   * Determines whether the keypad with letters need to be shown.
   * @return true if keypad is to be shown.
   */
  public boolean isPanelLettersShown() {
    // With false here, ScreenEntityFieldsTS never fills or clears its letters panel unless a
    // subclass overrides this.
    return false;
  }

  /**
   * Sets the reference to the parent frame.
   * @param tsParent The parent frame implementing IMainApplicationTS interface.
   */
  public void setTSParent(IMainApplicationTS tsParent) {
    this.tsParent = tsParent;
  }

  /**
   * Null until setTSParent() is called.
   */
  public IMainApplicationTS getTSParent() {
    return tsParent;
  }

  /**
   * Initializes all fields of the screen.
   */
  protected abstract void initialize();

  /**
   * Initializes the actual UI of the screen.
   */
  protected abstract void jbInit();

  /**
   * Creates the toolbar of the screen. Returns null by default.
   * @return Box
   */
  protected Box createToolBar() {
    return null;
  }

  public Box getToolBar() {
    return toolBar;
  }

  /**
   * A subclass will implement it to initialize its UI at the screen
   * opening, when mode parameter was set.
   */

  public abstract void setInitialMode();

  public javax.swing.Action getActionOption(int optionNumber) {
    // Null means no action for this option number.
    return null;
  }

  /**
   * Default implementation. Descendant should override it if needed.
   */
  public void navigateUpDown(boolean up) {
  }

  /**
   * Default implementation. Descendant should override it if needed.
   */
  public void navigatePageUpDown(boolean up) {
  }

  /**
   * Default implementation. Descendant should override it if needed.
   */
  public boolean canNavigateUpDown(boolean up) {
    // These false defaults tell callers that no navigation is possible, matching the empty
    // navigate methods.
    return false;
  }

  /**
   * Default implementation. Descendant should override it if needed.
   */
  public boolean canNavigatePageUpDown(boolean up) {
    return false;
  }

  public void stateChanged(ChangeEvent e) {
  }

  /**
   * Default implementation. Descendant should override it if needed.
   */
  public void selectNextField() {
  }

  /**
   * Default implementation. Descendant should override it if needed.
   */
  public void keypadTextEntered(String keypadText) {
  }

  /**
   * Checks whether the screen can be changed.
   * @return true if the screen can be changed.
   */
  public abstract boolean canChangeScreen();

  /**
   * Navigates to the screen number given.
   * @param screenNo int
   * @throws Exception
   */
  public void changeScreenTo(int screenNo) throws Exception {
  }

}
