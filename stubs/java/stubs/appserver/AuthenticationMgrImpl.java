// Stand-in for the application server, which is not part of this project: its IAuthenticationMgr.
package stubs.appserver;

import obvatia.bl.applicationaccess.SysUserProfile;
import obvatia.bl.applicationaccess.Workstation;
import obvatia.bl.session.IAuthenticationMgr;
import obvatia.bl.session.UserSession;
import obvatia.exceptions.InvalidSysUserException;
import obvatia.exceptions.ServerArchipelException;

import java.lang.reflect.Field;
import java.sql.Timestamp;
import java.util.List;
import java.util.UUID;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Logs system users in and out. The user name is compared ignoring case, the encrypted password as stored.
 * A user may hold sessions at several workstations at once, so a login never has to be forced.
 */
class AuthenticationMgrImpl implements IAuthenticationMgr
{
  private static final Logger logger = LogManager.getLogger();

  private static final Field PASSWORD = FieldAccess.requireField(SysUserProfile.class, "password");

  private final DataStore store;
  private final SessionRegistry sessions;

  AuthenticationMgrImpl(DataStore store, SessionRegistry sessions)
  {
    this.store = store;
    this.sessions = sessions;
  }

  @Override
  public UserSession login(String userName, String encryptedPassword, boolean forceLogin, String stationNumber,
      String ipAddress, int portClient, String clientVersion, boolean webClient, boolean mobileClient)
      throws ServerArchipelException
  {
    List<SysUserProfile> users = store.find(SysUserProfile.class,
        u -> u.getName() != null && u.getName().equalsIgnoreCase(userName));
    if (users.isEmpty() || encryptedPassword == null
        || !encryptedPassword.equals(FieldAccess.get(users.get(0), PASSWORD)))
    {
      throw new InvalidSysUserException("Invalid user name or password");
    }
    List<Workstation> workstations = store.find(Workstation.class,
        w -> w.getCode() != null && w.getCode().equalsIgnoreCase(stationNumber));
    if (workstations.isEmpty())
    {
      throw new InvalidSysUserException("Unknown workstation " + stationNumber);
    }
    Workstation workstation = workstations.get(0);
    UserSession session = new UserSession(UUID.randomUUID().toString(), users.get(0), workstation.getCode(),
        workstation.getBusinessUnit());
    sessions.open(session);
    logger.info("User {} logged in at workstation {} from {} (client version {})", users.get(0).getName(),
        workstation.getCode(), ipAddress, clientVersion);
    return session;
  }

  @Override
  public void logout(String sessionUUID)
  {
    if (sessions.close(sessionUUID))
    {
      logger.info("Session {} logged out", sessionUUID);
    }
  }

  @Override
  public void updateUserTimestamp(String sessionUUID)
  {
    UserSession session = sessions.get(sessionUUID);
    if (session == null)
    {
      logger.warn("No user timestamp recorded: session {} is not known", sessionUUID);
      return;
    }
    SysUserProfile user = store.get(SysUserProfile.class, session.getSysUserProfile().getID());
    synchronized (store)
    {
      user.setTimestamp(new Timestamp(System.currentTimeMillis()));
    }
  }

  @Override
  public long verifyIfUserExistsForWeightDeviation(String userName, String encryptedPassword, boolean supervisorOnly)
      throws ServerArchipelException
  {
    return new ContainerShipping(store).verifyUserForWeightDeviation(userName, encryptedPassword, supervisorOnly);
  }
}
