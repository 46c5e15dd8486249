// Stand-in for the application server, which is not part of this project: starts and stops it.
package stubs.appserver;

import obvatia.bl.applicationaccess.IApplicationAccessMgr;
import obvatia.bl.applicationaccess.ISessionlessApplicationAccessMgr;
import obvatia.bl.billing.IBillingMgr;
import obvatia.bl.contract.IContractMgr;
import obvatia.bl.customer.ICustomerMgr;
import obvatia.bl.delivery.IDeliveryMgr;
import obvatia.bl.garment.IGarmentMgr;
import obvatia.bl.product.IProductMgr;
import obvatia.bl.pwb.IPWBMgr;
import obvatia.bl.scan.IScanMgr;
import obvatia.bl.session.IAppServer;
import obvatia.bl.session.IAuthenticationMgr;
import obvatia.newprintingengine.IAppServerInfoProvider;
import obvatia.proxy.ProxyAppServerCommon;
import obvatia.server.IAppServerMgr;
import obvatia.server.IServerVersionCheckMgr;

import java.io.IOException;
import java.net.ServerSocket;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.rmi.NoSuchObjectException;
import java.rmi.RemoteException;
import java.rmi.registry.LocateRegistry;
import java.rmi.registry.Registry;
import java.rmi.server.ExportException;
import java.rmi.server.UnicastRemoteObject;
import java.util.concurrent.atomic.AtomicBoolean;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * A stand-in for the application server, for running and testing the clients without it. It starts an RMI
 * registry at the port of its settings and binds there one remote bridge, under
 * ProxyAppServerCommon.REMOTE_BRIDGE_NAME, through which the clients (ProxyAppServer) reach its managers. Its data
 * is kept in memory, loaded at start from the seed data file.
 * <p>
 * Run it with {@code java stubs.appserver.AppServerStandIn [settings file]} from the project folder; the settings
 * file defaults to stubs/appserver.properties. Tests start it in the same JVM with {@link #start(int, Path)}
 * and stop it with {@link #stop()}.
 */
public final class AppServerStandIn
{
  private static final Logger logger = LogManager.getLogger();

  public static final String DEFAULT_SETTINGS_FILE = "stubs/appserver.properties";

  private final int port;
  private final Registry registry;
  private final RemoteBridge bridge;
  private final AtomicBoolean started;

  private AppServerStandIn(int port, Registry registry, RemoteBridge bridge, AtomicBoolean started)
  {
    this.port = port;
    this.registry = registry;
    this.bridge = bridge;
    this.started = started;
  }

  public static void main(String[] args) throws Exception
  {
    Path settingsFile = Paths.get(args.length > 0 ? args[0] : DEFAULT_SETTINGS_FILE);
    AppServerStandIn standIn = start(StandInSettings.load(settingsFile));
    Runtime.getRuntime().addShutdownHook(new Thread(standIn::stop));
    System.out.println("Application server stand-in listening on localhost:" + standIn.getPort());
  }

  /**
   * Starts a stand-in with the default settings, at the port (0 for a free one) with the data file.
   */
  public static AppServerStandIn start(int port, Path dataFile) throws IOException
  {
    return start(StandInSettings.defaults().withPort(port).withDataFile(dataFile));
  }

  /**
   * Loads the data file, starts the RMI registry and binds the remote bridge.
   * @throws IOException when the data file is wrong or the port is taken
   */
  public static AppServerStandIn start(StandInSettings settings) throws IOException
  {
    DataStore store = new DataStore();
    SeedLoader.load(settings.getDataFile(), store);
    SessionRegistry sessions = new SessionRegistry();
    RemoteBridge bridge = new RemoteBridge(sessions);
    AtomicBoolean started = new AtomicBoolean();
    bridge.addManager(IAppServer.class, new AppServerImpl());
    bridge.addManager(IAppServerMgr.class, new AppServerMgrImpl(started::get));
    bridge.addManager(IServerVersionCheckMgr.class, new ServerVersionCheckMgrImpl(settings.getServerVersion()));
    bridge.addManager(IAuthenticationMgr.class, new AuthenticationMgrImpl(store, sessions));
    bridge.addManager(ISessionlessApplicationAccessMgr.class, new SessionlessApplicationAccessMgrImpl(store));
    ApplicationAccessMgrImpl applicationAccessMgr = new ApplicationAccessMgrImpl(store);
    bridge.addManager(IApplicationAccessMgr.class, applicationAccessMgr);
    bridge.addManager(ICustomerMgr.class, new CustomerMgrImpl(store));
    bridge.addManager(IScanMgr.class, new ScanMgrImpl(store));
    bridge.addManager(IDeliveryMgr.class, new DeliveryMgrImpl(store));
    bridge.addManager(IPWBMgr.class, new PWBMgrImpl(store));
    bridge.addManager(IContractMgr.class, new ContractMgrImpl(store));
    bridge.addManager(IProductMgr.class, new ProductMgrImpl(store));
    bridge.addManager(IGarmentMgr.class, new GarmentMgrImpl(store));
    bridge.addManager(obvatia.bl.garment.IGarmentDispenserMgr.class, new GarmentDispenserMgrImpl(store));
    bridge.addManager(obvatia.bl.garment.IStockRoomMgr.class, new StockRoomMgrImpl(store));
    bridge.addManager(IBillingMgr.class, new BillingMgrImpl(store));
    bridge.addManager(obvatia.bl.billing.IBillingMethod6Mgr.class, new BillingMethod6MgrImpl(store));
    bridge.addManager(obvatia.bl.applicationaccess.IConfigurationMgr.class, new ConfigurationMgrImpl(store));
    bridge.addManager(obvatia.bl.applicationaccess.IApplicationAccessHelperMgr.class, new ApplicationAccessHelperMgrImpl(store));
    bridge.addManager(obvatia.bl.IHelperMgr.class, new HelperMgrImpl(store));
    bridge.addManager(obvatia.bl.plant.IPlantMgr.class, new PlantMgrImpl(store));
    bridge.addManager(IAppServerInfoProvider.class,
        new AppServerInfoProviderImpl(store, settings.getRMIDiagnosticsPort()));
    int port = settings.getPort();
    Registry registry = null;
    for (int attempt = 0; registry == null; attempt++)
    {
      int tryPort = settings.getPort() == 0 ? freePort() : settings.getPort();
      try
      {
        registry = LocateRegistry.createRegistry(tryPort);
        port = tryPort;
      }
      catch (ExportException e)
      {
        // a free port may be taken by someone else before the registry gets it: then another one is tried
        if (settings.getPort() != 0 || attempt >= 10)
        {
          throw e;
        }
      }
    }
    AppServerStandIn standIn = new AppServerStandIn(port, registry, bridge, started);
    try
    {
      registry.rebind(ProxyAppServerCommon.REMOTE_BRIDGE_NAME, UnicastRemoteObject.exportObject(bridge, 0));
    }
    catch (RemoteException e)
    {
      UnicastRemoteObject.unexportObject(registry, true);
      throw e;
    }
    applicationAccessMgr.setApplicationServerPort(port);
    started.set(true);
    logger.info("Application server stand-in started at port {} with the data of {}", port, settings.getDataFile());
    return standIn;
  }

  /** Returns a port that is free at the moment. */
  private static int freePort() throws IOException
  {
    try (ServerSocket socket = new ServerSocket(0))
    {
      return socket.getLocalPort();
    }
  }

  /** The port of the RMI registry. */
  public int getPort()
  {
    return port;
  }

  /**
   * Stops the stand-in: unbinds and unexports the remote bridge and the registry. Its data and sessions are gone.
   */
  public synchronized void stop()
  {
    if (!started.getAndSet(false))
    {
      return;
    }
    try
    {
      registry.unbind(ProxyAppServerCommon.REMOTE_BRIDGE_NAME);
    }
    catch (Exception e)
    {
      logger.warn("Cannot unbind the remote bridge", e);
    }
    try
    {
      UnicastRemoteObject.unexportObject(bridge, true);
      UnicastRemoteObject.unexportObject(registry, true);
    }
    catch (NoSuchObjectException e)
    {
      logger.warn("The stand-in was stopped already", e);
    }
    logger.info("Application server stand-in at port {} stopped", port);
  }
}
