package obvatia.server;

/**
 * Version of the application server, to check that a client fits it; reachable without a session.
 */
public interface IServerVersionCheckMgr {

    /**
     * Returns the version of the server, as major.minor.revision.
     */
    public String getServerVersion();
}
