package obvatia.util;

import obvatia.bl.session.UserSession;
import obvatia.proxy.DialogsAccessRightsDetails;
import obvatia.proxy.IRemoteBridgeClientInvoker;
import obvatia.proxy.ProxyAppServer;

import java.util.ArrayList;
import java.util.List;

public class ABSSystemUtils
{
  /** Port of the naming service when neither the server entry nor the settings name one. */
  public static final int DEFAULT_NS_PORT = 1099;

  private ABSSystemUtils()
  {
  }

  /**
   * Parses the configured application servers. nsHost is a comma separated list of hosts, each optionally
   * followed by ":port"; a host without a port takes nsPort, or the default port when nsPort is null.
   */
  public static List<ServerConfiguration> parseAvailableServers(String nsHost, String nsPort)
  {
    List<ServerConfiguration> servers = new ArrayList<>();
    if (ABSStringUtils.isEmpty(nsHost))
    {
      return servers;
    }
    int defaultPort = ABSStringUtils.isEmpty(nsPort) ? DEFAULT_NS_PORT : Integer.parseInt(nsPort.trim());
    for (String entry : nsHost.split(","))
    {
      String server = entry.trim();
      if (server.isEmpty())
      {
        continue;
      }
      int colon = server.lastIndexOf(':');
      if (colon > 0)
      {
        servers.add(new ServerConfiguration(server.substring(0, colon).trim(),
            Integer.parseInt(server.substring(colon + 1).trim())));
      }
      else
      {
        servers.add(new ServerConfiguration(server, defaultPort));
      }
    }
    return servers;
  }

  public static <T> T getProxy(Class<T> proxiedClass, IRemoteBridgeClientInvoker invoker, UserSession session,
      DialogsAccessRightsDetails details)
  {
    return ProxyAppServer.createProxy(proxiedClass, invoker, session == null ? null : session.getSessionUUID(), details);
  }
}
