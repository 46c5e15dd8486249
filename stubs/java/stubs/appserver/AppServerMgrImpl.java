// Stand-in for the application server, which is not part of this project: its IAppServerMgr.
package stubs.appserver;

import obvatia.server.IAppServerMgr;

import java.util.function.BooleanSupplier;

/**
 * Tells whether the stand-in has finished starting.
 */
class AppServerMgrImpl implements IAppServerMgr
{
  private final BooleanSupplier started;

  AppServerMgrImpl(BooleanSupplier started)
  {
    this.started = started;
  }

  @Override
  public boolean isApplicationServerStarted()
  {
    return started.getAsBoolean();
  }
}
