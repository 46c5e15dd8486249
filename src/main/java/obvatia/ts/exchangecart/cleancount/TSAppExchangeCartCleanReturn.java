/*
 * Startup class for the clean-return variant of the exchange cart application. main initializes
 * the framework from the command-line arguments, builds the application with null dialog info,
 * shows screen 1 and applies the general startup settings. Any exception on that path is shown in
 * a dialog, logged and ends the process with exit code 1.
 */
package obvatia.ts.exchangecart.cleancount;

import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.ts.exchangecart.TSAppExchangeCart;
import obvatia.ts.newts.JBasePanelNewTS;
import obvatia.util.ExceptionHandler;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class TSAppExchangeCartCleanReturn extends TSAppExchangeCart {
    private static final Logger logger = LogManager.getLogger();

    public TSAppExchangeCartCleanReturn(DTODialogInfo dialogInfo) throws Exception {
        super(dialogInfo);
    }

    public static void main(String[] args) {
        try {
            initialize(args);
            logger.info("TSAppExchangeCartCleanReturn initialized");

            JBasePanelNewTS.setDefaultShowLogoForCurrentApplication(true);

            // create main window
            TSAppExchangeCartCleanReturn tsApp = new TSAppExchangeCartCleanReturn(null);

            // Screen 1 is the login screen registered by addLoginScreen below.
            tsApp.showScreen(1);

            generalSettingsForStartup(tsApp);

        } catch (Exception ex) {
            ExceptionHandler.handleWithDialog(ex, "Application cannot be started! Please check log file for details!");
            logger.error("", ex);
            System.exit(1);
        }
    }

    @Override
    protected void addLoginScreen() throws Exception {
        // Registers the clean-return login screen under index 1, which is the screen main shows
        // first.
        addScreen(new ScreenLoginExchangeCartCleanReturn(getDialogInfo(), this), 1);
    }

}
