package obvatia.ts.newts;

import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.bl.applicationaccess.Workstation;
import obvatia.forms.JABSFrame;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.ABSSettings;
import obvatia.ts.ABSTSApplication;
import obvatia.util.ABSIconProvider;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ExceptionHandler;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Component;
import java.awt.Window;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.HashMap;
import java.util.Map;
import java.util.MissingResourceException;

import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.UIManager;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Window of the NewTS touchscreen programs. It shows one screen at a time, each under its number (a CardLayout);
 * screen 1 is the login screen of the program, which adds the other screens once the user has logged in.
 * When the window is closed or disposed, each screen releases what it holds, the user is logged out and the splash
 * screen goes, so that the program ends.
 */
public class MainApplicationNewTS extends JABSFrame
{
	private static final long serialVersionUID = 1L;
	private static final Logger logger = LogManager.getLogger();

	private final CardLayout cardLayout = new CardLayout();
	private final JPanel screenPanel = new JPanel(cardLayout);
	private final Map<Integer, JPanel> screens = new HashMap<>();

	public MainApplicationNewTS(DTODialogInfo dialogInfo)
	{
		super(dialogInfo);
		setDefaultCloseOperation(DISPOSE_ON_CLOSE);
		setIconImage(ABSIconProvider.getInstance().getImage("/obvatia/icons/NewLook/abslogo.png"));
		getContentPane().add(screenPanel, BorderLayout.CENTER);
		addWindowListener(new WindowAdapter()
		{
			@Override
			public void windowClosed(WindowEvent e)
			{
				closeAllScreens();
				ProxyAppServer.getInstance().logout();
				Window splashScreen = ABSTSApplication.getSplashScreen();
				if (splashScreen != null)
				{
					splashScreen.dispose();
				}
			}
		});
	}

	/**
	 * Starts a NewTS program: the look and feel, then the client settings, the connection to the application server
	 * and the settings of this workstation. The user logs in later, on the login screen of the program.
	 */
	public static void initialize(String[] args) throws Exception
	{
		try
		{
			System.setProperty("swing.noxp", "true");
			UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
			ABSTSApplication.startUp(args, true);
		}
		catch (MissingResourceException mre)
		{
			JOptionPane.showMessageDialog(null, "Resources.jar should be included in classpath!", "Error", JOptionPane.ERROR_MESSAGE);
			ExceptionHandler.addToLogNoDialogMessage("ERROR: " + mre.getMessage() + "\nCheck if resources.jar is included in classpath.");
			throw mre;
		}
	}

	/**
	 * Makes this window the main window of the client (for the proxy and the error dialogs) and hides the splash
	 * screen. The window itself shows with its first screen (showScreen).
	 */
	public void complete()
	{
		ProxyAppServer.getInstance().setMainFrame(this);
		ExceptionHandler.setParentFrame(this);
		Window splashScreen = ABSTSApplication.getSplashScreen();
		if (splashScreen != null)
		{
			splashScreen.setVisible(false);
		}
	}

	/**
	 * Adds a screen under the number id; a screen that had that number before is removed.
	 */
	public void addScreen(JPanel screen, int id)
	{
		JPanel previous = screens.put(id, screen);
		if (previous != null)
		{
			screenPanel.remove(previous);
		}
		screenPanel.add(screen, String.valueOf(id));
	}

	/**
	 * Shows the screen with the number id, and the window when it is not shown yet.
	 */
	public void showScreen(int id)
	{
		if (!screens.containsKey(id))
		{
			throw new IllegalArgumentException("No screen " + id + " in the program window");
		}
		cardLayout.show(screenPanel, String.valueOf(id));
		screenPanel.revalidate();
		screenPanel.repaint();
		if (!isVisible())
		{
			setVisible(true);
		}
		logger.debug("Screen {} shown", id);
	}

	/**
	 * Sets the version of the program, shown in the window title.
	 */
	public void setVersion(String version)
	{
		setTitle(ABSResourceBundle.getBundle("TSGeneral_Res").getString("super_Title") + (version == null ? "" : version));
	}

	/**
	 * Puts the window in the state that the workstation settings ask for, maximised or normal.
	 */
	public void checkWindowState()
	{
		Workstation workstation = ABSSettings.getWorkstationSettings();
		if (workstation == null || workstation.isStartClientMaximized())
		{
			setExtendedState(MAXIMIZED_BOTH);
		}
		else
		{
			setExtendedState(NORMAL);
			setSize(getMinimumSize());
			setLocationRelativeTo(null);
		}
	}

	private void closeAllScreens()
	{
		for (Component screen : screenPanel.getComponents())
		{
			if (screen instanceof JBasePanelNewTS)
			{
				try
				{
					((JBasePanelNewTS) screen).close();
				}
				catch (RuntimeException e)
				{
					ExceptionHandler.handleWithLogOnly(e, "Cannot close a screen");
				}
			}
		}
	}
}
