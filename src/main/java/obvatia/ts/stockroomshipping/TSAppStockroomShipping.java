/*
 * Starts the stockroom shipping terminal. main first checks the plant's STOCKROOMDELIVERY setting,
 * then builds the frame, whose constructor registers the login screen under id 1, and then shows
 * that screen. Sizing and centering are applied in the constructor and again after the screen is
 * shown. Any failure during start-up shows a dialog and ends the process with status 1. The
 * selected work order is held on the frame for any screen given a reference to it.
 */
package obvatia.ts.stockroomshipping;

import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.bl.garment.WorkOrder;
import obvatia.exceptions.InvalidWorkstationException;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.ABSSettings;
import obvatia.ts.ABSTSApplication;
import obvatia.ts.UI.TSSettingsUI;
import obvatia.ts.newts.JBasePanelNewTS;
import obvatia.ts.newts.MainApplicationNewTS;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ExceptionHandler;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Main application of the stockroom shipping terminal.
 */
public class TSAppStockroomShipping extends MainApplicationNewTS {

  //logging
  private static final Logger logger = LogManager.getLogger();
  /**
   * Holder for a work order, reachable through the getter and setter by any screen given this
   * frame, such as the login screen built below.
   */
  private WorkOrder selectedWorkOrder;

  /**
   * TSAppStockroomShipping constructor.
   *
   * @param dinfo
   * @throws Exception
   */
  public TSAppStockroomShipping(DTODialogInfo dinfo) throws Exception {
    super(dinfo);
    // Must come before the frame becomes displayable, because Swing rejects setUndecorated on a
    // displayable frame.
    setUndecorated(true);
    complete();

    setVisible(false);
    // Id 1 is the id main passes to showScreen, so this registration must happen before that call.
    addScreen(new ScreenLoginStockroomShipping(getDialogInfo(), this), 1);

    setMinimumSize(TSSettingsUI.DIM_MINIMUM_WINDOW);
    setExtendedState(MAXIMIZED_BOTH);
    setLocationRelativeTo(null);
  }

  public static void main(String[] args) {
    try {
      initialize(args);
      // start the logging
      Logger logger = LogManager.getLogger();
      logger.info("TSAppStockroomShipping initialized");
      JBasePanelNewTS.setDefaultShowLogoForCurrentApplication(true);

      // The check runs before any frame is built, so a wrongly set up workstation gets only the
      // error dialog.
      if (!areSystemSettingsOK()) {
        throw new InvalidWorkstationException();
      }

      TSAppStockroomShipping tsApp = new TSAppStockroomShipping(null);
      tsApp.showScreen(1);
      tsApp.setVersion(ABSTSApplication.getVersionTs());
      tsApp.checkWindowState();
      tsApp.setMinimumSize(TSSettingsUI.DIM_MINIMUM_WINDOW);
      tsApp.setExtendedState(MAXIMIZED_BOTH);
      tsApp.setLocationRelativeTo(null);

    } catch (InvalidWorkstationException ex) {
      // The message comes from the StockroomShipping_Res bundle; every other start-up error gets
      // the fixed English text below.
      ExceptionHandler.handleWithDialog(ex, ABSResourceBundle.getBundle("StockroomShipping_Res").getString("msgInvalidSSStockroomDelivery"));
      System.exit(1);

    } catch (Exception ex) {
      ExceptionHandler.handleWithDialog(ex, "Application cannot be started! Please check log file for details!");
      logger.error("", ex);
      System.exit(1);
    }

  }

  private static boolean areSystemSettingsOK() {
    boolean ssStockroomDeliveryValue
            = ProxyAppServer.getInstance().getBooleanSettingValue(ABSSettings.getWorkstationSettings().getPlant(), "STOCKROOMDELIVERY");
    boolean ssStockroomDeliveryIsDefault
            = ProxyAppServer.getInstance().isSettingUsedAsDefaultNoMsg(ABSSettings.getWorkstationSettings().getPlant(), "STOCKROOMDELIVERY");
    // True only when the value is false and is not taken from the default: false with no default
    // gives true, while a true value or a default-backed false gives false.
    return !ssStockroomDeliveryValue && !ssStockroomDeliveryIsDefault;
  }

  public WorkOrder getSelectedWorkOrder() {
    return selectedWorkOrder;
  }

  public void setSelectedWorkOrder(WorkOrder selectedWorkOrder) {
    this.selectedWorkOrder = selectedWorkOrder;
  }

}
