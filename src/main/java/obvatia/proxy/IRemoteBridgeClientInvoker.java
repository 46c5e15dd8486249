package obvatia.proxy;

/**
 * Client side of the remote bridge: sends an invocation to the application server and returns its result.
 */
public interface IRemoteBridgeClientInvoker
{
  RemoteInvocationResult invoke(RemoteInvocation invocation) throws Exception;
}
