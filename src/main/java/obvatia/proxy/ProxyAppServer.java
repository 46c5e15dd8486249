package obvatia.proxy;

import obvatia.bl.ABSModules;
import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.bl.applicationaccess.IApplicationAccessMgr;
import obvatia.bl.applicationaccess.ISessionlessApplicationAccessMgr;
import obvatia.bl.applicationaccess.SysUserProfile;
import obvatia.bl.billing.IBillingMgr;
import obvatia.bl.contract.IContractMgr;
import obvatia.bl.customer.ICustomerMgr;
import obvatia.bl.delivery.IDeliveryMgr;
import obvatia.bl.garment.IGarmentMgr;
import obvatia.bl.plant.Plant;
import obvatia.bl.product.IProductMgr;
import obvatia.bl.pwb.IPWBMgr;
import obvatia.bl.scan.IScanMgr;
import obvatia.bl.session.AppServerStoppedException;
import obvatia.bl.session.IAppServer;
import obvatia.bl.session.IAuthenticationMgr;
import obvatia.bl.session.UserDisconnectedException;
import obvatia.bl.session.UserSession;
import obvatia.exceptions.ServerArchipelException;
import obvatia.forms.JABSFrame;
import obvatia.newprintingengine.IAppServerInfoProvider;
import obvatia.server.IAppServerMgr;
import obvatia.server.IServerVersionCheckMgr;
import obvatia.util.ABSCollectionsUtils;
import obvatia.util.ABSCripto;
import obvatia.util.ABSSystemUtils;
import obvatia.util.ExceptionHandler;
import obvatia.util.ServerConfiguration;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.net.InetAddress;
import java.rmi.RemoteException;
import java.sql.Timestamp;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import javax.naming.NamingException;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Connection of the desktop client and the touchscreen programs to the application server: connects to the first
 * server that answers, logs in, and hands out a proxy per manager interface whose calls travel through the remote
 * bridge. It is the desktop twin of WebProxyAppServer.
 */
public class ProxyAppServer implements IRemoteBridgeClientInvoker
{
  private static final Logger logger = LogManager.getLogger();

  private static ProxyAppServer instance;

  private IRemoteBridge remoteBridgeAppServer;
  // the thread that is probing a server while connecting; its failed calls are not reconnected
  private Thread connectingThread;
  private List<ServerConfiguration> availableServers;
  private UserSession userSession;
  private String stationNumber;
  private JABSFrame mainFrame;
  // the stays, as last loaded from the application server
  private List<obvatia.bl.garment.Stay> stays;

  protected ProxyAppServer()
  {
  }

  /**
   * Synchronized lazy creation: the whole client shares one connection, session and station
   * number.
   */
  public static synchronized ProxyAppServer getInstance()
  {
    if (instance == null)
    {
      instance = new ProxyAppServer();
    }
    return instance;
  }

  /**
   * Builds a proxy of a manager interface: each call becomes a RemoteInvocation that the invoker sends to the server;
   * the value of the result is returned, and what the server threw is thrown again.
   */
  @SuppressWarnings("unchecked")
  public static <T> T createProxy(final Class<T> proxiedClass, final IRemoteBridgeClientInvoker invoker,
      final String sessionUUID, final DialogsAccessRightsDetails dialogsAccessRightsDetails)
  {
    InvocationHandler handler = new InvocationHandler()
    {
      public Object invoke(Object proxy, Method method, Object[] args) throws Throwable
      {
        // Methods of Object, such as toString and hashCode, run on the handler itself and are
        // never sent to the server.
        if (method.getDeclaringClass() == Object.class)
        {
          return method.invoke(this, args);
        }
        RemoteInvocation invocation = new RemoteInvocation(proxiedClass.getName(), method.getName(),
            method.getParameterTypes(), args, sessionUUID, dialogsAccessRightsDetails);
        RemoteInvocationResult result = invoker.invoke(invocation);
        if (result.getThrowable() != null)
        {
          // The server's exception is thrown again in the caller's thread. A checked exception
          // that the interface method does not declare reaches the caller wrapped in
          // UndeclaredThrowableException.
          throw result.getThrowable();
        }
        return result.getValue();
      }
    };
    return (T) Proxy.newProxyInstance(proxiedClass.getClassLoader(), new Class<?>[] { proxiedClass }, handler);
  }

