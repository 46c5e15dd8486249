package obvatia.ts.cleanroom;

import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.proxy.ProxyAppServer;
import obvatia.ts.UI.ButtonTSUI;
import obvatia.ts.UI.TSSettingsUI;
import obvatia.ts.newts.JBasePanelNewTS;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ExceptionHandler;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;

import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Screen 2 of the clean room program, shown after the login when the licence holds the clean room boxes module:
 * the work place where the operator packs clean-room items into numbered boxes.
 * The screen shows the title of the program and a button with which the operator logs out, which ends the program.
 */
public class ScreenCleanRoom extends JBasePanelNewTS
{
    private static final long serialVersionUID = 1L;

    private final transient ABSResourceBundle res = ABSResourceBundle.getBundle("TSCleanRoom_Res");
    private final transient ABSResourceBundle resGeneral = ABSResourceBundle.getBundle("TSGeneral_Res");

    private ButtonTSUI btnQuit;

    public ScreenCleanRoom(DTODialogInfo dialogInfo, Frame parentFrame)
    {
        super(dialogInfo, parentFrame);
        setNorthToolbar(northPanel());
        setSouthToolbar(toolbarPanel());
    }

    private JPanel northPanel()
    {
        JLabel lblTitle = new JLabel(res.getString("titleCleanRoom"));
        lblTitle.setFont(TSSettingsUI.TITLE_FONT);
        JPanel panel = new JPanel(new BorderLayout());
        panel.add(lblTitle, BorderLayout.WEST);
        return panel;
    }

    private JPanel toolbarPanel()
    {
        btnQuit = new ButtonTSUI(resGeneral.getString("Quit"));
        btnQuit.setIconResource("/obvatia/ts/icons/Cancel.gif");
        btnQuit.setPreferredSize(TSSettingsUI.DIM_MENU_BUTTON);
        btnQuit.setFont(TSSettingsUI.MENU_FONT);
        btnQuit.addActionListener(this);
        JPanel panel = new JPanel(new BorderLayout());
        panel.add(btnQuit, BorderLayout.EAST);
        return panel;
    }

    public void actionPerformed(ActionEvent e)
    {
        if (e.getSource() == btnQuit)
        {
            logout();
        }
    }

    /**
     * Logs the user out and closes the program window.
     */
    private void logout()
    {
        close();
        try
        {
            ProxyAppServer.getInstance().logoutAndUpdateUserTimestamp();
        }
        catch (Exception e)
        {
            ExceptionHandler.handleWithLogOnly(e, "Logout failed");
        }
        finally
        {
            getParentFrame().dispose();
        }
    }
}
