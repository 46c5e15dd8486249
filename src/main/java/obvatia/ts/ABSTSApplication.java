package obvatia.ts;

import obvatia.bl.applicationaccess.Workstation;
import obvatia.bl.session.UserSession;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.ABSSettings;
import obvatia.ts.newts.TSDlgError;
import obvatia.util.ABSFolders;
import obvatia.util.ExceptionHandler;
import obvatia.util.PropertiesChecked;
import obvatia.util.StartScreen;

import java.awt.Window;
import java.io.FileInputStream;
import java.io.InputStream;

import javax.swing.UIManager;
import javax.swing.plaf.basic.BasicTableUI;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Start and end of a touchscreen program: client settings, splash screen, connection to the application server,
 * login, and the settings of the workstation and the user.
 */
public class ABSTSApplication
{
  private static final Logger logger = LogManager.getLogger();

  /** The file of the client settings, in the user config folder. */
  public static final String CLIENT_PROPERTIES = "absclient.properties";

  private static final ABSFolders folders = new ABSFolders();
  private static StartScreen splashScreen;
  private static PropertiesChecked clientProperties;
  private static String manualAbsVersion;

  private ABSTSApplication()
  {
  }

  /**
   * Starts a touchscreen program: installs its error dialog, shows the splash screen, reads absclient.properties,
   * connects to the application server and loads the settings of this workstation (which a program may read before
   * anyone logs in).
   * @param args the program arguments; "-ABSVERSION=x" runs the program as version x without the library checks
   * @param newTS true for the programs whose login screen is inside their window
   */
  public static void startUp(String[] args, boolean newTS) throws Exception
  {
    for (String arg : args)
    {
      if (arg.toUpperCase().startsWith("-ABSVERSION="))
      {
        manualAbsVersion = arg.substring("-ABSVERSION=".length());
      }
    }
    // the touchscreen tables (TableTS) are drawn by the basic table UI
    UIManager.put("ABSTableUI", BasicTableUI.class.getName());
    ExceptionHandler.setDialogError(newTS ? new TSDlgError() : DialogErrorTS.getInstance());
    splashScreen = new StartScreen();
    splashScreen.setVisible(true);

    clientProperties = new PropertiesChecked(null);
    try (InputStream in = new FileInputStream(folders.getUserConfigFolder() + CLIENT_PROPERTIES))
    {
      clientProperties.load(in);
    }
    ProxyAppServer.getInstance().connectToAppServer(clientProperties.getProperty("NSServer", true),
        clientProperties.getProperty("NSPort", false));
    ABSSettings.setWorkstationSettings(
        ProxyAppServer.getInstance().getSessionlessApplicationAccessMgr().getWorkstation(getStationNumber()));
    logger.info("Connected to the application server as workstation {}", getStationNumber());
  }

  /**
   * The code of this workstation: the setting StationNumber of absclient.properties.
   */
  public static String getStationNumber()
  {
    return clientProperties.getProperty("StationNumber", true);
  }

  /**
   * Asks for user and password in the login dialog until the application server accepts them.
   * The program ends when the user cancels.
   */
  public static void login() throws Exception
  {
    DialogLoginTS dialog = new DialogLoginTS(null, splashScreen);
    dialog.setVisible(true);
    if (!dialog.isLoggedIn())
    {
      shutDown();
    }
  }

  /**
   * Logs the user in at this workstation.
   * @throws obvatia.exceptions.InvalidSysUserException when the user or the password is wrong
   */
  public static void login(String userName, String password) throws Exception
  {
    ProxyAppServer.getInstance().login(userName, password, getStationNumber());
    logger.info("User {} logged in", userName);
  }

  /**
   * Checks that this client fits the version of the application server.
   * @param noRevision compare major and minor version only
   * @return false when the versions differ; true as well when this client was not built as a release
   */
  public static boolean checkLibrariesVersion(boolean noRevision)
  {
    String clientVersion = getVersionTs();
    String serverVersion = ProxyAppServer.getInstance().getServerVersionCheckMgr().getServerVersion();
    if (clientVersion == null || serverVersion == null)
    {
      return true;
    }
    if (noRevision)
    {
      clientVersion = withoutRevision(clientVersion);
      serverVersion = withoutRevision(serverVersion);
    }
    if (!clientVersion.equals(serverVersion))
    {
      logger.error("Client version {} does not fit application server version {}", clientVersion, serverVersion);
      return false;
    }
    return true;
  }

  private static String withoutRevision(String version)
  {
    String[] parts = version.split("\\.");
    return parts.length <= 2 ? version : parts[0] + "." + parts[1];
  }

  /**
   * Loads the settings of the logged in user: business unit and language. The workstation settings were loaded
   * at start-up.
   */
  public static void retrieveSettings()
  {
    UserSession session = ProxyAppServer.getInstance().getUserSession();
    Workstation workstation = ABSSettings.getWorkstationSettings();
    ABSSettings.setCurrentBusinessUnit(session.getBusinessUnit() != null ? session.getBusinessUnit()
        : workstation.getBusinessUnit());
    ABSSettings.setCurrentLanguage(session.getSysUserProfile().getLanguage() != null
        ? session.getSysUserProfile().getLanguage() : workstation.getLanguage());
  }

  public static ABSFolders getFolders()
  {
    return folders;
  }

  public static Window getSplashScreen()
  {
    return splashScreen;
  }

  /**
   * Ends the program: logs out and stops.
   */
  public static void shutDown()
  {
    try
    {
      ProxyAppServer.getInstance().logout();
    }
    catch (RuntimeException e)
    {
      logger.warn("Logout failed", e);
    }
    System.exit(0);
  }

  /**
   * The version of the touchscreen programs, or null when they were not built as a release.
   */
  public static String getVersionTs()
  {
    return manualAbsVersion != null ? manualAbsVersion : ABSTSApplication.class.getPackage().getImplementationVersion();
  }

  /**
   * The version given with -ABSVERSION=, or null.
   */
  public static String getManualAbsVersion()
  {
    return manualAbsVersion;
  }
}
