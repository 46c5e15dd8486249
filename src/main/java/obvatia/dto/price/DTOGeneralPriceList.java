package obvatia.dto.price;

import obvatia.bl.PersistentObject;
import obvatia.util.ABSDateUtils;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.Date;

/**
 * Transfer copy of a general price list, filled by DTOGeneralPriceListAssembler. The two Date
 * fields are transient and travel through writeObject/readObject instead of default serialization.
 */
public class DTOGeneralPriceList extends PersistentObject
{

  private String code, description, currencyCode, priceIndexCode, chainCode, contractDesc;
  private boolean active, autoPriceUpdate, isGeneral, onlyMaintainedBy, agreed, defaultPriceList;
  private String contractCode;
  private String userGroupDesc;
  private boolean authorizedBy;
  private String authorizedUserName;
  /**
   * Transient, so default serialization skips it. writeObject and readObject carry it as a long
   * instead. A new transient field needs the same handling in both methods.
   */
  private transient Date priceUpdateLockDate;
  /**
   * Also transient. It sits second in the hand-written part of the stream, after
   * priceUpdateLockDate.
   */
  private transient Date startDate;

  /**
   *
   * @param GeneralProductizeListID
   *          long
   */
  public DTOGeneralPriceList( long GeneralProductizeListID )
  {
    // The ID goes to PersistentObject. fillDefaultValues below is empty, so every other field
    // starts at its Java default (null or false).
    super( GeneralProductizeListID );
    fillDefaultValues();
  }

  /**
   *
   * @return String
   */
  public String getCode()
  {
    return code;
  }

  /**
   *
   * @param code
   *          String
   */
  public void setCode( String code )
  {
    this.code = code;
  }

  /**
   *
   * @return String
   */
  public String getDescription()
  {
    return description;
  }

  /**
   *
   * @param description
   *          String
   */
  public void setDescription( String description )
  {
    this.description = description;
  }

  /**
   *
   * @return String
   */
  public String getCurrencyCode()
  {
    return currencyCode;
  }

  /**
   *
   * @param currency
   *          String
   */
  public void setCurrencyCode( String currency )
  {
    this.currencyCode = currency;
  }

  /**
   *
   * @return boolean
   */
  public boolean isActive()
  {
    return active;
  }

  /**
   *
   * @param active
   *          boolean
   */
  public void setActive( boolean active )
  {
    this.active = active;
  }

  /**
   *
   * @return boolean
   */
  public boolean isAutoPriceUpdate()
  {
    return autoPriceUpdate;
  }

  /**
   *
   * @param autoPriceUpdate
   *          boolean
   */
  public void setAutoPriceUpdate( boolean autoPriceUpdate )
  {
    this.autoPriceUpdate = autoPriceUpdate;
  }

  /**
   *
   * @return String
   */
  public String getPriceIndexCode()
  {
    return priceIndexCode;
  }

  /**
   *
   * @param priceIndexCode
   *          String
   */
  public void setPriceIndexCode( String priceIndexCode )
  {
    this.priceIndexCode = priceIndexCode;
  }

  /**
   * 
   * @return boolean
   */
  public boolean isGeneral()
  {
    return isGeneral;
  }

  /**
   * 
   * @param general
   *          boolean
   */
  public void setGeneral( boolean general )
  {
    // The assembler sets this true only when the source usage is 0.
    isGeneral = general;
  }

  /**
   * Leaves all fields at their Java defaults.
   */
  @Override
  public void fillDefaultValues()
  {

  }

  public void setChainCode( String chainCode )
  {
    this.chainCode = chainCode;
  }

  /**
   * @return the chainCode
   */
  public String getChainCode()
  {
    return chainCode;
  }

  public void setPriceUpdateLockDate( Date priceUpdateLockDate )
  {
    this.priceUpdateLockDate = priceUpdateLockDate;
  }

  /**
   * Returns the value of priceUpdateLockDate
   * 
   * @return Date
   */
  public Date getPriceUpdateLockDate()
  {
    return priceUpdateLockDate;
  }

