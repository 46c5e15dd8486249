package obvatia.exceptions;

/**
 * Thrown when a licence is made for another environment stage (such as test or production) than the server's.
 */
public class InvalidEnvironmentStageException extends ServerArchipelException
{
  private static final long serialVersionUID = 1L;

  public InvalidEnvironmentStageException(String message)
  {
    super(message);
  }
}
