package obvatia.exceptions;

/**
 * Thrown when a licence does not name the machine of the application server; the message names that machine.
 */
public class ApplicationServerMissingFromLicense extends ServerArchipelException
{
  private static final long serialVersionUID = 1L;

  public ApplicationServerMissingFromLicense(String message)
  {
    super(message);
  }
}
