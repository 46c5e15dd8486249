package obvatia.bl.session;

import java.io.IOException;

/**
 * The application server does not answer any more: it was stopped, or the connection to it is gone.
 */
public class AppServerStoppedException extends IOException
{
  private static final long serialVersionUID = 1L;

  public AppServerStoppedException()
  {
    super("The application server is stopped");
  }
}
