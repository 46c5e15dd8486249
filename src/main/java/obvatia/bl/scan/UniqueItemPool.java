/*
 * Extends UniqueItem with the circulation state of an item in a customer's linen pool: its
 * business unit, current and previous status and stay, when they changed, the dates of its last
 * scans, wash, repair and rewash counters, delivery and rent settings, residual value and
 * modifications. It sets no pool marker of its own; poolItem keeps the int default 0, which the
 * comment in UniqueItem gives for a pool item, while UniqueItemNonPool sets 2. All members are
 * plain stored values and none is computed from another.
 */
package obvatia.bl.scan;

import obvatia.bl.customer.Customer;
import obvatia.bl.customer.DistributionPoint;
import obvatia.bl.customer.DistributionPointLink;
import obvatia.bl.delivery.Status;
import obvatia.bl.garment.Stay;
import obvatia.bl.garment.WearerEmploymentLink;
import obvatia.bl.garment.WorkOrder;
import obvatia.bl.plant.BusinessUnit;

import java.sql.Date;
import java.sql.Timestamp;
import java.util.List;

/**
 * A unique item of the linen pool of a customer, with its status and stay, its scan dates and its counters.
 */
public class UniqueItemPool extends UniqueItem
{
  private static final long serialVersionUID = 1L;

  private BusinessUnit businessUnit;
  /** how many ID codes the item had, this one included */
  private int idCodeSequenceNumber;
  private Timestamp statusChangeDate;
  private Timestamp stayChangeDate;
  private Timestamp lastInScanDate;
  private Timestamp lastOutScanDate;
  private Timestamp lastScanDate;
  private Date itemInfoUpdateDate;
  /**
   * The three counters are set whole from outside; no method here adds to them, so each wash,
   * repair or rewash is counted by the caller.
   */
  private int washesTotal;
  private int repairsTotal;
  private int rewashTotal;
  private Status status;
  /**
   * setStatus does not move the old value into prevStatus, nor setStay into prevStay; each field
   * changes only through its own setter.
   */
  private Status prevStatus;
  private Stay prevStay;
  private Stay stay;
  /** the customer the item is related to (bought for) */
  private Customer relatedCustomer;
  private DistributionPoint distributionPoint;
  private Date plannedDeliveryDate;
  private boolean deliveryFromStock;
  /** from when the rent is charged (0 from the delivery) */
  private int startRentFrom;
  /** the customer the item is lent to without belonging to its pool; null when not lent */
  private Customer unrelatedLoan;
  /** the residual value in percent of the purchase price */
  private long residualValue;
  /** the residual value as an amount */
  private double residualValueAmount;
  private List<UniqueItemModification> allUniqueItemModifications;
  /** whether the item is issued again after it was taken out of circulation */
  private boolean reissue;
  private DistributionPointLink lastDistributionPointLink;
  private WorkOrder replacementWorkOrder;
  private WearerEmploymentLink lastWearerEmpLink;

  public UniqueItemPool()
  {
    this(-1);
  }

  public UniqueItemPool(long id)
  {
    super(id);
  }

  /**
   * Resets only the fields declared here; inherited fields such as primaryID, product, customer,
   * flags and poolItem are left as they are, since super.fillDefaultValues is not called and is
   * empty in UniqueItem.
   */
  @Override
  public void fillDefaultValues()
  {
    businessUnit = null;
    idCodeSequenceNumber = 0;
    statusChangeDate = null;
    stayChangeDate = null;
    lastInScanDate = null;
    lastOutScanDate = null;
    lastScanDate = null;
    itemInfoUpdateDate = null;
    washesTotal = 0;
    repairsTotal = 0;
    rewashTotal = 0;
    status = null;
    prevStatus = null;
    prevStay = null;
    stay = null;
    relatedCustomer = null;
    distributionPoint = null;
    plannedDeliveryDate = null;
    deliveryFromStock = false;
    startRentFrom = 0;
    unrelatedLoan = null;
    residualValue = 0;
    residualValueAmount = 0;
    // Reset to null rather than to an empty list, so code that reads the modifications has to
    // handle null.
    allUniqueItemModifications = null;
    reissue = false;
    lastDistributionPointLink = null;
    replacementWorkOrder = null;
    lastWearerEmpLink = null;
  }

  public BusinessUnit getBusinessUnit()
  {
    return businessUnit;
  }

  public void setBusinessUnit(BusinessUnit businessUnit)
  {
    this.businessUnit = businessUnit;
  }