  /**
   * Tells whether a failed call is worth a reconnect: the connection broke, or the server lost the session.
   */
  public static boolean reconnectable(Exception ex)
  {
    // A business error such as a ServerArchipelException from the server is not a reconnect case.
    return ex instanceof RemoteException || ex instanceof UserDisconnectedException
        || ex instanceof AppServerStoppedException;
  }

  /**
   * Connects to the first application server of the list that is started and not shutting down.
   * @param nsHost comma separated hosts, each with an optional ":port"
   * @param nsPort port of the hosts that name none; null for the default
   */
  public void connectToAppServer(String nsHost, String nsPort) throws AppServerNotFoundException
  {
    // Replaces the server list, and later reconnects try this list.
    availableServers = ABSSystemUtils.parseAvailableServers(nsHost, nsPort);
    connectToFirstAvailableServer(false);
  }

  private synchronized void connectToFirstAvailableServer(boolean isReconnect) throws AppServerNotFoundException
  {
    // An empty or null list fails at once, before any server is tried.
    if (ABSCollectionsUtils.isEmpty(availableServers))
    {
      throw new AppServerNotFoundException("Cannot find any AppServer for connecting.");
    }
    boolean connected = false;
    // Servers are tried in the order ProxyAppServerUtils gives for the first configured host and
    // port.
    Iterator<ServerConfiguration> allSortedByName = ProxyAppServerUtils.getSortedAvailableServers(availableServers,
        availableServers.get(0).getNSServer(), availableServers.get(0).getNSPort()).iterator();
    // Cleared first, so a failed attempt cannot leave the bridge of an earlier server in place.
    remoteBridgeAppServer = null;
    while (!connected && allSortedByName.hasNext())
    {
      ServerConfiguration serverConfig = allSortedByName.next();
      try
      {
        // Marks this thread as probing, so invoke() does not start a reconnect from inside this
        // loop, which would re-enter it through the reentrant lock.
        connectingThread = Thread.currentThread();
        remoteBridgeAppServer = ProxyAppServerCommon.retrieveRemoteBridge(true, serverConfig.getNSServer(),
            serverConfig.getNSPort());
        // These probe calls already go through the bridge just set, by way of invoke().
        Timestamp serverShutdownTime = getAppServer().getServerShutDownTime();
        boolean isApplicationServerStarted = getAppServerMgr().isApplicationServerStarted();
        // A reconnect accepts a server that is shutting down, so running work can go on. A first
        // connect skips such a server.
        connected = isApplicationServerStarted && (isReconnect || serverShutdownTime == null);
      }
      catch (NamingException | RuntimeException ne)
      {
        // A RemoteException from a probe arrives as UndeclaredThrowableException, because the
        // interfaces do not declare it. It is caught here as a RuntimeException and only moves on
        // to the next server.
        logger.debug("Cannot find AppServer at {}:{}", serverConfig.getNSServer(), serverConfig.getNSPort());
      }
      finally
      {
        // Cleared in finally, so later failures on this thread may reconnect again.
        connectingThread = null;
      }
    }
    if (!connected)
    {
      // The bridge may still point to a server that answered but was not started or was shutting
      // down. Clearing it makes later calls fail with AppServerNotFoundException instead.
      remoteBridgeAppServer = null;
      throw new AppServerNotFoundException("Cannot find any AppServer for connecting.");
    }
  }

