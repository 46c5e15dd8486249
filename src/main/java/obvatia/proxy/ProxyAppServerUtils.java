package obvatia.proxy;

import obvatia.util.ServerConfiguration;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class ProxyAppServerUtils
{
  private ProxyAppServerUtils()
  {
  }

  /**
   * Returns the servers to try in order: the preferred server (firstHost:firstPort) first, then the others by name.
   */
  public static List<ServerConfiguration> getSortedAvailableServers(List<ServerConfiguration> servers, String firstHost,
      int firstPort)
  {
    List<ServerConfiguration> sorted = new ArrayList<>(servers);
    sorted.sort(Comparator.comparing((ServerConfiguration sc) -> !(sc.getNSServer().equals(firstHost) && sc.getNSPort() == firstPort))
        .thenComparing(ServerConfiguration::getNSServer)
        .thenComparingInt(ServerConfiguration::getNSPort));
    return sorted;
  }
}
