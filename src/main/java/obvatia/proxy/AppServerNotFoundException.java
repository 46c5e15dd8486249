package obvatia.proxy;

/**
 * No application server of the configured list could be reached.
 */
public class AppServerNotFoundException extends Exception
{
  private static final long serialVersionUID = 1L;

  public AppServerNotFoundException(String message)
  {
    super(message);
  }
}
