package obvatia.forms.billing;

import obvatia.newprintingengine.PrintingEngineManager;
import obvatia.newprintingengine.ReportEngineNew;
import obvatia.swing.ABSSettings;
import obvatia.util.ExceptionHandler;

/**
 * Has the report server export a report to PDF (to the export path of the report).
 */
public class PDFReportOnServerExporter
{
  protected final ReportEngineNew ren;

  public PDFReportOnServerExporter(ReportEngineNew ren)
  {
    this.ren = ren;
  }

  /**
   * @return the name of the exported report; null when it was not exported
   */
  public String exportReportOnServer()
  {
    try
    {
      PrintingEngineManager.getInstance().connectReportServer();
      return PrintingEngineManager.getInstance().exportReportOnServer(ren,
          ABSSettings.getWorkstationSettings().getDescription(), false);
    }
    catch (Exception e)
    {
      ExceptionHandler.handle(e);
      return null;
    }
  }
}
