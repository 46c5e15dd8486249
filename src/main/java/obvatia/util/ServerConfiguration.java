package obvatia.util;

/**
 * One application server a client can connect to: the host and port of its naming service (RMI registry).
 */
public class ServerConfiguration
{
  private final String nsServer;
  private final int nsPort;

  public ServerConfiguration(String nsServer, int nsPort)
  {
    this.nsServer = nsServer;
    this.nsPort = nsPort;
  }

  public String getNSServer()
  {
    return nsServer;
  }

  public int getNSPort()
  {
    return nsPort;
  }
}
