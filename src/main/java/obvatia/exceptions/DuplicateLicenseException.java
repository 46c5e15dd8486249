package obvatia.exceptions;

/**
 * Thrown when a licence is uploaded that the server holds already.
 */
public class DuplicateLicenseException extends ServerArchipelException
{
  private static final long serialVersionUID = 1L;

  public DuplicateLicenseException(String message)
  {
    super(message);
  }
}
