package obvatia.bl.session;

import java.sql.Timestamp;

/**
 * The application server itself, reachable without a session.
 */
public interface IAppServer {

    /**
     * Returns the moment at which the server is going to shut down, or null when no shutdown is planned.
     */
    public Timestamp getServerShutDownTime();
}
