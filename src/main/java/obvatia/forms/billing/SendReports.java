package obvatia.forms.billing;

import obvatia.newprintingengine.PrintingEngineManager;
import obvatia.newprintingengine.ReportEngineNew;
import obvatia.proxy.ProxyAppServer;
import obvatia.util.ExceptionHandler;

/**
 * Prepares reports that the report server exports instead of printing.
 */
public final class SendReports
{
  private SendReports()
  {
  }

  /**
   * Connects to the report server; false (the user is told) when it cannot be reached.
   */
  public static boolean setReportServerRMIport()
  {
    try
    {
      PrintingEngineManager.getInstance().connectReportServer();
      return true;
    }
    catch (Exception e)
    {
      ExceptionHandler.handleWithDialog(e, e.getMessage());
      return false;
    }
  }

  /**
   * The report is exported to the PDF export path (setting PDFEXPORTPATH).
   */
  public static void setReportServerPDFExportPath(ReportEngineNew ren)
  {
    ren.setPdfExportPath(ProxyAppServer.getInstance().getStringSettingValue("PDFEXPORTPATH"));
  }
}
