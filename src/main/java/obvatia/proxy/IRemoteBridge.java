package obvatia.proxy;

import obvatia.bl.session.AppServerStoppedException;
import obvatia.bl.session.UserDisconnectedException;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * The one remote object of the application server: every call of a client to a manager goes through it.
 */
public interface IRemoteBridge extends Remote
{
  RemoteInvocationResult invoke(RemoteInvocation invocation)
      throws RemoteException, UserDisconnectedException, AppServerStoppedException;
}
