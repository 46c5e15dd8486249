package obvatia.scan;

import java.util.EventListener;

/**
 * Listener of an ID-code field: told of each code scanned (by a barcode scanner on a COM port, or typed and
 * confirmed with Enter, as a keyboard-wedge scanner does).
 */
public interface IScanListener extends EventListener
{
  public void scanPerformed(ScanEvent event);
}
