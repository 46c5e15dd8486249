/*
 * Records one scan of a unique item as a persistent snapshot: the business unit and workstation,
 * the moment and the transaction type, and the customer, wearer, distribution point, product,
 * size, status and stay the item had at that moment. Some related records are held as full objects
 * and others as link types. The item itself is referenced through a UniqueItemLink, which carries
 * only an ID, next to the scanned code in primaryID. The class only stores values; nothing here
 * derives one field from another or checks them against each other.
 */
package obvatia.bl.scan;

import obvatia.bl.PersistentObject;
import obvatia.bl.customer.CustomerLink;
import obvatia.bl.customer.DistributionPointLink;
import obvatia.bl.delivery.Status;
import obvatia.bl.garment.QualityGrade;
import obvatia.bl.garment.ReasonCode;
import obvatia.bl.garment.Stay;
import obvatia.bl.garment.WearerEmploymentLink;
import obvatia.bl.plant.BusinessUnit;
import obvatia.bl.product.ProductLink;
import obvatia.bl.product.SizeDefinitionLink;

import java.sql.Date;
import java.sql.Timestamp;

/**
 * A scan of a unique item: where and when it was scanned, the transaction it records and the state of the item
 * (customer, wearer, product, size, status, stay) at that moment.
 */
public class Scan extends PersistentObject
{
  private static final long serialVersionUID = 1L;

  private BusinessUnit businessUnit;
  /** the code of the workstation that scanned */
  private String scanStation;
  /**
   * The timestamp and the year, week and dayNo fields are set separately and never derived from
   * each other here, so whoever fills a scan keeps them in step; a scan taken on a Sunday carries
   * dayNo 7 only if the caller sets it so.
   */
  private Timestamp scanTimestamp;
  private String primaryID;
  private UniqueItemLink uniqueItemLink;
  private CustomerLink customerLink;
  private WearerEmploymentLink wearerEmploymentLink;
  private DistributionPointLink distributionPointLink;
  private ProductLink productLink;
  private SizeDefinitionLink sizeDefinitionLink;
  /** the date the item was issued last */
  private Date issueDate;
  private ReasonCode reasonCode;
  private boolean customerOwned;
  private QualityGrade qualityGrade;
  private Stay prevStay;
  private int year;
  private int week;
  /** the day of the week, 1 Monday to 7 Sunday */
  private int dayNo;
  private TransactionType transactionType;
  private Status status;
  private Stay stay;

  public Scan()
  {
    this(-1);
  }

  public Scan(long id)
  {
    super(id);
  }

  @Override
  public void fillDefaultValues()
  {
    businessUnit = null;
    scanStation = null;
    scanTimestamp = null;
    primaryID = null;
    uniqueItemLink = null;
    customerLink = null;
    wearerEmploymentLink = null;
    distributionPointLink = null;
    productLink = null;
    sizeDefinitionLink = null;
    issueDate = null;
    reasonCode = null;
    customerOwned = false;
    qualityGrade = null;
    prevStay = null;
    // Every field is reset, the calendar numbers included, so a reset scan has dayNo 0, which lies
    // outside the 1 to 7 range of that field.
    year = 0;
    week = 0;
    dayNo = 0;
    transactionType = null;
    status = null;
    stay = null;
  }

  public BusinessUnit getBusinessUnit()
  {
    return businessUnit;
  }

  public void setBusinessUnit(BusinessUnit businessUnit)
  {
    this.businessUnit = businessUnit;
  }

  public void setScanStation(String scanStation)
  {
    this.scanStation = scanStation;
  }

  /**
   * Stored as given, not copied; Timestamp is mutable, so changing the caller's object afterwards
   * also changes this scan.
   */
  public void setScanTimestamp(Timestamp scanTimestamp)
  {
    this.scanTimestamp = scanTimestamp;
  }

  public String getPrimaryID()
  {
    return primaryID;
  }

  public void setPrimaryID(String primaryID)
  {
    this.primaryID = primaryID;
  }

  /**
   * Only the link is kept, so a scan can be filled from an item's ID without the rest of the item.
   */
  public void setUniqueItemLink(UniqueItemLink uniqueItemLink)
  {
    this.uniqueItemLink = uniqueItemLink;
  }

  public CustomerLink getCustomerLink()
  {
    return customerLink;
  }

  public void setCustomerLink(CustomerLink customerLink)
  {
    this.customerLink = customerLink;
  }

  public void setWearerEmploymentLink(WearerEmploymentLink wearerEmploymentLink)
  {
    this.wearerEmploymentLink = wearerEmploymentLink;
  }

  public void setDistributionPointLink(DistributionPointLink distributionPointLink)
  {
    this.distributionPointLink = distributionPointLink;
  }

  public void setProductLink(ProductLink productLink)
  {
    this.productLink = productLink;
  }

  public void setSizeDefinitionLink(SizeDefinitionLink sizeDefinitionLink)
  {
    this.sizeDefinitionLink = sizeDefinitionLink;
  }

  public void setIssueDate(Date issueDate)
  {
    this.issueDate = issueDate;
  }

  public ReasonCode getReasonCode()
  {
    return reasonCode;
  }

  public void setReasonCode(ReasonCode reasonCode)
  {
    this.reasonCode = reasonCode;
  }

  public boolean isCustomerOwned()
  {
    return customerOwned;
  }

  public void setCustomerOwned(boolean customerOwned)
  {
    this.customerOwned = customerOwned;
  }

  public QualityGrade getQualityGrade()
  {
    return qualityGrade;
  }

  public void setQualityGrade(QualityGrade qualityGrade)
  {
    this.qualityGrade = qualityGrade;
  }

  public void setPrevStay(Stay prevStay)
  {
    this.prevStay = prevStay;
  }

  public int getYear()
  {
    return year;
  }

  public void setYear(int year)
  {
    this.year = year;
  }

  public int getWeek()
  {
    return week;
  }

  public void setWeek(int week)
  {
    this.week = week;
  }

  public void setDayNo(int dayNo)
  {
    this.dayNo = dayNo;
  }

  public void setTransactionType(TransactionType transactionType)
  {
    this.transactionType = transactionType;
  }

  public Status getStatus()
  {
    return status;
  }

  public void setStatus(Status status)
  {
    this.status = status;
  }

  public Stay getStay()
  {
    return stay;
  }

  public void setStay(Stay stay)
  {
    this.stay = stay;
  }
}
