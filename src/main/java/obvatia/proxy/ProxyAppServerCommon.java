package obvatia.proxy;

import java.rmi.NotBoundException;
import java.rmi.RemoteException;
import java.rmi.registry.LocateRegistry;

import javax.naming.InitialContext;
import javax.naming.NamingException;

/**
 * What the clients and the application server share about the remote bridge.
 */
public class ProxyAppServerCommon
{
  /** Name under which the application server binds its remote bridge. */
  public static final String REMOTE_BRIDGE_NAME = "ObvatiaRemoteBridge";

  private ProxyAppServerCommon()
  {
  }

  /**
   * Looks up the remote bridge, in the RMI registry at host:port, or through JNDI (the java.naming properties).
   * Any failure to reach it is reported as a NamingException, so that the caller can try the next server.
   */
  public static IRemoteBridge retrieveRemoteBridge(boolean useRMIRegistry, String host, int port) throws NamingException
  {
    try
    {
      if (useRMIRegistry)
      {
        return (IRemoteBridge) LocateRegistry.getRegistry(host, port).lookup(REMOTE_BRIDGE_NAME);
      }
      return (IRemoteBridge) new InitialContext().lookup(REMOTE_BRIDGE_NAME);
    }
    catch (RemoteException | NotBoundException e)
    {
      NamingException ne = new NamingException("Cannot reach the application server at " + host + ":" + port);
      ne.setRootCause(e);
      throw ne;
    }
  }
}
