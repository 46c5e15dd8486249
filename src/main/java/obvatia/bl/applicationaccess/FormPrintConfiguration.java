package obvatia.bl.applicationaccess;

import obvatia.bl.PersistentObject;

/**
 * How a report of a dialog prints at a workstation: on which printer, and whether a preview shows first.
 */
public class FormPrintConfiguration extends PersistentObject
{
  private static final long serialVersionUID = 1L;

  private String dialogName;
  private String reportFileName;
  private Workstation workstation;
  private String printerName;
  private boolean preview;

  public FormPrintConfiguration()
  {
    this(-1);
  }

  public FormPrintConfiguration(long id)
  {
    super(id);
  }

  @Override
  public void fillDefaultValues()
  {
  }

  public String getDialogName()
  {
    return dialogName;
  }

  public String getReportFileName()
  {
    return reportFileName;
  }

  public Workstation getWorkstation()
  {
    return workstation;
  }

  public String getPrinterName()
  {
    return printerName;
  }

  public boolean isPreview()
  {
    return preview;
  }

  // the printer of the report server to print on, or the printer of the workstation; and the number of copies
  private Printer printer;
  private PrinterPerWorkstation localPrinter;
  private int numberOfCopies = 1;

  public Printer getPrinter()
  {
    return printer;
  }

  public PrinterPerWorkstation getLocalPrinter()
  {
    return localPrinter;
  }

  public int getNumberOfCopies()
  {
    return numberOfCopies;
  }
}