  /**
   * Logs the user in at the given workstation. A wrong user or password is refused by the server with a
   * ServerArchipelException.
   */
  public synchronized void login(String userName, String password, String stationNumber) throws Exception
  {
    String ipAddress;
    try
    {
      ipAddress = InetAddress.getLocalHost().getHostAddress();
    }
    catch (Exception e)
    {
      // Falls back to the loopback address when the local host cannot be resolved, so login still
      // goes ahead.
      ipAddress = "127.0.0.1";
    }
    // forceLogin is false, so an existing session of the user elsewhere is not overridden. Port 0
    // means the client does not listen for the server. The client version comes from the package
    // manifest and is null when the manifest names none.
    userSession = getAuthenticationMgr().login(userName, ABSCripto.encryptPassword(password), false, stationNumber,
        ipAddress, 0, getClass().getPackage().getSpecificationVersion(), false, false);
    // The station number is stored only after the server has accepted the login.
    this.stationNumber = stationNumber;
  }

  @Override
  public RemoteInvocationResult invoke(RemoteInvocation invocation) throws Exception
  {
    if (remoteBridgeAppServer == null)
    {
      throw new AppServerNotFoundException("Not connected to an application server.");
    }
    try
    {
      return remoteBridgeAppServer.invoke(invocation);
    }
    catch (RemoteException | UserDisconnectedException | AppServerStoppedException ex)
    {
      logger.error("{}: Remote invocation failed: ", Thread.currentThread().getName(), ex);
      // reconnectable() is always true for the types caught here, so only the probing thread stops
      // the reconnect.
      if (!reconnectable(ex) || connectingThread == Thread.currentThread())
      {
        throw ex;
      }
      // The call is retried once on the newly found server. A second failure, or an
      // AppServerNotFoundException from reconnecting, goes to the caller instead of the first
      // error.
      connectToFirstAvailableServer(true);
      return remoteBridgeAppServer.invoke(invocation);
    }
  }

  private <T> T getProxy(Class<T> proxiedClass, DTODialogInfo dialogInfo)
  {
    DialogsAccessRightsDetails details = null;
    if (dialogInfo != null)
    {
      // Access rights details are sent only with dialog info. With null, the call carries none.
      details = new DialogsAccessRightsDetails(null);
      details.setDTODialogInfo(dialogInfo);
      details.setFromClient(true);
    }
    // The session UUID is fixed when the proxy is built. A proxy built before login keeps null
    // even after login.
    return createProxy(proxiedClass, this, userSession == null ? null : userSession.getSessionUUID(), details);
  }

  public IAppServer getAppServer()
  {
    // Sessionless proxies carry neither session nor rights details, so they work before login, for
    // example during the connection probe.
    return createProxy(IAppServer.class, this, null, null);
  }

  public IAppServerMgr getAppServerMgr()
  {
    return createProxy(IAppServerMgr.class, this, null, null);
  }

  public IAuthenticationMgr getAuthenticationMgr()
  {
    return createProxy(IAuthenticationMgr.class, this, null, null);
  }

  /**
   * The authentication manager, called for the dialog (with the session of the user).
   */
  public IAuthenticationMgr getAuthenticationMgr(DTODialogInfo dialogInfo)
  {
    return getProxy(IAuthenticationMgr.class, dialogInfo);
  }

  public IServerVersionCheckMgr getServerVersionCheckMgr()
  {
    return createProxy(IServerVersionCheckMgr.class, this, null, null);
  }

  /**
   * The server version check, called for the dialog (with the session of the user).
   */
  public IServerVersionCheckMgr getServerVersionCheckMgr(DTODialogInfo dialogInfo)
  {
    return getProxy(IServerVersionCheckMgr.class, dialogInfo);
  }

  public ISessionlessApplicationAccessMgr getSessionlessApplicationAccessMgr()
  {
    return createProxy(ISessionlessApplicationAccessMgr.class, this, null, null);
  }

