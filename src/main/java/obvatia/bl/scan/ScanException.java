package obvatia.bl.scan;

/**
 * A scan that is refused; its message tells the user why.
 */
public class ScanException extends Exception
{
  private static final long serialVersionUID = 1L;

  public ScanException(String message)
  {
    super(message);
  }
}
