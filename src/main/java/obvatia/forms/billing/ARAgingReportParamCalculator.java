package obvatia.forms.billing;

import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.bl.applicationaccess.ReportParam;
import obvatia.bl.billing.InvoiceHeader;
import obvatia.exceptions.ServerArchipelException;

/**
 * Builds the report parameter of a statement for its accounts-receivable aging: the debtor of the statement and
 * the aging method (setting ARAGINGMETHOD) the report ages the open amounts by.
 */
public final class ARAgingReportParamCalculator
{
  private ARAgingReportParamCalculator()
  {
  }

  public static ReportParam getReportParamBasedOn(DTODialogInfo dialogInfo, InvoiceHeader statement,
      int arAgingMethod) throws ServerArchipelException
  {
    if (statement == null || statement.getDebtor() == null)
    {
      throw new ServerArchipelException("The statement has no debtor");
    }
    ReportParam rp = new ReportParam();
    rp.setNumber1Value(statement.getDebtor().getID());
    rp.setNumber2Value(arAgingMethod);
    return rp;
  }
}
