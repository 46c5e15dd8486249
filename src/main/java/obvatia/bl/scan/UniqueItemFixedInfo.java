/*
 * Holds the purchase and issue history of one unique item as a persistent record: the supplier and
 * purchase order line it came from, its purchase price and currency, the first and last issue
 * dates, the number of issues, the end of full rent and the replacement prices recorded at first
 * and last use. Every field is only stored and returned through accessors, and fillDefaultValues
 * puts all of them back to null, zero or false. It implements IUniqueItemFixedInfo.
 */
package obvatia.bl.scan;

import obvatia.bl.PersistentObject;
import obvatia.bl.customer.Currency;
import obvatia.bl.garment.PurchaseOrderLine;
import obvatia.bl.garment.QualityGrade;
import obvatia.bl.garment.ReasonCode;
import obvatia.bl.garment.WorkOrder;
import obvatia.bl.product.Supplier;

import java.sql.Date;

/**
 * The information of a unique item that does not change while it circulates: its purchase, first and last issue and
 * the prices it was replaced for. It has the ID of the item.
 */
public class UniqueItemFixedInfo extends PersistentObject implements IUniqueItemFixedInfo
{
  private static final long serialVersionUID = 1L;

  private Supplier supplier;
  private Date purchaseDate;
  private Date lastOnStockDate;
  private Date firstIssueDate;
  private Date lastIssueDate;
  /**
   * The setter takes any int, so raising the count and moving firstIssueDate and lastIssueDate
   * with it are left to the caller.
   */
  private int numberOfIssues;
  /** the last day the full rent is charged for the item */
  private Date endDateFullRent;
  /**
   * Both day counts are whole days set from outside; the class does not compute them from the
   * dates it holds.
   */
  private int daysInCircPrevIssue;
  private int daysInStockPrevious;
  /**
   * The price is a bare number; it has meaning only together with currency, a separate field that
   * may still be null while the price is set.
   */
  private double purchasePrice;
  private Currency currency;
  private QualityGrade qualityGrade;
  private ReasonCode reasonCode;
  /** whether the item carries a temporary ID code */
  private boolean temporaryID;
  private PurchaseOrderLine purchaseOrderLine;
  private String supplierDelNoteNumber;
  private WorkOrder issuedByWorkOrder;
  /**
   * The two historical prices are independent fields; setting one never changes the other.
   */
  private double histReplacementPriceFirstUse;
  private double histReplacementPriceLastUse;

  public UniqueItemFixedInfo()
  {
    this(-1);
  }

  public UniqueItemFixedInfo(long id)
  {
    super(id);
  }

  @Override
  public void fillDefaultValues()
  {
    supplier = null;
    purchaseDate = null;
    lastOnStockDate = null;
    firstIssueDate = null;
    lastIssueDate = null;
    numberOfIssues = 0;
    endDateFullRent = null;
    daysInCircPrevIssue = 0;
    daysInStockPrevious = 0;
    // After a reset, purchasePrice and both historical prices are 0, which by value alone cannot
    // be told apart from a real price of 0.
    purchasePrice = 0;
    currency = null;
    qualityGrade = null;
    reasonCode = null;
    temporaryID = false;
    purchaseOrderLine = null;
    supplierDelNoteNumber = null;
    issuedByWorkOrder = null;
    histReplacementPriceFirstUse = 0;
    histReplacementPriceLastUse = 0;
  }

  public Supplier getSupplier()
  {
    return supplier;
  }

  public void setSupplier(Supplier supplier)
  {
    this.supplier = supplier;
  }

  public Date getPurchaseDate()
  {
    return purchaseDate;
  }

  /**
   * The Date is stored as given rather than copied, so changing the caller's object later also
   * changes the purchase date kept here.
   */
  public void setPurchaseDate(Date purchaseDate)
  {
    this.purchaseDate = purchaseDate;
  }

  public void setLastOnStockDate(Date lastOnStockDate)
  {
    this.lastOnStockDate = lastOnStockDate;
  }

  public void setFirstIssueDate(Date firstIssueDate)
  {
    this.firstIssueDate = firstIssueDate;
  }

  public void setLastIssueDate(Date lastIssueDate)
  {
    this.lastIssueDate = lastIssueDate;
  }

  public int getNumberOfIssues()
  {
    return numberOfIssues;
  }

  public void setNumberOfIssues(int numberOfIssues)
  {
    this.numberOfIssues = numberOfIssues;
  }

  public Date getEndDateFullRent()
  {
    return endDateFullRent;
  }

  public void setEndDateFullRent(Date endDateFullRent)
  {
    this.endDateFullRent = endDateFullRent;
  }

  public void setDaysInCircPrevIssue(int daysInCircPrevIssue)
  {
    this.daysInCircPrevIssue = daysInCircPrevIssue;
  }

  public void setDaysInStockPrevious(int daysInStockPrevious)
  {
    this.daysInStockPrevious = daysInStockPrevious;
  }

  public double getPurchasePrice()
  {
    return purchasePrice;
  }

  public void setPurchasePrice(double purchasePrice)
  {
    this.purchasePrice = purchasePrice;
  }

  public Currency getCurrency()
  {
    return currency;
  }

  public void setCurrency(Currency currency)
  {
    this.currency = currency;
  }

  public QualityGrade getQualityGrade()
  {
    return qualityGrade;
  }

  public void setQualityGrade(QualityGrade qualityGrade)
  {
    this.qualityGrade = qualityGrade;
  }

  public ReasonCode getReasonCode()
  {
    return reasonCode;
  }

  public void setReasonCode(ReasonCode reasonCode)
  {
    this.reasonCode = reasonCode;
  }

  public void setTemporaryID(boolean temporaryID)
  {
    this.temporaryID = temporaryID;
  }

  public PurchaseOrderLine getPurchaseOrderLine()
  {
    return purchaseOrderLine;
  }

  public void setPurchaseOrderLine(PurchaseOrderLine purchaseOrderLine)
  {
    this.purchaseOrderLine = purchaseOrderLine;
  }

  public void setSupplierDelNoteNumber(String supplierDelNoteNumber)
  {
    this.supplierDelNoteNumber = supplierDelNoteNumber;
  }

  public void setIssuedByWorkOrder(WorkOrder issuedByWorkOrder)
  {
    this.issuedByWorkOrder = issuedByWorkOrder;
  }

  public void setHistReplacementPriceFirstUse(double histReplacementPriceFirstUse)
  {
    this.histReplacementPriceFirstUse = histReplacementPriceFirstUse;
  }

  public void setHistReplacementPriceLastUse(double histReplacementPriceLastUse)
  {
    this.histReplacementPriceLastUse = histReplacementPriceLastUse;
  }
}
