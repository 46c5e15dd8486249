package obvatia.exceptions;

/**
 * The system user is unknown, or the password does not match.
 */
public class InvalidSysUserException extends ServerArchipelException
{
  private static final long serialVersionUID = 1L;

  public InvalidSysUserException(String message)
  {
    super(message);
  }
}
