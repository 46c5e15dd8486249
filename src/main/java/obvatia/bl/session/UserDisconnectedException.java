package obvatia.bl.session;

/**
 * The application server no longer knows the session of the caller (it was logged out or the server restarted).
 */
public class UserDisconnectedException extends Exception
{
  private static final long serialVersionUID = 1L;

  public UserDisconnectedException(String message)
  {
    super(message);
  }
}
