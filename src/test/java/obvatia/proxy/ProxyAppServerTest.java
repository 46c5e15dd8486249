/*
 * Connects the ProxyAppServer singleton over RMI to a server that is started fresh before each
 * test and stopped after it. The tests cover a refused login, failover from a host list whose
 * first entry has no listener, and the error when no listed host answers.
 */
package obvatia.proxy;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import obvatia.TestClient;
import obvatia.exceptions.InvalidSysUserException;

import java.io.IOException;
import java.net.ServerSocket;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import stubs.appserver.AppServerStandIn;

/**
 * The connection of the clients to the application server, through the real ProxyAppServer over RMI.
 */
class ProxyAppServerTest
{
  private AppServerStandIn server;

  @BeforeEach
  void start() throws IOException
  {
    server = TestClient.startServer();
  }

  @AfterEach
  void stop()
  {
    server.stop();
  }

  /**
   * Binds port 0 to get a free port and closes the socket at once, so nothing listens there when
   * the proxy tries it.
   */
  private static int freePort() throws IOException
  {
    try (ServerSocket socket = new ServerSocket(0))
    {
      return socket.getLocalPort();
    }
  }

  @Test
  void wrongPasswordIsRefused() throws Exception
  {
    ProxyAppServer proxy = ProxyAppServer.getInstance();
    proxy.connectToAppServer("localhost", String.valueOf(server.getPort()));

    InvalidSysUserException refused = assertThrows(InvalidSysUserException.class,
        () -> proxy.login("OPERATOR", "wrong", "TS01"));
    assertEquals("Invalid user name or password", refused.getMessage());
    // A refused login must leave no user session behind.
    assertNull(proxy.getUserSession());
  }

  @Test
  void connectsToTheNextServerWhenTheFirstDoesNotAnswer() throws Exception
  {
    ProxyAppServer proxy = ProxyAppServer.getInstance();
    // Hosts are given as a comma-separated host:port list with a null port. The first host has no
    // listener, so the connection must reach the second.
    proxy.connectToAppServer("localhost:" + freePort() + ",localhost:" + server.getPort(), null);

    proxy.login("ADMIN", "admin", "TS01");
    assertEquals("TS01", proxy.getUserSession().getWorkstationCode());
    // Logs out because the proxy is a singleton that later tests reuse.
    proxy.logout();
  }

  @Test
  void noServerAnswering() throws Exception
  {
    String nobody = "localhost:" + freePort();
    // With only a port nobody listens on, connecting must fail with AppServerNotFoundException.
    assertThrows(AppServerNotFoundException.class, () -> ProxyAppServer.getInstance().connectToAppServer(nobody, null));
  }
}
