/*
 * Persistent DTO holding one price awaiting ratification: the customer, price list type, price and
 * currency, creation details, and product, size and finishing-method codes with their
 * descriptions, plus rent, volume, percentage and amount settings. Every field is a plain property
 * with no validation. The only logic is custom serialization: the transient ratification start
 * date is written as a long after the default fields and read back in the same order.
 */
package obvatia.dto.price;

import obvatia.bl.PersistentObject;
import obvatia.util.ABSDateUtils;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.Date;
import java.sql.Timestamp;

public class DTOPriceRatification extends PersistentObject
{
  /**
   * Whether this price is to be ratified; false until set.
   */
  private boolean ratify;
  private int priceListType;
  private String customerNumber;
  private String customerName;
  private double price;
  /**
   * Transient, so default serialization skips it; writeObject and readObject carry it across as a
   * long through ABSDateUtils instead.
   */
  private transient Date ratificationStartDate;
  private String currencyCode;
  private String creationUser;
  /**
   * Not transient, so unlike the start date it travels through default serialization as an
   * ordinary Timestamp object.
   */
  private Timestamp creationTimestamp;
  private String systemUser;

  private String productCode;
  private String productDescription;
  private String sizeCode;
  private String sizeDescription;
  private String finishingMethodCode;
  private String finishingMethodDescription;
  private int priceType;
  private int changesPerWeek;
  private int typeOfRent;
  private int invoiceFrequencyNumber;
  /**
   * Held as an int, unlike the double price and amount fields, so only whole values can be stored.
   */
  private int volumePrice;
  private double percentage;
  /**
   * The class relates none of percentage, minimumAmount and maximumAmount to the others; any
   * ordering between them must be kept by whoever sets them.
   */
  private double minimumAmount;
  private double maximumAmount;
  private double pricePerMinute;
  private int selectableFor;
  private boolean soil;

  /**
   * Empty, so primitive fields start at 0 or false and reference fields at null.
   */
  @Override
  public void fillDefaultValues()
  {

  }

  /**
   * Writes the default fields followed by the transient ratification start date as a long.
   *
   * @param s
   *          ObjectOutputStream
   * @throws IOException
   */
  private synchronized void writeObject( ObjectOutputStream s ) throws IOException
  {
    // The default fields must go first, because readObject calls defaultReadObject before
    // readLong; if either order changes, the stream is read out of step.
    s.defaultWriteObject();
    // Exactly one long is written on every call, even when the date is null; how null maps to a
    // long is left to ABSDateUtils.
    s.writeLong( ABSDateUtils.fromDateToLong( ratificationStartDate ) );
  }

  /**
   * Reads the default fields followed by the transient ratification start date as a long.
   *
   * @param s
   *          ObjectInputStream
   * @throws IOException
   * @throws ClassNotFoundException
   */
  private void readObject( ObjectInputStream s ) throws IOException, ClassNotFoundException
  {
    s.defaultReadObject();
    // Restores the date from the single long that writeObject appended after the default fields.
    ratificationStartDate = ABSDateUtils.fromLongToDate( s.readLong() );
  }

  public boolean isRatify()
  {
    return ratify;
  }

  public void setRatify( boolean ratify )
  {
    this.ratify = ratify;
  }

  public int getPriceListType()
  {
    return priceListType;
  }

  public void setPriceListType( int priceListType )
  {
    this.priceListType = priceListType;
  }

  public String getCustomerNumber()
  {
    return customerNumber;
  }

  public void setCustomerNumber( String customerNumber )
  {
    this.customerNumber = customerNumber;
  }

  public String getCustomerName()
  {
    return customerName;
  }

  public void setCustomerName( String customerName )
  {
    this.customerName = customerName;
  }

  public double getPrice()
  {
    return price;
  }

  public void setPrice( double price )
  {
    this.price = price;
  }

  public Date getRatificationStartDate()
  {
    return ratificationStartDate;
  }

