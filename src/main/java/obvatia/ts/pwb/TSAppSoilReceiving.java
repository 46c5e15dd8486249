/*
 * Starts the soil receiving application. The constructor loads the title, initializes PWBSettings,
 * fetches the unique id configurations from the server and registers six screens under fixed
 * numbers. main then completes the app and shows screen 1, the batch selection screen. That screen
 * also gets keypad actions and is exposed through getSelectBatchScreen. dispose stops the inscan
 * screen's timer before the frame itself is disposed.
 */
package obvatia.ts.pwb;

import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.bl.applicationaccess.UniqueIdConfiguration;
import obvatia.exceptions.ServerArchipelException;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.ABSSettings;
import obvatia.ts.MainApplicationTS1;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ExceptionHandler;
import obvatia.util.SelectionCriteria;

import java.util.ArrayList;

/**
 * <code>TSAppSoilReceiving</code> represents functionality for Laundry TS
 */
public class TSAppSoilReceiving extends MainApplicationTS1 {

  private transient ABSResourceBundle res;
  private ScreenSelectBatch selectBatchScreen;
  /**
   * Starts null; this class only stores it and hands it out through the getter and setter, never
   * reading it itself.
   */
  private SelectionCriteria additionalSC = null;
  private ScreenSoilReceivingInscan screen;

  /**
   * Constructor for TSSoilReceivingApplication
   * 
   * @param argDBC database connection
   * @throws Exception when fails
   */
  public TSAppSoilReceiving(final DTODialogInfo argDBC) throws Exception {
    super(argDBC);
    res = ABSResourceBundle.getBundle("TSPWB_Res");
    setTitle(res.getString("Title"));
    PWBSettings.initialize(argDBC, 19);
    /* showing the batch info */
    PWBSettings.uiConfigurations = getUIConfigurations();
    screen = new ScreenSoilReceivingInscan(getDialogInfo(), this);
    screen.closeComPorts();
    screen.setShowSequence(true);
    CountProductsScreen countScreen = new CountProductsScreen(getDialogInfo());
    countScreen.setShowSequence(true);

    selectBatchScreen = new ScreenSelectBatch(getDialogInfo());
    // Keypad actions are routed to the batch selection screen as well as being shown on screen 1.
    keypad.addKeyPadActionListener(selectBatchScreen);

    addScreen(selectBatchScreen, 1);
    addScreen(new ScreenAddBatch(getDialogInfo(), 1, null), 3);
    addScreen(new ScreenSelectClient(getDialogInfo()), 2);
    addScreen(screen, 4);
    addScreen(countScreen, 5);
    addScreen(new ScreenResidentialSpecialScans(getDialogInfo(), 0), 18);
    PWBSettings.uiConfigurations = getUIConfigurations();
  }

  /**
   * Method which start the TSSoilReceiving Application
   * 
   * @param args arguments
   */
  public static void main(String args[]) {
    try {
      initialize(args);
      TSAppSoilReceiving tsApp = new TSAppSoilReceiving(null);
      tsApp.complete();
      // Screen 1 is the number under which selectBatchScreen was added, so the app opens on batch
      // selection.
      tsApp.showScreen(1);
    } catch (Exception ex) {
      ExceptionHandler.handleWithDialog(ex, "Application cannot be started.");
      System.exit(0);
    }
  }

  public ScreenSelectBatch getSelectBatchScreen() {
    return selectBatchScreen;
  }

  public SelectionCriteria getAdditionalSC() {
    return additionalSC;
  }

  public void setAdditionalSC(SelectionCriteria additionalSC) {
    this.additionalSC = additionalSC;
  }

  @Override
  public void dispose() {
    // The null check lets dispose run even if the inscan screen was never created.
    if (screen != null) {
      screen.stopTimer();
    }
    super.dispose();
  }

  /**
   * Returns the configuration for the to ui automatic validation
   * 
   * @return list of unique id configs
   */
  protected static ArrayList<UniqueIdConfiguration> getUIConfigurations() throws ServerArchipelException {
    // Asks the application server for every unique id configuration of the current business unit;
    // a failure surfaces as ServerArchipelException, which the constructor passes on to main's
    // error dialog.
    return ProxyAppServer.getInstance().getConfigurationMgrHelper(null).getAllUniqueIdConfigurations(
        ABSSettings.getCurrentBusinessUnit().getID(), -1);
  }
}
