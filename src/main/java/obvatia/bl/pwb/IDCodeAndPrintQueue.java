package obvatia.bl.pwb;

import obvatia.bl.applicationaccess.PrintQueueResidentialItem;

import java.io.Serializable;

/**
 * The answer of the application server to the generation of a label: the ID code of the item and the label to
 * print (null when there is nothing to print).
 */
public class IDCodeAndPrintQueue implements Serializable
{
  private static final long serialVersionUID = 1L;

  private final String idCode;
  private final PrintQueueResidentialItem printQueueResItem;

  public IDCodeAndPrintQueue(String idCode, PrintQueueResidentialItem printQueueResItem)
  {
    this.idCode = idCode;
    this.printQueueResItem = printQueueResItem;
  }

  public String getIdCode()
  {
    return idCode;
  }

  public PrintQueueResidentialItem getPrintQueueResItem()
  {
    return printQueueResItem;
  }
}
