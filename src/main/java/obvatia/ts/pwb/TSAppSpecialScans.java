/*
 * Starts the special scans application, whose constructor asks the server whether this workstation
 * has any special scans. With at least one, it loads the workstation record and clears a stored
 * last-used special scan that is no longer in the list. It then preselects the only scan when
 * there is exactly one and adds the two screens. With none, it reports an error, shuts the
 * application down and disposes the frame without adding screens. dispose stops the special scans
 * screen's timer first.
 */
package obvatia.ts.pwb;

import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.bl.applicationaccess.Workstation;
import obvatia.bl.scan.SpecialScan;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.ABSSettings;
import obvatia.ts.ABSTSApplication;
import obvatia.ts.MainApplicationTS1;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ExceptionHandler;

import java.util.ArrayList;

import javax.swing.JOptionPane;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class TSAppSpecialScans extends MainApplicationTS1 {

  private static final Logger logger = LogManager.getLogger();

  static ABSResourceBundle res;

  Workstation workStation;

  int noSpecialScans;

  private transient ArrayList specialScans;

  private ScreenSpecialScans screenSpecialScans;

  public TSAppSpecialScans(final DTODialogInfo argDbConnection) throws Exception {
    super(argDbConnection);
    res = ABSResourceBundle.getBundle("TSPWB_Res");
    setTitle(res.getString("TitleSpecialScans"));
    PWBSettings.initialize(argDbConnection, 37);
    specialScans = ProxyAppServer.getInstance().getScanMgr(getDialogInfo())
        .getAllTransactionsForWorkstation(ABSSettings.getWorkstationSettings().getID());
    if (specialScans != null && !specialScans.isEmpty()) {
      noSpecialScans = specialScans.size();
      workStation = ProxyAppServer.getInstance().getApplicationAccessMgr(getDialogInfo())
          .getWorkstationForSpecialScan(ABSSettings.getWorkstationSettings().getID());
      ABSSettings.getWorkstationSettings().setWeightSoil(false);
      /* check if last used special scan is one from the list */
      if (workStation.getLastUsedSpecialScan() != null && !specialScans.contains(workStation.getLastUsedSpecialScan())) {
        /* if not remove from workstation */
        try {
          ProxyAppServer.getInstance().getApplicationAccessMgr(getDialogInfo())
              .updateLastSpecialScan(ABSSettings.getWorkstationSettings().getID(), -1L);
        } catch (Exception ex) {
          // A failed reset is reported through the exception handler but does not stop startup.
          ExceptionHandler.handle(ex);
        }
      }

      // With exactly one scan, that scan becomes the workstation's last used one before the screen
      // is built; the count itself is also handed to the screen.
      if (noSpecialScans == 1) {
        workStation.setLastUsedSpecialScan((SpecialScan) specialScans.get(0));
      }

      screenSpecialScans = new ScreenSpecialScans(argDbConnection, workStation, noSpecialScans, this);
      addScreen(screenSpecialScans, 0);
      addScreen(new ScreenSelectClient(argDbConnection), 2);
    } else {
      JOptionPane.showMessageDialog(this, res.getString("NoSpecialScanOnWorkstation"), res.getString("Error"), JOptionPane.ERROR_MESSAGE);
      ABSTSApplication.shutDown();
      dispose();
    }

  }

  public static void main(String[] args) {
    try {
      initialize(args);
      if (res == null) {
        res = ABSResourceBundle.getBundle("TSPWB_Res");
      }
      TSAppSpecialScans tsApp = new TSAppSpecialScans(null);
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
    if (screenSpecialScans != null) {
      screenSpecialScans.stopTimer();
    }
    super.dispose();
  }
}
