package obvatia.forms.billing;

import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.dto.billing.DTOInvoiceHeaderForExport;
import obvatia.newprintingengine.PrintingEngineManager;
import obvatia.newprintingengine.ReportEngineNew;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.ABSSettings;
import obvatia.util.ExceptionHandler;

import java.sql.Date;
import java.util.List;

/**
 * Prints (operation 2) or exports to PDF (operation 3) copies of the invoices on a statement, with the invoice
 * report given.
 */
public class InvoicesLinkedToStatementPrinter
{
  private final DTODialogInfo dialogInfo;
  private final ReportEngineNew ren;
  private final String dlgName;
  private final int operation;

  public InvoicesLinkedToStatementPrinter(DTODialogInfo dialogInfo, ReportEngineNew ren, String dlgName,
      int operation)
  {
    this.dialogInfo = dialogInfo;
    this.ren = ren;
    this.dlgName = dlgName;
    this.operation = operation;
  }

  /**
   * Prints or exports each invoice on the statement (invoiceInfo.getInvoiceNumber() is the statement number).
   * @param cutOffDates the cut-off dates of the statements; the first is given to the report (none: null)
   */
  public void attachAndPrintInvoices(DTOInvoiceHeaderForExport invoiceInfo, List<Date> cutOffDates)
  {
    try
    {
      if (cutOffDates != null && !cutOffDates.isEmpty())
      {
        ren.setParameter("{?PARAM_CUTOFFDATE}", String.valueOf(cutOffDates.get(0)));
      }
      for (Long invoiceNumber : ProxyAppServer.getInstance().getBillingMgr(dialogInfo)
          .getInvoiceNumbersOfStatement(invoiceInfo.getInvoiceNumber()))
      {
        ren.setParameter("{?PARAM_INVOICENUMBER}", String.valueOf(invoiceNumber));
        if (operation == 3)
        {
          PrintingEngineManager.getInstance().exportReportOnServer(ren,
              ABSSettings.getWorkstationSettings().getDescription(), false);
        }
        else
        {
          PrintingEngineManager.getInstance().doPrintConfigured(ren, ren.getReportFileName(), 0, dlgName, true, 0,
              ABSSettings.getWorkstationSettings());
        }
      }
    }
    catch (Exception e)
    {
      ExceptionHandler.handle(e);
    }
  }
}
