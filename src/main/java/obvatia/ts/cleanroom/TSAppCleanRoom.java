/*
 * Entry point and main window for the clean-room terminal. main initializes the application from
 * the command-line arguments and builds the undecorated window with the clean-room login as screen
 * 1. It then shows that screen and sets the version and window geometry. Any startup exception is
 * shown in a dialog, logged, and ends the process with exit code 1.
 */
package obvatia.ts.cleanroom;

import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.ts.ABSTSApplication;
import obvatia.ts.UI.TSSettingsUI;
import obvatia.ts.newts.MainApplicationNewTS;
import obvatia.util.ExceptionHandler;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class TSAppCleanRoom extends MainApplicationNewTS
{
    private static final Logger logger = LogManager.getLogger();

    public TSAppCleanRoom(DTODialogInfo dialogInfo) throws Exception
    {
        super(dialogInfo);
        setUndecorated(true);
        complete();
        // The window stays hidden at the end of construction; main calls showScreen(1) after it.
        setVisible(false);
        // Registers the login screen under number 1, the index main passes to showScreen.
        addScreen(new ScreenLoginCR(getDialogInfo(), this), 1);
        setMinimumSize(TSSettingsUI.DIM_MINIMUM_WINDOW);
        setExtendedState(MAXIMIZED_BOTH);
        setLocationRelativeTo(null);
    }

    public static void main(String[] args)
    {
        TSAppCleanRoom tsApp;
        try
        {
            initialize(args);
            Logger logger = LogManager.getLogger();
            logger.info("TSAppCleanRoom initialized");
            tsApp = new TSAppCleanRoom(null);
            tsApp.showScreen(1);
            tsApp.setVersion(ABSTSApplication.getVersionTs());
            tsApp.checkWindowState();
            // Size, state and location are applied again after showScreen and checkWindowState,
            // repeating what the constructor set.
            tsApp.setMinimumSize(TSSettingsUI.DIM_MINIMUM_WINDOW);
            tsApp.setExtendedState(MAXIMIZED_BOTH);
            tsApp.setLocationRelativeTo(null);
        } catch (Exception ex)
        {
            ExceptionHandler.handleWithDialog(ex, "Application cannot be started! Please check log file for details!");
            logger.error("", ex);
            // Exit code 1 reports a failed start to whatever launched the process.
            System.exit(1);
        }
    }
}
