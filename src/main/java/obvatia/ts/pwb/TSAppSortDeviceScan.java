/*
 * Starts the sorting device scan application. Its constructor registers four screens, refreshes
 * the scan table, completes and packs the frame and shows screen 12 itself. main loads the
 * resource bundle first, because the constructor and the error paths read the static res. It then
 * builds the app and asks the server for the sorting stations linked to this workstation. When
 * none is found, an error dialog is shown, the window disposed and the JVM exited, even though the
 * app is already visible.
 */
package obvatia.ts.pwb;

import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.bl.pwb.LTXSortingStation;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.ABSSettings;
import obvatia.ts.MainApplicationTS1;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ExceptionHandler;
import obvatia.util.SelectionCriteria;

import java.util.List;

import javax.swing.JOptionPane;

/**
 * <code>TSAppSortDeviceScan</code> application to handle the scanning on a
 * sorting device in residential sorting
 */

public class TSAppSortDeviceScan extends MainApplicationTS1 {
  private static ABSResourceBundle res;

  /**
   * Sole constructor
   * 
   * @param argDBConnection Database connection info
   */
  public TSAppSortDeviceScan(DTODialogInfo argDBConnection) throws Exception {
    super(argDBConnection);
    setTitle(res.getString("titleTSSortDeviceScan"));
    ScreenSortDeviceScan screenSortDeviceScan = new ScreenSortDeviceScan(getDialogInfo());
    ABSSettings.getWorkstationSettings().setWeightSoil(false);
    addScreen(new ScreenSelectClient(argDBConnection), 2);
    addScreen(screenSortDeviceScan, 12);
    addScreen(new ScreenSortDeviceScanNewSession(argDBConnection), 13);
    addScreen(new ScreenSortDeviceInfo(argDBConnection), 14);

    screenSortDeviceScan.refreshTable();
    complete();
    pack();
    showScreen(12);

  }

  public static void main(String args[]) {
    if (res == null) {
      res = ABSResourceBundle.getBundle("TSSortDeviceScan_Res");
    }
    try {
      initialize(args);
      TSAppSortDeviceScan tsApp = new TSAppSortDeviceScan(null);
      SelectionCriteria sc = new SelectionCriteria();
      // Restricts the sorting station lookup to the id of the current workstation.
      sc.addCondition("workstation_id", 1, Long.valueOf(ABSSettings.getWorkstationSettings().getID()), 9);
      @SuppressWarnings("unchecked")
      List<LTXSortingStation> sortingStation = ProxyAppServer.getInstance().getPWBMgr(null).genericGetAll(sc,
          LTXSortingStation.class);
      if (sortingStation == null || sortingStation.isEmpty()) {
        JOptionPane.showMessageDialog(tsApp, res.getString("NoSortingDeviceOnWorkstation"), res.getString("Error"), JOptionPane.ERROR_MESSAGE);
        tsApp.dispose();
        System.exit(0);
      }
    } catch (Exception ex) {
      // Any startup or server failure ends in a dialog and exit; res is already loaded here
      // because it is set before the try.
      ExceptionHandler.handleWithDialog(ex, res.getString("Application_cannot_be"));
      System.exit(0);
    }
  }

}
