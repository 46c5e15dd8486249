package obvatia.bl.billing;

import obvatia.bl.IPOSequence;
import obvatia.bl.PersistentObject;

/**
 * An invoice line type as a plant uses it: its place on the invoice and how it is printed.
 */
public class PlantInvoiceLineType extends PersistentObject implements IPOSequence
{
  private static final long serialVersionUID = 1L;

  private short sequenceNumber;
  private InvoiceLineType invoiceLineType;
  // 0 always with amount zero, 1 only quantity zero, 2 never
  private int suppressPrinting;
  private String priceIncreaseMessage;

  public PlantInvoiceLineType()
  {
    this(-1);
  }

  public PlantInvoiceLineType(long id)
  {
    super(id);
  }

  @Override
  public void fillDefaultValues()
  {
  }

  public short getSequenceNumber()
  {
    return sequenceNumber;
  }

  public void setSequenceNumber(short sequenceNumber)
  {
    this.sequenceNumber = sequenceNumber;
  }

  public InvoiceLineType getInvoiceLineType()
  {
    return invoiceLineType;
  }

  public int getSuppressPrinting()
  {
    return suppressPrinting;
  }

  public String getPriceIncreaseMessage()
  {
    return priceIncreaseMessage;
  }
}
