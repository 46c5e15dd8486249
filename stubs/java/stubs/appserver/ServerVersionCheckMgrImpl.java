// Stand-in for the application server, which is not part of this project: its IServerVersionCheckMgr.
package stubs.appserver;

import obvatia.server.IServerVersionCheckMgr;

/**
 * The server version, as the settings file of the stand-in gives it (null when it gives none).
 */
class ServerVersionCheckMgrImpl implements IServerVersionCheckMgr
{
  private final String serverVersion;

  ServerVersionCheckMgrImpl(String serverVersion)
  {
    this.serverVersion = serverVersion;
  }

  @Override
  public String getServerVersion()
  {
    return serverVersion;
  }
}