  public IApplicationAccessMgr getApplicationAccessMgr(DTODialogInfo dialogInfo)
  {
    return getProxy(IApplicationAccessMgr.class, dialogInfo);
  }

  public ICustomerMgr getCustomerMgr(DTODialogInfo dialogInfo)
  {
    return getProxy(ICustomerMgr.class, dialogInfo);
  }

  public IScanMgr getScanMgr(DTODialogInfo dialogInfo)
  {
    return getProxy(IScanMgr.class, dialogInfo);
  }

  public IDeliveryMgr getDeliveryMgr(DTODialogInfo dialogInfo)
  {
    return getProxy(IDeliveryMgr.class, dialogInfo);
  }

  public IPWBMgr getPWBMgr(DTODialogInfo dialogInfo)
  {
    return getProxy(IPWBMgr.class, dialogInfo);
  }

  public IContractMgr getContractMgr(DTODialogInfo dialogInfo)
  {
    return getProxy(IContractMgr.class, dialogInfo);
  }

  public IProductMgr getProductMgr(DTODialogInfo dialogInfo)
  {
    return getProxy(IProductMgr.class, dialogInfo);
  }

  public obvatia.bl.plant.IPlantMgr getPlantMgr(DTODialogInfo dialogInfo)
  {
    return getProxy(obvatia.bl.plant.IPlantMgr.class, dialogInfo);
  }

  public IGarmentMgr getGarmentMgr(DTODialogInfo dialogInfo)
  {
    return getProxy(IGarmentMgr.class, dialogInfo);
  }

  public obvatia.bl.garment.IGarmentDispenserMgr getGarmentDispenserMgr(DTODialogInfo dialogInfo)
  {
    return getProxy(obvatia.bl.garment.IGarmentDispenserMgr.class, dialogInfo);
  }

  public obvatia.bl.garment.IStockRoomMgr getStockRoomMgr(DTODialogInfo dialogInfo)
  {
    return getProxy(obvatia.bl.garment.IStockRoomMgr.class, dialogInfo);
  }

  public IBillingMgr getBillingMgr(DTODialogInfo dialogInfo)
  {
    return getProxy(IBillingMgr.class, dialogInfo);
  }

  public obvatia.bl.billing.IBillingMethod6Mgr getBillingMethod6Mgr(DTODialogInfo dialogInfo)
  {
    return getProxy(obvatia.bl.billing.IBillingMethod6Mgr.class, dialogInfo);
  }

  /**
   * The labels printed directly on a label printer (obvatia.bl.applicationaccess.IApplicationAccessHelperMgr).
   */
  public obvatia.bl.applicationaccess.IApplicationAccessHelperMgr getApplicationAccessHelperMgr(DTODialogInfo dialogInfo)
  {
    return getProxy(obvatia.bl.applicationaccess.IApplicationAccessHelperMgr.class, dialogInfo);
  }

  /**
   * The plain single column queries of tables (obvatia.bl.IHelperMgr).
   */
  public obvatia.bl.IHelperMgr getHelperMgr(DTODialogInfo dialogInfo)
  {
    return getProxy(obvatia.bl.IHelperMgr.class, dialogInfo);
  }

  /**
   * The configuration of the ID codes (obvatia.bl.applicationaccess.IConfigurationMgr).
   */
  public obvatia.bl.applicationaccess.IConfigurationMgr getConfigurationMgrHelper(DTODialogInfo dialogInfo)
  {
    return getProxy(obvatia.bl.applicationaccess.IConfigurationMgr.class, dialogInfo);
  }

  /**
   * The e-mail settings and the sending of e-mails (obvatia.bl.applicationaccess.IEmailMgr).
   */
  public obvatia.bl.applicationaccess.IEmailMgr getEmailMgr(DTODialogInfo dialogInfo)
  {
    return getProxy(obvatia.bl.applicationaccess.IEmailMgr.class, dialogInfo);
  }