  /**
   * The reference is stored as given; java.sql.Date is mutable, so later changes to the caller's
   * object show up here.
   */
  public void setRatificationStartDate( Date ratificationStartDate )
  {
    this.ratificationStartDate = ratificationStartDate;
  }

  public String getCurrencyCode()
  {
    return currencyCode;
  }

  public void setCurrencyCode( String currencyCode )
  {
    this.currencyCode = currencyCode;
  }

  public String getCreationUser()
  {
    return creationUser;
  }

  public void setCreationUser( String creationUser )
  {
    this.creationUser = creationUser;
  }

  public Timestamp getCreationTimestamp()
  {
    return creationTimestamp;
  }

  /**
   * Stored by reference like the start date; Timestamp is mutable as well.
   */
  public void setCreationTimestamp( Timestamp creationTimestamp )
  {
    this.creationTimestamp = creationTimestamp;
  }

  public String getSystemUser()
  {
    return systemUser;
  }

  public void setSystemUser( String systemUser )
  {
    this.systemUser = systemUser;
  }

  public String getProductCode()
  {
    return productCode;
  }

  public void setProductCode( String productCode )
  {
    this.productCode = productCode;
  }

  public String getProductDescription()
  {
    return productDescription;
  }

  public void setProductDescription( String productDescription )
  {
    this.productDescription = productDescription;
  }

  public String getSizeCode()
  {
    return sizeCode;
  }

  public void setSizeCode( String sizeCode )
  {
    this.sizeCode = sizeCode;
  }

  public String getSizeDescription()
  {
    return sizeDescription;
  }

  public void setSizeDescription( String sizeDescription )
  {
    this.sizeDescription = sizeDescription;
  }

  public String getFinishingMethodCode()
  {
    return finishingMethodCode;
  }

  public void setFinishingMethodCode( String finishingMethodCode )
  {
    this.finishingMethodCode = finishingMethodCode;
  }

  public String getFinishingMethodDescription()
  {
    return finishingMethodDescription;
  }

  public void setFinishingMethodDescription( String finishingMethodDescription )
  {
    this.finishingMethodDescription = finishingMethodDescription;
  }

  public int getPriceType()
  {
    return priceType;
  }

  public void setPriceType( int priceType )
  {
    this.priceType = priceType;
  }

  public int getChangesPerWeek()
  {
    return changesPerWeek;
  }

  public void setChangesPerWeek( int changesPerWeek )
  {
    this.changesPerWeek = changesPerWeek;
  }

  public int getTypeOfRent()
  {
    return typeOfRent;
  }

  public void setTypeOfRent( int typeOfRent )
  {
    this.typeOfRent = typeOfRent;
  }

  public int getInvoiceFrequencyNumber()
  {
    return invoiceFrequencyNumber;
  }

  public void setInvoiceFrequencyNumber( int invoiceFrequencyNumber )
  {
    this.invoiceFrequencyNumber = invoiceFrequencyNumber;
  }

  public int getVolumePrice()
  {
    return volumePrice;
  }

  public void setVolumePrice( int volumePrice )
  {
    this.volumePrice = volumePrice;
  }

  public double getPricePerMinute()
  {
    return pricePerMinute;
  }

  public void setPricePerMinute( double pricePerMinute )
  {
    this.pricePerMinute = pricePerMinute;
  }

  public boolean isSoil()
  {
    return soil;
  }

  public void setSoil( boolean soil )
  {
    this.soil = soil;
  }

  public double getPercentage()
  {
    return percentage;
  }

  public void setPercentage( double percentage )
  {
    this.percentage = percentage;
  }

  public double getMinimumAmount()
  {
    return minimumAmount;
  }

  public void setMinimumAmount( double minimumAmount )
  {
    this.minimumAmount = minimumAmount;
  }

  public double getMaximumAmount()
  {
    return maximumAmount;
  }

  public void setMaximumAmount( double maximumAmount )
  {
    this.maximumAmount = maximumAmount;
  }

  public int getSelectableFor()
  {
    return selectableFor;
  }

  public void setSelectableFor( int selectableFor )
  {
    this.selectableFor = selectableFor;
  }

}
