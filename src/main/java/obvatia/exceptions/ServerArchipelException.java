package obvatia.exceptions;

/**
 * Business exception of the application server. The message is what the user reads; the original message is the
 * technical one that goes to the log.
 */
public class ServerArchipelException extends Exception
{
  private static final long serialVersionUID = 1L;

  private final String originalMessage;

  public ServerArchipelException(String message)
  {
    this(message, null, false, null);
  }

  public ServerArchipelException(String message, String originalMessage)
  {
    this(message, originalMessage, false, null);
  }

  public ServerArchipelException(String message, String originalMessage, boolean messageLoggedToDb)
  {
    this(message, originalMessage, messageLoggedToDb, null);
  }

  public ServerArchipelException(String message, Throwable cause)
  {
    this(message, null, false, cause);
  }

  public ServerArchipelException(String message, String originalMessage, boolean messageLoggedToDb, Throwable cause)
  {
    super(message, cause);
    this.originalMessage = originalMessage;
  }
}
