package obvatia.scan;

import java.util.EventObject;

/**
 * One scan of an ID code. A scan the reading device could not read carries the error message instead.
 */
public class ScanEvent extends EventObject
{
  private static final long serialVersionUID = 1L;

  private final String idCode;
  private final String errorMessage;

  public ScanEvent(Object source, String idCode)
  {
    // A scan built without an error message counts as read.
    this(source, idCode, null);
  }

  public ScanEvent(Object source, String idCode, String errorMessage)
  {
    super(source);
    this.idCode = idCode;
    this.errorMessage = errorMessage;
  }

  public String getIDCode()
  {
    return idCode;
  }

  public boolean isScanOk()
  {
    // Any message at all, even an empty one, marks the scan as failed.
    return errorMessage == null;
  }

  public String getErrorMessage()
  {
    return errorMessage;
  }
}
