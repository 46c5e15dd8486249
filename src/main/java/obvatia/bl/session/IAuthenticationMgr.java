package obvatia.bl.session;

import obvatia.exceptions.ServerArchipelException;

/**
 * Log in and out of the application server; reachable without a session.
 */
public interface IAuthenticationMgr {

    /**
     * Logs a system user in at a workstation and opens a session.
     * @param userName the system user
     * @param encryptedPassword the password, encrypted with ABSCripto
     * @param forceLogin log in even when the user already has a session elsewhere
     * @param stationNumber code of the workstation
     * @param ipAddress address of the client
     * @param portClient port on which the client listens for the server, 0 for none
     * @param clientVersion version of the client
     * @param webClient the client is the web client
     * @param mobileClient the client is a mobile app
     * @return the new session
     * @throws ServerArchipelException when the user, password or workstation is refused
     */
    public UserSession login(String userName, String encryptedPassword, boolean forceLogin, String stationNumber,
            String ipAddress, int portClient, String clientVersion, boolean webClient, boolean mobileClient)
            throws ServerArchipelException;

    /**
     * Ends the session.
     */
    public void logout(String sessionUUID);

    /**
     * Records the current moment as the last time the user of the session was active.
     */
    public void updateUserTimestamp(String sessionUUID);

    /**
     * Checks that the user may approve a deviation of a weight from the theoretical weight: a known user with this
     * password, who is a supervisor.
     * @param supervisorOnly whether the user must be a supervisor
     * @return the ID of the user
     * @throws ServerArchipelException (InvalidSysUserException) when the user, password or right is refused
     */
    public long verifyIfUserExistsForWeightDeviation(String userName, String encryptedPassword,
            boolean supervisorOnly) throws ServerArchipelException;
}
