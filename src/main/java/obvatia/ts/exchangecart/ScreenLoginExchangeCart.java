package obvatia.ts.exchangecart;

import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.proxy.ProxyAppServer;
import obvatia.ts.newts.IScreenLoginNewTS;
import obvatia.ts.newts.ScreenLoginNewTS;
import obvatia.util.ABSResourceBundle;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/**
 * Login screen of the exchange cart programs. Once the user has logged in, the program checks that it can be used
 * at this workstation (openApplication); then it adds its screens and shows the first one, else it logs out and ends.
 */
public abstract class ScreenLoginExchangeCart extends ScreenLoginNewTS implements IScreenLoginNewTS {

    private static final long serialVersionUID = 1L;

    protected TSAppExchangeCart parentFrame;

    public ScreenLoginExchangeCart(DTODialogInfo dialogInfo, TSAppExchangeCart parentFrame) throws Exception {
        super(dialogInfo, parentFrame);
        this.parentFrame = parentFrame;
        res = ABSResourceBundle.getBundle("TSAppExchangeCart_Res");
        setActionAfterLogin(new AbstractAction() {
            private static final long serialVersionUID = 1L;

            @Override
            public void actionPerformed(ActionEvent e) {
                afterLogin();
            }
        });
    }

    /**
     * Shows the first screen of the program after the login.
     */
    protected abstract void showFirstScreen();

    /**
     * Tells whether the program can be used at this workstation; a subclass that checks more tells the user why not.
     */
    protected boolean openApplication() {
        return true;
    }

    private void afterLogin() {
        if (!openApplication()) {
            ProxyAppServer.getInstance().logout();
            parentFrame.dispose();
            return;
        }
        addAllScreens();
        showFirstScreen();
        initializeTimerForServerShutdownCheck();
        startLicenseCheckTimer();
    }
}
