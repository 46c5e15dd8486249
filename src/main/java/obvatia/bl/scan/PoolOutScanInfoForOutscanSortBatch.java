package obvatia.bl.scan;

import java.io.Serializable;

/**
 * What the out-scan of a pool item from an out-scan sort batch sends to the server: the item, its finishing method,
 * the delivery date, the department and the distribution point (with its customer) it goes to.
 */
public class PoolOutScanInfoForOutscanSortBatch implements Serializable
{
  private static final long serialVersionUID = 1L;

  private long uniqueItemID;
  private long finishingMethodID;
  private long deliveryDate;
  private long departmentID;
  private final DistributionPointInfo distributionPointInfo = new DistributionPointInfo();

  public long getUniqueItemID()
  {
    return uniqueItemID;
  }

  public void setUniqueItemID(long uniqueItemID)
  {
    this.uniqueItemID = uniqueItemID;
  }

  public long getFinishingMethodID()
  {
    return finishingMethodID;
  }

  public void setFinishingMethodID(long finishingMethodID)
  {
    this.finishingMethodID = finishingMethodID;
  }

  public long getDeliveryDate()
  {
    return deliveryDate;
  }

  public void setDeliveryDate(long deliveryDate)
  {
    this.deliveryDate = deliveryDate;
  }

  public void setDepartmentID(long departmentID)
  {
    this.departmentID = departmentID;
  }

  public DistributionPointInfo getDistributionPointInfo()
  {
    return distributionPointInfo;
  }

  /**
   * The distribution point the item goes to, with its customer.
   */
  public static class DistributionPointInfo implements Serializable
  {
    private static final long serialVersionUID = 1L;

    private long customerID;
    private long distributionPointID;

    public long getCustomerID()
    {
      return customerID;
    }

    public void setCustomerID(long customerID)
    {
      this.customerID = customerID;
    }

    public long getDistributionPointID()
    {
      return distributionPointID;
    }

    public void setDistributionPointID(long distributionPointID)
    {
      this.distributionPointID = distributionPointID;
    }
  }
}
