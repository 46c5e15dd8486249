package obvatia.ts.pwb;

import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.swing.ABSSettings;
import obvatia.ts.MainApplicationTS1;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ExceptionHandler;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Laundry Residential App to scan in clients for Presort<br>
 * Screens:<br>
 * ScreenSelectClient - to select the client to be scanned in<br>
 * ScreenPresortScan - to scan client/batch for sorting<br>
 */
public class TSAppPresortScan extends MainApplicationTS1 {

  private static final Logger logger = LogManager.getLogger();

  private transient ABSResourceBundle res = ABSResourceBundle.getBundle("TSPWB_Res");

  private ScreenPresortScan screenPresortScan;

  /**
   * Constructor for TSPWBApplication
   * 
   * @param argDBConnection Database connection
   * @throws Exception throws any exception if it occurs
   */
  public TSAppPresortScan(DTODialogInfo argDBConnection) throws Exception {
    super(argDBConnection);
    setTitle(res.getString("Title1"));
    // Switched off before any screen below is created, so every screen is constructed with weight
    // soil already disabled.
    ABSSettings.getWorkstationSettings().setWeightSoil(false);
    PWBSettings.initialize(argDBConnection, 21);
    /* showing the batch info */
    screenPresortScan = new ScreenPresortScan(argDBConnection);
    // Screen ids 0 and 2 are the values passed to showScreen; main opens 0, the presort scan
    // screen.
    addScreen(screenPresortScan, 0);
    addScreen(new ScreenSelectClient(argDBConnection), 2);
  }

  /**
   * Method which start the TSApp Presort Scan<br>
   * Initializes the application, the screens, ...
   */
  public static void main(String args[]) {
    try {
      initialize(args);
      TSAppPresortScan tsApp = new TSAppPresortScan(null);
      tsApp.complete();
      tsApp.showScreen(0);
    } catch (Exception ex) {
      logger.error("", ex);
      ExceptionHandler.handleWithDialog(ex, "Application cannot be started.");
      System.exit(0);
    }
  }

  @Override
  public void dispose() {
    // Null if the constructor failed before creating the screen. Its timer is stopped before the
    // frame itself is disposed.
    if (screenPresortScan != null) {
      screenPresortScan.stopTimer();
    }
    super.dispose();
  }

}
