package obvatia.server;

/**
 * State of the application server, reachable without a session.
 */
public interface IAppServerMgr {

    /**
     * Returns true once the server has finished starting and takes calls.
     */
    public boolean isApplicationServerStarted();
}
