package obvatia.proxy;

import java.io.Serializable;

/**
 * What the application server answers to a RemoteInvocation: the value the method returned, or what it threw.
 */
public class RemoteInvocationResult implements Serializable
{
  private static final long serialVersionUID = 1L;

  private Object value;
  private Throwable throwable;

  public RemoteInvocationResult()
  {
  }

  public RemoteInvocationResult(Object value)
  {
    this.value = value;
  }

  public RemoteInvocationResult(Throwable throwable)
  {
    this.throwable = throwable;
  }

  public Object getValue()
  {
    return value;
  }

  public Throwable getThrowable()
  {
    return throwable;
  }
}