  /**
   * The assembly of the packs of the packing notes (obvatia.bl.ors.IOrsMgr).
   */
  public obvatia.bl.ors.IOrsMgr getOrsMgr(DTODialogInfo dialogInfo)
  {
    return getProxy(obvatia.bl.ors.IOrsMgr.class, dialogInfo);
  }

  /**
   * Provider of the report server clusters, asked of the application server.
   */
  public IAppServerInfoProvider getReportServerClusterProvider(DTODialogInfo dialogInfo)
  {
    return getProxy(IAppServerInfoProvider.class, dialogInfo);
  }

  public UserSession getUserSession()
  {
    return userSession;
  }

  public String getStationNumber()
  {
    return stationNumber;
  }

  public SysUserProfile getSysUserProfile()
  {
    return userSession == null ? null : userSession.getSysUserProfile();
  }

  /**
   * The ID of the system user logged in; -1 when none is.
   */
  public long getCurrentSysUserID()
  {
    // Returns -1 before login and after logout.
    return getSysUserProfile() == null ? -1L : getSysUserProfile().getID();
  }

  /**
   * Returns the name of the system user with the ID, or an empty text when there is none.
   */
  public String getSysUserName(long sysUserID)
  {
    try
    {
      SysUserProfile user = getApplicationAccessMgr(null).genericLoad(sysUserID, SysUserProfile.class);
      // An unknown ID gives an empty text, the same as a server error.
      return user == null ? "" : user.getName();
    }
    catch (ServerArchipelException e)
    {
      ExceptionHandler.handle(e);
      return "";
    }
  }

  public void setMainFrame(JABSFrame mainFrame)
  {
    this.mainFrame = mainFrame;
  }

  public JABSFrame getMainFrame()
  {
    return mainFrame;
  }

  /**
   * Tells whether the licence of the application server holds the module.
   */
  public boolean hasModule(ABSModules module)
  {
    try
    {
      return getApplicationAccessMgr(null).hasModule(module);
    }
    catch (ServerArchipelException e)
    {
      ExceptionHandler.handle(e);
      return false;
    }
  }

  /**
   * Returns the value the licence of the application server gives the module (null when it does not hold it).
   */
  public String getModuleValue(ABSModules module)
  {
    try
    {
      return getApplicationAccessMgr(null).getModuleValue(module);
    }
    catch (ServerArchipelException e)
    {
      ExceptionHandler.handle(e);
      return null;
    }
  }

  /**
   * Reloads the stays this client keeps from the application server, after a stay was changed.
   */
  public void createOrUpdateStaysList() throws ServerArchipelException
  {
    // Replaces the whole list. On a server error, the previous list is kept and the exception goes
    // to the caller.
    stays = getApplicationAccessMgr(null).genericGetAll(null, obvatia.bl.garment.Stay.class);
  }

  private Object getSettingValue(String settingName)
  {
    try
    {
      return getApplicationAccessMgr(null).getSystemSettingValue(settingName);
    }
    catch (ServerArchipelException e)
    {
      ExceptionHandler.handle(e);
      return null;
    }
  }

  public int getIntegerSettingValue(String settingName)
  {
    Object value = getSettingValue(settingName);
    // A missing value or a server error gives 0. Text that is not an integer throws
    // NumberFormatException.
    return value == null ? 0 : Integer.parseInt(value.toString().trim());
  }

  /**
   * The system setting for the plant (its own value, else the default) as a boolean: Y or true.
   */
  public boolean getBooleanSettingValue(Plant plant, String settingName)
  {
    try
    {
      // plant must not be null, because only ServerArchipelException is caught.
      Object value = getSessionlessApplicationAccessMgr().getSystemSettingValue(plant.getID(), settingName);
      String text = value == null ? "" : value.toString().trim();
      // Example: "Y", "y" and "TRUE" give true, while "N", "1" and empty text give false.
      return "Y".equalsIgnoreCase(text) || Boolean.parseBoolean(text);
    }
    catch (ServerArchipelException e)
    {
      ExceptionHandler.handle(e);
      return false;
    }
  }

