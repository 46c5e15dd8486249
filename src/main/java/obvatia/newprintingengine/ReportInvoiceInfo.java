package obvatia.newprintingengine;

import java.io.Serializable;

/**
 * What a report exported as PDF for e-mail is of: the number and type of the document (2 an invoice, 4 a
 * consignment note), the number of the customer, and the PDF file name prefix of the system setting EMAILPDFPREFIX.
 */
public class ReportInvoiceInfo implements Serializable
{
  private static final long serialVersionUID = 1L;

  private final long documentNumber;
  private final int documentType;
  private final long customerNumber;
  private final int pdfPrefix;
  private final long sequenceNumber;

  public ReportInvoiceInfo(long documentNumber, int documentType, long customerNumber, int pdfPrefix,
      long sequenceNumber)
  {
    this.documentNumber = documentNumber;
    this.documentType = documentType;
    this.customerNumber = customerNumber;
    this.pdfPrefix = pdfPrefix;
    this.sequenceNumber = sequenceNumber;
  }
}
