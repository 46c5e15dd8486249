// Stand-in for the application server, which is not part of this project: the remote bridge through which every
// client call reaches a manager.
package stubs.appserver;

import obvatia.bl.session.UserDisconnectedException;
import obvatia.proxy.IRemoteBridge;
import obvatia.proxy.RemoteInvocation;
import obvatia.proxy.RemoteInvocationResult;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Calls the manager that implements the interface of an invocation, by reflection, and answers with what the method
 * returned or threw. A call must come with a session the server knows, except for the interfaces that serve clients
 * before the login. The access rights of the calling dialog are not checked: the stand-in holds no access rights.
 */
class RemoteBridge implements IRemoteBridge
{
  private static final Logger logger = LogManager.getLogger();

  private static final Set<String> SESSIONLESS = Set.of("obvatia.bl.session.IAppServer",
      "obvatia.server.IAppServerMgr", "obvatia.bl.session.IAuthenticationMgr", "obvatia.server.IServerVersionCheckMgr",
      "obvatia.bl.applicationaccess.ISessionlessApplicationAccessMgr");

  private final Map<String, Class<?>> interfaces = new HashMap<>();
  private final Map<String, Object> managers = new HashMap<>();
  private final SessionRegistry sessions;

  RemoteBridge(SessionRegistry sessions)
  {
    this.sessions = sessions;
  }

  /** Makes the manager answer the calls to the interface, which it implements. */
  <T> void addManager(Class<T> managerInterface, T manager)
  {
    interfaces.put(managerInterface.getName(), managerInterface);
    managers.put(managerInterface.getName(), manager);
  }

  @Override
  public RemoteInvocationResult invoke(RemoteInvocation invocation) throws UserDisconnectedException
  {
    String interfaceName = invocation.getInterfaceName();
    String sessionUUID = invocation.getSessionUUID();
    if (sessionUUID != null ? sessions.get(sessionUUID) == null : !SESSIONLESS.contains(interfaceName))
    {
      throw new UserDisconnectedException(sessionUUID == null ? "A session is needed to call " + interfaceName
          : "Unknown session " + sessionUUID);
    }
    logger.debug("{}.{} (session {})", interfaceName, invocation.getMethodName(), sessionUUID);
    Object manager = managers.get(interfaceName);
    if (manager == null)
    {
      return new RemoteInvocationResult(new UnsupportedOperationException(
          "The application server stand-in has no manager for " + interfaceName));
    }
    try
    {
      Method method = interfaces.get(interfaceName).getMethod(invocation.getMethodName(),
          invocation.getParameterTypes());
      return new RemoteInvocationResult(method.invoke(manager, invocation.getArguments()));
    }
    catch (InvocationTargetException e)
    {
      return new RemoteInvocationResult(e.getCause());
    }
    catch (ReflectiveOperationException e)
    {
      logger.error("Cannot call {}.{}", interfaceName, invocation.getMethodName(), e);
      return new RemoteInvocationResult(new UnsupportedOperationException("The application server stand-in cannot "
          + "call " + interfaceName + "." + invocation.getMethodName() + ": " + e));
    }
  }
}
