// Stand-in for the application server, which is not part of this project: its IAppServer.
package stubs.appserver;

import obvatia.bl.session.IAppServer;

import java.sql.Timestamp;

/**
 * The server itself: the stand-in stops only when it is told to, and never announces a shutdown.
 */
class AppServerImpl implements IAppServer
{
  @Override
  public Timestamp getServerShutDownTime()
  {
    return null;
  }
}
