/*
 * Login screen for the clean-room terminal that, after login, checks licensing and workstation
 * settings before it opens the clean-room screen. The constructor assigns the clean-room resource
 * bundle and registers MyAction as the action run after login. MyAction either ends the session by
 * logging out and disposing the parent frame, or adds the clean-room screen under index 2 and
 * shows it. Once the module check passes, the shutdown and license check timers start whether or
 * not the settings check passes.
 */
package obvatia.ts.cleanroom;

import obvatia.bl.ABSModules;
import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.ABSSettings;
import obvatia.ts.UI.JABSOptionPane;
import obvatia.ts.newts.IScreenLoginNewTS;
import obvatia.ts.newts.ScreenLoginNewTS;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ExceptionHandler;

import java.awt.Frame;
import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.JOptionPane;

public class ScreenLoginCR extends ScreenLoginNewTS implements IScreenLoginNewTS
{
    /**
     * Kept so MyAction can show dialogs over the frame and dispose it when the session is refused.
     */
    Frame parentFrame;

    public ScreenLoginCR(DTODialogInfo dialogInfo, Frame parentFrame) throws Exception
    {
        super(dialogInfo, parentFrame);
        // Assigns the inherited res field the clean-room bundle, which the messages in MyAction
        // read from.
        res = ABSResourceBundle.getBundle("TSCleanRoom_Res");
        this.parentFrame = parentFrame;
        setActionAfterLogin(new MyAction());
    }

    public void addAllScreens()
    {
        try
        {
            // Index 2 matches the showScreen(2) call in MyAction; TSAppCleanRoom registers the
            // login screen as 1.
            addScreen(new ScreenCleanRoom(getDialogInfo(), getParentFrame()), 2);
        } catch (Exception e)
        {
            // A failure to build the screen is shown in a dialog and not rethrown, so
            // showScreen(2) still runs afterwards.
            ExceptionHandler.handleWithDialog(e, e.getMessage());
        }
    }

    private class MyAction extends AbstractAction
    {

        public MyAction()
        {
        }

        public void actionPerformed(ActionEvent e)
        {
            // Without the CLEANROOMBOXES module, the user is told, logged out and the frame
            // disposed. The early return also skips the timers.
            if (! hasModule()){
                JABSOptionPane.showConfirmDialog(getDialogInfo(), parentFrame, res.getString("msgNoModuleAvailable"), res.getString("msgError"), JOptionPane.CLOSED_OPTION, JOptionPane.ERROR_MESSAGE);
                ProxyAppServer.getInstance().logout();
                parentFrame.dispose();
                return;
            }
            // && binds tighter than ||, so this reads: the pool items setting is neither 1 nor 2,
            // or the OutscanORPacks setting is 0. For example, pool items 2 with OR packs 1
            // passes, while pool items 3 fails whatever OR packs holds.
            if (ABSSettings.getWorkstationSettings().getOutscanPoolItems() != 1 && ABSSettings.getWorkstationSettings().getOutscanPoolItems() != 2 || ABSSettings.getWorkstationSettings().getOutscanORPacks() == 0){
                JABSOptionPane.showConfirmDialog(getDialogInfo(), parentFrame, res.getString("msgErrorOutscanPoolItems"), res.getString("msgError"), JOptionPane.CLOSED_OPTION, JOptionPane.ERROR_MESSAGE);
                ProxyAppServer.getInstance().logout();
                parentFrame.dispose();
            }else{
                addAllScreens();
                showScreen(2);
            }
            // Reached both after the screen opens and after a settings rejection, since only the
            // module check returns early.
            initializeTimerForServerShutdownCheck();
            startLicenseCheckTimer();
        }
    }

    public static boolean hasModule(){
        // Static, so it asks the server singleton directly and needs no screen instance.
        return ProxyAppServer.getInstance().hasModule(ABSModules.CLEANROOMBOXES);
    }

}
