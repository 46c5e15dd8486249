// Stand-in for the application server, which is not part of this project: the sessions of the logged in users.
package stubs.appserver;

import obvatia.bl.session.UserSession;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The open sessions by their UUID. A session is opened by a login and forgotten at logout or when the server stops.
 */
class SessionRegistry
{
  private final Map<String, UserSession> sessions = new ConcurrentHashMap<>();

  void open(UserSession session)
  {
    sessions.put(session.getSessionUUID(), session);
  }

  /** Returns the session, or null when the server does not know it. */
  UserSession get(String sessionUUID)
  {
    return sessionUUID == null ? null : sessions.get(sessionUUID);
  }

  /** Forgets the session; returns false when it was not known. */
  boolean close(String sessionUUID)
  {
    return sessionUUID != null && sessions.remove(sessionUUID) != null;
  }
}
