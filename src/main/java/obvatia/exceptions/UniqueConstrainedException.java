package obvatia.exceptions;

/**
 * Thrown when a record would break a unique constraint of the database, such as a code or name used already.
 */
public class UniqueConstrainedException extends ServerArchipelException
{
  private static final long serialVersionUID = 1L;

  /**
   * Carries only a message, so callers can tell a unique constraint failure from other server
   * errors only by this type.
   */
  public UniqueConstrainedException(String message)
  {
    super(message);
  }
}
