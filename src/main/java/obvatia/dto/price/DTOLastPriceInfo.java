package obvatia.dto.price;

import obvatia.bl.billing.InvoiceHeader;
import obvatia.bl.billing.InvoiceLine;
import obvatia.bl.customer.ProductListPerCustomer;
import obvatia.bl.price.AbstractLastPriceUsed;

import java.io.Serializable;

/**
 * Bundles the inputs behind a last-price lookup. plpc, message and changesPerWeek are not set by
 * the constructor. Until their setters run they stay null or 0.
 */
public class DTOLastPriceInfo implements Serializable
{
  private InvoiceHeader invoiceHeader;
  private long customerId;
  private long generalPriceListId;
  private int priceListType;
  private double price;
  private String message;
  private ProductListPerCustomer plpc;
  private InvoiceLine invoiceLine;
  private AbstractLastPriceUsed abstractLastPriceUsed;
  private int invoiceLineType;
  private int changesPerWeek;

  /**
   * The argument order is ih, customerId, gplId, priceListType, price, abstractLastPriceUsed, il.
   * The two longs are adjacent, so swapping customerId and gplId still compiles.
   */
  public DTOLastPriceInfo( InvoiceHeader ih, long customerId, long gplId, int priceListType, double price, AbstractLastPriceUsed abstractLastPriceUsed, InvoiceLine il )
  {
    this.customerId = -1;
    this.generalPriceListId = -1;
    this.priceListType = -1;
    this.price = -1;
    // The values given here replace the -1 markers assigned just above.
    this.invoiceHeader = ih;
    this.customerId = customerId;
    this.generalPriceListId = gplId;
    this.priceListType = priceListType;
    this.price = price;
    this.abstractLastPriceUsed = abstractLastPriceUsed;
    this.invoiceLine = il;
    // invoiceLineType is read from the line only once, here. With a null line it stays 0.
    // setInvoiceLine does not refresh it, so call setInvoiceLineType alongside it.
    if( il != null )
    {
      this.invoiceLineType = il.getInvoiceLineType().getType();
    }
  }

  /**
   * @return the invoiceHeader
   */
  public InvoiceHeader getInvoiceHeader()
  {
    return invoiceHeader;
  }

  public void setInvoiceHeader( InvoiceHeader ih )
  {
    this.invoiceHeader = ih;
  }

  /**
   * @return the customerId
   */
  public long getCustomerId()
  {
    return customerId;
  }

  /**
   * @param customerId
   *          the customerId to set
   */
  public void setCustomerId( long customerId )
  {
    this.customerId = customerId;
  }

  /**
   * @return the generalPriceListId
   */
  public long getGeneralPriceListId()
  {
    return generalPriceListId;
  }

  /**
   * @param generalPriceListId
   *          the generalPriceListId to set
   */
  public void setGeneralPriceListId( long generalPriceListId )
  {
    this.generalPriceListId = generalPriceListId;
  }

  /**
   * @return the priceListType
   */
  public int getPriceListType()
  {
    return priceListType;
  }

  /**
   * @param priceListType
   *          the priceListType to set
   */
  public void setPriceListType( int priceListType )
  {
    this.priceListType = priceListType;
  }

  public double getPrice()
  {
    return price;
  }

  /**
   * @param price
   *          the price to set
   */
  public void setPrice( double price )
  {
    this.price = price;
  }

  public ProductListPerCustomer getPlpc()
  {
    return plpc;
  }

  public void setPlpc( ProductListPerCustomer plpc )
  {
    this.plpc = plpc;
  }

  /**
   * @return the invoiceLine
   */
  public InvoiceLine getInvoiceLine()
  {
    return invoiceLine;
  }

  /**
   * @param invoiceLine
   *          the invoiceLine to set
   */
  public void setInvoiceLine( InvoiceLine invoiceLine )
  {
    this.invoiceLine = invoiceLine;
  }

  /**
   *
   * @return String
   */
  public String getMessage()
  {
    return message;
  }

  /**
   *
   * @param message
   *          String
   */
  public void setMessage( String message )
  {
    this.message = message;
  }

  /**
   * @return the abstractLastPriceUsed
   */
  public AbstractLastPriceUsed getLastGenericPriceUsed()
  {
    return abstractLastPriceUsed;
  }

  /**
   * @param abstractLastPriceUsed
   *          the AbstractLastPriceUsed to set
   */
  public void setLastGenericPriceUsed( AbstractLastPriceUsed abstractLastPriceUsed )
  {
    this.abstractLastPriceUsed = abstractLastPriceUsed;
  }

  /**
   * @return the invoiceLineType
   */
  public int getInvoiceLineType()
  {
    return invoiceLineType;
  }

  /**
   * @param invoiceLineType
   *          the invoiceLineType to set
   */
  public void setInvoiceLineType( int invoiceLineType )
  {
    this.invoiceLineType = invoiceLineType;
  }

  /**
   * @return the changesPerWeek
   */
  public int getChangesPerWeek()
  {
    return changesPerWeek;
  }

  /**
   * @param changesPerWeek
   *          the changesPerWeek to set
   */
  public void setChangesPerWeek( int changesPerWeek )
  {
    this.changesPerWeek = changesPerWeek;
  }

}