  /**
   * Following the field's count, an item that still has its first ID code has 1 and one that got a
   * second code has 2; the setter accepts any int without a check.
   */
  public void setIdCodeSequenceNumber(int idCodeSequenceNumber)
  {
    this.idCodeSequenceNumber = idCodeSequenceNumber;
  }

  public void setStatusChangeDate(Timestamp statusChangeDate)
  {
    this.statusChangeDate = statusChangeDate;
  }

  public void setStayChangeDate(Timestamp stayChangeDate)
  {
    this.stayChangeDate = stayChangeDate;
  }

  public void setLastInScanDate(Timestamp lastInScanDate)
  {
    this.lastInScanDate = lastInScanDate;
  }

  public void setLastOutScanDate(Timestamp lastOutScanDate)
  {
    this.lastOutScanDate = lastOutScanDate;
  }

  public void setLastScanDate(Timestamp lastScanDate)
  {
    this.lastScanDate = lastScanDate;
  }

  public void setItemInfoUpdateDate(Date itemInfoUpdateDate)
  {
    this.itemInfoUpdateDate = itemInfoUpdateDate;
  }

  public void setWashesTotal(int washesTotal)
  {
    this.washesTotal = washesTotal;
  }

  public void setRepairsTotal(int repairsTotal)
  {
    this.repairsTotal = repairsTotal;
  }

  public void setRewashTotal(int rewashTotal)
  {
    this.rewashTotal = rewashTotal;
  }

  public Status getStatus()
  {
    return status;
  }

  public void setStatus(Status status)
  {
    this.status = status;
  }

  public void setPrevStatus(Status prevStatus)
  {
    this.prevStatus = prevStatus;
  }

  public void setPrevStay(Stay prevStay)
  {
    this.prevStay = prevStay;
  }

  public Stay getStay()
  {
    return stay;
  }

  public void setStay(Stay stay)
  {
    this.stay = stay;
  }

  public Customer getRelatedCustomer()
  {
    return relatedCustomer;
  }

  public void setRelatedCustomer(Customer relatedCustomer)
  {
    this.relatedCustomer = relatedCustomer;
  }

  public DistributionPoint getDistributionPoint()
  {
    return distributionPoint;
  }

  public void setDistributionPoint(DistributionPoint distributionPoint)
  {
    this.distributionPoint = distributionPoint;
  }

  public void setPlannedDeliveryDate(Date plannedDeliveryDate)
  {
    this.plannedDeliveryDate = plannedDeliveryDate;
  }

  public void setDeliveryFromStock(boolean deliveryFromStock)
  {
    this.deliveryFromStock = deliveryFromStock;
  }

  public void setStartRentFrom(int startRentFrom)
  {
    this.startRentFrom = startRentFrom;
  }

  public void setUnrelatedLoan(Customer unrelatedLoan)
  {
    this.unrelatedLoan = unrelatedLoan;
  }

  public long getResidualValue()
  {
    return residualValue;
  }

  /**
   * The percentage and residualValueAmount are set separately and never recomputed from each
   * other: 40 percent of a purchase price of 25.00 gives 10.00, but that amount is stored only if
   * setResidualValueAmount is called with it. A whole-number long cannot hold fractions of a
   * percent.
   */
  public void setResidualValue(long residualValue)
  {
    this.residualValue = residualValue;
  }

  public void setResidualValueAmount(double residualValueAmount)
  {
    this.residualValueAmount = residualValueAmount;
  }

  /**
   * Keeps the caller's list itself, not a copy, so later changes to that list change this item's
   * modifications; each entry carries its own place from 1 to 3, and the list neither orders nor
   * limits them.
   */
  public void setAllUniqueItemModifications(List<UniqueItemModification> allUniqueItemModifications)
  {
    this.allUniqueItemModifications = allUniqueItemModifications;
  }

  public void setReissue(boolean reissue)
  {
    this.reissue = reissue;
  }

  public void setLastDistributionPointLink(DistributionPointLink lastDistributionPointLink)
  {
    this.lastDistributionPointLink = lastDistributionPointLink;
  }

  public void setReplacementWorkOrder(WorkOrder replacementWorkOrder)
  {
    this.replacementWorkOrder = replacementWorkOrder;
  }

  public void setLastWearerEmpLink(WearerEmploymentLink lastWearerEmpLink)
  {
    this.lastWearerEmpLink = lastWearerEmpLink;
  }
}