  /**
   * The value of the system setting for the plant (its own value, else the default), or null when it has none.
   */
  public Object getSettingValue(Plant plant, String settingName)
  {
    try
    {
      return getSessionlessApplicationAccessMgr().getSystemSettingValue(plant.getID(), settingName);
    }
    catch (ServerArchipelException e)
    {
      ExceptionHandler.handle(e);
      return null;
    }
  }

  /**
   * Tells whether the plant has no value of its own for the system setting, so that the default holds for it.
   * An error is only logged, and then the default is taken to hold.
   */
  public boolean isSettingUsedAsDefault(String settingName)
  {
    // Uses the plant of the current business unit.
    return isSettingUsedAsDefaultNoMsg(obvatia.swing.ABSSettings.getCurrentBusinessUnit().getPlant(), settingName);
  }

  /**
   * The code of the database of the application server (setting DATABASECODE).
   */
  public String getDatabaseCode()
  {
    return getStringSettingValue("DATABASECODE");
  }

  public obvatia.bl.applicationaccess.IConfigurationMgr getConfigurationMgr(DTODialogInfo dialogInfo)
  {
    return getProxy(obvatia.bl.applicationaccess.IConfigurationMgr.class, dialogInfo);
  }

  /**
   * Tells whether the plant has no value of its own for the system setting, so that the default holds for it.
   * An error is only logged, and then the default is taken to hold.
   */
  public boolean isSettingUsedAsDefaultNoMsg(Plant plant, String settingName)
  {
    try
    {
      return getSessionlessApplicationAccessMgr().isSettingUsedAsDefault(plant.getID(), settingName);
    }
    catch (ServerArchipelException e)
    {
      ExceptionHandler.handleWithLogOnly(e, "Cannot tell whether the plant has a value of " + settingName);
      // When the server cannot answer, the default is taken to hold.
      return true;
    }
  }

  /**
   * The system setting as a boolean: Y or true.
   */
  public boolean getBooleanSettingValue(String settingName)
  {
    Object value = getSettingValue(settingName);
    String text = value == null ? "" : value.toString().trim();
    return "Y".equalsIgnoreCase(text) || Boolean.parseBoolean(text);
  }

  /**
   * Whether the routes are settled (the system setting SETTLEMENTACTIVE): then the drivers' settlement invoices
   * what was delivered, instead of direct invoices from the delivery notes.
   */
  public boolean isSettlementActive()
  {
    return getBooleanSettingValue("SETTLEMENTACTIVE");
  }

  /**
   * The system setting as text, or null when it has no value.
   */
  public String getStringSettingValue(String settingName)
  {
    Object value = getSettingValue(settingName);
    return value == null ? null : value.toString();
  }

  /**
   * The ID of the status of the category (PN for packing notes) with the code.
   * @param locale the language of the user; the ID is the same in every language
   */
  public long getStatusID(String category, String code, Locale locale) throws ServerArchipelException
  {
    // locale is not passed on, since the ID does not depend on language.
    return getApplicationAccessMgr(null).getStatusID(category, code);
  }

  public void logout()
  {
    if (userSession != null)
    {
      getAuthenticationMgr().logout(userSession.getSessionUUID());
      // The session is cleared only after the server call returns. If logout throws, the client
      // keeps the session.
      userSession = null;
    }
  }

  /**
   * Records the moment the user leaves in his profile, then logs out.
   */
  public void logoutAndUpdateUserTimestamp()
  {
    if (userSession != null)
    {
      // The timestamp is recorded first, while the session is still valid on the server.
      getAuthenticationMgr().updateUserTimestamp(userSession.getSessionUUID());
    }
    logout();
  }
}
