package obvatia.forms.billing;

import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.newprintingengine.ReportEngineNew;
import obvatia.proxy.ProxyAppServer;
import obvatia.util.ExceptionHandler;

/**
 * Exports an invoice or statement to PDF to be sent by e-mail, and records on its invoice header whether that
 * worked (EMAILSTATUS 1) or not (3).
 */
public class InvoicePDFByEmailOnServerExporter extends PDFReportOnServerExporter
{
  private final DTODialogInfo dialogInfo;
  private final long invoiceHeaderID;

  public InvoicePDFByEmailOnServerExporter(DTODialogInfo dialogInfo, ReportEngineNew ren, long invoiceHeaderID)
  {
    super(ren);
    this.dialogInfo = dialogInfo;
    this.invoiceHeaderID = invoiceHeaderID;
  }

  @Override
  public String exportReportOnServer()
  {
    String exportedFileName = super.exportReportOnServer();
    try
    {
      ProxyAppServer.getInstance().getBillingMgr(dialogInfo).updateColumn("INVOICEHEADER", "EMAILSTATUS",
          invoiceHeaderID, exportedFileName != null ? 1 : 3, 4);
    }
    catch (Exception e)
    {
      ExceptionHandler.handle(e);
    }
    return exportedFileName;
  }
}
