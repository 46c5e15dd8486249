package obvatia.callback;

import java.io.Serializable;

/**
 * Identifies a long-running server call to the client window that waits for it (e.g. a progress dialog),
 * so that the server can report on that call.
 */
public class CallbackObject implements Serializable
{
  private static final long serialVersionUID = 1L;

  private final String id;

  public CallbackObject(String id)
  {
    this.id = id;
  }

  public String getId()
  {
    return id;
  }

  @Override
  public String toString()
  {
    return "CallbackObject[" + id + "]";
  }
}