  /**
   * Writes the default fields followed by the transient dates as longs.
   * 
   * @param s
   *          ObjectOutputStream
   * @throws IOException
   */
  private synchronized void writeObject(ObjectOutputStream s) throws IOException
  {
    // Order is part of the stream format: default fields, then the lock date, then the start date.
    // readObject reads in the same order. Swapping either side exchanges the two dates.
    s.defaultWriteObject();
    s.writeLong(ABSDateUtils.fromDateToLong(priceUpdateLockDate));
    s.writeLong(ABSDateUtils.fromDateToLong(startDate));
  }

  /**
   * Reads the default fields followed by the transient dates as longs.
   * 
   * @param s
   *          ObjectInputStream
   * @throws IOException
   * @throws ClassNotFoundException
   */
  private void readObject(ObjectInputStream s) throws IOException, ClassNotFoundException
  {
    s.defaultReadObject();
    // Must mirror writeObject: the lock date is read first, then the start date.
    priceUpdateLockDate = ABSDateUtils.fromLongToDate(s.readLong());
    startDate = ABSDateUtils.fromLongToDate(s.readLong());
  }

  /**
   * @param priceListCode
   *          the priceListCode to set
   */
  public void setContractCode( String priceListCode )
  {
    // Although the parameter is named priceListCode, the assembler passes the contract's code
    // here.
    this.contractCode = priceListCode;
  }

  /**
   * @return the priceListCode
   */
  public String getContractCode()
  {
    return contractCode;
  }

  /**
   * @param priceListContractDesc
   *          the priceListContractDesc to set
   */
  public void setContractDesc( String priceListContractDesc )
  {
    this.contractDesc = priceListContractDesc;
  }

  /**
   * @return the priceListContractDesc
   */
  public String getContractDesc()
  {
    return contractDesc;
  }

  /**
   * @param contractAgreed
   *          the contractAgreed to set
   */
  public void setAgreed( boolean contractAgreed )
  {
    this.agreed = contractAgreed;
  }

  /**
   * @return the contractAgreed
   */
  public boolean isAgreed()
  {
    return agreed;
  }

  /**
   * @param priceListStartDate
   *          the priceListStartDate to set
   */
  public void setStartDate( Date priceListStartDate )
  {
    this.startDate = priceListStartDate;
  }

  /**
   * @return the priceListStartDate
   */
  public Date getStartDate()
  {
    return startDate;
  }

  /**
   * @param userGroupDesc
   *          the userGroupDesc to set
   */
  public void setUserGroupDesc( String userGroupDesc )
  {
    this.userGroupDesc = userGroupDesc;
  }

  /**
   * @return the userGroupDesc
   */
  public String getUserGroupDesc()
  {
    return userGroupDesc;
  }

  /**
   * @param priceListAuthUser
   *          the priceListAuthUser to set
   */
  public void setAuthorizedUserName( String priceListAuthUser )
  {
    this.authorizedUserName = priceListAuthUser;
  }

  /**
   * @return the priceListAuthUser
   */
  public String getAuthorizedUserName()
  {
    return authorizedUserName;
  }

  /**
   * @param onlyMaintainedBy
   *          the onlyMaintainedBy to set
   */
  public void setOnlyMaintainedBy( boolean onlyMaintainedBy )
  {
    this.onlyMaintainedBy = onlyMaintainedBy;
  }

  /**
   * @return the onlyMaintainedBy
   */
  public boolean isOnlyMaintainedBy()
  {
    return onlyMaintainedBy;
  }

  /**
   * @param authorizedBy
   *          the authorizedBy to set
   */
  public void setAuthorizedBy( boolean authorizedBy )
  {
    this.authorizedBy = authorizedBy;
  }

  /**
   * @return the authorizedBy
   */
  public boolean isAuthorizedBy()
  {
    return authorizedBy;
  }

  /**
   * @param defaultPriceList
   *          the defaultPriceList to set
   */
  public void setDefaultPriceList( boolean defaultPriceList )
  {
    this.defaultPriceList = defaultPriceList;
  }

  /**
   * @return the defaultPriceList
   */
  public boolean isDefaultPriceList()
  {
    return defaultPriceList;
  }
}
