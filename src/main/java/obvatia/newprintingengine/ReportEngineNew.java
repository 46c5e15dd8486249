package obvatia.newprintingengine;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One report to print: the report file (.rpt) and the values of its parameters, with the printer and the number of
 * copies when they are given. The printing engine (PrintingEngineManager) sends it to the report server.
 * A report that is exported as PDF for e-mail also holds the export folder and what the PDF is of.
 */
public class ReportEngineNew implements Serializable
{
  private static final long serialVersionUID = 1L;

  private final String reportFileName;
  private final Map<String, String> parameters = new LinkedHashMap<>();
  private String printerName;
  private int noOfCopies = 1;
  private String pdfExportPath;
  private ReportInvoiceInfo invoiceInfo;

  public ReportEngineNew(String reportFileName)
  {
    this.reportFileName = reportFileName;
  }

  /**
   * Sets the value of a parameter of the report, by its name in the report ({?PARAM_...}).
   */
  public void setParameter(String name, String value)
  {
    parameters.put(name, value);
  }

  /** The parameters in the order they were set. */
  public Map<String, String> getParameters()
  {
    return parameters;
  }

  public String getReportFileName()
  {
    return reportFileName;
  }

  /** The printer to print on; null for the printer of the print configuration. */
  public String getPrinterName()
  {
    return printerName;
  }

  public void setPrinterName(String printerName)
  {
    this.printerName = printerName;
  }

  public int getNoOfCopies()
  {
    return noOfCopies;
  }

  public void setNoOfCopies(int noOfCopies)
  {
    this.noOfCopies = noOfCopies;
  }

  public void setPdfExportPath(String pdfExportPath)
  {
    this.pdfExportPath = pdfExportPath;
  }

  public void setInvoiceInfo(ReportInvoiceInfo invoiceInfo)
  {
    this.invoiceInfo = invoiceInfo;
  }
}
