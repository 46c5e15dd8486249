/*
 * Ties a printer to the workstation that knows it by this name, so a report can print on that
 * workstation's own printer.
 */
package obvatia.bl.applicationaccess;

import obvatia.bl.PersistentObject;

/**
 * A printer attached to a workstation, by the name the workstation knows it.
 */
public class PrinterPerWorkstation extends PersistentObject
{
  private static final long serialVersionUID = 1L;

  private Workstation workstation;
  private String printerName;

  public PrinterPerWorkstation()
  {
    // ID -1 marks it as not stored yet, so it equals only itself until it is saved.
    this(-1);
  }

  public PrinterPerWorkstation(long id)
  {
    super(id);
  }

  @Override
  public void fillDefaultValues()
  {
  }

  public Workstation getWorkstation()
  {
    return workstation;
  }

  public String getPrinterName()
  {
    return printerName;
  }

  public void setPrinterName(String printerName)
  {
    this.printerName = printerName;
  }
}
