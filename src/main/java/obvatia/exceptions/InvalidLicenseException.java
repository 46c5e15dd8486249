package obvatia.exceptions;

/**
 * Thrown when a licence is refused as not valid.
 */
public class InvalidLicenseException extends ServerArchipelException
{
  private static final long serialVersionUID = 1L;

  public InvalidLicenseException(String message)
  {
    super(message);
  }
}
