/*
 * Declares server operations that fill message details from several sources: purchase order
 * headers, order IDs, diagnostic lines, invoice headers, web and internet orders, and commission
 * reports. It also declares one query that decides, for a message target and reason ID, whether a
 * message agent is used. Every method can fail with ServerArchipelException.
 */
package obvatia.bl;

import obvatia.bl.billing.InvoiceHeader;
import obvatia.bl.customer.Customer;
import obvatia.bl.garment.PurchaseOrderHeader;
import obvatia.bl.message.DTOCommisionReportInfo;
import obvatia.bl.message.DTOReportWebOrderInfo;
import obvatia.bl.product.WebOrder;
import obvatia.callback.CallbackObject;
import obvatia.exceptions.ServerArchipelException;

import java.util.ArrayList;
import java.util.List;

/**
 * Interface to the functionality of the MessageMgrClass
 */
public interface IMessageMgr {

  /**
   * Takes whole purchase order headers plus a server ID, while the variant below takes only order
   * IDs.
   */
  void fillMessageDetailsForPO(List<PurchaseOrderHeader> poIDs, String messageType, String serverID) throws ServerArchipelException;

  void fillMessageDetailsForDN(List<Long> orderIDs, String messageType) throws ServerArchipelException;

  void fillMessageDetailsForDiagnostic(List<String> diagnosticslines) throws ServerArchipelException;

  void fillMessageDetailsForInvoice(List<InvoiceHeader> invoice, String messageType) throws ServerArchipelException;

  /**
   * orderlines is a raw ArrayList, so the compiler does not check its element type and callers
   * must agree on what it holds.
   */
  public void fillMessageDetailsForInternetOrder(Customer cogID, ArrayList orderlines, long customerID, DTOReportWebOrderInfo thinReportInfo) throws ServerArchipelException;

  void fillMessageDetailsForWebOrder(Customer external, ArrayList<WebOrder> webOrders, long customerID, String serverId, DTOReportWebOrderInfo thinReportInfo) throws ServerArchipelException;

  void fillMessageDetailsForClientInvoice(List<InvoiceHeader> invoices, String messageType) throws ServerArchipelException;

  void fillMessageDetailsForCommisionReport(CallbackObject callback, long salesRepId, long commisionPeriodId, DTOCommisionReportInfo thinReportInfo, String customMessage) throws ServerArchipelException;

  boolean useMessageAgent(int messageTarget, long messageReasonId) throws ServerArchipelException;
}
